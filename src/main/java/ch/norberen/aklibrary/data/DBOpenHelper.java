/*
 * Builds the SQLite schema by reflection over sample objects in mTables: onCreate makes one table
 * per element, named after its lower-case simple class name, with an auto-increment _id column
 * plus one column per public field that the Database annotation does not mark as ignored. Each
 * field's column type is picked by substring match on its type name, and index statements for
 * annotated fields are collected per table and run after that table's CREATE. onUpgrade has an
 * empty body, so tables are only built when the database is first created.
 */
package ch.norberen.aklibrary.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ch.norberen.aklibrary.annotations.Database;
import ch.norberen.aklibrary.utilities.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class DBOpenHelper extends SQLiteOpenHelper {
	
	protected Context mContext;
	protected String mDatabaseName;
	protected AkDatabasePojo[] mTables;
	
	private static final int DATABASE_VERSION = 1;
	
	public DBOpenHelper(final Context pContext, final String pDatabaseName, 
			final AkDatabasePojo[] pTables) {
		// Defaults the schema version to 1.
		this(pContext, pDatabaseName, pTables, DATABASE_VERSION);
	}
	
	public DBOpenHelper(final Context pContext, final String pDatabaseName, 
			final AkDatabasePojo[] pTables, final int pDatabaseVersion) {
		// Passing null as the cursor factory makes SQLiteOpenHelper use its default cursors.
		super(pContext, pDatabaseName, null, pDatabaseVersion);

		mContext = pContext;
		mDatabaseName = pDatabaseName;
		mTables = pTables;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {		
		Log.i("DBOpenHelper onCreate() called. Tables count: " + mTables.length);
		// Counts indexes across all tables and is appended to each index name, so a field name
		// shared by two tables gives distinct names, e.g. idx_name_0 and then idx_name_1.
		int cC = 0;
		for (int t=0; t<mTables.length; t++) {
			
			/*	*************************
			 *	Create main table
			 *	*************************/
			
			String tableName = mTables[t].getClass().getName();
			// Lower-casing happens before the package prefix is cut, so "com.example.Book" becomes
			// "book".
			tableName = tableName.toLowerCase();
			final int start_pos = tableName.lastIndexOf(".");
			if (start_pos != -1) tableName = tableName.substring(start_pos + 1, tableName.length());
			
			String sql = "CREATE TABLE IF NOT EXISTS " + tableName + " (\n" +
					 "_id INTEGER PRIMARY KEY AUTOINCREMENT,\n";
			final ArrayList<String> sqlIndexes = new ArrayList<String>();
			// getFields returns only public fields, including inherited public ones.
			final Field[] fields = mTables[t].getClass().getFields();
			for (int f=0; f<fields.length; f++) {
				final Database fieldAnnotation = fields[f].getAnnotation(Database.class);
				// Fields with no annotation are included; only an explicit ignore=true drops a
				// field.
				if (fieldAnnotation == null || fieldAnnotation.ignore() == false) {
					final String field_name = fields[f].getName();
					// _id is skipped because the primary key line above already declares it.
					if (!field_name.equals("_id") && !field_name.startsWith("$")) {
						final String field_type = fields[f].getGenericType().toString();
						// Checks run in order on the lower-cased type string: "float" and "double"
						// become NUMERIC, then anything containing "int", "long" or "boolean"
						// becomes INTEGER ("class java.lang.Integer" matches "int"), and
						// everything else, e.g. "class java.lang.String", becomes TEXT.
						if (field_type.toLowerCase().indexOf("float") != -1 || 
								field_type.toLowerCase().indexOf("double") != -1) sql += field_name + " NUMERIC,\n";
						else if (field_type.toLowerCase().indexOf("int") != -1 || 
								field_type.toLowerCase().indexOf("long") != -1 || 
								field_type.toLowerCase().indexOf("boolean") != -1) sql += field_name + " INTEGER,\n";
						else sql += field_name + " TEXT,\n";
					
						
						/*	*************************
						 *	Check if an index is required
						 *	*************************/
					
						if (fieldAnnotation != null && fieldAnnotation.index() == true) {
							// Index columns are the field followed by indexAdditionalCols, e.g.
							// "title, author".
							String indexCols = field_name;
							if (fieldAnnotation.indexAdditionalCols().length > 0) {
								for (int i=0; i<fieldAnnotation.indexAdditionalCols().length; i++) {
									indexCols += ", " + fieldAnnotation.indexAdditionalCols()[i];
								}
							}
							
							if (fieldAnnotation.unique() == true) {
								sqlIndexes.add("CREATE UNIQUE INDEX IF NOT EXISTS idx_" + field_name + "_" + cC + " ON " + tableName + " (" + indexCols + ");"); 
							}
							else {
								sqlIndexes.add("CREATE INDEX IF NOT EXISTS idx_" + field_name + "_" + cC + " ON " + tableName + " (" + indexCols + ");");
							}
							// Incremented only when an index statement was added, keeping names
							// numbered 0, 1, 2 across the whole schema.
							cC++;
						}
					
					}
				}
			}
			// Remove last , and terminate with )
			sql = sql.substring(0, sql.length() - 2) + ");";
			// The trim above removes the trailing ",\n"; there is always at least the _id line, so
			// it never cuts into the header. A failed CREATE is only logged and the loop still
			// runs this table's index statements.
			try {
				db.execSQL(sql);
			} catch (Exception ex) {
				Log.e("Unable to create " + tableName + " table: " + ex);
			}
			
			
			
			/*	*************************
			 *	Create indexes
			 *	*************************/
			
			final int cCount = sqlIndexes.size();
			// Each index is run and logged separately, so one failing index does not stop the
			// rest.
			for (int c=0; c<cCount; c++) {
				try {
					db.execSQL(sqlIndexes.get(c));
				} catch (Exception ex) {
					Log.e("Unable to create index " + ex);
				}
			}
		}
	}

	/**
	 * With no body, raising the version through the four-argument constructor neither adds nor
	 * alters tables in an existing database.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

}
