/*
 * Maps the PojoLibraryRequest model onto a database table of eight nullable columns keyed by the
 * string primary key stamp, and provides the managed proxy through which instances read and write
 * that table. The static schema description and the column-key holder fix the columns and their
 * keys. A proxy takes its realm, row and column keys from the thread-local object context in
 * realm$injectObjectContext, so callers set that context right before constructing one and clear
 * it afterwards. Getters and setters then go straight to the row, with setters acting differently
 * while construction is unfinished. The static helpers import JSON objects or streams, copy plain
 * objects in (copy, copyOrUpdate, update), bulk-write them (insert, insertOrUpdate) and make
 * detached copies back out, using a caller-owned cache map so an object met twice in one operation
 * maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoLibraryRequest;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a managed row can stand wherever a PojoLibraryRequest is expected;
 * every realmGet$/realmSet$ override below reads or writes the row instead of Java fields, and
 * RealmObjectProxy exposes the ProxyState that the static helpers inspect to tell managed objects
 * from plain ones.
 */
public class ch_norberen_data_pojo_PojoLibraryRequestRealmProxy extends PojoLibraryRequest
        implements RealmObjectProxy, ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface {

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo;
     * it describes the columns this proxy expects the table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    ch_norberen_data_pojo_PojoLibraryRequestRealmProxy() {
        // Marking construction finished switches every setter from its under-construction branch
        // to the write-through branch; proxyState must already exist here, which
        // realm$injectObjectContext arranges from the thread-local object context that each caller
        // in this class fills just before calling new.
        proxyState.setConstructionFinished();
    }

    private static final String NO_ALIAS = "";

    /**
     * Describes the table as eight persisted properties and no computed ones, matching the eight
     * addPersistedProperty calls; changing the property list means changing that count and the
     * super(8) in PojoLibraryRequestColumnInfo together.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PojoLibraryRequest", false, 8, 0);
        // stamp is the primary key yet not REQUIRED, so a null key is allowed; that is why every
        // lookup below has a findFirstNull branch next to findFirstString. All other columns are
        // likewise nullable strings or dates.
        builder.addPersistedProperty(NO_ALIAS, "stamp", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "author", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pickupLocation", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pickupLocationLibrary", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "requestTime", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "expiryDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "requestStatus", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared static instance built at class load, not a fresh description per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Holds the column key of each property, looked up by name in the live schema, so accessors
     * address columns by key; the eight fields must stay in step with the schema built above and
     * with both copy paths below.
     */
    static final class PojoLibraryRequestColumnInfo extends ColumnInfo {
        long stampColKey;
        long titleColKey;
        long authorColKey;
        long pickupLocationColKey;
        long pickupLocationLibraryColKey;
        long requestTimeColKey;
        long expiryDateColKey;
        long requestStatusColKey;

        /**
         * Resolves each column key from the PojoLibraryRequest entry of the given schema; super(8)
         * sizes the holder for the eight columns registered here.
         */
        PojoLibraryRequestColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoLibraryRequest");
            this.stampColKey = addColumnDetails("stamp", "stamp", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.authorColKey = addColumnDetails("author", "author", objectSchemaInfo);
            this.pickupLocationColKey = addColumnDetails("pickupLocation", "pickupLocation", objectSchemaInfo);
            this.pickupLocationLibraryColKey = addColumnDetails("pickupLocationLibrary", "pickupLocationLibrary", objectSchemaInfo);
            this.requestTimeColKey = addColumnDetails("requestTime", "requestTime", objectSchemaInfo);
            this.expiryDateColKey = addColumnDetails("expiryDate", "expiryDate", objectSchemaInfo);
            this.requestStatusColKey = addColumnDetails("requestStatus", "requestStatus", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes the mutability flag, then copy(src, this)
         * transfers the eight key fields of this subclass.
         */
        PojoLibraryRequestColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PojoLibraryRequestColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to this holder type, so it must only be called with two
         * PojoLibraryRequestColumnInfo instances; a new column field needs a line here or a copy
         * keeps the zero default for that key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PojoLibraryRequestColumnInfo src = (PojoLibraryRequestColumnInfo) rawSrc;
            final PojoLibraryRequestColumnInfo dst = (PojoLibraryRequestColumnInfo) rawDst;
            dst.stampColKey = src.stampColKey;
            dst.titleColKey = src.titleColKey;
            dst.authorColKey = src.authorColKey;
            dst.pickupLocationColKey = src.pickupLocationColKey;
            dst.pickupLocationLibraryColKey = src.pickupLocationLibraryColKey;
            dst.requestTimeColKey = src.requestTimeColKey;
            dst.expiryDateColKey = src.expiryDateColKey;
            dst.requestStatusColKey = src.requestStatusColKey;
        }
    }

    /**
     * Both are set once by realm$injectObjectContext and not reassigned in the shown code; every
     * accessor dereferences them, so a proxy used before injection fails with a
     * NullPointerException.
     */
    private PojoLibraryRequestColumnInfo columnInfo;
    private ProxyState<PojoLibraryRequest> proxyState;

    /**
     * Returns the same name the schema description and ClassNameHelper use for the table.
     */
    @SuppressWarnings("unused")
    public static final String getSimpleClassName() {
        return "PojoLibraryRequest";
    }

    
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PojoLibraryRequest";
    }
    

    /**
     * Pulls realm, row, column info, the default-value flag and excluded fields from the
     * thread-local object context into a new ProxyState. The early return makes a second call a
     * no-op, so a proxy stays bound to the first row it received even if the context changes
     * later.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so this only sees what the caller set on the same thread just
        // before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();

        // The cast relies on the context holding this class's column info, which each shown caller
        // supplies from getColumnInfo(PojoLibraryRequest.class) or from the column info passed to
        // copyOrUpdate.
        this.columnInfo = (PojoLibraryRequestColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PojoLibraryRequest>(this);
        proxyState.setRealm$realm((BaseRealm) context.getRealm());
        proxyState.setRow$realm((Row) context.getRow());
        // This flag decides whether setters called while construction is unfinished are written or
        // dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stamp() {
        // checkIfValid runs before any row access so a read on a closed realm or from the wrong
        // thread fails with the realm's own error.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stampColKey);
    }

    /**
     * Ignores the value during construction and otherwise, after the validity check, always
     * throws, so stamp can only be given when the row is created through createObjectInternal,
     * createRowWithPrimaryKey or the object builder.
     */
    public void realmSet$stamp(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'stamp' cannot be changed after object was created.");

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * While the proxy is under construction, a write is dropped unless the context accepted
     * default values; if accepted it goes to the table with a trailing true, the default-value
     * form, unlike the plain row setters used once construction is finished. A null value becomes
     * setNull in both branches since the column is nullable.
     */
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey,row.getObjectKey(), value, true);
            return;
        }
        // After construction the write goes through the row, so the validity check must come
        // first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$author() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.authorColKey);
    }

    /**
     * Same construction-time and null handling as realmSet$title, applied to the author column.
     */
    public void realmSet$author(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.authorColKey,row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.authorColKey, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pickupLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pickupLocationColKey);
    }

    public void realmSet$pickupLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pickupLocationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pickupLocationColKey,row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pickupLocationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pickupLocationColKey, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pickupLocationLibrary() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pickupLocationLibraryColKey);
    }

    public void realmSet$pickupLocationLibrary(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pickupLocationLibraryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pickupLocationLibraryColKey,row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pickupLocationLibraryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pickupLocationLibraryColKey, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$requestTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.requestTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.requestTimeColKey);
    }

    /**
     * Same construction-time and null rules as the string setters, storing the Date through
     * setDate.
     */
    public void realmSet$requestTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requestTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.requestTimeColKey,row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requestTimeColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.requestTimeColKey, (java.util.Date) value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$expiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.expiryDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.expiryDateColKey);
    }

    public void realmSet$expiryDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiryDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.expiryDateColKey,row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiryDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.expiryDateColKey, (java.util.Date) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$requestStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.requestStatusColKey);
    }

    public void realmSet$requestStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requestStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.requestStatusColKey,row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requestStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.requestStatusColKey, (String) value);
    }

    /**
     * Called with the schema of the open realm; the returned holder is what the casts to
     * PojoLibraryRequestColumnInfo elsewhere in this class expect.
     */
    public static PojoLibraryRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoLibraryRequestColumnInfo(schemaInfo);
    }

    
    /**
     * Builds or updates one managed object from a JSONObject. With update true it first looks for
     * a row whose stamp equals the JSON stamp and wraps it; otherwise, or when none is found, it
     * creates a row with that key. Only keys present in the JSON are written, so on update absent
     * keys keep their stored values while a JSON null clears the column.
     */
    public static PojoLibraryRequest createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        PojoLibraryRequest obj = null;
        if (update) {
            Table table = realm.getTable(PojoLibraryRequest.class);
            PojoLibraryRequestColumnInfo columnInfo = (PojoLibraryRequestColumnInfo) realm.getSchema().getColumnInfo(PojoLibraryRequest.class);
            // stamp is the primary key column; each row lookup in this class goes through its key.
            long pkColumnKey = columnInfo.stampColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so with update true and no
            // stamp the search targets a row with a null key; if none exists, the creation step
            // below throws for the missing key.
            if (json.isNull("stamp")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("stamp"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads the row from this thread-local context, and the
                // finally clears it even if construction throws, so the next proxy built on this
                // thread does not pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PojoLibraryRequest.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_norberen_data_pojo_PojoLibraryRequestRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row was found; createObjectInternal writes
        // the primary key as the row is created, which is why realmSet$stamp refuses it
        // afterwards.
        if (obj == null) {
            if (json.has("stamp")) {
                if (json.isNull("stamp")) {
                    // An explicit JSON null becomes a null primary key, which the schema allows.
                    obj = (io.realm.ch_norberen_data_pojo_PojoLibraryRequestRealmProxy) realm.createObjectInternal(PojoLibraryRequest.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ch_norberen_data_pojo_PojoLibraryRequestRealmProxy) realm.createObjectInternal(PojoLibraryRequest.class, json.getString("stamp"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
            }
        }
        // From here obj is a finished managed proxy, so each setter writes straight to the row.
        final ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) obj;
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("author")) {
            if (json.isNull("author")) {
                objProxy.realmSet$author(null);
            } else {
                objProxy.realmSet$author((String) json.getString("author"));
            }
        }
        if (json.has("pickupLocation")) {
            if (json.isNull("pickupLocation")) {
                objProxy.realmSet$pickupLocation(null);
            } else {
                objProxy.realmSet$pickupLocation((String) json.getString("pickupLocation"));
            }
        }
        if (json.has("pickupLocationLibrary")) {
            if (json.isNull("pickupLocationLibrary")) {
                objProxy.realmSet$pickupLocationLibrary(null);
            } else {
                objProxy.realmSet$pickupLocationLibrary((String) json.getString("pickupLocationLibrary"));
            }
        }
        if (json.has("requestTime")) {
            if (json.isNull("requestTime")) {
                objProxy.realmSet$requestTime(null);
            } else {
                // A date may arrive as a string, parsed by JsonUtils.stringToDate, or as a number
                // taken as milliseconds since the epoch; for example 86400000 gives one day after
                // the epoch.
                Object timestamp = json.get("requestTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$requestTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$requestTime(new Date(json.getLong("requestTime")));
                }
            }
        }
        if (json.has("expiryDate")) {
            if (json.isNull("expiryDate")) {
                objProxy.realmSet$expiryDate(null);
            } else {
                Object timestamp = json.get("expiryDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$expiryDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$expiryDate(new Date(json.getLong("expiryDate")));
                }
            }
        }
        if (json.has("requestStatus")) {
            if (json.isNull("requestStatus")) {
                objProxy.realmSet$requestStatus(null);
            } else {
                objProxy.realmSet$requestStatus((String) json.getString("requestStatus"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain PojoLibraryRequest first and then hands
     * it to copyToRealmOrUpdate, so an existing row with the same stamp is updated rather than
     * duplicated. Names other than the eight properties are skipped, and the primary-key check
     * happens only after the whole object is consumed.
     */
    @SuppressWarnings("cast")
    public static PojoLibraryRequest createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain model instance, not this proxy, so setting stamp on it is allowed here.
        final PojoLibraryRequest obj = new PojoLibraryRequest();
        final ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("stamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stamp((String) reader.nextString());
                } else {
                    // The null token must still be consumed with skipValue to keep the reader
                    // positioned on the next name.
                    reader.skipValue();
                    objProxy.realmSet$stamp(null);
                }
                // An explicit null stamp also counts as present; only an absent key triggers the
                // exception below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("author")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$author((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$author(null);
                }
            } else if (name.equals("pickupLocation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pickupLocation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pickupLocation(null);
                }
            } else if (name.equals("pickupLocationLibrary")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pickupLocationLibrary((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pickupLocationLibrary(null);
                }
            } else if (name.equals("requestTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$requestTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric dates are read as epoch milliseconds; a value of -1 or below, such
                    // as -5, is consumed but ignored, so requestTime is not set by this entry.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$requestTime(new Date(timestamp));
                    }
                } else {
                    // Any token other than null or number is read with nextString and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$requestTime((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("expiryDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$expiryDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$expiryDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$expiryDate((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("requestStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$requestStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$requestStatus(null);
                }
            } else {
                // Unknown names have their whole value skipped, nested objects and arrays
                // included, so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
        }
        // The plain object is copied into the realm, updating any row that already has the same
        // stamp.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by priming the thread-local object context for the
     * constructor and clearing it afterwards; column info comes from the realm's schema, with
     * default values not accepted and no excluded fields.
     */
    static io.realm.ch_norberen_data_pojo_PojoLibraryRequestRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PojoLibraryRequest.class), false, Collections.<String> emptyList());
        io.realm.ch_norberen_data_pojo_PojoLibraryRequestRealmProxy obj = new io.realm.ch_norberen_data_pojo_PojoLibraryRequestRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Decides between returning the object as is, reusing an earlier result from cache, updating
     * an existing row, or creating a new one. A live managed object of the same realm file is
     * returned unchanged, and one belonging to a realm on another thread is rejected. Frozen
     * objects skip both checks and are treated as data to copy.
     */
    public static PojoLibraryRequest copyOrUpdate(Realm realm, PojoLibraryRequestColumnInfo columnInfo, PojoLibraryRequest object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this realm, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed proxies made for them during this call chain,
        // so an object reached twice is copied once.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoLibraryRequest) cachedRealmObject;
        } else {
            PojoLibraryRequest realmObject = null;
            // canUpdate starts as the caller's update flag and is turned off when no row has this
            // stamp, sending the object to copy instead; for example update true with stamp "x"
            // and no row "x" creates a new row.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(PojoLibraryRequest.class);
                long pkColumnKey = columnInfo.stampColKey;
                String value = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$stamp();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnKey);
                } else {
                    rowIndex = table.findFirstString(pkColumnKey, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.ch_norberen_data_pojo_PojoLibraryRequestRealmProxy();
                        // Caching before update runs records the mapping for this source object
                        // while its fields are still being written.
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
    }

    /**
     * Creates a new row holding all eight values of newObject, stamp included, then wraps it in a
     * proxy and records it in cache. The flags given to the builder come straight from the caller.
     */
    public static PojoLibraryRequest copy(Realm realm, PojoLibraryRequestColumnInfo columnInfo, PojoLibraryRequest newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (PojoLibraryRequest) realmObject;
        } else {
            final ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface unmanagedSource = (ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) newObject;

            // Values are collected into the builder first and written together by createNewObject,
            // so the primary key is present when the row comes into being.
            Table table = realm.getTable(PojoLibraryRequest.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        
            // Add all non-"object reference" fields
            builder.addString(columnInfo.stampColKey, unmanagedSource.realmGet$stamp());
            builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
            builder.addString(columnInfo.authorColKey, unmanagedSource.realmGet$author());
            builder.addString(columnInfo.pickupLocationColKey, unmanagedSource.realmGet$pickupLocation());
            builder.addString(columnInfo.pickupLocationLibraryColKey, unmanagedSource.realmGet$pickupLocationLibrary());
            builder.addDate(columnInfo.requestTimeColKey, unmanagedSource.realmGet$requestTime());
            builder.addDate(columnInfo.expiryDateColKey, unmanagedSource.realmGet$expiryDate());
            builder.addString(columnInfo.requestStatusColKey, unmanagedSource.realmGet$requestStatus());

            // Create the underlying object and cache it
            Row row = builder.createNewObject();
            // newProxyInstance wraps the just-created row; caching it maps newObject to this
            // managed copy for later references in the same operation.
            io.realm.ch_norberen_data_pojo_PojoLibraryRequestRealmProxy managedCopy = newProxyInstance(realm, row);
            cache.put(newObject, managedCopy);

            return managedCopy;
        }
    }

    /**
     * Writes one object straight to the table by native calls without building a proxy, returning
     * its object key. A managed, non-frozen object of the same realm file just yields its current
     * key. Otherwise an existing row with the same stamp leads to a duplicate-key exception rather
     * than an update.
     */
    public static long insert(Realm realm, PojoLibraryRequest object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoLibraryRequest.class);
        long tableNativePtr = table.getNativePtr();
        PojoLibraryRequestColumnInfo columnInfo = (PojoLibraryRequestColumnInfo) realm.getSchema().getColumnInfo(PojoLibraryRequest.class);
        long pkColumnKey = columnInfo.stampColKey;
        String primaryKeyValue = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$stamp();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // The new row is created with its primary key in one step; a row already holding that key
        // is passed to throwDuplicatePrimaryKeyException rather than reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is made before the fields are written and maps the object to its row's
        // key, which is also what the method returns.
        cache.put(object, rowIndex);
        // Null values are skipped rather than written, leaving those cells as the new row was
        // created; insertOrUpdate differs here by writing nulls explicitly.
        String realmGet$title = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$author = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$author();
        if (realmGet$author != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorColKey, rowIndex, realmGet$author, false);
        }
        String realmGet$pickupLocation = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$pickupLocation();
        if (realmGet$pickupLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickupLocationColKey, rowIndex, realmGet$pickupLocation, false);
        }
        String realmGet$pickupLocationLibrary = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$pickupLocationLibrary();
        if (realmGet$pickupLocationLibrary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickupLocationLibraryColKey, rowIndex, realmGet$pickupLocationLibrary, false);
        }
        java.util.Date realmGet$requestTime = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$requestTime();
        if (realmGet$requestTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.requestTimeColKey, rowIndex, realmGet$requestTime.getTime(), false);
        }
        java.util.Date realmGet$expiryDate = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, realmGet$expiryDate.getTime(), false);
        }
        String realmGet$requestStatus = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$requestStatus();
        if (realmGet$requestStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestStatusColKey, rowIndex, realmGet$requestStatus, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer and column info are looked up once for the whole
     * iterator. Objects already in cache are skipped, so a repeated object is written once, and
     * managed objects of this realm are only recorded with their existing key. Nothing is
     * returned; the caller reads object keys out of cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PojoLibraryRequest.class);
        long tableNativePtr = table.getNativePtr();
        PojoLibraryRequestColumnInfo columnInfo = (PojoLibraryRequestColumnInfo) realm.getSchema().getColumnInfo(PojoLibraryRequest.class);
        long pkColumnKey = columnInfo.stampColKey;
        PojoLibraryRequest object = null;
        while (objects.hasNext()) {
            object = (PojoLibraryRequest) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing key also makes later repeats of this object skip
                        // through the cache check.
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here each object follows the single-object insert, including the
                // duplicate-key exception for a stamp that already exists.
                String primaryKeyValue = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$stamp();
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
                String realmGet$title = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }
                String realmGet$author = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$author();
                if (realmGet$author != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authorColKey, rowIndex, realmGet$author, false);
                }
                String realmGet$pickupLocation = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$pickupLocation();
                if (realmGet$pickupLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pickupLocationColKey, rowIndex, realmGet$pickupLocation, false);
                }
                String realmGet$pickupLocationLibrary = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$pickupLocationLibrary();
                if (realmGet$pickupLocationLibrary != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pickupLocationLibraryColKey, rowIndex, realmGet$pickupLocationLibrary, false);
                }
                java.util.Date realmGet$requestTime = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$requestTime();
                if (realmGet$requestTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.requestTimeColKey, rowIndex, realmGet$requestTime.getTime(), false);
                }
                java.util.Date realmGet$expiryDate = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$expiryDate();
                if (realmGet$expiryDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, realmGet$expiryDate.getTime(), false);
                }
                String realmGet$requestStatus = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$requestStatus();
                if (realmGet$requestStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.requestStatusColKey, rowIndex, realmGet$requestStatus, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already has this stamp is reused and overwritten instead of
     * raising a duplicate-key error. Every column is written, nulls included, so the stored row
     * ends up matching the object; a stored title "A" with a null title on the object becomes
     * null.
     */
    public static long insertOrUpdate(Realm realm, PojoLibraryRequest object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoLibraryRequest.class);
        long tableNativePtr = table.getNativePtr();
        PojoLibraryRequestColumnInfo columnInfo = (PojoLibraryRequestColumnInfo) realm.getSchema().getColumnInfo(PojoLibraryRequest.class);
        long pkColumnKey = columnInfo.stampColKey;
        String primaryKeyValue = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$stamp();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row keeps its key and receives the new values
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$author = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$author();
        if (realmGet$author != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorColKey, rowIndex, realmGet$author, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorColKey, rowIndex, false);
        }
        String realmGet$pickupLocation = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$pickupLocation();
        if (realmGet$pickupLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickupLocationColKey, rowIndex, realmGet$pickupLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickupLocationColKey, rowIndex, false);
        }
        String realmGet$pickupLocationLibrary = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$pickupLocationLibrary();
        if (realmGet$pickupLocationLibrary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickupLocationLibraryColKey, rowIndex, realmGet$pickupLocationLibrary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickupLocationLibraryColKey, rowIndex, false);
        }
        java.util.Date realmGet$requestTime = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$requestTime();
        if (realmGet$requestTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.requestTimeColKey, rowIndex, realmGet$requestTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestTimeColKey, rowIndex, false);
        }
        java.util.Date realmGet$expiryDate = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, realmGet$expiryDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, false);
        }
        String realmGet$requestStatus = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$requestStatus();
        if (realmGet$requestStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestStatusColKey, rowIndex, realmGet$requestStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestStatusColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache skipping and managed-object shortcut as the
     * bulk insert, creating or reusing a row per stamp and writing every column including nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PojoLibraryRequest.class);
        long tableNativePtr = table.getNativePtr();
        PojoLibraryRequestColumnInfo columnInfo = (PojoLibraryRequestColumnInfo) realm.getSchema().getColumnInfo(PojoLibraryRequest.class);
        long pkColumnKey = columnInfo.stampColKey;
        PojoLibraryRequest object = null;
        while (objects.hasNext()) {
            object = (PojoLibraryRequest) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$stamp();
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
                String realmGet$title = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }
                String realmGet$author = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$author();
                if (realmGet$author != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authorColKey, rowIndex, realmGet$author, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.authorColKey, rowIndex, false);
                }
                String realmGet$pickupLocation = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$pickupLocation();
                if (realmGet$pickupLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pickupLocationColKey, rowIndex, realmGet$pickupLocation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pickupLocationColKey, rowIndex, false);
                }
                String realmGet$pickupLocationLibrary = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$pickupLocationLibrary();
                if (realmGet$pickupLocationLibrary != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pickupLocationLibraryColKey, rowIndex, realmGet$pickupLocationLibrary, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pickupLocationLibraryColKey, rowIndex, false);
                }
                java.util.Date realmGet$requestTime = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$requestTime();
                if (realmGet$requestTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.requestTimeColKey, rowIndex, realmGet$requestTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.requestTimeColKey, rowIndex, false);
                }
                java.util.Date realmGet$expiryDate = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$expiryDate();
                if (realmGet$expiryDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, realmGet$expiryDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, false);
                }
                String realmGet$requestStatus = ((ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) object).realmGet$requestStatus();
                if (realmGet$requestStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.requestStatusColKey, rowIndex, realmGet$requestStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.requestStatusColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain PojoLibraryRequest for use outside the realm; depth
     * beyond maxDepth or a null source yields null. cache maps each source to its copy and the
     * shallowest depth it was copied at. A copy cached at the same or a shallower depth is
     * returned as is, while meeting it at a shallower depth reuses the instance, lowers minDepth
     * and copies again; cached at depth 2 and met at depth 1, the fields are copied again and
     * minDepth becomes 1.
     */
    public static PojoLibraryRequest createDetachedCopy(PojoLibraryRequest realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PojoLibraryRequest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PojoLibraryRequest();
            // Caching before the fields are copied lets any later lookup of the same source during
            // this copy find the instance already.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (PojoLibraryRequest) cachedObject.object;
            }
            unmanagedObject = (PojoLibraryRequest) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        final ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface unmanagedCopy = (ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) unmanagedObject;

        final ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface realmSource = (ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // unmanagedObject is a plain model instance, so setting stamp here does not go through
        // this proxy's primary-key guard.
        unmanagedCopy.realmSet$stamp(realmSource.realmGet$stamp());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$author(realmSource.realmGet$author());
        unmanagedCopy.realmSet$pickupLocation(realmSource.realmGet$pickupLocation());
        unmanagedCopy.realmSet$pickupLocationLibrary(realmSource.realmGet$pickupLocationLibrary());
        unmanagedCopy.realmSet$requestTime(realmSource.realmGet$requestTime());
        unmanagedCopy.realmSet$expiryDate(realmSource.realmGet$expiryDate());
        unmanagedCopy.realmSet$requestStatus(realmSource.realmGet$requestStatus());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with all eight values of newObject and returns
     * realmObject itself. copyOrUpdate calls it only after finding that row by the same stamp, so
     * the primary key written here matches the one stored.
     */
    static PojoLibraryRequest update(Realm realm, PojoLibraryRequestColumnInfo columnInfo, PojoLibraryRequest realmObject, PojoLibraryRequest newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface realmObjectTarget = (ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) realmObject;
        final ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface) newObject;
        Table table = realm.getTable(PojoLibraryRequest.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    
        builder.addString(columnInfo.stampColKey, realmObjectSource.realmGet$stamp());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.authorColKey, realmObjectSource.realmGet$author());
        builder.addString(columnInfo.pickupLocationColKey, realmObjectSource.realmGet$pickupLocation());
        builder.addString(columnInfo.pickupLocationLibraryColKey, realmObjectSource.realmGet$pickupLocationLibrary());
        builder.addDate(columnInfo.requestTimeColKey, realmObjectSource.realmGet$requestTime());
        builder.addDate(columnInfo.expiryDateColKey, realmObjectSource.realmGet$expiryDate());
        builder.addString(columnInfo.requestStatusColKey, realmObjectSource.realmGet$requestStatus());

        // The collected values reach the existing row only with this call; nothing in this method
        // writes before it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Produces for example PojoLibraryRequest = proxy[{stamp:abc},{title:null},...] with one brace
     * pair per field in schema order and dates in Date.toString form; an invalid object gives
     * "Invalid object" without reading any column.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PojoLibraryRequest = proxy[");
        stringBuilder.append("{stamp:");
        stringBuilder.append(realmGet$stamp() != null ? realmGet$stamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author:");
        stringBuilder.append(realmGet$author() != null ? realmGet$author() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickupLocation:");
        stringBuilder.append(realmGet$pickupLocation() != null ? realmGet$pickupLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickupLocationLibrary:");
        stringBuilder.append(realmGet$pickupLocationLibrary() != null ? realmGet$pickupLocationLibrary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestTime:");
        stringBuilder.append(realmGet$requestTime() != null ? realmGet$requestTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryDate:");
        stringBuilder.append(realmGet$expiryDate() != null ? realmGet$expiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestStatus:");
        stringBuilder.append(realmGet$requestStatus() != null ? realmGet$requestStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers read the realm and row of any proxy they receive.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the 17/31 scheme; the long key is folded
     * by xor of its halves, so key 4294967298 (high half 1, low half 2) folds to 3. Version and
     * frozen state are left out, which still keeps equal objects on equal hashes since equals
     * requires equal path, table and key.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, share realm path, frozen state and
     * snapshot version, and point at the same table and object key; the same row seen at two
     * different versions is therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.ch_norberen_data_pojo_PojoLibraryRequestRealmProxy aPojoLibraryRequest = (io.realm.ch_norberen_data_pojo_PojoLibraryRequestRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aPojoLibraryRequest.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPojoLibraryRequest.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPojoLibraryRequest.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
