/*
 * Maps PojoLibraryLoan objects onto rows of a Realm table and copies them between the unmanaged
 * and stored forms. Column keys are resolved once per schema into PojoLibraryLoanColumnInfo, and
 * each proxy reaches its row through a ProxyState filled from the thread-local object context,
 * which callers here set just before building a proxy and clear right after. The stamp column acts
 * as the primary key: every lookup path searches it, and a null stamp is matched through
 * findFirstNull. Static entry points import JSON, copy or update through OsObjectBuilder, insert
 * directly through native table calls, and produce detached unmanaged copies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoLibraryLoan;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
 * A PojoLibraryLoan subclass whose accessors read and write a table row instead of plain fields.
 * Instances in this class are only constructed while an object context is set on the current
 * thread, because the row and column keys come from that context rather than from constructor
 * arguments.
 */
public class ch_norberen_data_pojo_PojoLibraryLoanRealmProxy extends PojoLibraryLoan
    implements RealmObjectProxy, ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface {

    /**
     * Holds the column key of each of the ten persisted properties, so that accessors index the
     * row by key rather than looking columns up by name on every call. super(10) reserves room for
     * exactly those ten columns.
     */
    static final class PojoLibraryLoanColumnInfo extends ColumnInfo {
        long stampColKey;
        long titleColKey;
        long authorColKey;
        long deskColKey;
        long libraryColKey;
        long barcodeColKey;
        long dueDateColKey;
        long loanDateColKey;
        long publicationYearColKey;
        long processStatusColKey;

        /**
         * Resolves every key by name from the "PojoLibraryLoan" object schema, so that schema must
         * already contain all ten properties listed here. A renamed or missing property would
         * surface here rather than later in an accessor.
         */
        PojoLibraryLoanColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoLibraryLoan");
            this.stampColKey = addColumnDetails("stamp", "stamp", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.authorColKey = addColumnDetails("author", "author", objectSchemaInfo);
            this.deskColKey = addColumnDetails("desk", "desk", objectSchemaInfo);
            this.libraryColKey = addColumnDetails("library", "library", objectSchemaInfo);
            this.barcodeColKey = addColumnDetails("barcode", "barcode", objectSchemaInfo);
            this.dueDateColKey = addColumnDetails("dueDate", "dueDate", objectSchemaInfo);
            this.loanDateColKey = addColumnDetails("loanDate", "loanDate", objectSchemaInfo);
            this.publicationYearColKey = addColumnDetails("publicationYear", "publicationYear", objectSchemaInfo);
            this.processStatusColKey = addColumnDetails("processStatus", "processStatus", objectSchemaInfo);
        }

        /**
         * Builds a copy of another instance: the base constructor takes the shared column details
         * and the mutable flag, and copy(src, this) then fills in the ten typed key fields, which
         * the base class does not know about.
         */
        PojoLibraryLoanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PojoLibraryLoanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PojoLibraryLoanColumnInfo src = (PojoLibraryLoanColumnInfo) rawSrc;
            final PojoLibraryLoanColumnInfo dst = (PojoLibraryLoanColumnInfo) rawDst;
            dst.stampColKey = src.stampColKey;
            dst.titleColKey = src.titleColKey;
            dst.authorColKey = src.authorColKey;
            dst.deskColKey = src.deskColKey;
            dst.libraryColKey = src.libraryColKey;
            dst.barcodeColKey = src.barcodeColKey;
            dst.dueDateColKey = src.dueDateColKey;
            dst.loanDateColKey = src.loanDateColKey;
            dst.publicationYearColKey = src.publicationYearColKey;
            dst.processStatusColKey = src.processStatusColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences them
     * without a null check.
     */
    private PojoLibraryLoanColumnInfo columnInfo;
    private ProxyState<PojoLibraryLoan> proxyState;

    /**
     * The body assumes proxyState is already set; realm$injectObjectContext is the only method in
     * this class that assigns it, and it needs the thread-local context to be set at that point.
     */
    ch_norberen_data_pojo_PojoLibraryLoanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PojoLibraryLoanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PojoLibraryLoan>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$stamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stampColKey);
    }

    /**
     * While the proxy is being built the call is ignored. Afterwards it always throws once the
     * Realm is valid, so a stored row's stamp never changes; to use a new stamp, a new object has
     * to be created.
     */
    public void realmSet$stamp(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'stamp' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Works in two phases. During construction the value is written only if the context allowed
     * default values, and then through the table-level setter with the default flag set to true;
     * the contexts set in this class pass false, so such writes are dropped on those paths. After
     * construction the Realm is checked and the row is written directly. In both phases a null
     * value goes to setNull rather than setString, for example realmSet$title(null) leaves the
     * column null instead of an empty string.
     */
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.titleColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.titleColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$author() {
        // Same pattern as realmGet$title, reading the author column key resolved in columnInfo.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.authorColKey);
    }

    /**
     * Same two-phase rule as realmSet$title: dropped during construction unless default values are
     * accepted, otherwise a validity check followed by setNull or setString on the author column.
     */
    public void realmSet$author(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.authorColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.authorColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authorColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.authorColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$desk() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deskColKey);
    }

    /**
     * Follows the realmSet$title pattern for the desk column; null is stored as a null column
     * value.
     */
    public void realmSet$desk(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.deskColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.deskColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deskColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deskColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$library() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.libraryColKey);
    }

    /**
     * Follows the realmSet$title pattern for the library column, including the construction-time
     * branch that writes through the table with the default flag.
     */
    public void realmSet$library(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.libraryColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.libraryColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.libraryColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.libraryColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$barcode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.barcodeColKey);
    }

    /**
     * Follows the realmSet$title pattern for the barcode column; barcode has no uniqueness rule
     * here, only stamp is searched for duplicates.
     */
    public void realmSet$barcode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.barcodeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.barcodeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.barcodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.barcodeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$dueDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dueDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dueDateColKey);
    }

    /**
     * Same two-phase rule as the string setters, but non-null values go through setDate, so the
     * Date is stored as a timestamp.
     */
    public void realmSet$dueDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.dueDateColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setDate(columnInfo.dueDateColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dueDateColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dueDateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$loanDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.loanDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.loanDateColKey);
    }

    /**
     * Mirrors realmSet$dueDate for the loanDate column, including null mapping to setNull.
     */
    public void realmSet$loanDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.loanDateColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setDate(columnInfo.loanDateColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loanDateColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.loanDateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$publicationYear() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.publicationYearColKey);
    }

    /**
     * Follows the realmSet$title pattern; the year is stored as a string column, with null kept as
     * null.
     */
    public void realmSet$publicationYear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.publicationYearColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.publicationYearColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.publicationYearColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.publicationYearColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$processStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.processStatusColKey);
    }

    /**
     * Follows the realmSet$title pattern for the processStatus column.
     */
    public void realmSet$processStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.processStatusColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.processStatusColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.processStatusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.processStatusColKey, value);
        }
    }

    /**
     * Describes the table layout expected for this model: the 10 passed to the builder matches the
     * ten properties added below. Only stamp passes true in the first flag, which fits its use as
     * the key that the lookup methods search and that realmSet$stamp refuses to change. All
     * properties other than the two DATE ones are STRING.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PojoLibraryLoan", false, 10, 0);
        builder.addPersistedProperty("", "stamp", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "author", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "desk", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "library", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "barcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dueDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "loanDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "publicationYear", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "processStatus", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info from a live schema; the constructor resolves the key of each
     * property by name.
     */
    public static PojoLibraryLoanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoLibraryLoanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PojoLibraryLoan";
    }

    /**
     * Binds or creates the row, then applies only the keys present in the JSON. With update true,
     * the stamp is looked up first; org.json's isNull is also true for a missing key, so a JSON
     * without stamp searches for the row with a null stamp. If nothing is found, a new row is
     * created with the JSON stamp, and an absent stamp key throws. Example:
     * {"stamp":"A1","title":"X"} with an existing row A1 only rewrites title; fields missing from
     * the JSON keep their stored values, while an explicit null clears them.
     */
    public static PojoLibraryLoan createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        PojoLibraryLoan obj = null;
        if (update) {
            Table table = realm.getTable(PojoLibraryLoan.class);
            long pkColumnKey = ((PojoLibraryLoanColumnInfo) realm.getSchema().getColumnInfo(PojoLibraryLoan.class)).stampColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("stamp")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("stamp"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only for the constructor call and cleared in finally, so
                    // a failing construction does not leave this row in the thread-local context
                    // for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PojoLibraryLoan.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_norberen_data_pojo_PojoLibraryLoanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("stamp")) {
                if (json.isNull("stamp")) {
                    // A present but null stamp creates the row with a null primary key.
                    obj = (io.realm.ch_norberen_data_pojo_PojoLibraryLoanRealmProxy) realm.createObjectInternal(PojoLibraryLoan.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ch_norberen_data_pojo_PojoLibraryLoanRealmProxy) realm.createObjectInternal(PojoLibraryLoan.class, json.getString("stamp"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
            }
        }

        // obj is a managed proxy here, so each setter below writes straight to the row rather than
        // to a field.
        final ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) obj;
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
        if (json.has("desk")) {
            if (json.isNull("desk")) {
                objProxy.realmSet$desk(null);
            } else {
                objProxy.realmSet$desk((String) json.getString("desk"));
            }
        }
        if (json.has("library")) {
            if (json.isNull("library")) {
                objProxy.realmSet$library(null);
            } else {
                objProxy.realmSet$library((String) json.getString("library"));
            }
        }
        if (json.has("barcode")) {
            if (json.isNull("barcode")) {
                objProxy.realmSet$barcode(null);
            } else {
                objProxy.realmSet$barcode((String) json.getString("barcode"));
            }
        }
        if (json.has("dueDate")) {
            if (json.isNull("dueDate")) {
                objProxy.realmSet$dueDate(null);
            } else {
                // Dates may arrive as a string, parsed by JsonUtils.stringToDate, or as a number
                // read with getLong as milliseconds since the epoch; for example 86400000 becomes
                // one day after the epoch. A value that is neither makes getLong throw
                // JSONException.
                Object timestamp = json.get("dueDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dueDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dueDate(new Date(json.getLong("dueDate")));
                }
            }
        }
        if (json.has("loanDate")) {
            if (json.isNull("loanDate")) {
                objProxy.realmSet$loanDate(null);
            } else {
                Object timestamp = json.get("loanDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$loanDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$loanDate(new Date(json.getLong("loanDate")));
                }
            }
        }
        if (json.has("publicationYear")) {
            if (json.isNull("publicationYear")) {
                objProxy.realmSet$publicationYear(null);
            } else {
                objProxy.realmSet$publicationYear((String) json.getString("publicationYear"));
            }
        }
        if (json.has("processStatus")) {
            if (json.isNull("processStatus")) {
                objProxy.realmSet$processStatus(null);
            } else {
                objProxy.realmSet$processStatus((String) json.getString("processStatus"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static PojoLibraryLoan createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // obj is a plain PojoLibraryLoan, not a proxy, so these setters go to the model class
        // itself and nothing touches the Realm until the final copy.
        final PojoLibraryLoan obj = new PojoLibraryLoan();
        final ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("stamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stamp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stamp(null);
                }
                // Set for a null stamp too, so {"stamp":null} passes the check below and is stored
                // with a null key.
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
            } else if (name.equals("desk")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$desk((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$desk(null);
                }
            } else if (name.equals("library")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$library((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$library(null);
                }
            } else if (name.equals("barcode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$barcode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$barcode(null);
                }
            } else if (name.equals("dueDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dueDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only numbers above -1 are applied: 0 sets the epoch itself, while -5 leaves
                    // dueDate as the unmanaged object already had it. Any token that is neither
                    // NULL nor NUMBER is read as a string and parsed.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dueDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$dueDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("loanDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$loanDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same rule as dueDate: a negative number leaves loanDate untouched and 0 or
                    // more becomes a Date of that many milliseconds.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$loanDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$loanDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("publicationYear")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$publicationYear((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$publicationYear(null);
                }
            } else if (name.equals("processStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$processStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$processStatus(null);
                }
            } else {
                // Skipping the value of an unknown name keeps the reader aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
        }
        // Storing happens only after endObject, so a stream that ends early throws before anything
        // is written.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row: the constructor picks up the realm, row and column
     * info via realm$injectObjectContext, and clearing afterwards keeps later constructions on
     * this thread from reusing this row.
     */
    static ch_norberen_data_pojo_PojoLibraryLoanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PojoLibraryLoan.class), false, Collections.<String> emptyList());
        io.realm.ch_norberen_data_pojo_PojoLibraryLoanRealmProxy obj = new io.realm.ch_norberen_data_pojo_PojoLibraryLoanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Decides between returning, reusing, updating and copying. A live proxy from a Realm on
     * another thread is rejected, and one already stored in a Realm with the same path is returned
     * unchanged. An object already in the cache yields its earlier result, so one object reached
     * twice is only stored once. With update true and an existing row with the same stamp, that
     * row is updated; otherwise a new row is built by copy.
     */
    public static PojoLibraryLoan copyOrUpdate(Realm realm, PojoLibraryLoanColumnInfo columnInfo,
            PojoLibraryLoan object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Comparing thread ids comes before the path check, so even an object from the
                // same file but another thread is refused with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoLibraryLoan) cachedRealmObject;
        } else {
            PojoLibraryLoan realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(PojoLibraryLoan.class);
                long pkColumnKey = columnInfo.stampColKey;
                long rowIndex = Table.NO_MATCH;
                String value = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$stamp();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnKey);
                } else {
                    rowIndex = table.findFirstString(pkColumnKey, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No row with this stamp, so the call falls through to copy even though update
                    // was requested.
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.ch_norberen_data_pojo_PojoLibraryLoanRealmProxy();
                        // The proxy is cached before update runs, so any later reference to the
                        // same source object in this call resolves to this row.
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
     * Creates a new row from the values of an unmanaged object. All ten values, key included, are
     * collected in the builder and written in one createNewObject call; newProxyInstance then
     * binds a proxy to that row, and caching it under the source object avoids a second copy of
     * the same object.
     */
    public static PojoLibraryLoan copy(Realm realm, PojoLibraryLoanColumnInfo columnInfo,
            PojoLibraryLoan newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoLibraryLoan) cachedRealmObject;
        }

        ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface unmanagedSource = (ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) newObject;

        Table table = realm.getTable(PojoLibraryLoan.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.stampColKey, unmanagedSource.realmGet$stamp());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.authorColKey, unmanagedSource.realmGet$author());
        builder.addString(columnInfo.deskColKey, unmanagedSource.realmGet$desk());
        builder.addString(columnInfo.libraryColKey, unmanagedSource.realmGet$library());
        builder.addString(columnInfo.barcodeColKey, unmanagedSource.realmGet$barcode());
        builder.addDate(columnInfo.dueDateColKey, unmanagedSource.realmGet$dueDate());
        builder.addDate(columnInfo.loanDateColKey, unmanagedSource.realmGet$loanDate());
        builder.addString(columnInfo.publicationYearColKey, unmanagedSource.realmGet$publicationYear());
        builder.addString(columnInfo.processStatusColKey, unmanagedSource.realmGet$processStatus());

        io.realm.ch_norberen_data_pojo_PojoLibraryLoanRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Writes one object directly through native table calls and returns its object key. An object
     * already stored in a Realm with the same path returns its existing key with nothing written.
     * If a row with the same stamp exists, throwDuplicatePrimaryKeyException throws; for example,
     * inserting stamp "A" twice fails on the second call. Null fields are skipped, leaving the new
     * row's defaults in place.
     */
    public static long insert(Realm realm, PojoLibraryLoan object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoLibraryLoan.class);
        // The raw native pointer lets the static Table.native* calls below write without going
        // through a Table wrapper per column.
        long tableNativePtr = table.getNativePtr();
        PojoLibraryLoanColumnInfo columnInfo = (PojoLibraryLoanColumnInfo) realm.getSchema().getColumnInfo(PojoLibraryLoan.class);
        long pkColumnKey = columnInfo.stampColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$stamp();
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
        // The key is cached before any column is written, so callers can map the object to its row
        // even if a later write throws.
        cache.put(object, rowIndex);
        String realmGet$title = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$author = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$author();
        if (realmGet$author != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorColKey, rowIndex, realmGet$author, false);
        }
        String realmGet$desk = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$desk();
        if (realmGet$desk != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deskColKey, rowIndex, realmGet$desk, false);
        }
        String realmGet$library = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$library();
        if (realmGet$library != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.libraryColKey, rowIndex, realmGet$library, false);
        }
        String realmGet$barcode = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, rowIndex, realmGet$barcode, false);
        }
        Date realmGet$dueDate = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$dueDate();
        if (realmGet$dueDate != null) {
            // getTime supplies the timestamp in milliseconds since the epoch, the form
            // nativeSetTimestamp takes here.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dueDateColKey, rowIndex, realmGet$dueDate.getTime(), false);
        }
        Date realmGet$loanDate = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$loanDate();
        if (realmGet$loanDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.loanDateColKey, rowIndex, realmGet$loanDate.getTime(), false);
        }
        String realmGet$publicationYear = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$publicationYear();
        if (realmGet$publicationYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicationYearColKey, rowIndex, realmGet$publicationYear, false);
        }
        String realmGet$processStatus = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$processStatus();
        if (realmGet$processStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.processStatusColKey, rowIndex, realmGet$processStatus, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, column info and key column are fetched once for the whole
     * iterator. Objects already in the cache are skipped, stored objects of the same Realm path
     * only record their key, and a duplicate stamp throws partway through, after earlier objects
     * have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PojoLibraryLoan.class);
        long tableNativePtr = table.getNativePtr();
        PojoLibraryLoanColumnInfo columnInfo = (PojoLibraryLoanColumnInfo) realm.getSchema().getColumnInfo(PojoLibraryLoan.class);
        long pkColumnKey = columnInfo.stampColKey;
        PojoLibraryLoan object = null;
        while (objects.hasNext()) {
            object = (PojoLibraryLoan) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$stamp();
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
                String realmGet$title = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }
                String realmGet$author = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$author();
                if (realmGet$author != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authorColKey, rowIndex, realmGet$author, false);
                }
                String realmGet$desk = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$desk();
                if (realmGet$desk != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deskColKey, rowIndex, realmGet$desk, false);
                }
                String realmGet$library = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$library();
                if (realmGet$library != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.libraryColKey, rowIndex, realmGet$library, false);
                }
                String realmGet$barcode = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$barcode();
                if (realmGet$barcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, rowIndex, realmGet$barcode, false);
                }
                Date realmGet$dueDate = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$dueDate();
                if (realmGet$dueDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dueDateColKey, rowIndex, realmGet$dueDate.getTime(), false);
                }
                Date realmGet$loanDate = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$loanDate();
                if (realmGet$loanDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.loanDateColKey, rowIndex, realmGet$loanDate.getTime(), false);
                }
                String realmGet$publicationYear = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$publicationYear();
                if (realmGet$publicationYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.publicationYearColKey, rowIndex, realmGet$publicationYear, false);
                }
                String realmGet$processStatus = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$processStatus();
                if (realmGet$processStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.processStatusColKey, rowIndex, realmGet$processStatus, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same stamp is reused instead of throwing, and
     * every non-key column is rewritten. Null values are written with nativeSetNull because the
     * row may still hold old data: a row with title "Old" updated from an object whose title is
     * null ends with a null title.
     */
    public static long insertOrUpdate(Realm realm, PojoLibraryLoan object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoLibraryLoan.class);
        long tableNativePtr = table.getNativePtr();
        PojoLibraryLoanColumnInfo columnInfo = (PojoLibraryLoanColumnInfo) realm.getSchema().getColumnInfo(PojoLibraryLoan.class);
        long pkColumnKey = columnInfo.stampColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$stamp();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created only when no row holds this stamp; otherwise rowIndex keeps the
            // found row and is overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$author = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$author();
        if (realmGet$author != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorColKey, rowIndex, realmGet$author, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorColKey, rowIndex, false);
        }
        String realmGet$desk = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$desk();
        if (realmGet$desk != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deskColKey, rowIndex, realmGet$desk, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deskColKey, rowIndex, false);
        }
        String realmGet$library = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$library();
        if (realmGet$library != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.libraryColKey, rowIndex, realmGet$library, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.libraryColKey, rowIndex, false);
        }
        String realmGet$barcode = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, rowIndex, realmGet$barcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeColKey, rowIndex, false);
        }
        Date realmGet$dueDate = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$dueDate();
        if (realmGet$dueDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dueDateColKey, rowIndex, realmGet$dueDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dueDateColKey, rowIndex, false);
        }
        Date realmGet$loanDate = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$loanDate();
        if (realmGet$loanDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.loanDateColKey, rowIndex, realmGet$loanDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loanDateColKey, rowIndex, false);
        }
        String realmGet$publicationYear = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$publicationYear();
        if (realmGet$publicationYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicationYearColKey, rowIndex, realmGet$publicationYear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publicationYearColKey, rowIndex, false);
        }
        String realmGet$processStatus = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$processStatus();
        if (realmGet$processStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.processStatusColKey, rowIndex, realmGet$processStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.processStatusColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that shares one table lookup and column info across all
     * objects. The cache check means each distinct object is written at most once per call, and
     * stored objects of the same Realm path only record their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PojoLibraryLoan.class);
        long tableNativePtr = table.getNativePtr();
        PojoLibraryLoanColumnInfo columnInfo = (PojoLibraryLoanColumnInfo) realm.getSchema().getColumnInfo(PojoLibraryLoan.class);
        long pkColumnKey = columnInfo.stampColKey;
        PojoLibraryLoan object = null;
        while (objects.hasNext()) {
            object = (PojoLibraryLoan) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$stamp();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }
                String realmGet$author = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$author();
                if (realmGet$author != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authorColKey, rowIndex, realmGet$author, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.authorColKey, rowIndex, false);
                }
                String realmGet$desk = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$desk();
                if (realmGet$desk != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deskColKey, rowIndex, realmGet$desk, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deskColKey, rowIndex, false);
                }
                String realmGet$library = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$library();
                if (realmGet$library != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.libraryColKey, rowIndex, realmGet$library, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.libraryColKey, rowIndex, false);
                }
                String realmGet$barcode = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$barcode();
                if (realmGet$barcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, rowIndex, realmGet$barcode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.barcodeColKey, rowIndex, false);
                }
                Date realmGet$dueDate = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$dueDate();
                if (realmGet$dueDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dueDateColKey, rowIndex, realmGet$dueDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dueDateColKey, rowIndex, false);
                }
                Date realmGet$loanDate = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$loanDate();
                if (realmGet$loanDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.loanDateColKey, rowIndex, realmGet$loanDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.loanDateColKey, rowIndex, false);
                }
                String realmGet$publicationYear = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$publicationYear();
                if (realmGet$publicationYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.publicationYearColKey, rowIndex, realmGet$publicationYear, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.publicationYearColKey, rowIndex, false);
                }
                String realmGet$processStatus = ((ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) object).realmGet$processStatus();
                if (realmGet$processStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.processStatusColKey, rowIndex, realmGet$processStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.processStatusColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy, or null when realmObject is null or currentDepth exceeds
     * maxDepth. The cache keeps one copy per source: if it was made at depth 2 and the object is
     * reached again at depth 3, the cached copy is returned as is; reached at depth 1, the same
     * copy is refilled and its minDepth lowered to 1. This model has no link fields, so the depth
     * only decides whether this one object is copied.
     */
    public static PojoLibraryLoan createDetachedCopy(PojoLibraryLoan realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PojoLibraryLoan unmanagedObject;
        if (cachedObject == null) {
            // Created new unmanaged object and put it in the cache
            unmanagedObject = new PojoLibraryLoan();
            // The entry is cached before its fields are filled, so a repeated reference during
            // this call finds the same unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PojoLibraryLoan)cachedObject.object;
            }
            unmanagedObject = (PojoLibraryLoan)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface unmanagedCopy = (ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) unmanagedObject;
        ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface realmSource = (ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) realmObject;
        Realm objectContextRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every field is read through the managed getters, so the source must belong to a valid
        // Realm or checkIfValid fails here.
        unmanagedCopy.realmSet$stamp(realmSource.realmGet$stamp());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$author(realmSource.realmGet$author());
        unmanagedCopy.realmSet$desk(realmSource.realmGet$desk());
        unmanagedCopy.realmSet$library(realmSource.realmGet$library());
        unmanagedCopy.realmSet$barcode(realmSource.realmGet$barcode());
        unmanagedCopy.realmSet$dueDate(realmSource.realmGet$dueDate());
        unmanagedCopy.realmSet$loanDate(realmSource.realmGet$loanDate());
        unmanagedCopy.realmSet$publicationYear(realmSource.realmGet$publicationYear());
        unmanagedCopy.realmSet$processStatus(realmSource.realmGet$processStatus());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with all ten values from newObject, key included, through
     * updateExistingTopLevelObject, and returns the same proxy that was passed in. The flags given
     * to the builder come straight from the caller, which is copyOrUpdate in this class.
     */
    static PojoLibraryLoan update(Realm realm, PojoLibraryLoanColumnInfo columnInfo,
            PojoLibraryLoan realmObject, PojoLibraryLoan newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface realmObjectTarget = (ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) realmObject;
        ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface) newObject;
        Table table = realm.getTable(PojoLibraryLoan.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.stampColKey, realmObjectSource.realmGet$stamp());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.authorColKey, realmObjectSource.realmGet$author());
        builder.addString(columnInfo.deskColKey, realmObjectSource.realmGet$desk());
        builder.addString(columnInfo.libraryColKey, realmObjectSource.realmGet$library());
        builder.addString(columnInfo.barcodeColKey, realmObjectSource.realmGet$barcode());
        builder.addDate(columnInfo.dueDateColKey, realmObjectSource.realmGet$dueDate());
        builder.addDate(columnInfo.loanDateColKey, realmObjectSource.realmGet$loanDate());
        builder.addString(columnInfo.publicationYearColKey, realmObjectSource.realmGet$publicationYear());
        builder.addString(columnInfo.processStatusColKey, realmObjectSource.realmGet$processStatus());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * An invalid object prints "Invalid object" instead of reaching getters that would fail.
     * Otherwise each field is printed in braces, for example PojoLibraryLoan =
     * proxy[{stamp:A1},{title:null},...], with dates shown through Date.toString.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PojoLibraryLoan = proxy[");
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
        stringBuilder.append("{desk:");
        stringBuilder.append(realmGet$desk() != null ? realmGet$desk() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{library:");
        stringBuilder.append(realmGet$library() != null ? realmGet$library() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcode:");
        stringBuilder.append(realmGet$barcode() != null ? realmGet$barcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dueDate:");
        stringBuilder.append(realmGet$dueDate() != null ? realmGet$dueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loanDate:");
        stringBuilder.append(realmGet$loanDate() != null ? realmGet$loanDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publicationYear:");
        stringBuilder.append(realmGet$publicationYear() != null ? realmGet$publicationYear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{processStatus:");
        stringBuilder.append(realmGet$processStatus() != null ? realmGet$processStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key with the usual 31 multiplier; the key is
     * folded to an int by XOR of its halves, so key 5 contributes 5. Proxies that compare equal
     * share all three values and so hash equally.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the Realm path, the frozen state, the Realm
     * version, the table name and the object key. So two proxies of the same row are equal, but a
     * frozen and a live proxy of that row are not, nor are two proxies read at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ch_norberen_data_pojo_PojoLibraryLoanRealmProxy aPojoLibraryLoan = (ch_norberen_data_pojo_PojoLibraryLoanRealmProxy)o;

        BaseRealm otherRealm = aPojoLibraryLoan.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aPojoLibraryLoan.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPojoLibraryLoan.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Gives the internal table name as a compile-time constant, the same text that
     * getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PojoLibraryLoan";
    }
}
