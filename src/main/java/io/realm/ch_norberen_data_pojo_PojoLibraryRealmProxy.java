/*
 * Backs the PojoLibrary model with a Realm proxy whose ten string properties read and write a
 * native table row keyed by the stamp primary key. It also supplies the static routines that
 * describe, create, copy, insert and detach these objects. A proxy is built only after a
 * thread-local object context has been filled with the Realm, row and column keys;
 * realm$injectObjectContext moves that context into the proxy's ProxyState, and every getter and
 * setter then works through that state. Data reaches the table by three paths: JSON (object or
 * stream), copy and update through OsObjectBuilder, or insert and insertOrUpdate calls on the
 * native table pointer. Each path first looks up a row by stamp, while createDetachedCopy goes the
 * other way and fills a plain PojoLibrary from a managed one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoLibrary;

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
 * Subclass of PojoLibrary whose accessors send each property to a column of the row held in
 * proxyState instead of to Java fields. Instances are created only inside this class, and always
 * after the thread-local object context has been set.
 */
public class ch_norberen_data_pojo_PojoLibraryRealmProxy extends PojoLibrary
    implements RealmObjectProxy, ch_norberen_data_pojo_PojoLibraryRealmProxyInterface {

    /**
     * Maps each of the ten PojoLibrary property names to its column key in the open Realm's
     * schema. The keys are looked up once and then used by every accessor and bulk routine in this
     * class, so they must belong to the schema of the table the row lives in.
     */
    static final class PojoLibraryColumnInfo extends ColumnInfo {
        /**
         * Column keys, one per persisted property; they are handles returned by the schema lookup
         * and are only meaningful for the schema they were read from.
         */
        long stampColKey;
        long building_stampColKey;
        long disciplinesColKey;
        long warningColKey;
        long equipmentsJSONColKey;
        long nameColKey;
        long phonesJSONColKey;
        long website_urlColKey;
        long emailsJSONColKey;
        long attendancesJSONColKey;

        /**
         * Resolves every key from the PojoLibrary entry of the given schema. The 10 handed to the
         * superclass matches the ten addColumnDetails calls below, so a new property would need
         * both the count and a new call.
         */
        PojoLibraryColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoLibrary");
            // Each call passes the same name twice, as the Java field name and as the column name,
            // because no alias is used; the returned key is kept for later row access.
            this.stampColKey = addColumnDetails("stamp", "stamp", objectSchemaInfo);
            this.building_stampColKey = addColumnDetails("building_stamp", "building_stamp", objectSchemaInfo);
            this.disciplinesColKey = addColumnDetails("disciplines", "disciplines", objectSchemaInfo);
            this.warningColKey = addColumnDetails("warning", "warning", objectSchemaInfo);
            this.equipmentsJSONColKey = addColumnDetails("equipmentsJSON", "equipmentsJSON", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.phonesJSONColKey = addColumnDetails("phonesJSON", "phonesJSON", objectSchemaInfo);
            this.website_urlColKey = addColumnDetails("website_url", "website_url", objectSchemaInfo);
            this.emailsJSONColKey = addColumnDetails("emailsJSON", "emailsJSON", objectSchemaInfo);
            this.attendancesJSONColKey = addColumnDetails("attendancesJSON", "attendancesJSON", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass receives the mutability flag, and
         * copy(src, this) then transfers the ten keys, which live only in this subclass.
         */
        PojoLibraryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new holder carrying the same ten keys, with the flag handed unchanged to the
         * superclass.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PojoLibraryColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be PojoLibraryColumnInfo, otherwise the casts throw
         * ClassCastException. All ten keys are assigned, so src and dst address the same columns
         * afterwards.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PojoLibraryColumnInfo src = (PojoLibraryColumnInfo) rawSrc;
            final PojoLibraryColumnInfo dst = (PojoLibraryColumnInfo) rawDst;
            dst.stampColKey = src.stampColKey;
            dst.building_stampColKey = src.building_stampColKey;
            dst.disciplinesColKey = src.disciplinesColKey;
            dst.warningColKey = src.warningColKey;
            dst.equipmentsJSONColKey = src.equipmentsJSONColKey;
            dst.nameColKey = src.nameColKey;
            dst.phonesJSONColKey = src.phonesJSONColKey;
            dst.website_urlColKey = src.website_urlColKey;
            dst.emailsJSONColKey = src.emailsJSONColKey;
            dst.attendancesJSONColKey = src.attendancesJSONColKey;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy used before injection throws NullPointerException.
     */
    private PojoLibraryColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, the default-value flag and the excluded
     * fields for this proxy; realmGet$proxyState exposes it to the static routines.
     */
    private ProxyState<PojoLibrary> proxyState;

    /**
     * The body relies on proxyState having been filled by realm$injectObjectContext before it
     * runs. Marking construction finished switches the setters out of their construction branch,
     * where writes are dropped or flagged as defaults, and from then on the stamp setter throws.
     */
    ch_norberen_data_pojo_PojoLibraryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context into this proxy. The early return makes repeated calls
     * harmless, so the first injection wins. The caller must fill the context beforehand and clear
     * it afterwards, as newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the proxy must be built on the same thread that filled it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds PojoLibrary column info, which every creation site in
        // this class supplies.
        this.columnInfo = (PojoLibraryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PojoLibrary>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction reach the row. The
        // creation sites in this class pass false, while realm.createObjectInternal in the JSON
        // path is asked for true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the stamp column of the attached row. checkIfValid runs first, so a closed Realm or a
     * call from the wrong thread fails with an exception before any native access. A null key
     * comes back as null.
     */
    @Override
    public String realmGet$stamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stampColKey);
    }

    /**
     * stamp is the primary key, so it can only be chosen when the row is created. During
     * construction the call does nothing. Afterwards it checks the Realm and then always throws
     * RealmException, even when value equals the stored key.
     */
    @Override
    public void realmSet$stamp(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'stamp' cannot be changed after object was created.");
        }
    }

    /**
     * Reads building_stamp through the attached row. The column is not required, so null is a
     * normal result.
     */
    @Override
    public String realmGet$building_stamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.building_stampColKey);
    }

    /**
     * Has two modes. While the proxy is under construction, the value is written only if the
     * context accepted default values, and it goes straight to the table with the default flag
     * set. Once construction is finished, the Realm is checked and the value goes through the row.
     * In both modes null clears the column instead of being passed to setString.
     */
    @Override
    public void realmSet$building_stamp(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false the assignment is dropped, so values assigned during
            // construction never overwrite data already stored in an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is addressed through its table and object key because this branch writes
            // with the trailing true argument, which marks the value as a default.
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.building_stampColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.building_stampColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Null must take the setNull path; the schema marks this column as not required, so a
            // stored null is allowed.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.building_stampColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.building_stampColKey, value);
            }
        }
    }

    /**
     * Returns disciplines as stored; no parsing or trimming is done here.
     */
    @Override
    public String realmGet$disciplines() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.disciplinesColKey);
    }

    /**
     * Uses the same two-mode write as realmSet$building_stamp for the disciplines column. For
     * example, on a finished proxy inside a write, passing null leaves the column null, while
     * during construction with acceptDefaultValue false nothing is written at all.
     */
    @Override
    public void realmSet$disciplines(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.disciplinesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.disciplinesColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.disciplinesColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.disciplinesColKey, value);
            }
        }
    }

    /**
     * Returns null when no warning text was stored, since the column is nullable and nothing here
     * substitutes a default.
     */
    @Override
    public String realmGet$warning() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.warningColKey);
    }

    /**
     * Writes warning with the same construction and null rules as the other optional columns. The
     * setter adds no transaction check of its own and leaves that to the row write.
     */
    @Override
    public void realmSet$warning(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.warningColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.warningColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.warningColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.warningColKey, value);
            }
        }
    }

    /**
     * Returns the raw text of equipmentsJSON; the value is kept as a plain string, and nothing in
     * this class parses or checks it as JSON.
     */
    @Override
    public String realmGet$equipmentsJSON() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.equipmentsJSONColKey);
    }

    /**
     * Stores any string unchanged, including text that is not valid JSON. A Java null clears the
     * column instead of storing the text null.
     */
    @Override
    public void realmSet$equipmentsJSON(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.equipmentsJSONColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.equipmentsJSONColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.equipmentsJSONColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.equipmentsJSONColKey, value);
            }
        }
    }

    /**
     * Reads name from the row; toString also reads the value through this getter.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Follows the shared setter pattern. For example, setting name to Central on a finished proxy
     * calls setString on the row, while null calls setNull.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
            }
        }
    }

    /**
     * Returns phonesJSON exactly as it was last written by a setter, a JSON import or a bulk
     * insert.
     */
    @Override
    public String realmGet$phonesJSON() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phonesJSONColKey);
    }

    /**
     * When construction is under way and defaults are accepted, the write goes to the table and
     * carries the default flag; otherwise it goes through the row after checkIfValid.
     */
    @Override
    public void realmSet$phonesJSON(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phonesJSONColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phonesJSONColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.phonesJSONColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.phonesJSONColKey, value);
            }
        }
    }

    /**
     * Reads website_url; no format check is applied here, on read or on write.
     */
    @Override
    public String realmGet$website_url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.website_urlColKey);
    }

    /**
     * Stores website_url with the shared rules; a URL string is kept as plain text and null clears
     * the column.
     */
    @Override
    public void realmSet$website_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.website_urlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.website_urlColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.website_urlColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.website_urlColKey, value);
            }
        }
    }

    /**
     * Reads emailsJSON as a single string, whatever list it may encode.
     */
    @Override
    public String realmGet$emailsJSON() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailsJSONColKey);
    }

    /**
     * Same two-mode write for emailsJSON; when acceptDefaultValue is false during construction,
     * the stored value is kept unchanged.
     */
    @Override
    public void realmSet$emailsJSON(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailsJSONColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.emailsJSONColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.emailsJSONColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.emailsJSONColKey, value);
            }
        }
    }

    /**
     * Reads attendancesJSON, the last of the ten columns in schema order.
     */
    @Override
    public String realmGet$attendancesJSON() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.attendancesJSONColKey);
    }

    /**
     * Same two-mode write for attendancesJSON; outside construction a null value clears the column
     * through setNull.
     */
    @Override
    public void realmSet$attendancesJSON(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attendancesJSONColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.attendancesJSONColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.attendancesJSONColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.attendancesJSONColKey, value);
            }
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Describes the table Realm expects for PojoLibrary: ten string properties, with stamp as
     * primary key and none of them indexed or required, so every column, the key included, may
     * hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PojoLibrary", false, 10, 0);
        // The first boolean marks stamp as the primary key, and the next two mark it as neither
        // indexed nor required. That is why the lookups elsewhere also handle a null stamp.
        builder.addPersistedProperty(NO_ALIAS, "stamp", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "building_stamp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "disciplines", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "warning", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "equipmentsJSON", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "phonesJSON", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "website_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "emailsJSON", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "attendancesJSON", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a live schema; the accessors and bulk routines cast their
     * column info to this type.
     */
    public static PojoLibraryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoLibraryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PojoLibrary";
    }

    /**
     * Internal table name for PojoLibrary; it must match the name given to the schema builder and
     * to getObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PojoLibrary";
    }

    /**
     * Creates or updates a managed PojoLibrary from a JSONObject. With update true, an existing
     * row whose stamp matches is reused and only keys present in the JSON are written. Otherwise a
     * new object is created, and the JSON must then contain stamp. For example, {stamp:a,
     * name:null} with update true and a stored row a sets name to null and leaves every other
     * column untouched.
     */
    public static PojoLibrary createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded when a new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        PojoLibrary obj = null;
        if (update) {
            Table table = realm.getTable(PojoLibrary.class);
            final PojoLibraryColumnInfo columnInfo = (PojoLibraryColumnInfo) realm.getSchema().getColumnInfo(PojoLibrary.class);
            long pkColumnKey = columnInfo.stampColKey;
            long rowIndex = Table.NO_MATCH;
            // An explicit JSON null for stamp searches for the row whose key is null. A missing
            // stamp key also makes isNull return true, so it takes the same branch.
            if (json.isNull("stamp")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("stamp"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled with the matched row and acceptDefaultValue false, so
                    // the proxy attaches without writing defaults. The finally block clears the
                    // context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PojoLibrary.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_norberen_data_pojo_PojoLibraryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached only when no row was reused. A missing stamp is therefore accepted only when
            // update is true and a row with a null stamp already exists; in every other case it
            // throws.
            if (!json.has("stamp")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
            }
            if (json.isNull("stamp")) {
                // The key is supplied at creation because stamp cannot be set once the object
                // exists.
                obj = realm.createObjectInternal(PojoLibrary.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(PojoLibrary.class, json.getString("stamp"), true, excludeFields);
            }
        }

        // From here each known key is applied through the proxy setters, which now run in normal
        // mode; unknown keys in the JSON are ignored.
        final ch_norberen_data_pojo_PojoLibraryRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoLibraryRealmProxyInterface) obj;
        // A key that is present with null clears the column, a key with a value overwrites it, and
        // an absent key leaves the column alone. The same three-way rule applies to each field
        // below.
        if (json.has("building_stamp")) {
            if (json.isNull("building_stamp")) {
                objProxy.realmSet$building_stamp(null);
            } else {
                objProxy.realmSet$building_stamp((String) json.getString("building_stamp"));
            }
        }
        if (json.has("disciplines")) {
            if (json.isNull("disciplines")) {
                objProxy.realmSet$disciplines(null);
            } else {
                objProxy.realmSet$disciplines((String) json.getString("disciplines"));
            }
        }
        if (json.has("warning")) {
            if (json.isNull("warning")) {
                objProxy.realmSet$warning(null);
            } else {
                objProxy.realmSet$warning((String) json.getString("warning"));
            }
        }
        if (json.has("equipmentsJSON")) {
            if (json.isNull("equipmentsJSON")) {
                objProxy.realmSet$equipmentsJSON(null);
            } else {
                objProxy.realmSet$equipmentsJSON((String) json.getString("equipmentsJSON"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("phonesJSON")) {
            if (json.isNull("phonesJSON")) {
                objProxy.realmSet$phonesJSON(null);
            } else {
                objProxy.realmSet$phonesJSON((String) json.getString("phonesJSON"));
            }
        }
        if (json.has("website_url")) {
            if (json.isNull("website_url")) {
                objProxy.realmSet$website_url(null);
            } else {
                objProxy.realmSet$website_url((String) json.getString("website_url"));
            }
        }
        if (json.has("emailsJSON")) {
            if (json.isNull("emailsJSON")) {
                objProxy.realmSet$emailsJSON(null);
            } else {
                objProxy.realmSet$emailsJSON((String) json.getString("emailsJSON"));
            }
        }
        if (json.has("attendancesJSON")) {
            if (json.isNull("attendancesJSON")) {
                objProxy.realmSet$attendancesJSON(null);
            } else {
                objProxy.realmSet$attendancesJSON((String) json.getString("attendancesJSON"));
            }
        }
        // Returns the managed proxy, either the reused one or the newly created one.
        return obj;
    }

    /**
     * Streams a single JSON object into an unmanaged PojoLibrary and then hands it to
     * copyToRealmOrUpdate, so an existing row with the same stamp is overwritten instead of
     * duplicated. obj is unmanaged, so the setters here only fill Java fields.
     */
    public static PojoLibrary createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        PojoLibrary obj = new PojoLibrary();
        final ch_norberen_data_pojo_PojoLibraryRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoLibraryRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether stamp appeared at all. An explicit null still counts, so a null key is
        // accepted, while a missing key is rejected after the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("stamp")) {
                // nextString also accepts numeric tokens and returns their text, so a number is
                // stored as its decimal string. A null token must be consumed with skipValue
                // before the loop moves on.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stamp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stamp(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("building_stamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$building_stamp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$building_stamp(null);
                }
            } else if (name.equals("disciplines")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$disciplines((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$disciplines(null);
                }
            } else if (name.equals("warning")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$warning((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$warning(null);
                }
            } else if (name.equals("equipmentsJSON")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$equipmentsJSON((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$equipmentsJSON(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("phonesJSON")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$phonesJSON((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$phonesJSON(null);
                }
            } else if (name.equals("website_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$website_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$website_url(null);
                }
            } else if (name.equals("emailsJSON")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$emailsJSON((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$emailsJSON(null);
                }
            } else if (name.equals("attendancesJSON")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$attendancesJSON((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$attendancesJSON(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the reader is already past the object when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
        }
        // The caller receives the managed copy, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed PojoLibrary for object in this Realm. A live proxy from the same Realm
     * file comes back unchanged and one from another thread is rejected. Frozen proxies and
     * proxies from other files are copied like unmanaged objects. With update true, a row with a
     * matching stamp is overwritten via update; otherwise copy inserts a new row.
     */
    public static PojoLibrary copyOrUpdate(Realm realm, PojoLibraryColumnInfo columnInfo, PojoLibrary object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Thread ids are compared before paths, so even an object from the same file fails
                // if its Realm was opened on another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one call tree, so the same
        // source met twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoLibrary) cachedRealmObject;
        }
        PojoLibrary realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PojoLibrary.class);
            long pkColumnKey = columnInfo.stampColKey;
            String value = ((ch_norberen_data_pojo_PojoLibraryRealmProxyInterface) object).realmGet$stamp();
            long rowIndex = Table.NO_MATCH;
            // A null stamp is matched against the row whose key is null, in line with the nullable
            // primary key.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row to update, so the call falls through to copy; update itself stays true
                // and is passed on.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ch_norberen_data_pojo_PojoLibraryRealmProxy();
                    // The proxy is cached before update runs, so any later lookup of the same
                    // source in this operation returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts newObject's ten values as a new row in a single builder pass and returns a proxy for
     * it. The primary key is supplied together with the other values, so the row is created with
     * its key in place. A source already copied in the same call tree returns its cached copy
     * instead.
     */
    public static PojoLibrary copy(Realm realm, PojoLibraryColumnInfo columnInfo, PojoLibrary newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoLibrary) cachedRealmObject;
        }
        ch_norberen_data_pojo_PojoLibraryRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoLibraryRealmProxyInterface) newObject;
        Table table = realm.getTable(PojoLibrary.class);
        // flags are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.stampColKey, realmObjectSource.realmGet$stamp());
        builder.addString(columnInfo.building_stampColKey, realmObjectSource.realmGet$building_stamp());
        builder.addString(columnInfo.disciplinesColKey, realmObjectSource.realmGet$disciplines());
        builder.addString(columnInfo.warningColKey, realmObjectSource.realmGet$warning());
        builder.addString(columnInfo.equipmentsJSONColKey, realmObjectSource.realmGet$equipmentsJSON());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.phonesJSONColKey, realmObjectSource.realmGet$phonesJSON());
        builder.addString(columnInfo.website_urlColKey, realmObjectSource.realmGet$website_url());
        builder.addString(columnInfo.emailsJSONColKey, realmObjectSource.realmGet$emailsJSON());
        builder.addString(columnInfo.attendancesJSONColKey, realmObjectSource.realmGet$attendancesJSON());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy is attached to the new row through newProxyInstance, which fills and clears
        // the thread-local context around construction.
        io.realm.ch_norberen_data_pojo_PojoLibraryRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached so that later references to newObject in the same operation reuse this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row and returns its object key without creating a proxy. A live
     * proxy from the same file returns its own key without writing. If a row with the same stamp
     * exists, throwDuplicatePrimaryKeyException is called, so the existing row is reported and not
     * overwritten.
     */
    public static long insert(Realm realm, PojoLibrary object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoLibrary.class);
        // Native pointer for the static Table calls below, which address the row by object key
        // instead of through a Row.
        long tableNativePtr = table.getNativePtr();
        PojoLibraryColumnInfo columnInfo = (PojoLibraryColumnInfo) realm.getSchema().getColumnInfo(PojoLibrary.class);
        long pkColumnKey = columnInfo.stampColKey;
        ch_norberen_data_pojo_PojoLibraryRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoLibraryRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = objProxy.realmGet$stamp();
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
        // The key is recorded before the field writes so that callers and the batch variant can
        // recognise this object as already inserted.
        cache.put(object, rowIndex);
        // Null fields are skipped because the row was just created. The trailing false marks each
        // written value as explicitly set, not as a default.
        String realmGet$building_stamp = objProxy.realmGet$building_stamp();
        if (realmGet$building_stamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.building_stampColKey, rowIndex, realmGet$building_stamp, false);
        }
        String realmGet$disciplines = objProxy.realmGet$disciplines();
        if (realmGet$disciplines != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.disciplinesColKey, rowIndex, realmGet$disciplines, false);
        }
        String realmGet$warning = objProxy.realmGet$warning();
        if (realmGet$warning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.warningColKey, rowIndex, realmGet$warning, false);
        }
        String realmGet$equipmentsJSON = objProxy.realmGet$equipmentsJSON();
        if (realmGet$equipmentsJSON != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.equipmentsJSONColKey, rowIndex, realmGet$equipmentsJSON, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$phonesJSON = objProxy.realmGet$phonesJSON();
        if (realmGet$phonesJSON != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phonesJSONColKey, rowIndex, realmGet$phonesJSON, false);
        }
        String realmGet$website_url = objProxy.realmGet$website_url();
        if (realmGet$website_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.website_urlColKey, rowIndex, realmGet$website_url, false);
        }
        String realmGet$emailsJSON = objProxy.realmGet$emailsJSON();
        if (realmGet$emailsJSON != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailsJSONColKey, rowIndex, realmGet$emailsJSON, false);
        }
        String realmGet$attendancesJSON = objProxy.realmGet$attendancesJSON();
        if (realmGet$attendancesJSON != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attendancesJSONColKey, rowIndex, realmGet$attendancesJSON, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: column info and the table pointer are fetched once, and each object
     * not yet in cache is then written as in the single-object version. Repeats of one instance
     * are written once. A duplicate stamp stops the loop at that object, after the earlier objects
     * have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PojoLibrary.class);
        long tableNativePtr = table.getNativePtr();
        PojoLibraryColumnInfo columnInfo = (PojoLibraryColumnInfo) realm.getSchema().getColumnInfo(PojoLibrary.class);
        long pkColumnKey = columnInfo.stampColKey;
        PojoLibrary object = null;
        while (objects.hasNext()) {
            // Every element must be a PojoLibrary; any other model type fails this cast.
            object = (PojoLibrary) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy from the same Realm only has its existing key recorded, so
                        // later lookups through cache find it.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                ch_norberen_data_pojo_PojoLibraryRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoLibraryRealmProxyInterface) object;
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = objProxy.realmGet$stamp();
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
                String realmGet$building_stamp = objProxy.realmGet$building_stamp();
                if (realmGet$building_stamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.building_stampColKey, rowIndex, realmGet$building_stamp, false);
                }
                String realmGet$disciplines = objProxy.realmGet$disciplines();
                if (realmGet$disciplines != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.disciplinesColKey, rowIndex, realmGet$disciplines, false);
                }
                String realmGet$warning = objProxy.realmGet$warning();
                if (realmGet$warning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.warningColKey, rowIndex, realmGet$warning, false);
                }
                String realmGet$equipmentsJSON = objProxy.realmGet$equipmentsJSON();
                if (realmGet$equipmentsJSON != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.equipmentsJSONColKey, rowIndex, realmGet$equipmentsJSON, false);
                }
                String realmGet$name = objProxy.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$phonesJSON = objProxy.realmGet$phonesJSON();
                if (realmGet$phonesJSON != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phonesJSONColKey, rowIndex, realmGet$phonesJSON, false);
                }
                String realmGet$website_url = objProxy.realmGet$website_url();
                if (realmGet$website_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.website_urlColKey, rowIndex, realmGet$website_url, false);
                }
                String realmGet$emailsJSON = objProxy.realmGet$emailsJSON();
                if (realmGet$emailsJSON != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailsJSONColKey, rowIndex, realmGet$emailsJSON, false);
                }
                String realmGet$attendancesJSON = objProxy.realmGet$attendancesJSON();
                if (realmGet$attendancesJSON != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attendancesJSONColKey, rowIndex, realmGet$attendancesJSON, false);
                }
            }
        }
    }

    /**
     * Upsert form of insert: a matching stamp reuses that row instead of failing, and null fields
     * are written as null, so the row ends up mirroring object. For example, a stored row a with
     * name X and an object with stamp a and name null leave name null afterwards.
     */
    public static long insertOrUpdate(Realm realm, PojoLibrary object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoLibrary.class);
        long tableNativePtr = table.getNativePtr();
        PojoLibraryColumnInfo columnInfo = (PojoLibraryColumnInfo) realm.getSchema().getColumnInfo(PojoLibrary.class);
        long pkColumnKey = columnInfo.stampColKey;
        ch_norberen_data_pojo_PojoLibraryRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoLibraryRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = objProxy.realmGet$stamp();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // There is no duplicate check here; a row that is found is simply overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$building_stamp = objProxy.realmGet$building_stamp();
        if (realmGet$building_stamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.building_stampColKey, rowIndex, realmGet$building_stamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.building_stampColKey, rowIndex, false);
        }
        String realmGet$disciplines = objProxy.realmGet$disciplines();
        if (realmGet$disciplines != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.disciplinesColKey, rowIndex, realmGet$disciplines, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.disciplinesColKey, rowIndex, false);
        }
        String realmGet$warning = objProxy.realmGet$warning();
        if (realmGet$warning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.warningColKey, rowIndex, realmGet$warning, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.warningColKey, rowIndex, false);
        }
        String realmGet$equipmentsJSON = objProxy.realmGet$equipmentsJSON();
        if (realmGet$equipmentsJSON != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.equipmentsJSONColKey, rowIndex, realmGet$equipmentsJSON, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.equipmentsJSONColKey, rowIndex, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$phonesJSON = objProxy.realmGet$phonesJSON();
        if (realmGet$phonesJSON != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phonesJSONColKey, rowIndex, realmGet$phonesJSON, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phonesJSONColKey, rowIndex, false);
        }
        String realmGet$website_url = objProxy.realmGet$website_url();
        if (realmGet$website_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.website_urlColKey, rowIndex, realmGet$website_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.website_urlColKey, rowIndex, false);
        }
        String realmGet$emailsJSON = objProxy.realmGet$emailsJSON();
        if (realmGet$emailsJSON != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailsJSONColKey, rowIndex, realmGet$emailsJSON, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailsJSONColKey, rowIndex, false);
        }
        String realmGet$attendancesJSON = objProxy.realmGet$attendancesJSON();
        if (realmGet$attendancesJSON != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attendancesJSONColKey, rowIndex, realmGet$attendancesJSON, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attendancesJSONColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert. Two distinct
     * objects with the same stamp both write to one row, so the later object's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PojoLibrary.class);
        long tableNativePtr = table.getNativePtr();
        PojoLibraryColumnInfo columnInfo = (PojoLibraryColumnInfo) realm.getSchema().getColumnInfo(PojoLibrary.class);
        long pkColumnKey = columnInfo.stampColKey;
        PojoLibrary object = null;
        while (objects.hasNext()) {
            object = (PojoLibrary) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                ch_norberen_data_pojo_PojoLibraryRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoLibraryRealmProxyInterface) object;
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = objProxy.realmGet$stamp();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$building_stamp = objProxy.realmGet$building_stamp();
                if (realmGet$building_stamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.building_stampColKey, rowIndex, realmGet$building_stamp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.building_stampColKey, rowIndex, false);
                }
                String realmGet$disciplines = objProxy.realmGet$disciplines();
                if (realmGet$disciplines != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.disciplinesColKey, rowIndex, realmGet$disciplines, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.disciplinesColKey, rowIndex, false);
                }
                String realmGet$warning = objProxy.realmGet$warning();
                if (realmGet$warning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.warningColKey, rowIndex, realmGet$warning, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.warningColKey, rowIndex, false);
                }
                String realmGet$equipmentsJSON = objProxy.realmGet$equipmentsJSON();
                if (realmGet$equipmentsJSON != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.equipmentsJSONColKey, rowIndex, realmGet$equipmentsJSON, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.equipmentsJSONColKey, rowIndex, false);
                }
                String realmGet$name = objProxy.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$phonesJSON = objProxy.realmGet$phonesJSON();
                if (realmGet$phonesJSON != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phonesJSONColKey, rowIndex, realmGet$phonesJSON, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phonesJSONColKey, rowIndex, false);
                }
                String realmGet$website_url = objProxy.realmGet$website_url();
                if (realmGet$website_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.website_urlColKey, rowIndex, realmGet$website_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.website_urlColKey, rowIndex, false);
                }
                String realmGet$emailsJSON = objProxy.realmGet$emailsJSON();
                if (realmGet$emailsJSON != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailsJSONColKey, rowIndex, realmGet$emailsJSON, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailsJSONColKey, rowIndex, false);
                }
                String realmGet$attendancesJSON = objProxy.realmGet$attendancesJSON();
                if (realmGet$attendancesJSON != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attendancesJSONColKey, rowIndex, realmGet$attendancesJSON, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attendancesJSONColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged PojoLibrary holding the current values of realmObject. Past maxDepth, or
     * for a null object, the result is null. The cache maps each managed object to its copy and to
     * the shallowest depth it was copied at, so one managed object yields one copy.
     */
    public static PojoLibrary createDetachedCopy(PojoLibrary realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PojoLibrary unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PojoLibrary();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PojoLibrary)cachedObject.object;
            }
            // Reaching here means the object is met at a shallower depth than before, so the
            // cached copy is refilled and minDepth lowered. For example, an object first seen at
            // depth 3 and now met at 1 gets minDepth 1, and a later visit at depth 2 returns
            // early.
            unmanagedObject = (PojoLibrary) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ch_norberen_data_pojo_PojoLibraryRealmProxyInterface unmanagedCopy = (ch_norberen_data_pojo_PojoLibraryRealmProxyInterface) unmanagedObject;
        ch_norberen_data_pojo_PojoLibraryRealmProxyInterface realmSource = (ch_norberen_data_pojo_PojoLibraryRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Copy of all fields including the primary key
        unmanagedCopy.realmSet$stamp(realmSource.realmGet$stamp());
        // The values are read through the managed getters, so each read checks that the source
        // Realm is still usable.
        unmanagedCopy.realmSet$building_stamp(realmSource.realmGet$building_stamp());
        unmanagedCopy.realmSet$disciplines(realmSource.realmGet$disciplines());
        unmanagedCopy.realmSet$warning(realmSource.realmGet$warning());
        unmanagedCopy.realmSet$equipmentsJSON(realmSource.realmGet$equipmentsJSON());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$phonesJSON(realmSource.realmGet$phonesJSON());
        unmanagedCopy.realmSet$website_url(realmSource.realmGet$website_url());
        unmanagedCopy.realmSet$emailsJSON(realmSource.realmGet$emailsJSON());
        unmanagedCopy.realmSet$attendancesJSON(realmSource.realmGet$attendancesJSON());

        return unmanagedObject;
    }

    /**
     * Attaches a new proxy to row: the thread-local context is filled with realm, row and
     * PojoLibrary column info, the proxy is constructed, and the context is cleared.
     * acceptDefaultValue is false and no fields are excluded, so construction writes nothing to
     * the row.
     */
    static ch_norberen_data_pojo_PojoLibraryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PojoLibrary.class), false, Collections.<String> emptyList());
        io.realm.ch_norberen_data_pojo_PojoLibraryRealmProxy obj = new io.realm.ch_norberen_data_pojo_PojoLibraryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject, nulls included, and
     * returns realmObject. In this class copyOrUpdate calls it only after finding a row whose
     * stamp matches the source stamp added here.
     */
    static PojoLibrary update(Realm realm, PojoLibraryColumnInfo columnInfo, PojoLibrary realmObject, PojoLibrary newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ch_norberen_data_pojo_PojoLibraryRealmProxyInterface realmObjectTarget = (ch_norberen_data_pojo_PojoLibraryRealmProxyInterface) realmObject;
        ch_norberen_data_pojo_PojoLibraryRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoLibraryRealmProxyInterface) newObject;
        Table table = realm.getTable(PojoLibrary.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.stampColKey, realmObjectSource.realmGet$stamp());
        builder.addString(columnInfo.building_stampColKey, realmObjectSource.realmGet$building_stamp());
        builder.addString(columnInfo.disciplinesColKey, realmObjectSource.realmGet$disciplines());
        builder.addString(columnInfo.warningColKey, realmObjectSource.realmGet$warning());
        builder.addString(columnInfo.equipmentsJSONColKey, realmObjectSource.realmGet$equipmentsJSON());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.phonesJSONColKey, realmObjectSource.realmGet$phonesJSON());
        builder.addString(columnInfo.website_urlColKey, realmObjectSource.realmGet$website_url());
        builder.addString(columnInfo.emailsJSONColKey, realmObjectSource.realmGet$emailsJSON());
        builder.addString(columnInfo.attendancesJSONColKey, realmObjectSource.realmGet$attendancesJSON());
        // Writes the collected values onto the existing object instead of creating one; the flags
        // from copyOrUpdate take effect here.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, for example one whose row was deleted or whose Realm was closed,
        // yields fixed text instead of letting the getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form PojoLibrary = proxy[{stamp:a},{building_stamp:null},...], with
        // ten braced entries in schema order; null values print as the word null.
        StringBuilder stringBuilder = new StringBuilder("PojoLibrary = proxy[");
        stringBuilder.append("{stamp:");
        stringBuilder.append(realmGet$stamp() != null ? realmGet$stamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{building_stamp:");
        stringBuilder.append(realmGet$building_stamp() != null ? realmGet$building_stamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disciplines:");
        stringBuilder.append(realmGet$disciplines() != null ? realmGet$disciplines() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{warning:");
        stringBuilder.append(realmGet$warning() != null ? realmGet$warning() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{equipmentsJSON:");
        stringBuilder.append(realmGet$equipmentsJSON() != null ? realmGet$equipmentsJSON() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phonesJSON:");
        stringBuilder.append(realmGet$phonesJSON() != null ? realmGet$phonesJSON() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{website_url:");
        stringBuilder.append(realmGet$website_url() != null ? realmGet$website_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailsJSON:");
        stringBuilder.append(realmGet$emailsJSON() != null ? realmGet$emailsJSON() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendancesJSON:");
        stringBuilder.append(realmGet$attendancesJSON() != null ? realmGet$attendancesJSON() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the shared state to the static routines, which use its Realm path and row key to
     * recognise objects already managed by a given Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, the table name and the object key, three of the parts equals
        // compares, so equal proxies get equal hashes. Frozen state and version are left out, so
        // proxies that differ only in those share a hash but are not equal.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts from 17 and multiplies by 31 before adding each part; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves; key 5 contributes 5, and key
        // 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of exactly this proxy class can be equal; an unmanaged PojoLibrary
        // holding the same values is not.
        if (o == null || getClass() != o.getClass()) return false;
        ch_norberen_data_pojo_PojoLibraryRealmProxy aPojoLibrary = (ch_norberen_data_pojo_PojoLibraryRealmProxy)o;

        BaseRealm thisRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPojoLibrary.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely, so proxies on different Realm files are never equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both proxies must share frozen state and version, so proxies of one row taken from
        // different versions are unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPojoLibrary.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The last check: the same object key in the same table of the same Realm version means
        // the same stored object.
        if (proxyState.getRow$realm().getObjectKey() != aPojoLibrary.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
