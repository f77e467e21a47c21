/*
 * Maps PojoFee objects onto rows of the Realm table named "PojoFee", with PojoFeeColumnInfo
 * holding one column key for each of the nine persisted fields. Instance accessors read and write
 * the proxy's current row through ProxyState, which realm$injectObjectContext fills from the
 * thread-local BaseRealm.objectContext; callers must set that context, construct the proxy, then
 * clear it. Static methods create or update rows from a JSONObject or a streaming JsonReader,
 * bring unmanaged objects in through copyOrUpdate, copy and update, write rows directly with
 * native table calls in the insert and insertOrUpdate variants, and build unmanaged snapshots in
 * createDetachedCopy. The int field key is the primary key: lookups by it decide between creating
 * and updating a row, and it cannot be changed once the row exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoFee;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed PojoFee whose accessors all go to the stored row rather than the inherited fields, so
 * an instance works only once its proxyState and columnInfo have been set from the object context.
 */
@SuppressWarnings("all")
public class ch_norberen_data_pojo_PojoFeeRealmProxy extends PojoFee
    implements RealmObjectProxy, ch_norberen_data_pojo_PojoFeeRealmProxyInterface {

    /**
     * Resolves, by property name in the "PojoFee" object schema, the opaque long column key used
     * for each of the nine fields; every row read and write in the outer class passes one of these
     * keys.
     */
    static final class PojoFeeColumnInfo extends ColumnInfo {
        /**
         * Column key of the integer primary key, also used by findFirstLong and nativeFindFirstInt
         * when deciding whether a matching row already exists.
         */
        long keyColKey;
        long balanceColKey;
        long bvrRefColKey;
        long dueAmountColKey;
        long payedAmountColKey;
        long paymentDeadlineColKey;
        long nameColKey;
        long accountNumberColKey;
        long accountAddressColKey;

        /**
         * super(9) sizes the base for nine columns, matching the nine addColumnDetails calls here
         * and the nine properties in createExpectedObjectSchemaInfo; a new field has to be added
         * in all of these places and in copy(ColumnInfo, ColumnInfo).
         */
        PojoFeeColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoFee");
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.balanceColKey = addColumnDetails("balance", "balance", objectSchemaInfo);
            this.bvrRefColKey = addColumnDetails("bvrRef", "bvrRef", objectSchemaInfo);
            this.dueAmountColKey = addColumnDetails("dueAmount", "dueAmount", objectSchemaInfo);
            this.payedAmountColKey = addColumnDetails("payedAmount", "payedAmount", objectSchemaInfo);
            this.paymentDeadlineColKey = addColumnDetails("paymentDeadline", "paymentDeadline", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.accountNumberColKey = addColumnDetails("accountNumber", "accountNumber", objectSchemaInfo);
            this.accountAddressColKey = addColumnDetails("accountAddress", "accountAddress", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean): the base constructor copies its own
         * state and mutability, then copy(src, this) copies the nine column keys of this class.
         */
        PojoFeeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a duplicate of this column info with the requested mutability, carrying over
         * all nine keys through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PojoFeeColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to PojoFeeColumnInfo, so passing any other ColumnInfo subclass
         * throws ClassCastException; a key field left out here would stay at the long default of 0
         * in the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PojoFeeColumnInfo src = (PojoFeeColumnInfo) rawSrc;
            final PojoFeeColumnInfo dst = (PojoFeeColumnInfo) rawDst;
            dst.keyColKey = src.keyColKey;
            dst.balanceColKey = src.balanceColKey;
            dst.bvrRefColKey = src.bvrRefColKey;
            dst.dueAmountColKey = src.dueAmountColKey;
            dst.payedAmountColKey = src.payedAmountColKey;
            dst.paymentDeadlineColKey = src.paymentDeadlineColKey;
            dst.nameColKey = src.nameColKey;
            dst.accountNumberColKey = src.accountNumberColKey;
            dst.accountAddressColKey = src.accountAddressColKey;
        }
    }

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext and null until then; every getter and setter dereferences it.
     */
    private PojoFeeColumnInfo columnInfo;
    /**
     * Links the proxy to its Realm and row; null until realm$injectObjectContext runs, after which
     * it is never replaced because that method returns early on a non-null state.
     */
    private ProxyState<PojoFee> proxyState;

    /**
     * Marks construction as finished, so from here on the setters write through the row and key
     * changes throw. The body dereferences proxyState, so it must already hold the state filled by
     * realm$injectObjectContext; every construction site in this class sets
     * BaseRealm.objectContext just before calling new.
     */
    ch_norberen_data_pojo_PojoFeeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context into a new ProxyState. The null check makes later calls no-ops,
     * so the context present at the first call is the one the proxy keeps; callers clear the
     * context afterwards so the next proxy on this thread does not pick up the same row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PojoFeeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PojoFee>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm can still be used on this thread before reading; the stored long is
     * narrowed to int, so only values within int range read back unchanged.
     */
    @Override
    public int realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.keyColKey);
    }

    /**
     * While the proxy is under construction the call is ignored, so an assignment to key during
     * construction cannot overwrite the primary key the row was created with. After construction
     * any call, even with the current value, throws RealmException once the validity check passes.
     */
    @Override
    public void realmSet$key(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    /**
     * Reads the required integer column and narrows it to int like realmGet$key.
     */
    @Override
    public int realmGet$balance() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.balanceColKey);
    }

    /**
     * Two phases: under construction, the value is written only if the context accepts default
     * values, through the table with the default flag set to true; when the context does not
     * accept them, as in newProxyInstance and the update path, the value is dropped so a row being
     * wrapped keeps its stored data. After construction the Realm is checked and the row is
     * written directly.
     */
    @Override
    public void realmSet$balance(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.balanceColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.balanceColKey, value);
    }

    /**
     * Returns the optional string column; the schema declares bvrRef as not required, so the
     * stored value may be null.
     */
    @Override
    public String realmGet$bvrRef() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bvrRefColKey);
    }

    /**
     * Follows the two-phase pattern of realmSet$balance, with a null value sent to setNull in both
     * phases instead of setString, since bvrRef is an optional column.
     */
    @Override
    public void realmSet$bvrRef(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.bvrRefColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.bvrRefColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bvrRefColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bvrRefColKey, value);
    }

    /**
     * Reads the required double column; no null handling is needed since the schema marks it
     * required.
     */
    @Override
    public double realmGet$dueAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.dueAmountColKey);
    }

    /**
     * Same two-phase pattern as realmSet$balance, writing a double; under construction it is
     * written only when default values are accepted.
     */
    @Override
    public void realmSet$dueAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.dueAmountColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.dueAmountColKey, value);
    }

    /**
     * Reads the required double column for payedAmount directly from the current row.
     */
    @Override
    public double realmGet$payedAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.payedAmountColKey);
    }

    /**
     * Same two-phase pattern as realmSet$dueAmount, applied to the payedAmount column.
     */
    @Override
    public void realmSet$payedAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.payedAmountColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.payedAmountColKey, value);
    }

    /**
     * Tests isNull first and returns null, so getDate is only reached when a date is actually
     * stored in this optional column.
     */
    @Override
    public Date realmGet$paymentDeadline() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.paymentDeadlineColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.paymentDeadlineColKey);
    }

    /**
     * Two-phase pattern of realmSet$balance; null goes to setNull and a non-null Date to setDate,
     * in both the construction phase and afterwards.
     */
    @Override
    public void realmSet$paymentDeadline(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.paymentDeadlineColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDate(columnInfo.paymentDeadlineColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentDeadlineColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.paymentDeadlineColKey, value);
    }

    /**
     * Returns the optional name string, which may be null per the schema.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Same null-aware two-phase pattern as realmSet$bvrRef, applied to the name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.nameColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Returns the optional accountNumber string, which may be null.
     */
    @Override
    public String realmGet$accountNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.accountNumberColKey);
    }

    /**
     * Same null-aware two-phase pattern as realmSet$bvrRef, applied to the accountNumber column.
     */
    @Override
    public void realmSet$accountNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.accountNumberColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.accountNumberColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountNumberColKey, value);
    }

    /**
     * Returns the optional accountAddress string, which may be null.
     */
    @Override
    public String realmGet$accountAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.accountAddressColKey);
    }

    /**
     * Same null-aware two-phase pattern as realmSet$bvrRef, applied to the accountAddress column.
     */
    @Override
    public void realmSet$accountAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.accountAddressColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.accountAddressColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountAddressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountAddressColKey, value);
    }

    /**
     * Describes the table the code expects: nine persisted properties and zero computed ones,
     * matching the counts given to the builder. key is the single primary key and nothing is
     * indexed; key, balance, dueAmount and payedAmount are required, while bvrRef,
     * paymentDeadline, name, accountNumber and accountAddress are optional, which is why only
     * those five setters and writers handle null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PojoFee", false, 9, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("", "key", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "balance", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "bvrRef", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dueAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "payedAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "paymentDeadline", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "accountNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "accountAddress", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built by the static initialiser of expectedObjectSchemaInfo, so
     * repeated calls share one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh set of column keys against the given schema; the constructor looks up the
     * "PojoFee" object schema inside it.
     */
    public static PojoFeeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoFeeColumnInfo(schemaInfo);
    }

    /**
     * Yields "PojoFee", the same name used for the schema lookup in PojoFeeColumnInfo and for the
     * builder in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * With update set and a non-null JSON key, first searches the key column; a hit is wrapped as
     * a proxy with default values off. Without a hit, or without update, a new object is created
     * with the JSON key as primary key, which requires a "key" entry. Each other field is applied
     * only when present in the JSON, so absent fields keep their stored or default values. A JSON
     * null on balance, dueAmount or payedAmount throws IllegalArgumentException after the object
     * has already been found or created.
     */
    public static PojoFee createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        ch_norberen_data_pojo_PojoFeeRealmProxy objProxy = null;
        if (update) {
            Table table = realm.getTable(PojoFee.class);
            // -1 is what the check below treats as "no row found"; it stays -1 when the JSON key
            // is null, so a null key never leads to an update.
            long pkColumnKey = -1L;
            PojoFeeColumnInfo columnInfo = (PojoFeeColumnInfo) realm.getSchema().getColumnInfo(PojoFee.class);
            long colKey = columnInfo.keyColKey;
            if (!json.isNull("key")) {
                // Example: {"key": 7} searches the key column for 7; a matching row's object key
                // replaces -1 and the existing row is used.
                pkColumnKey = table.findFirstLong(colKey, json.getLong("key"));
            }
            if (pkColumnKey != -1L) {
                // The row and column info are staged in the thread-local context only around the
                // constructor call, and cleared in finally so a failing construction does not
                // leave this row attached for the next proxy made on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(pkColumnKey), realm.getSchema().getColumnInfo(PojoFee.class), false, Collections.<String> emptyList());
                    objProxy = new ch_norberen_data_pojo_PojoFeeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (objProxy == null) {
            // has and isNull are checked separately: a missing "key" throws, while an explicit
            // null passes null as the primary key to createObjectInternal.
            if (!json.has("key")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
            if (json.isNull("key")) {
                objProxy = (ch_norberen_data_pojo_PojoFeeRealmProxy) realm.createObjectInternal(PojoFee.class, null, true, Collections.<String>emptyList());
            } else {
                objProxy = (ch_norberen_data_pojo_PojoFeeRealmProxy) realm.createObjectInternal(PojoFee.class, json.getInt("key"), true, Collections.<String>emptyList());
            }
        }

        // From here both the found and the newly created object are filled through the same
        // interface setters, which write straight to the row because construction has finished.
        final ch_norberen_data_pojo_PojoFeeRealmProxyInterface objProxyInterface = (ch_norberen_data_pojo_PojoFeeRealmProxyInterface) objProxy;
        if (json.has("balance")) {
            if (json.isNull("balance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'balance' to null.");
            } else {
                objProxyInterface.realmSet$balance((int) json.getInt("balance"));
            }
        }
        if (json.has("bvrRef")) {
            if (json.isNull("bvrRef")) {
                objProxyInterface.realmSet$bvrRef(null);
            } else {
                objProxyInterface.realmSet$bvrRef((String) json.getString("bvrRef"));
            }
        }
        if (json.has("dueAmount")) {
            if (json.isNull("dueAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dueAmount' to null.");
            } else {
                objProxyInterface.realmSet$dueAmount((double) json.getDouble("dueAmount"));
            }
        }
        if (json.has("payedAmount")) {
            if (json.isNull("payedAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'payedAmount' to null.");
            } else {
                objProxyInterface.realmSet$payedAmount((double) json.getDouble("payedAmount"));
            }
        }
        if (json.has("paymentDeadline")) {
            if (json.isNull("paymentDeadline")) {
                objProxyInterface.realmSet$paymentDeadline(null);
            } else {
                // A string value is parsed with JsonUtils.stringToDate; anything else is read as a
                // long count of milliseconds since the epoch, so 86400000 becomes one day after
                // the epoch.
                Object timestamp = json.get("paymentDeadline");
                if (timestamp instanceof String) {
                    objProxyInterface.realmSet$paymentDeadline(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxyInterface.realmSet$paymentDeadline(new Date(json.getLong("paymentDeadline")));
                }
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxyInterface.realmSet$name(null);
            } else {
                objProxyInterface.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("accountNumber")) {
            if (json.isNull("accountNumber")) {
                objProxyInterface.realmSet$accountNumber(null);
            } else {
                objProxyInterface.realmSet$accountNumber((String) json.getString("accountNumber"));
            }
        }
        if (json.has("accountAddress")) {
            if (json.isNull("accountAddress")) {
                objProxyInterface.realmSet$accountAddress(null);
            } else {
                objProxyInterface.realmSet$accountAddress((String) json.getString("accountAddress"));
            }
        }
        return objProxy;
    }

    /**
     * Reads the fields into an unmanaged PojoFee and only then passes it to copyToRealmOrUpdate,
     * so nothing reaches the Realm until the whole object has been read without error. Names are
     * matched exactly and unknown ones are skipped. A null on key, balance, dueAmount or
     * payedAmount throws, and a key that never appears is reported only after endObject.
     */
    public static PojoFee createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final PojoFee obj = new PojoFee();
        // obj is a plain PojoFee, so the setters called through this interface are PojoFee's own
        // implementations, not the proxy overrides above with their construction and Realm checks.
        final ch_norberen_data_pojo_PojoFeeRealmProxyInterface objProxyInterface = (ch_norberen_data_pojo_PojoFeeRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left past the
                    // value rather than on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
                } else {
                    objProxyInterface.realmSet$key((int) reader.nextInt());
                    // Recorded because the key may arrive in any position among the fields; the
                    // check after the loop depends on it.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("balance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'balance' to null.");
                } else {
                    objProxyInterface.realmSet$balance((int) reader.nextInt());
                }
            } else if (name.equals("bvrRef")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxyInterface.realmSet$bvrRef(null);
                } else {
                    objProxyInterface.realmSet$bvrRef((String) reader.nextString());
                }
            } else if (name.equals("dueAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dueAmount' to null.");
                } else {
                    objProxyInterface.realmSet$dueAmount((double) reader.nextDouble());
                }
            } else if (name.equals("payedAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'payedAmount' to null.");
                } else {
                    objProxyInterface.realmSet$payedAmount((double) reader.nextDouble());
                }
            } else if (name.equals("paymentDeadline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxyInterface.realmSet$paymentDeadline(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxyInterface.realmSet$paymentDeadline(new Date(timestamp));
                    }
                } else {
                    objProxyInterface.realmSet$paymentDeadline((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxyInterface.realmSet$name(null);
                } else {
                    objProxyInterface.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("accountNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxyInterface.realmSet$accountNumber(null);
                } else {
                    objProxyInterface.realmSet$accountNumber((String) reader.nextString());
                }
            } else if (name.equals("accountAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxyInterface.realmSet$accountAddress(null);
                } else {
                    objProxyInterface.realmSet$accountAddress((String) reader.nextString());
                }
            } else {
                // Unrecognised names have their value skipped whole, so nested objects or arrays
                // under unknown keys do not disturb the loop.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, since key may be the last field in
        // the stream.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // The returned object is the managed result of copyToRealmOrUpdate, not the unmanaged obj
        // built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row of otherRealm as a proxy by staging it in the thread-local context,
     * constructing, then clearing; copy uses this to return a proxy for the row it has just
     * created.
     */
    static ch_norberen_data_pojo_PojoFeeRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(PojoFee.class), false, Collections.<String>emptyList());
        ch_norberen_data_pojo_PojoFeeRealmProxy obj = new ch_norberen_data_pojo_PojoFeeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Objects already managed by a live Realm with the same file path are returned unchanged,
     * while a managed object from a Realm on another thread throws; frozen objects skip this check
     * and are copied. An object already handled in this pass is returned from cache so repeated
     * references map to one row. With update, a row with the same key is searched; a hit is
     * wrapped and passed to update, a miss falls back to copy.
     */
    public static PojoFee copyOrUpdate(Realm realm, PojoFeeColumnInfo columnInfo, PojoFee object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them in this pass; a hit returns
        // that proxy without touching the table.
        RealmObjectProxy realmObjectCopy = (RealmObjectProxy) cache.get(object);
        if (realmObjectCopy != null) {
            return (PojoFee) realmObjectCopy;
        }

        ch_norberen_data_pojo_PojoFeeRealmProxy objProxy = null;
        if (update) {
            Table table = realm.getTable(PojoFee.class);
            long pkColumnKey = columnInfo.keyColKey;
            // Searches the primary key column for the source object's key; despite the variable
            // name, the result is the matching row's object key or Table.NO_MATCH.
            long colKey = table.findFirstLong(pkColumnKey, ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface) object).realmGet$key());
            if (colKey == Table.NO_MATCH) {
                // No row holds this key, so update is turned off and copy below creates a new row
                // instead.
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    objProxy = new ch_norberen_data_pojo_PojoFeeRealmProxy();
                    // The proxy is cached against the source before the overwrite in update, so
                    // later references to the same source in this pass resolve to this row.
                    cache.put(object, objProxy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (update) {
            return update(realm, columnInfo, objProxy, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Gathers all nine values from newObject, key included, into an OsObjectBuilder and creates
     * the row with one createNewObject call. The new row is wrapped by newProxyInstance and cached
     * against the source, so a second reference to the same source in this pass returns the same
     * proxy rather than a second row.
     */
    public static PojoFee copy(Realm realm, PojoFeeColumnInfo columnInfo, PojoFee newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoFee) cachedRealmObject;
        }

        ch_norberen_data_pojo_PojoFeeRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoFeeRealmProxyInterface) newObject;

        Table table = realm.getTable(PojoFee.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all fields
        builder.addInteger(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addInteger(columnInfo.balanceColKey, realmObjectSource.realmGet$balance());
        builder.addString(columnInfo.bvrRefColKey, realmObjectSource.realmGet$bvrRef());
        builder.addDouble(columnInfo.dueAmountColKey, realmObjectSource.realmGet$dueAmount());
        builder.addDouble(columnInfo.payedAmountColKey, realmObjectSource.realmGet$payedAmount());
        builder.addDate(columnInfo.paymentDeadlineColKey, realmObjectSource.realmGet$paymentDeadline());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.accountNumberColKey, realmObjectSource.realmGet$accountNumber());
        builder.addString(columnInfo.accountAddressColKey, realmObjectSource.realmGet$accountAddress());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        ch_norberen_data_pojo_PojoFeeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object with native table calls and returns its row's object key, without creating
     * a proxy. An object managed by a live Realm with the same file path just returns its existing
     * key. If a row with the same key exists, throwDuplicatePrimaryKeyException is called;
     * otherwise a row is created with that key and the other columns are filled, skipping null
     * strings and dates, so those columns keep whatever the new row starts with.
     */
    public static long insert(Realm realm, PojoFee object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoFee.class);
        long tableNativePtr = table.getNativePtr();
        PojoFeeColumnInfo columnInfo = (PojoFeeColumnInfo) realm.getSchema().getColumnInfo(PojoFee.class);
        long pkColumnKey = columnInfo.keyColKey;
        long colKey = Table.NO_MATCH;
        Integer primaryKeyValue = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface) object).realmGet$key();
        if (primaryKeyValue != null) {
            colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface) object).realmGet$key());
        }
        if (colKey == Table.NO_MATCH) {
            // Creates the row with its primary key already set, so key is never written separately
            // afterwards.
            colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface) object).realmGet$key());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording source to object key lets the bulk insert variant see this object as done and
        // skip it.
        cache.put(object, colKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.balanceColKey, colKey, ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$balance(), false);
        String realmGet$bvrRef = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$bvrRef();
        if (realmGet$bvrRef != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bvrRefColKey, colKey, realmGet$bvrRef, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.dueAmountColKey, colKey, ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$dueAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.payedAmountColKey, colKey, ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$payedAmount(), false);
        Date realmGet$paymentDeadline = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$paymentDeadline();
        if (realmGet$paymentDeadline != null) {
            // Dates are stored as a timestamp from getTime, in milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.paymentDeadlineColKey, colKey, realmGet$paymentDeadline.getTime(), false);
        }
        String realmGet$name = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, colKey, realmGet$name, false);
        }
        String realmGet$accountNumber = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$accountNumber();
        if (realmGet$accountNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountNumberColKey, colKey, realmGet$accountNumber, false);
        }
        String realmGet$accountAddress = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$accountAddress();
        if (realmGet$accountAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountAddressColKey, colKey, realmGet$accountAddress, false);
        }
        return colKey;
    }

    /**
     * Applies the same steps as the single insert to each object, resolving the table, its native
     * pointer and the column keys once for the whole batch. Objects already in cache are skipped,
     * so a source that appears twice in the iterator is written only once. Managed objects of the
     * same file are cached under their existing object key without writing anything.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PojoFee.class);
        long tableNativePtr = table.getNativePtr();
        PojoFeeColumnInfo columnInfo = (PojoFeeColumnInfo) realm.getSchema().getColumnInfo(PojoFee.class);
        long pkColumnKey = columnInfo.keyColKey;
        PojoFee object = null;
        while (objects.hasNext()) {
            object = (PojoFee) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long colKey = Table.NO_MATCH;
                Integer primaryKeyValue = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface) object).realmGet$key();
                if (primaryKeyValue != null) {
                    colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface) object).realmGet$key());
                }
                if (colKey == Table.NO_MATCH) {
                    // A new row is created only when nothing matched; a match goes to
                    // throwDuplicatePrimaryKeyException.
                    colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface) object).realmGet$key());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, colKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.balanceColKey, colKey, ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$balance(), false);
                String realmGet$bvrRef = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$bvrRef();
                if (realmGet$bvrRef != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bvrRefColKey, colKey, realmGet$bvrRef, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.dueAmountColKey, colKey, ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$dueAmount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.payedAmountColKey, colKey, ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$payedAmount(), false);
                Date realmGet$paymentDeadline = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$paymentDeadline();
                if (realmGet$paymentDeadline != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.paymentDeadlineColKey, colKey, realmGet$paymentDeadline.getTime(), false);
                }
                String realmGet$name = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, colKey, realmGet$name, false);
                }
                String realmGet$accountNumber = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$accountNumber();
                if (realmGet$accountNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountNumberColKey, colKey, realmGet$accountNumber, false);
                }
                String realmGet$accountAddress = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$accountAddress();
                if (realmGet$accountAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountAddressColKey, colKey, realmGet$accountAddress, false);
                }
            }
        }
    }

    /**
     * Like the single insert, except that a key already present reuses that row instead of
     * throwing, and every column is written. Null strings and dates are written as explicit nulls,
     * so values left from the row's earlier state are cleared: an existing row with a stored name
     * and an object whose name is null ends with name null.
     */
    public static long insertOrUpdate(Realm realm, PojoFee object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoFee.class);
        long tableNativePtr = table.getNativePtr();
        PojoFeeColumnInfo columnInfo = (PojoFeeColumnInfo) realm.getSchema().getColumnInfo(PojoFee.class);
        long pkColumnKey = columnInfo.keyColKey;
        long colKey = Table.NO_MATCH;
        Integer primaryKeyValue = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface) object).realmGet$key();
        if (primaryKeyValue != null) {
            colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface) object).realmGet$key());
        }
        if (colKey == Table.NO_MATCH) {
            // Only reached when no row holds this key; otherwise colKey already points at the
            // existing row that is overwritten below.
            colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface) object).realmGet$key());
        }
        cache.put(object, colKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.balanceColKey, colKey, ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$balance(), false);
        String realmGet$bvrRef = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$bvrRef();
        if (realmGet$bvrRef != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bvrRefColKey, colKey, realmGet$bvrRef, false);
        } else {
            // Writing null here, rather than skipping as insert does, is what clears an old value
            // when an existing row is reused.
            Table.nativeSetNull(tableNativePtr, columnInfo.bvrRefColKey, colKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.dueAmountColKey, colKey, ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$dueAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.payedAmountColKey, colKey, ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$payedAmount(), false);
        Date realmGet$paymentDeadline = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$paymentDeadline();
        if (realmGet$paymentDeadline != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.paymentDeadlineColKey, colKey, realmGet$paymentDeadline.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentDeadlineColKey, colKey, false);
        }
        String realmGet$name = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, colKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, colKey, false);
        }
        String realmGet$accountNumber = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$accountNumber();
        if (realmGet$accountNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountNumberColKey, colKey, realmGet$accountNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountNumberColKey, colKey, false);
        }
        String realmGet$accountAddress = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$accountAddress();
        if (realmGet$accountAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountAddressColKey, colKey, realmGet$accountAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountAddressColKey, colKey, false);
        }
        return colKey;
    }

    /**
     * Batch form of insertOrUpdate: column keys are resolved once, objects already in cache are
     * skipped, managed objects of the same file are cached under their existing object key, and
     * each remaining object creates or reuses the row for its key with every column written, nulls
     * included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PojoFee.class);
        long tableNativePtr = table.getNativePtr();
        PojoFeeColumnInfo columnInfo = (PojoFeeColumnInfo) realm.getSchema().getColumnInfo(PojoFee.class);
        long pkColumnKey = columnInfo.keyColKey;
        PojoFee object = null;
        while (objects.hasNext()) {
            object = (PojoFee) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long colKey = Table.NO_MATCH;
                Integer primaryKeyValue = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface) object).realmGet$key();
                if (primaryKeyValue != null) {
                    colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface) object).realmGet$key());
                }
                if (colKey == Table.NO_MATCH) {
                    colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface) object).realmGet$key());
                }
                cache.put(object, colKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.balanceColKey, colKey, ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$balance(), false);
                String realmGet$bvrRef = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$bvrRef();
                if (realmGet$bvrRef != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bvrRefColKey, colKey, realmGet$bvrRef, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bvrRefColKey, colKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.dueAmountColKey, colKey, ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$dueAmount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.payedAmountColKey, colKey, ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$payedAmount(), false);
                Date realmGet$paymentDeadline = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$paymentDeadline();
                if (realmGet$paymentDeadline != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.paymentDeadlineColKey, colKey, realmGet$paymentDeadline.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentDeadlineColKey, colKey, false);
                }
                String realmGet$name = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, colKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, colKey, false);
                }
                String realmGet$accountNumber = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$accountNumber();
                if (realmGet$accountNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountNumberColKey, colKey, realmGet$accountNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountNumberColKey, colKey, false);
                }
                String realmGet$accountAddress = ((ch_norberen_data_pojo_PojoFeeRealmProxyInterface)object).realmGet$accountAddress();
                if (realmGet$accountAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountAddressColKey, colKey, realmGet$accountAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountAddressColKey, colKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged PojoFee holding the row's current values and returns null for a null
     * input or when currentDepth exceeds maxDepth. The cache records the smallest depth at which
     * each copy was made: a request at that depth or deeper returns the cached copy as is, while a
     * shallower one refills it and lowers minDepth. Example: cached at depth 2, then asked at
     * depth 1, the copy is refilled and minDepth becomes 1; asked again at 3, the cached copy is
     * returned untouched.
     */
    public static PojoFee createDetachedCopy(PojoFee realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PojoFee unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PojoFee();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (PojoFee) cachedObject.object;
            }
            unmanagedObject = (PojoFee) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedCopy is a plain PojoFee, so these setters are PojoFee's own and the key guard
        // of the proxy does not stop the key from being copied.
        ch_norberen_data_pojo_PojoFeeRealmProxyInterface unmanagedCopy = (ch_norberen_data_pojo_PojoFeeRealmProxyInterface) unmanagedObject;
        ch_norberen_data_pojo_PojoFeeRealmProxyInterface realmSource = (ch_norberen_data_pojo_PojoFeeRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$balance(realmSource.realmGet$balance());
        unmanagedCopy.realmSet$bvrRef(realmSource.realmGet$bvrRef());
        unmanagedCopy.realmSet$dueAmount(realmSource.realmGet$dueAmount());
        unmanagedCopy.realmSet$payedAmount(realmSource.realmGet$payedAmount());
        unmanagedCopy.realmSet$paymentDeadline(realmSource.realmGet$paymentDeadline());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$accountNumber(realmSource.realmGet$accountNumber());
        unmanagedCopy.realmSet$accountAddress(realmSource.realmGet$accountAddress());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with all nine values from newObject using
     * updateExistingTopLevelObject, then returns the same realmObject. key is part of the builder
     * too; when reached from copyOrUpdate, the row was found by newObject's key, so the key
     * written matches the one already stored.
     */
    static PojoFee update(Realm realm, PojoFeeColumnInfo columnInfo, PojoFee realmObject, PojoFee newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ch_norberen_data_pojo_PojoFeeRealmProxyInterface realmObjectTarget = (ch_norberen_data_pojo_PojoFeeRealmProxyInterface) realmObject;
        ch_norberen_data_pojo_PojoFeeRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoFeeRealmProxyInterface) newObject;
        Table table = realm.getTable(PojoFee.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addInteger(columnInfo.balanceColKey, realmObjectSource.realmGet$balance());
        builder.addString(columnInfo.bvrRefColKey, realmObjectSource.realmGet$bvrRef());
        builder.addDouble(columnInfo.dueAmountColKey, realmObjectSource.realmGet$dueAmount());
        builder.addDouble(columnInfo.payedAmountColKey, realmObjectSource.realmGet$payedAmount());
        builder.addDate(columnInfo.paymentDeadlineColKey, realmObjectSource.realmGet$paymentDeadline());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.accountNumberColKey, realmObjectSource.realmGet$accountNumber());
        builder.addString(columnInfo.accountAddressColKey, realmObjectSource.realmGet$accountAddress());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid reports false, rather than letting the
     * getters throw. Otherwise every field is listed in schema order with nulls shown as "null",
     * for example PojoFee = proxy[{key:7},{balance:0},{bvrRef:null},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PojoFee = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balance:");
        stringBuilder.append(realmGet$balance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bvrRef:");
        stringBuilder.append(realmGet$bvrRef() != null ? realmGet$bvrRef() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dueAmount:");
        stringBuilder.append(realmGet$dueAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payedAmount:");
        stringBuilder.append(realmGet$payedAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentDeadline:");
        stringBuilder.append(realmGet$paymentDeadline() != null ? realmGet$paymentDeadline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountNumber:");
        stringBuilder.append(realmGet$accountNumber() != null ? realmGet$accountNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountAddress:");
        stringBuilder.append(realmGet$accountAddress() != null ? realmGet$accountAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the shared state that copyOrUpdate, insert and insertOrUpdate read to detect objects
     * already managed by a Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, table name and row object key with the usual 31 multiplier,
     * starting from 17, so proxies that equals treats as equal hash alike. Field values play no
     * part, so the hash stays fixed while the row's data changes. The long key is folded to an int
     * by XOR of its upper and lower 32 bits, so key 1 contributes 1.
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
     * Identity of the stored row, not field values, decides equality: both proxies must share the
     * Realm file path, frozen state, shared-Realm version, table name and row object key. Two
     * proxies of the same row read at different versions, or one frozen and one live, are
     * therefore unequal, even with identical values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so an unmanaged PojoFee is never equal to a
        // proxy of this class.
        if (o == null || getClass() != o.getClass()) return false;

        ch_norberen_data_pojo_PojoFeeRealmProxy aPoJoFee = (ch_norberen_data_pojo_PojoFeeRealmProxy)o;

        BaseRealm otherRealm = aPoJoFee.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPoJoFee.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPoJoFee.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises; static initialisation finishes before
     * getExpectedObjectSchemaInfo can be called from outside, so it never returns null.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the schema class name "PojoFee", the string returned by getSimpleClassName and
     * matching the name used in the schema lookups above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PojoFee";
    }
}
