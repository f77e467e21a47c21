/*
 * Wraps one writable SQLite database as a singleton and maps between table rows and plain Java
 * objects by reflection. setup builds the helper through a reflective constructor and opens the
 * handle. Every query method uses that handle, so setup must run first, and close leaves it null.
 * Reads match each public field of the target class to a column of the same name and convert by
 * field type, falling back to Gson JSON. Writes go the other way through getFieldValue, which
 * turns each non-null field into a string bound into INSERT OR REPLACE statements.
 */
package ch.norberen.aklibrary.data;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import ch.norberen.aklibrary.annotations.Database;
import ch.norberen.aklibrary.utilities.Log;

import com.google.gson.Gson;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AkDatabase {

    private SQLiteDatabase mDatabase = null;
    private static AkDatabase mInstance = null;
    private static DBOpenHelper mDbOpenHelper;

    /**
     * Private constructor for singleton use
     */
    private AkDatabase() {
    }

    /**
     * Singleton instance getter
     *
     * @return the AkDatabase instance
     */
    public static AkDatabase getInstance() {
        if (mInstance == null)
            mInstance = new AkDatabase();
        return mInstance;
    }

    public void setup(Context context, String name, AkDatabasePojo pojos[], Class dbHelperClass) {
        // Setup DB
        Constructor<?> constructor;
        try {
            // dbHelperClass must extend DBOpenHelper and declare a (Context, String,
            // AkDatabasePojo[]) constructor. Failures are logged and then thrown to the caller as an
            // IllegalStateException.
            constructor = dbHelperClass.getDeclaredConstructor(Context.class, String.class, AkDatabasePojo[].class);
            Object object = constructor.newInstance(context, name, pojos);
            mDbOpenHelper = (DBOpenHelper) object;
            // This handle is the one every later execSql, select and transaction call runs against
            // until close.
            mDatabase = mDbOpenHelper.getWritableDatabase();
        } catch (Exception e) {
            Log.e("Cannot instantiate DbOpenHelper: " + e);
            throw new IllegalStateException("Cannot instantiate DbOpenHelper", e);
        }
    }

    public synchronized void open() {
    }

    public synchronized void close() {
        // After this, the query methods work on a null handle until setup runs again.
        mDbOpenHelper.close();
        mDatabase = null;
    }

    public void beginTransaction() {
        mDatabase.beginTransaction();
    }

    /**
     * The transaction is marked successful every time before it ends, so all work since
     * beginTransaction is committed.
     */
    public void endTransaction() {
        mDatabase.setTransactionSuccessful();
        mDatabase.endTransaction();
    }

    public void execSql(String sql) {
        mDatabase.execSQL(sql);
    }

    public void execSql(String sql, String[] params) {
        mDatabase.execSQL(sql, params);
    }

    public Cursor select(String sql) {
        return select(sql, null);
    }

    /**
     * Params bind to the ? placeholders in order; null means the SQL has no arguments.
     */
    public Cursor select(String sql, String[] params) {
        return mDatabase.rawQuery(sql, params);
    }


    /**
     * Each row becomes a new object; an empty result gives an empty list, and the cursor is closed
     * after the last row.
     */
    public <T> ArrayList<T> selectAsObjects(String sql, String[] params, Class<T> type) {
        ArrayList<T> list = new ArrayList<>();

        Cursor c = select(sql, params);

        while (c.moveToNext()) {
            T object = (T) AkDatabase.mapDataToObject(c, type);
            list.add(object);
        }
        c.close();

        return list;
    }

    /**
     * Only the first row is mapped; with no rows the result is null.
     */
    public <T> T selectAsObject(String sql, String[] params, Class<T> type) {
        T object = null;

        Cursor c = select(sql, params);

        if (c.moveToNext()) {
            object = (T) AkDatabase.mapDataToObject(c, type);
        }
        c.close();

        return object;
    }

    /**
     * The type needs a no-argument constructor reachable by newInstance. Fields with no column of
     * the same name keep their constructor defaults.
     */
    public static <T> T mapDataToObject(Cursor cursor, Class<T> type) {
        Gson gson = new Gson();

        T object = null;
        try {
            object = type.newInstance();
        } catch (Exception e) {
            Log.e("Unable to instantiate type " + type + ", error: " + e);
        }

        // now set the values
        Class<?> cls = object.getClass();
        Field[] a = getFields(cls);

        for (int i = 0; i < a.length; i++) {
            String name = null;
            Class<?> t = null;

            try {
                name = a[i].getName();
                t = a[i].getType();
            } catch (Exception e) {
                Log.e("Can't read field name or type: " + e);
                continue;
            }

            // getColumnIndex returns -1 when the result set has no such column, which skips the
            // field.
            int index = cursor.getColumnIndex(name);

            if (index == -1) {
                continue;
            }

            try {
                // A SQL NULL sets reference-typed fields to null; primitive fields skip this test
                // and take whatever the cursor getter returns.
                if (!t.isPrimitive() && cursor.isNull(index)) {
                    a[i].set(object, null);
                } else if (t == String.class) {
                    a[i].set(object, cursor.getString(index));
                } else if (t == int.class) {
                    a[i].setInt(object, cursor.getInt(index));
                } else if (t == Integer.class) {
                    a[i].set(object, cursor.getInt(index));
                } else if (t == long.class) {
                    a[i].setLong(object, cursor.getLong(index));
                } else if (t == Long.class) {
                    a[i].set(object, cursor.getLong(index));
                } else if (t == float.class) {
                    a[i].setFloat(object, cursor.getFloat(index));
                } else if (t == Float.class) {
                    a[i].set(object, cursor.getFloat(index));
                } else if (t == double.class) {
                    a[i].setDouble(object, cursor.getDouble(index));
                } else if (t == Double.class) {
                    a[i].set(object, cursor.getDouble(index));
                } else if (t == boolean.class) {
                    // Booleans are stored as integers and only 1 reads as true; 0 or 2 both give
                    // false.
                    a[i].setBoolean(object, cursor.getInt(index) == 1);
                } else if (t == Boolean.class) {
                    a[i].set(object, cursor.getInt(index) == 1);
                } else {
                    // Any other type is read as a string and parsed as JSON with the field's
                    // generic type, matching how getFieldValue writes it. A parse or set failure
                    // is logged and leaves that field unchanged.
                    a[i].set(object, gson.fromJson(cursor.getString(index), a[i].getGenericType()));
                }
            } catch (Exception e) {
                Log.e("Unable to set field value: " + name + ", error: " + e);
            }
        }

        return object;
    }

    /**
     * Columns come from the object's runtime class. A field is left out if its Database annotation
     * says ignore, if its value is null, or if it is named mIndexes. Example: id=5, name="a",
     * note=null gives "INSERT OR REPLACE INTO t (id, name) values (?, ?)" with params ["5", "a"].
     */
    public synchronized <T> void storeObject(String table, T object) {
        String namesList = "";
        String qList = "";

        ArrayList<String> dataList = new ArrayList<>();

        Class<T> type =  (Class<T>) object.getClass();
        Field[] a = getFields(type);

        for (int i = 0; i < a.length; i++) {
            String name = null;

            // Ignore field with annotation
            Database annotation = a[i].getAnnotation(Database.class);
            if (annotation != null && annotation.ignore()) {
                continue;
            }

            try {
                name = a[i].getName();
            } catch (Exception e) {
                continue;
            }

            String value = getFieldValue(a[i], object);

            if (value == null) {
                continue;
            }

            if (name.equals("mIndexes")) {
                continue;
            }

            namesList += name + ", ";
            qList += "?, ";

            dataList.add(value);
        }

        // When every field was left out, no column list can be built, so the row is inserted with
        // DEFAULT VALUES. Otherwise substring trims the trailing ", " from both lists.
        String query = namesList.isEmpty() ? "INSERT OR REPLACE INTO " + table + " DEFAULT VALUES" :
                "INSERT OR REPLACE INTO " + table + " (" + namesList.substring(0, namesList.length() - 2) + ") values (" + qList.substring(0, qList.length() - 2) + ")";

        String[] params = dataList.toArray(new String[dataList.size()]);

        try {
            execSql(query, params);
        } catch (Exception e) {
            Log.e("Unable to store object: " + e);
            // The failure is logged and then passed on to the caller unchanged.
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> void storeObjects(String table, List<T> list, Class<T> type) {
        // Column indexes are looked up once from the given type. Each element is then read through
        // its own runtime class, so only names present in the map are bound.
        DatabaseUtils.InsertHelper ih = new DatabaseUtils.InsertHelper(mDatabase, table);

        // First get the list of fields
        T object;
        Field[] a = getFields(type);

        Map<String, Integer> columIndexes = new HashMap<>();

        for (int i = 0; i < a.length; i++) {
            // Ignore field with annotation
            Database annotation = a[i].getAnnotation(Database.class);
            if (annotation != null && annotation.ignore()) {
                continue;
            }

            try {
                String name = a[i].getName();
                int colIndex = ih.getColumnIndex(name);
                columIndexes.put(name, colIndex);
            } catch (Exception e) {
                Log.e("Unable to set InsertHelper col index: " + e);
            }

        }

        // All rows go in one transaction, committed by the endTransaction call after the helper is
        // closed.
        beginTransaction();

        for (int j = 0, m = list.size(); j < m; j++) {

            String name;

            // prepareForReplace makes the following execute run as INSERT OR REPLACE for this row.
            ih.prepareForReplace();

            object = list.get(j);
            a = getFields((Class<? extends Object>) object.getClass());

            for (int i = 0; i < a.length; i++) {
                try {
                    name = a[i].getName();
                } catch (Exception e) {
                    continue;
                }

                String value = getFieldValue(a[i], object);

                if (value != null) {

                    if (name.equals("mIndexes")) {
                        continue;
                    }

                    // Ignored fields were never put in the map, so the null lookup here also keeps
                    // them unbound even though this loop does not check the annotation.
                    Integer ind = columIndexes.get(name);

                    if (ind != null) {
                        ih.bind((int) ind, value);
                    }
                }
            }

            ih.execute();
        }

        ih.close();

        endTransaction();
    }

    /**
     * Class.getFields returns public fields only, inherited ones included, so private or protected
     * fields are never mapped.
     */
    private static Field[] getFields(Class<?> cls) {
        Field[] arr = cls.getFields();

        List<Field> list = new ArrayList<>(Arrays.asList(arr));

        // Drop synthetic fields whose names start with '$'
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            Field ff = (Field) iter.next();
            if (ff.getName().startsWith("$")) {
                iter.remove();
                continue;
            }
        }

        arr = list.toArray(new Field[list.size()]);

        return arr;
    }

    private String getFieldValue(Field field, Object object) {
        // The generic name is lowercased so the map and list test below matches "Map", "List",
        // "ArrayList" and the like.
        String generic = field.getGenericType().toString().toLowerCase();

        // Define Gson object
        Gson gson = new Gson();

        Object oValue = null;
        String sValue = null;


        try {
            // An inaccessible field is logged and treated as null, so callers skip it.
            oValue = field.get(object);
        } catch (IllegalAccessException e) {
            Log.e("Cant access field: " + e.getMessage());
        }

        if (oValue == null) {
            return null;
        }

        try {
            // Maps and lists are found by a substring test on the lowercased generic type name;
            // other types are matched exactly on the field's class, checked in this order. Anything
            // naming a map or list is serialised to JSON, so
            // "java.util.List<java.lang.String>" goes to Gson even though it also contains
            // "string". Strings and numbers use toString, booleans become "1" or "0", and
            // everything else is JSON.
            boolean isList = generic.indexOf("map") != -1 || generic.indexOf("list") != -1;
            Class<?> ft = field.getType();

            if (!isList && (
                    ft == String.class ||
                            ft == float.class || ft == Float.class ||
                            ft == double.class || ft == Double.class ||
                            ft == int.class || ft == Integer.class ||
                            ft == long.class || ft == Long.class
            )) {
                sValue = oValue.toString();
            } else if (!isList && (ft == boolean.class || ft == Boolean.class)) {
                sValue = oValue.toString().equals("true") ? "1" : "0";
            } else {
                sValue = gson.toJson(oValue, field.getGenericType());
            }
        } catch (Exception e) {
            // A failed conversion leaves the result null, so callers skip the field as if it had
            // no value.
            Log.e("Cant retrieve value from field object: " + e.getMessage());
        }

        return sValue;
    }
}
