/*
 * Binds the PojoApplication model to a database table with four string columns, where "stamp" is
 * the primary key. PojoApplicationColumnInfo resolves the column keys once from the live schema,
 * and each proxy instance reads and writes its bound Row through those keys. The static helpers
 * move data in several ways: from JSON, from unmanaged objects by copy, update or bulk insert, and
 * out again as detached copies. Every path that constructs a proxy must first fill the
 * thread-local BaseRealm.objectContext with realm, row and column info, and clear it afterwards,
 * because realm$injectObjectContext pulls its state from there.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoApplication;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy to provide access to models' data as well as encapsulated links fetching.
 */
 @SuppressWarnings("all")
public class ch_norberen_data_pojo_PojoApplicationRealmProxy extends PojoApplication
    implements RealmObjectProxy, ch_norberen_data_pojo_PojoApplicationRealmProxyInterface {

    /**
     * Caches the four column keys looked up from the schema, so that accessors address columns by
     * key instead of by name on every call.
     */
    static final class PojoApplicationColumnInfo extends ColumnInfo {
        long stampColKey;
        long nameColKey;
        long appstore_urlColKey;
        long image_urlColKey;

        PojoApplicationColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 4 matches the four addColumnDetails calls below.
            super(4);
            // The class name passed here is the same string returned by getSimpleClassName and
            // held in ClassNameHelper, so all three must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoApplication");
            // Each call takes the Java field name and the stored column name, which are identical
            // for every field here, and returns the key used by the accessors.
            this.stampColKey = addColumnDetails("stamp", "stamp", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.appstore_urlColKey = addColumnDetails("appstore_url", "appstore_url", objectSchemaInfo);
            this.image_urlColKey = addColumnDetails("image_url", "image_url", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the superclass records the mutability flag, then copy(src, this)
         * transfers the four keys.
         */
        PojoApplicationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PojoApplicationColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be PojoApplicationColumnInfo instances, or the casts throw
            // ClassCastException.
            final PojoApplicationColumnInfo src = (PojoApplicationColumnInfo) rawSrc;
            final PojoApplicationColumnInfo dst = (PojoApplicationColumnInfo) rawDst;
            dst.stampColKey = src.stampColKey;
            dst.nameColKey = src.nameColKey;
            dst.appstore_urlColKey = src.appstore_urlColKey;
            dst.image_urlColKey = src.image_urlColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this single instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor, hashCode and
     * equals dereference them.
     */
    private PojoApplicationColumnInfo columnInfo;
    private ProxyState<PojoApplication> proxyState;

    /**
     * Relies on proxyState having been created by realm$injectObjectContext from the thread's
     * object context. The static builders in this class set that context just before calling this
     * constructor.
     */
    ch_norberen_data_pojo_PojoApplicationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen at most once, so a later call can't rebind this proxy to whatever
        // row the thread's context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and only holds meaningful data between a caller's set and
        // clear, so construction must happen in that window on the same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PojoApplicationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PojoApplication>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write into the row
        // or are ignored; see realmSet$name.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$stamp() {
        // Validates the owning Realm before touching native data, so a stale proxy fails here
        // instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        // A null stored value comes back as null, since every column in this table is nullable.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stampColKey);
    }

    public void realmSet$stamp(String value) {
        // While under construction the value is dropped, because the key was already fixed when
        // the row was created by createObjectInternal or createRowWithPrimaryKey.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        }
        // This is a primary key field. It cannot be changed after the object was created.
        proxyState.getRealm$realm().checkIfValid();
        // Once construction has finished, any call throws, even one that passes the current value.
        throw new RealmException("Primary key field 'stamp' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    public void realmSet$name(String value) {
        // During construction, writes happen only when the context allowed default values. Proxies
        // built for existing rows (newProxyInstance, copyOrUpdate, the JSON update path) pass
        // false, so a field initializer can't overwrite stored data.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Written through the Table with the default flag set to true, which marks it as a
                // construction-time default rather than a normal user write.
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, writes go straight to the row and follow the usual rule that a write
        // transaction must be open.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$appstore_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appstore_urlColKey);
    }

    public void realmSet$appstore_url(String value) {
        // Same construction-time rule as realmSet$name, applied to the appstore_url column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appstore_urlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.appstore_urlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appstore_urlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.appstore_urlColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$image_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.image_urlColKey);
    }

    public void realmSet$image_url(String value) {
        // Same construction-time rule as realmSet$name, applied to the image_url column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.image_urlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.image_urlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.image_urlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.image_urlColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 4 and 0 match the four persisted properties added below and the absence of
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PojoApplication", false, 4, 0);
        // stamp is the only property flagged as primary key. None is marked required, so all four
        // columns accept null.
        builder.addPersistedProperty(NO_ALIAS, "stamp", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "appstore_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "image_url", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves real column keys from the opened file's schema, unlike the expected schema above,
     * which only describes the shape.
     */
    public static PojoApplicationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoApplicationColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PojoApplication";
    }

    /**
     * Looks up the row when update is true, and creates one only if no row exists or update is
     * false. It then applies whichever optional fields the JSON contains. For example,
     * {"stamp":"a1","name":null} with update=true and an existing "a1" row binds a proxy to that
     * row, sets name to null and leaves appstore_url and image_url unchanged.
     */
    public static PojoApplication createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        io.realm.ch_norberen_data_pojo_PojoApplicationRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PojoApplication.class);
            final PojoApplicationColumnInfo columnInfo = (PojoApplicationColumnInfo) realm.getSchema().getColumnInfo(PojoApplication.class);
            long pkColumnKey = columnInfo.stampColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null primary key is looked up as a null key, since the stamp column is
            // nullable.
            if (json.isNull("stamp")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("stamp"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for acceptDefaultValue keeps the model's field initializers
                    // from overwriting the existing row during construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PojoApplication.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_norberen_data_pojo_PojoApplicationRealmProxy();
                } finally {
                    // Cleared in finally so that a failing constructor doesn't leave this row in
                    // the thread's context for the next proxy built on the thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Only checked on the create path, because a new row can't be made without its primary
            // key.
            if (!json.has("stamp")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
            }
            if (json.isNull("stamp")) {
                // Here acceptDefaultValue is true, so field initializers run against the new row
                // before the JSON values are applied.
                obj = (io.realm.ch_norberen_data_pojo_PojoApplicationRealmProxy) realm.createObjectInternal(PojoApplication.class, null, true, excludeFields);
            } else {
                obj = (io.realm.ch_norberen_data_pojo_PojoApplicationRealmProxy) realm.createObjectInternal(PojoApplication.class, json.getString("stamp"), true, excludeFields);
            }
        }
        final ch_norberen_data_pojo_PojoApplicationRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) obj;
        // Keys absent from the JSON leave the column as it is, while an explicit null writes null.
        // This lets partial JSON update only some fields.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("appstore_url")) {
            if (json.isNull("appstore_url")) {
                objProxy.realmSet$appstore_url(null);
            } else {
                objProxy.realmSet$appstore_url((String) json.getString("appstore_url"));
            }
        }
        if (json.has("image_url")) {
            if (json.isNull("image_url")) {
                objProxy.realmSet$image_url(null);
            } else {
                objProxy.realmSet$image_url((String) json.getString("image_url"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static PojoApplication createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Reads the stream into an unmanaged object first and merges it into the database in one
        // step at the end. objProxy is that same object seen through the accessor interface, so
        // its setters act on the object, not on a row.
        PojoApplication obj = new PojoApplication();
        final ch_norberen_data_pojo_PojoApplicationRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("stamp")) {
                // Strings are read directly. A JSON null still has to be consumed with skipValue
                // before null is stored, so the reader moves past the token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stamp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stamp(null);
                }
                // Set for an explicit null as well, so {"stamp":null} counts as having a primary
                // key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("appstore_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appstore_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appstore_url(null);
                }
            } else if (name.equals("image_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$image_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$image_url(null);
                }
            } else {
                // Unknown keys are skipped, including nested values, so extra JSON fields don't
                // break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, because the key may appear anywhere
        // in it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
        }
        // copyToRealmOrUpdate matches on the primary key, so an existing "stamp" row is updated
        // rather than duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an already existing row. The false acceptDefaultValue ensures field
     * initializers can't touch the row's stored values.
     */
    static ch_norberen_data_pojo_PojoApplicationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PojoApplication.class), false, Collections.<String> emptyList());
        io.realm.ch_norberen_data_pojo_PojoApplicationRealmProxy obj = new io.realm.ch_norberen_data_pojo_PojoApplicationRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static PojoApplication copyOrUpdate(Realm realm, PojoApplicationColumnInfo columnInfo, PojoApplication object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Live objects from another thread's Realm are rejected instead of being read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned unchanged,
                // with no copy made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies for one whole import, so an object
        // reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoApplication) cachedRealmObject;
        }

        PojoApplication realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PojoApplication.class);
            long pkColumnKey = columnInfo.stampColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) object).realmGet$stamp();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // If no row has this key, the method falls back to copy, which creates the row. So
            // update=true behaves as insert for new keys.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ch_norberen_data_pojo_PojoApplicationRealmProxy();
                    // Cached before update runs, so a repeat of the same source during this import
                    // returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static PojoApplication copy(Realm realm, PojoApplicationColumnInfo columnInfo, PojoApplication newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the proxy made earlier in the same operation instead of creating a
        // second row with the same key.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoApplication) cachedRealmObject;
        }

        ch_norberen_data_pojo_PojoApplicationRealmProxyInterface newObjectExpertSourceProxy = (ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) newObject;

        Table table = realm.getTable(PojoApplication.class);
        // Gathers all column values first; createNewObject then creates the row with them in a
        // single native call, using the import flags given.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.stampColKey, newObjectExpertSourceProxy.realmGet$stamp());
        builder.addString(columnInfo.nameColKey, newObjectExpertSourceProxy.realmGet$name());
        builder.addString(columnInfo.appstore_urlColKey, newObjectExpertSourceProxy.realmGet$appstore_url());
        builder.addString(columnInfo.image_urlColKey, newObjectExpertSourceProxy.realmGet$image_url());

        // The new row is wrapped in a proxy and cached under the source object, so later
        // references in the same import resolve to it.
        ch_norberen_data_pojo_PojoApplicationRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object's row directly through native table calls and returns its object key
     * without creating a proxy. An already managed object from the same path returns its existing
     * key and writes nothing.
     */
    public static long insert(Realm realm, PojoApplication object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoApplication.class);
        long tableNativePtr = table.getNativePtr();
        PojoApplicationColumnInfo columnInfo = (PojoApplicationColumnInfo) realm.getSchema().getColumnInfo(PojoApplication.class);
        long pkColumnKey = columnInfo.stampColKey;
        String primaryKeyValue = ((ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) object).realmGet$stamp();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // insert never overwrites: a second object whose stamp already exists, for example two
        // objects both with "x", makes throwDuplicatePrimaryKeyException throw.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) object).realmGet$name();
        // Null values are not written, leaving the new row's column at the value it was created
        // with.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$appstore_url = ((ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) object).realmGet$appstore_url();
        if (realmGet$appstore_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appstore_urlColKey, rowIndex, realmGet$appstore_url, false);
        }
        String realmGet$image_url = ((ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) object).realmGet$image_url();
        if (realmGet$image_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image_urlColKey, rowIndex, realmGet$image_url, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table pointer and column keys are looked up once for the whole
     * batch. The cache skips an object instance seen earlier, but two distinct objects sharing a
     * stamp still trigger the duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PojoApplication.class);
        long tableNativePtr = table.getNativePtr();
        PojoApplicationColumnInfo columnInfo = (PojoApplicationColumnInfo) realm.getSchema().getColumnInfo(PojoApplication.class);
        long pkColumnKey = columnInfo.stampColKey;
        PojoApplication object = null;
        while (objects.hasNext()) {
            object = (PojoApplication) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) object).realmGet$stamp();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$appstore_url = ((ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) object).realmGet$appstore_url();
            if (realmGet$appstore_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appstore_urlColKey, rowIndex, realmGet$appstore_url, false);
            }
            String realmGet$image_url = ((ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) object).realmGet$image_url();
            if (realmGet$image_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image_urlColKey, rowIndex, realmGet$image_url, false);
            }
        }
    }

    /**
     * Unlike insert, an existing row with the same stamp is reused and overwritten. Nulls are
     * written explicitly, so stale values are cleared. For example, re-saving "x" with image_url
     * null clears a previously stored image_url.
     */
    public static long insertOrUpdate(Realm realm, PojoApplication object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoApplication.class);
        long tableNativePtr = table.getNativePtr();
        PojoApplicationColumnInfo columnInfo = (PojoApplicationColumnInfo) realm.getSchema().getColumnInfo(PojoApplication.class);
        long pkColumnKey = columnInfo.stampColKey;
        String primaryKeyValue = ((ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) object).realmGet$stamp();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A row is created only when the key is missing; otherwise rowIndex already points at the
        // row to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$appstore_url = ((ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) object).realmGet$appstore_url();
        if (realmGet$appstore_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appstore_urlColKey, rowIndex, realmGet$appstore_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appstore_urlColKey, rowIndex, false);
        }
        String realmGet$image_url = ((ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) object).realmGet$image_url();
        if (realmGet$image_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image_urlColKey, rowIndex, realmGet$image_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.image_urlColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, sharing one table and column-info lookup across the batch.
     * Objects already in the cache are skipped, and same-path managed objects only record their
     * key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PojoApplication.class);
        long tableNativePtr = table.getNativePtr();
        PojoApplicationColumnInfo columnInfo = (PojoApplicationColumnInfo) realm.getSchema().getColumnInfo(PojoApplication.class);
        long pkColumnKey = columnInfo.stampColKey;
        PojoApplication object = null;
        while (objects.hasNext()) {
            object = (PojoApplication) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) object).realmGet$stamp();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$appstore_url = ((ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) object).realmGet$appstore_url();
            if (realmGet$appstore_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appstore_urlColKey, rowIndex, realmGet$appstore_url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appstore_urlColKey, rowIndex, false);
            }
            String realmGet$image_url = ((ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) object).realmGet$image_url();
            if (realmGet$image_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image_urlColKey, rowIndex, realmGet$image_url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.image_urlColKey, rowIndex, false);
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for null input. The cache records the shallowest depth at
     * which each source was copied. For example, if a source is first copied at depth 2 and met
     * again at depth 3, the cached copy is returned as is (3 >= 2). Met again at depth 1, the same
     * unmanaged instance is refilled and minDepth becomes 1.
     */
    public static PojoApplication createDetachedCopy(PojoApplication realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        PojoApplication unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PojoApplication();
            // Cached before the fields are filled, so a reference back to this source during the
            // copy reuses this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (PojoApplication)cachedObject.object;
            }
            unmanagedObject = (PojoApplication)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ch_norberen_data_pojo_PojoApplicationRealmProxyInterface unmanagedCopy = (ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) unmanagedObject;
        ch_norberen_data_pojo_PojoApplicationRealmProxyInterface realmSource = (ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) realmObject;
        Realm realm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The fields are plain strings with no links, so all four are copied whatever the depth.
        unmanagedCopy.realmSet$stamp(realmSource.realmGet$stamp());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$appstore_url(realmSource.realmGet$appstore_url());
        unmanagedCopy.realmSet$image_url(realmSource.realmGet$image_url());

        return unmanagedObject;
    }

    /**
     * Overwrites all four columns of the existing row with the source's values, nulls included. It
     * returns the same managed proxy that was passed in.
     */
    static PojoApplication update(Realm realm, PojoApplicationColumnInfo columnInfo, PojoApplication realmObject, PojoApplication newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ch_norberen_data_pojo_PojoApplicationRealmProxyInterface realmObjectTarget = (ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) realmObject;
        ch_norberen_data_pojo_PojoApplicationRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoApplicationRealmProxyInterface) newObject;
        Table table = realm.getTable(PojoApplication.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.stampColKey, realmObjectSource.realmGet$stamp());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.appstore_urlColKey, realmObjectSource.realmGet$appstore_url());
        builder.addString(columnInfo.image_urlColKey, realmObjectSource.realmGet$image_url());

        // Writing the primary key value is allowed here because it equals the key of the row that
        // copyOrUpdate found.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm yields a fixed text instead of throwing from the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PojoApplication = proxy[");
        {
            stringBuilder.append("{stamp:");
            stringBuilder.append(realmGet$stamp() != null ? realmGet$stamp() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{name:");
            stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{appstore_url:");
            stringBuilder.append(realmGet$appstore_url() != null ? realmGet$appstore_url() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{image_url:");
            stringBuilder.append(realmGet$image_url() != null ? realmGet$image_url() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from path, table name and object key. Objects that equals accepts share all three,
        // so they also share a hash; the version, which equals also checks, is left out.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mixing, so the order of the three parts affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. A key of 5
        // contributes 5, and a key of 1L<<32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means only proxies of exactly this class can be equal, never an
        // unmanaged PojoApplication.
        if (o == null || getClass() != o.getClass()) return false;
        ch_norberen_data_pojo_PojoApplicationRealmProxy aPojoApplication = (ch_norberen_data_pojo_PojoApplicationRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aPojoApplication.proxyState.getRealm$realm();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row taken at different database versions compare unequal, as do a
        // frozen and a live one.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPojoApplication.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The final test is the object key within the table; path and table name have already
        // matched.
        if (proxyState.getRow$realm().getObjectKey() != aPojoApplication.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static final class ClassNameHelper {
        /**
         * Holds the same table name used in the schema and column-info lookups above.
         */
        public static final String INTERNAL_CLASS_NAME = "PojoApplication";
    }

}
