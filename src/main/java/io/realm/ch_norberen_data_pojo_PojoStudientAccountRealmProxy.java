/*
 * Backs the PojoStudientAccount model with a Realm row: getters and setters read and write twelve
 * columns through a shared ProxyState, using column keys that PojoStudientAccountColumnInfo
 * resolves from the schema. Static helpers move whole object graphs between plain objects, JSON
 * and the database, through copyOrUpdate/copy/update, insert, insertOrUpdate and the two JSON
 * readers, and recurse into the proxies of the linked exam, grade, attestation, card, QR code and
 * fee classes. Identity maps passed as cache get each object's row before its links are written,
 * so shared or circular references resolve to one row. A proxy is built only while a thread-local
 * object context holds realm, row and column info, and setters branch on whether construction is
 * still running.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoAttestation;
import ch.norberen.data.pojo.PojoExam;
import ch.norberen.data.pojo.PojoFee;
import ch.norberen.data.pojo.PojoGrade;
import ch.norberen.data.pojo.PojoQRCode;
import ch.norberen.data.pojo.PojoStudentCard;
import ch.norberen.data.pojo.PojoStudientAccount;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass that stands in for the model once it lives in a Realm: its realmGet$/realmSet$
 * overrides go through the row held in proxyState instead of Java fields, and the interface it
 * implements is what the static helpers cast to when they read values from either a managed proxy
 * or a plain unmanaged PojoStudientAccount.
 */
public class ch_norberen_data_pojo_PojoStudientAccountRealmProxy extends PojoStudientAccount
        implements RealmObjectProxy, ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface {

    /**
     * Holds the native column key of each persisted field of the PojoStudientAccount table. Keys
     * are looked up once by column name and then passed to every row read and write, so an
     * instance only fits rows of the table whose schema it was built from.
     */
    static final class PojoStudientAccountColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; besides the accessors, copyOrUpdate, both insert
         * variants, both insertOrUpdate variants and the JSON update path use it to search for an
         * existing row.
         */
        long identifierColKey;
        long nameColKey;
        long emailColKey;
        long icalColKey;
        /**
         * exams, grades, attestations and qr_codes are list-of-link columns: they are opened with
         * getModelList or new OsList rather than read as single values.
         */
        long examsColKey;
        long gradesColKey;
        long attestationsColKey;
        long facultiesJSONColKey;
        long upnColKey;
        /**
         * card and fee are single-link columns: they are read with isNullLink and getLink and
         * written with setLink, nativeSetLink or nullifyLink, and hold either one object key or no
         * link.
         */
        long cardColKey;
        long qr_codesColKey;
        long feeColKey;

        /**
         * Builds the keys from a concrete schema. The size 12 handed to super matches the twelve
         * addColumnDetails calls below, so adding a persisted field means adding a call here, a
         * key field, a line in copy(src, dst) and raising that number together.
         */
        PojoStudientAccountColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoStudientAccount");
            // addColumnDetails takes the Java field name and the column name, identical for every
            // field here, looks the column up in the object schema and returns the key stored in
            // the matching field.
            this.identifierColKey = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.icalColKey = addColumnDetails("ical", "ical", objectSchemaInfo);
            this.examsColKey = addColumnDetails("exams", "exams", objectSchemaInfo);
            this.gradesColKey = addColumnDetails("grades", "grades", objectSchemaInfo);
            this.attestationsColKey = addColumnDetails("attestations", "attestations", objectSchemaInfo);
            this.facultiesJSONColKey = addColumnDetails("facultiesJSON", "facultiesJSON", objectSchemaInfo);
            this.upnColKey = addColumnDetails("upn", "upn", objectSchemaInfo);
            this.cardColKey = addColumnDetails("card", "card", objectSchemaInfo);
            this.qr_codesColKey = addColumnDetails("qr_codes", "qr_codes", objectSchemaInfo);
            this.feeColKey = addColumnDetails("fee", "fee", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the mutable flag goes to the ColumnInfo base, and
         * the key values are then taken over field by field through copy(src, dst) rather than
         * being looked up again.
         */
        PojoStudientAccountColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives a caller its own instance with the same keys and the requested mutability, so
         * later changes made to one instance through copy(src, dst) do not show up in the other.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PojoStudientAccountColumnInfo(this, mutable);
        }

        /**
         * Overwrites each key in dst with the one in src. Both casts throw ClassCastException if
         * either argument is a different ColumnInfo subclass, and any key field left out of this
         * list would keep its old value in copies.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PojoStudientAccountColumnInfo src = (PojoStudientAccountColumnInfo) rawSrc;
            final PojoStudientAccountColumnInfo dst = (PojoStudientAccountColumnInfo) rawDst;
            dst.identifierColKey = src.identifierColKey;
            dst.nameColKey = src.nameColKey;
            dst.emailColKey = src.emailColKey;
            dst.icalColKey = src.icalColKey;
            dst.examsColKey = src.examsColKey;
            dst.gradesColKey = src.gradesColKey;
            dst.attestationsColKey = src.attestationsColKey;
            dst.facultiesJSONColKey = src.facultiesJSONColKey;
            dst.upnColKey = src.upnColKey;
            dst.cardColKey = src.cardColKey;
            dst.qr_codesColKey = src.qr_codesColKey;
            dst.feeColKey = src.feeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then only handed out by
     * getExpectedObjectSchemaInfo, so every caller shares one description instead of rebuilding
     * it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the row's table; assigned together with proxyState in
     * realm$injectObjectContext and used by every accessor to address a column of the row.
     */
    private PojoStudientAccountColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and exclusion list for this proxy. It has no
     * initializer, which matters: subclass field initializers run after the superclass
     * constructor, so one here would wipe a value set during super() before the constructor body
     * dereferences it.
     */
    private ProxyState<PojoStudientAccount> proxyState;
    /**
     * Cached list wrappers, one per list column: each stays null until its getter is first called
     * and then keeps the same live RealmList for the life of the proxy.
     */
    private RealmList<PojoExam> examsRealmList;
    private RealmList<PojoGrade> gradesRealmList;
    private RealmList<PojoAttestation> attestationsRealmList;
    private RealmList<PojoQRCode> qr_codesRealmList;

    /**
     * The body dereferences proxyState without assigning it, so the field must already have been
     * filled from the thread's object context while the superclass constructor ran. Marking
     * construction finished switches every realmSet$ method from its construction branch to the
     * managed-write branch.
     */
    ch_norberen_data_pojo_PojoStudientAccountRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info and flags from the thread-local object context that each
     * construction site here sets just before calling new. The early return makes repeat calls do
     * nothing, so the first context seen wins and later calls cannot move the proxy to another
     * row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, which is why every site in this class sets it, constructs,
        // then clears it; a context left set would hand its row to the next proxy built on the
        // same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PojoStudientAccountColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PojoStudientAccount>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction touch the row.
        // Every site here that wraps an existing row passes false, so setter calls made while
        // constructing cannot overwrite stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // excludeFields names link fields whose construction-time setters must return without
        // writing, because the code that created the object fills those fields itself afterwards.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key of the row. Like every getter here it first has the owning Realm
     * checked, then reads straight from the row, so the value always reflects the database rather
     * than a copy kept in the proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$identifier() {
        // checkIfValid throws when the Realm instance is closed or used from a thread it does not
        // belong to, so a stale proxy fails loudly instead of reading through a dead row.
        proxyState.getRealm$realm().checkIfValid();
        // The identifier column is nullable, so getString can return null here and callers must
        // allow for it.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.identifierColKey);
    }

    /**
     * Primary keys are fixed once the object exists. During construction the call is ignored;
     * after it, any call, even one passing the current value, ends in a RealmException once the
     * Realm has been checked.
     */
    @Override
    public void realmSet$identifier(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is already set when the row is created
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    /**
     * Reads the name column; null comes back for a cleared cell, since the column is not required.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Writes the name column by two paths. During construction it writes through the Table using
     * the row's object key, and only if acceptDefaultValue is on; afterwards it writes through the
     * Row. A null value clears the cell with setNull instead of storing an empty string.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the proxy wraps an existing row, acceptDefaultValue is false and the value is
            // dropped here, leaving the stored name untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time writes name the table, column and object key explicitly and
                // pass true as the final argument, unlike the Row calls used once construction has
                // finished.
                row$realm.getTable().setNull(columnInfo.nameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.nameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the Realm must still be usable; like any change to a managed Realm
        // object, the Row write below also needs a write transaction opened by the caller.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Reads the email column, returning null for a cleared cell.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * Same two-phase write as realmSet$name, applied to the email column: ignored on an existing
     * row during construction, written through the Table for a new one, and through the Row
     * afterwards.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.emailColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.emailColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
    }

    /**
     * Reads the ical column, returning null for a cleared cell.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$ical() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.icalColKey);
    }

    /**
     * Same two-phase write as realmSet$name, applied to the ical column, with null clearing the
     * cell rather than storing text.
     */
    @Override
    public void realmSet$ical(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.icalColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.icalColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.icalColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.icalColKey, value);
    }

    /**
     * Returns the exams list of this row, wrapping the native list once and reusing that wrapper
     * on every later call.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<PojoExam> realmGet$exams() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (examsRealmList != null) {
            // The cached wrapper reads the live native list, so its contents follow later database
            // changes and are not a snapshot taken on the first call.
            return examsRealmList;
        } else {
            // getModelList opens the native list of object links stored in the exams column of
            // this row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.examsColKey);
            examsRealmList = new RealmList<PojoExam>(PojoExam.class, osList, proxyState.getRealm$realm());
            return examsRealmList;
        }
    }

    /**
     * Replaces the row's exams with the given list. It can be called during construction with an
     * unmanaged list or afterwards with a list of managed objects; in both cases the final write
     * is the same code path at the end of the method.
     */
    @Override
    public void realmSet$exams(RealmList<PojoExam> value) {
        // During construction an unmanaged list is rebuilt with managed elements: nulls and
        // already managed items are kept as they are, and the rest are copied into this Realm with
        // copyToRealmOrUpdate, so the stored links can only point at managed rows.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A name on the exclusion list means the creator, such as
            // createOrUpdateUsingJsonObject, will fill this list after construction, so nothing is
            // written now.
            if (proxyState.getExcludeFields$realm().contains("exams")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PojoExam> original = value;
                value = new RealmList<PojoExam>();
                for (PojoExam item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both phases end up here: the construction branch has no return of its own, so the
        // converted list is written by the same code as a normal set.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.examsColKey);
        // Equal sizes overwrite links position by position; any other size empties the list and
        // rebuilds it. Example: setting 3 exams over a stored list of 3 makes three setRow calls,
        // while setting 2 over a stored 4 removes all four links and adds two.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PojoExam linkedObject = value.get(i);
                // checkValidObject vets each element before the cast to RealmObjectProxy and the
                // read of its object key, so an element that is not a managed object of this Realm
                // stops the write.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value lands in this branch too, because the size test requires a non-null
            // list; the stored list is therefore emptied and the method returns without adding
            // anything.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PojoExam linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the grades list of this row, caching the wrapper the same way as realmGet$exams.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<PojoGrade> realmGet$grades() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (gradesRealmList != null) {
            return gradesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.gradesColKey);
            gradesRealmList = new RealmList<PojoGrade>(PojoGrade.class, osList, proxyState.getRealm$realm());
            return gradesRealmList;
        }
    }

    /**
     * Mirrors realmSet$exams for the grades column. Example: a null value during construction
     * skips the conversion loop, then fails the size test and empties the stored list.
     */
    @Override
    public void realmSet$grades(RealmList<PojoGrade> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("grades")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed RealmList is passed on as is and each
            // element is vetted by checkValidObject further down.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PojoGrade> original = value;
                value = new RealmList<PojoGrade>();
                for (PojoGrade item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.gradesColKey);
        // Example: stored grades of size 0 and a new list of size 0 take this branch and make no
        // changes; a new list of size 1 takes the else branch, removes nothing and adds one link.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PojoGrade linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PojoGrade linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the attestations list of this row, caching the wrapper the same way as
     * realmGet$exams.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<PojoAttestation> realmGet$attestations() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (attestationsRealmList != null) {
            return attestationsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attestationsColKey);
            attestationsRealmList = new RealmList<PojoAttestation>(PojoAttestation.class, osList, proxyState.getRealm$realm());
            return attestationsRealmList;
        }
    }

    /**
     * Mirrors realmSet$exams for the attestations column. Example: an unmanaged list holding one
     * managed and one unmanaged item becomes a new list with the managed item first and a managed
     * copy of the second, in the original order.
     */
    @Override
    public void realmSet$attestations(RealmList<PojoAttestation> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attestations")) {
                return;
            }
            // isManaged on the list itself decides whether conversion is needed; a managed list is
            // assumed to hold managed elements already.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PojoAttestation> original = value;
                value = new RealmList<PojoAttestation>();
                for (PojoAttestation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attestationsColKey);
        // Same in-place versus rebuild choice as for exams; keeping the existing positions when
        // sizes match avoids removing and re-adding every link.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PojoAttestation linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PojoAttestation linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the facultiesJSON column as plain text; this class stores and returns the string
     * without parsing it.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$facultiesJSON() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facultiesJSONColKey);
    }

    /**
     * Same two-phase write as realmSet$name, applied to the facultiesJSON column; the text is
     * stored exactly as given, with null clearing the cell.
     */
    @Override
    public void realmSet$facultiesJSON(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.facultiesJSONColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.facultiesJSONColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facultiesJSONColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facultiesJSONColKey, value);
    }

    /**
     * Reads the upn column, returning null for a cleared cell.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$upn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.upnColKey);
    }

    /**
     * Same two-phase write as realmSet$name, applied to the upn column.
     */
    @Override
    public void realmSet$upn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.upnColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.upnColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.upnColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.upnColKey, value);
    }

    /**
     * Follows the card link. No wrapper is cached, so the linked object is looked up again by its
     * object key on every call, and an empty link gives null.
     */
    @SuppressWarnings("cast")
    @Override
    public PojoStudentCard realmGet$card() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cardColKey)) {
            return null;
        }
        // realm.get builds the accessor for the PojoStudientAccount's linked PojoStudentCard row
        // from its object key, passing false and an empty exclusion list for that object's
        // construction.
        return (PojoStudentCard) proxyState.getRealm$realm().get(PojoStudentCard.class, proxyState.getRow$realm().getLink(columnInfo.cardColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the card link. During construction an unmanaged card is first copied into the
     * Realm and linked through the Table; after construction the card must already be a managed
     * object of this Realm, since it goes straight to checkValidObject and a cast to
     * RealmObjectProxy.
     */
    @Override
    public void realmSet$card(PojoStudentCard value) {
        // The cast to Realm runs before any other check, so this setter expects the proxy's Realm
        // to be a Realm instance.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("card")) {
                return;
            }
            // copyToRealmOrUpdate turns the unmanaged card into a managed one here, so the link
            // below can use its object key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // A null card only removes the link; the card row itself is left in the table.
                row$realm.nullifyLink(columnInfo.cardColKey);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.cardColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Normal path for an object that is already built: check the Realm, then either clear the
        // link or point it at the card's row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cardColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.cardColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the qr_codes list of this row, caching the wrapper the same way as realmGet$exams.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<PojoQRCode> realmGet$qr_codes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (qr_codesRealmList != null) {
            return qr_codesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.qr_codesColKey);
            qr_codesRealmList = new RealmList<PojoQRCode>(PojoQRCode.class, osList, proxyState.getRealm$realm());
            return qr_codesRealmList;
        }
    }

    /**
     * Mirrors realmSet$exams for the qr_codes column. Example: when qr_codes is on the exclusion
     * list during construction, the method returns at once and the list stays as created until the
     * creator fills it.
     */
    @Override
    public void realmSet$qr_codes(RealmList<PojoQRCode> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("qr_codes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PojoQRCode> original = value;
                value = new RealmList<PojoQRCode>();
                for (PojoQRCode item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.qr_codesColKey);
        // Same in-place versus rebuild choice as for exams: matching sizes overwrite positions,
        // anything else clears the list and appends in order.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PojoQRCode linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PojoQRCode linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Follows the fee link, looking the linked PojoFee up again on every call and returning null
     * for an empty link.
     */
    @SuppressWarnings("cast")
    @Override
    public PojoFee realmGet$fee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.feeColKey)) {
            return null;
        }
        return (PojoFee) proxyState.getRealm$realm().get(PojoFee.class, proxyState.getRow$realm().getLink(columnInfo.feeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$card, applied to the fee link: an unmanaged fee is copied in during
     * construction, and afterwards the value must already be managed in this Realm.
     */
    @Override
    public void realmSet$fee(PojoFee value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("fee")) {
                return;
            }
            // An already managed fee is linked as is; only an unmanaged one is copied into the
            // Realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.feeColKey);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.feeColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link leaves the fee row in its table; only this account stops pointing
            // at it.
            proxyState.getRow$realm().nullifyLink(columnInfo.feeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.feeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table as this class expects it: identifier is a nullable string primary key,
     * four more string columns are optional, four list links and two single links point at the
     * named target tables. Column names here must match the ones PojoStudientAccountColumnInfo
     * looks up.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for the twelve persisted properties added below and none computed,
        // and false marks the class as not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PojoStudientAccount", false, 12, 0);
        // The three flags after the type are primary key, indexed and required: identifier is the
        // primary key but not required, which is why the lookups elsewhere search with
        // findFirstNull when the identifier is null.
        builder.addPersistedProperty("", "identifier", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ical", RealmFieldType.STRING, false, false, false);
        // Link properties carry the target table name instead of flags; LIST columns hold an
        // ordered list of links and OBJECT columns hold one link or none.
        builder.addPersistedLinkProperty("", "exams", RealmFieldType.LIST, "PojoExam");
        builder.addPersistedLinkProperty("", "grades", RealmFieldType.LIST, "PojoGrade");
        builder.addPersistedLinkProperty("", "attestations", RealmFieldType.LIST, "PojoAttestation");
        builder.addPersistedProperty("", "facultiesJSON", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "upn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "card", RealmFieldType.OBJECT, "PojoStudentCard");
        builder.addPersistedLinkProperty("", "qr_codes", RealmFieldType.LIST, "PojoQRCode");
        builder.addPersistedLinkProperty("", "fee", RealmFieldType.OBJECT, "PojoFee");
        return builder.build();
    }

    /**
     * Returns the single description built when the class was initialised.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a concrete schema; the casts to
     * PojoStudientAccountColumnInfo elsewhere in this class expect instances made this way.
     */
    public static PojoStudientAccountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoStudientAccountColumnInfo(schemaInfo);
    }

    /**
     * Name of the model as the schema knows it; it must match the name used in
     * createExpectedObjectSchemaInfo and in the column info lookup.
     */
    public static String getSimpleClassName() {
        return "PojoStudientAccount";
    }

    /**
     * Creates or updates one account from a JSONObject and writes only the keys present in it, so
     * absent keys keep the stored or default value. With update true it first looks for a row with
     * the same identifier; otherwise, or when none matches, it creates a row with that primary
     * key. Nested objects and array elements go to the linked classes'
     * createOrUpdateUsingJsonObject with the same update flag.
     */
    public static PojoStudientAccount createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Capacity 6 covers the six link fields that can be excluded below: exams, grades,
        // attestations, card, qr_codes and fee.
        final List<String> excludeFields = new ArrayList<String>(6);
        ch_norberen_data_pojo_PojoStudientAccountRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PojoStudientAccount.class);
            long pkColumnKey = ((PojoStudientAccountColumnInfo) realm.getSchema().getColumnInfo(PojoStudientAccount.class)).identifierColKey;
            long rowIndex = Table.NO_MATCH;
            // The org.json isNull check is also true when the key is missing, so a JSON object
            // without identifier searches for the row whose primary key is null.
            if (json.isNull("identifier")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("identifier"));
            }
            // A matching row is wrapped with acceptDefaultValue false, so the proxy does not
            // overwrite stored data while being constructed; the finally block clears the
            // thread-local context even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PojoStudientAccount.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_norberen_data_pojo_PojoStudientAccountRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Link keys present in the JSON are
        // excluded so construction-time setters skip them, and the blocks below fill them from the
        // JSON. Example: with exams and fee present, excludeFields holds exams and fee.
        if (obj == null) {
            if (json.has("exams")) {
                excludeFields.add("exams");
            }
            if (json.has("grades")) {
                excludeFields.add("grades");
            }
            if (json.has("attestations")) {
                excludeFields.add("attestations");
            }
            if (json.has("card")) {
                excludeFields.add("card");
            }
            if (json.has("qr_codes")) {
                excludeFields.add("qr_codes");
            }
            if (json.has("fee")) {
                excludeFields.add("fee");
            }
            // Only the create path demands the key: a missing identifier throws here, while on the
            // update path it was looked up as null above and only reaches this point if no such
            // row exists.
            if (json.has("identifier")) {
                if (json.isNull("identifier")) {
                    // createObjectInternal receives the identifier as primary key and true for
                    // acceptDefaultValue, so setters run during construction do write to the new
                    // row, apart from the excluded link fields.
                    obj = (io.realm.ch_norberen_data_pojo_PojoStudientAccountRealmProxy) realm.createObjectInternal(PojoStudientAccount.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ch_norberen_data_pojo_PojoStudientAccountRealmProxy) realm.createObjectInternal(PojoStudientAccount.class, json.getString("identifier"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identifier'.");
            }
        }
        // All writes below go through the proxy's setters, which take the managed path now that
        // construction has finished, so a write transaction must be open.
        final ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface) obj;
        // For each scalar key, present-and-null clears the column and a present value replaces it;
        // a missing key leaves the column as it is.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("ical")) {
            if (json.isNull("ical")) {
                objProxy.realmSet$ical(null);
            } else {
                objProxy.realmSet$ical((String) json.getString("ical"));
            }
        }
        if (json.has("exams")) {
            if (json.isNull("exams")) {
                objProxy.realmSet$exams(null);
            } else {
                // The stored list is cleared first, so the JSON array replaces the list rather
                // than extending it; each element is created or updated on the PojoExam side and
                // appended in array order, and an empty array leaves the list empty.
                objProxy.realmGet$exams().clear();
                JSONArray array = json.getJSONArray("exams");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException for an element that is not an object, and
                    // elements before it have already been appended by then.
                    PojoExam item = ch_norberen_data_pojo_PojoExamRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$exams().add(item);
                }
            }
        }
        if (json.has("grades")) {
            if (json.isNull("grades")) {
                objProxy.realmSet$grades(null);
            } else {
                // Same replace-in-order handling as exams, with elements built on the PojoGrade
                // side.
                objProxy.realmGet$grades().clear();
                JSONArray array = json.getJSONArray("grades");
                for (int i = 0; i < array.length(); i++) {
                    PojoGrade item = ch_norberen_data_pojo_PojoGradeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$grades().add(item);
                }
            }
        }
        if (json.has("attestations")) {
            if (json.isNull("attestations")) {
                objProxy.realmSet$attestations(null);
            } else {
                // Same replace-in-order handling as exams, with elements built on the
                // PojoAttestation side.
                objProxy.realmGet$attestations().clear();
                JSONArray array = json.getJSONArray("attestations");
                for (int i = 0; i < array.length(); i++) {
                    PojoAttestation item = ch_norberen_data_pojo_PojoAttestationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$attestations().add(item);
                }
            }
        }
        if (json.has("facultiesJSON")) {
            if (json.isNull("facultiesJSON")) {
                objProxy.realmSet$facultiesJSON(null);
            } else {
                objProxy.realmSet$facultiesJSON((String) json.getString("facultiesJSON"));
            }
        }
        if (json.has("upn")) {
            if (json.isNull("upn")) {
                objProxy.realmSet$upn(null);
            } else {
                objProxy.realmSet$upn((String) json.getString("upn"));
            }
        }
        // A JSON object under card becomes a managed PojoStudentCard first and is then linked; a
        // JSON null only clears the link.
        if (json.has("card")) {
            if (json.isNull("card")) {
                objProxy.realmSet$card(null);
            } else {
                PojoStudentCard cardObj = ch_norberen_data_pojo_PojoStudentCardRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("card"), update);
                objProxy.realmSet$card(cardObj);
            }
        }
        if (json.has("qr_codes")) {
            if (json.isNull("qr_codes")) {
                objProxy.realmSet$qr_codes(null);
            } else {
                // Same replace-in-order handling as exams, with elements built on the PojoQRCode
                // side.
                objProxy.realmGet$qr_codes().clear();
                JSONArray array = json.getJSONArray("qr_codes");
                for (int i = 0; i < array.length(); i++) {
                    PojoQRCode item = ch_norberen_data_pojo_PojoQRCodeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$qr_codes().add(item);
                }
            }
        }
        // Handled like card: the nested object is created or updated on the PojoFee side before
        // being linked, and null clears the link.
        if (json.has("fee")) {
            if (json.isNull("fee")) {
                objProxy.realmSet$fee(null);
            } else {
                PojoFee feeObj = ch_norberen_data_pojo_PojoFeeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("fee"), update);
                objProxy.realmSet$fee(feeObj);
            }
        }
        // The result is the managed proxy, whether it wraps a row found by identifier or a newly
        // created one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged PojoStudientAccount, then hands
     * it to copyToRealmOrUpdate, so this account is written only once the whole object has been
     * read. Nested objects and array elements are read by the linked classes'
     * createUsingJsonStream as the stream reaches them.
     */
    @SuppressWarnings("cast")
    public static PojoStudientAccount createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final PojoStudientAccount obj = new PojoStudientAccount();
        final ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface) obj;
        // Records whether identifier appeared at all, null included; it is checked only after
        // endObject, so a missing key is reported after the object has been fully consumed.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("identifier")) {
                // peek separates a JSON null, which has to be consumed with skipValue before
                // storing null, from a string value read with nextString.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$identifier((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$identifier(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                }
            } else if (name.equals("ical")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ical((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ical(null);
                }
            } else if (name.equals("exams")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$exams(null);
                } else {
                    // A fresh unmanaged list is installed before the array is read, so each
                    // element can be appended through the getter; an empty array leaves this list
                    // empty rather than null.
                    objProxy.realmSet$exams(new RealmList<PojoExam>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The nested reader consumes exactly one object from the stream per
                        // element, leaving the reader positioned for the next element or the end
                        // of the array.
                        PojoExam item = ch_norberen_data_pojo_PojoExamRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$exams().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("grades")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$grades(null);
                } else {
                    objProxy.realmSet$grades(new RealmList<PojoGrade>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PojoGrade item = ch_norberen_data_pojo_PojoGradeRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$grades().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("attestations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attestations(null);
                } else {
                    objProxy.realmSet$attestations(new RealmList<PojoAttestation>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PojoAttestation item = ch_norberen_data_pojo_PojoAttestationRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$attestations().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("facultiesJSON")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$facultiesJSON((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$facultiesJSON(null);
                }
            } else if (name.equals("upn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$upn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$upn(null);
                }
            } else if (name.equals("card")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$card(null);
                } else {
                    // The card object is read in place from the stream by the PojoStudentCard side
                    // and then stored on the unmanaged account.
                    PojoStudentCard cardObj = ch_norberen_data_pojo_PojoStudentCardRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$card(cardObj);
                }
            } else if (name.equals("qr_codes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$qr_codes(null);
                } else {
                    objProxy.realmSet$qr_codes(new RealmList<PojoQRCode>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PojoQRCode item = ch_norberen_data_pojo_PojoQRCodeRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$qr_codes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("fee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fee(null);
                } else {
                    PojoFee feeObj = ch_norberen_data_pojo_PojoFeeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$fee(feeObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested or not, so
                // extra keys in the input do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check waits until endObject so the stream is left after the object even when the key
        // is missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identifier'.");
        }
        // copyToRealmOrUpdate inserts a new row or updates the one with the same identifier, and
        // the managed object it returns is the result, not the unmanaged obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread-local context that
     * realm$injectObjectContext reads, constructing, then clearing it; acceptDefaultValue false
     * keeps construction from writing to the row.
     */
    static ch_norberen_data_pojo_PojoStudientAccountRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PojoStudientAccount.class), false, Collections.<String>emptyList());
        io.realm.ch_norberen_data_pojo_PojoStudientAccountRealmProxy obj = new io.realm.ch_norberen_data_pojo_PojoStudientAccountRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Makes any PojoStudientAccount managed in realm. An object already managed by a live Realm at
     * the same path comes back unchanged; frozen objects never take that shortcut and are copied
     * instead. With update, a row with the same identifier is reused; otherwise a new row is made.
     */
    public static PojoStudientAccount copyOrUpdate(Realm realm, PojoStudientAccountColumnInfo columnInfo, PojoStudientAccount object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy mangedResult = (RealmObjectProxy) object;
            if (mangedResult.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = mangedResult.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is refused outright, even when
                // the path is the same, because the thread check runs before the path check.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different path falls through, so the object is copied into
                // this Realm like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this operation, so an object
        // reached twice through links ends up with one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoStudientAccount) cachedRealmObject;
        }

        PojoStudientAccount realmObject = null;
        boolean canUpdate = update;
        // With update, an existing row with the same identifier is wrapped, cached and then
        // overwritten by update; if none exists canUpdate turns false and copy creates the row.
        // Example: identifier x1 already stored takes the update path, x2 not stored takes the
        // copy path.
        if (canUpdate) {
            Table table = realm.getTable(PojoStudientAccount.class);
            long pkColumnKey = columnInfo.identifierColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface) object).realmGet$identifier();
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
                    realmObject = new ch_norberen_data_pojo_PojoStudientAccountRealmProxy();
                    // Cached before update runs, so any link from a nested object back to this
                    // account resolves to this proxy instead of starting another lookup.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The original update flag still goes to copy, so objects nested under a new account can
        // themselves be updated by primary key.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's values. Scalars are gathered in an OsObjectBuilder and
     * the row is created in one step; links are set afterwards on the new proxy, since their
     * targets may need this object's cache entry.
     */
    public static PojoStudientAccount copy(Realm realm, PojoStudientAccountColumnInfo columnInfo, PojoStudientAccount newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoStudientAccount) cachedRealmObject;
        }

        ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface) newObject;
        Table table = realm.getTable(PojoStudientAccount.class);
        // flags is the ImportFlag set from the caller; it reaches the builder here and every
        // nested copyOrUpdate below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.identifierColKey, realmObjectSource.realmGet$identifier());
        // Only the string columns are gathered here; link columns cannot be set before the row
        // exists.
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.icalColKey, realmObjectSource.realmGet$ical());
        builder.addString(columnInfo.facultiesJSONColKey, realmObjectSource.realmGet$facultiesJSON());
        builder.addString(columnInfo.upnColKey, realmObjectSource.realmGet$upn());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built on the new row with construction already finished, so the realmSet$
        // calls below take the managed path.
        ch_norberen_data_pojo_PojoStudientAccountRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        {
            // A null source list leaves the new row's list as created; otherwise the list is
            // cleared and filled in source order, reusing copies already in the cache and copying
            // the rest with the same update flag.
            RealmList<PojoExam> examsList = realmObjectSource.realmGet$exams();
            if (examsList != null) {
                RealmList<PojoExam> examsRealmList = realmObjectCopy.realmGet$exams();
                examsRealmList.clear();
                for (int i = 0; i < examsList.size(); i++) {
                    PojoExam examsItem = examsList.get(i);
                    // A cache hit means this exam was already copied in this operation, possibly
                    // through another link, so the same managed object is reused.
                    PojoExam cachePojoExam = (PojoExam) cache.get(examsItem);
                    if (cachePojoExam != null) {
                        examsRealmList.add(cachePojoExam);
                    } else {
                        examsRealmList.add(ch_norberen_data_pojo_PojoExamRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoExamRealmProxy.PojoExamColumnInfo) realm.getSchema().getColumnInfo(PojoExam.class), examsItem, update, cache, flags));
                    }
                }
            }
        }

        {
            // Same handling as exams: cached copies are reused, the rest go through the PojoGrade
            // side's copyOrUpdate.
            RealmList<PojoGrade> gradesList = realmObjectSource.realmGet$grades();
            if (gradesList != null) {
                RealmList<PojoGrade> gradesRealmList = realmObjectCopy.realmGet$grades();
                gradesRealmList.clear();
                for (int i = 0; i < gradesList.size(); i++) {
                    PojoGrade gradesItem = gradesList.get(i);
                    PojoGrade cachePojoGrade = (PojoGrade) cache.get(gradesItem);
                    if (cachePojoGrade != null) {
                        gradesRealmList.add(cachePojoGrade);
                    } else {
                        gradesRealmList.add(ch_norberen_data_pojo_PojoGradeRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoGradeRealmProxy.PojoGradeColumnInfo) realm.getSchema().getColumnInfo(PojoGrade.class), gradesItem, update, cache, flags));
                    }
                }
            }
        }

        {
            // Same handling as exams, with uncached attestations copied through the
            // PojoAttestation side.
            RealmList<PojoAttestation> attestationsList = realmObjectSource.realmGet$attestations();
            if (attestationsList != null) {
                RealmList<PojoAttestation> attestationsRealmList = realmObjectCopy.realmGet$attestations();
                attestationsRealmList.clear();
                for (int i = 0; i < attestationsList.size(); i++) {
                    PojoAttestation attestationsItem = attestationsList.get(i);
                    PojoAttestation cachePojoAttestation = (PojoAttestation) cache.get(attestationsItem);
                    if (cachePojoAttestation != null) {
                        attestationsRealmList.add(cachePojoAttestation);
                    } else {
                        attestationsRealmList.add(ch_norberen_data_pojo_PojoAttestationRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoAttestationRealmProxy.PojoAttestationColumnInfo) realm.getSchema().getColumnInfo(PojoAttestation.class), attestationsItem, update, cache, flags));
                    }
                }
            }
        }

        {
            // Unlike lists, a null card is written out explicitly as an empty link.
            PojoStudentCard cardObj = realmObjectSource.realmGet$card();
            if (cardObj == null) {
                realmObjectCopy.realmSet$card(null);
            } else {
                PojoStudentCard cachePojoStudentCard = (PojoStudentCard) cache.get(cardObj);
                if (cachePojoStudentCard != null) {
                    realmObjectCopy.realmSet$card(cachePojoStudentCard);
                } else {
                    realmObjectCopy.realmSet$card(ch_norberen_data_pojo_PojoStudentCardRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoStudentCardRealmProxy.PojoStudentCardColumnInfo) realm.getSchema().getColumnInfo(PojoStudentCard.class), cardObj, update, cache, flags));
                }
            }
        }

        {
            // Same handling as exams, with uncached QR codes copied through the PojoQRCode side.
            RealmList<PojoQRCode> qr_codesList = realmObjectSource.realmGet$qr_codes();
            if (qr_codesList != null) {
                RealmList<PojoQRCode> qr_codesRealmList = realmObjectCopy.realmGet$qr_codes();
                qr_codesRealmList.clear();
                for (int i = 0; i < qr_codesList.size(); i++) {
                    PojoQRCode qr_codesItem = qr_codesList.get(i);
                    PojoQRCode cachePojoQRCode = (PojoQRCode) cache.get(qr_codesItem);
                    if (cachePojoQRCode != null) {
                        qr_codesRealmList.add(cachePojoQRCode);
                    } else {
                        qr_codesRealmList.add(ch_norberen_data_pojo_PojoQRCodeRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoQRCodeRealmProxy.PojoQRCodeColumnInfo) realm.getSchema().getColumnInfo(PojoQRCode.class), qr_codesItem, update, cache, flags));
                    }
                }
            }
        }

        {
            // Same handling as card: null clears the link, a cached fee is reused and any other is
            // copied with the same update flag.
            PojoFee feeObj = realmObjectSource.realmGet$fee();
            if (feeObj == null) {
                realmObjectCopy.realmSet$fee(null);
            } else {
                PojoFee cachePojoFee = (PojoFee) cache.get(feeObj);
                if (cachePojoFee != null) {
                    realmObjectCopy.realmSet$fee(cachePojoFee);
                } else {
                    realmObjectCopy.realmSet$fee(ch_norberen_data_pojo_PojoFeeRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoFeeRealmProxy.PojoFeeColumnInfo) realm.getSchema().getColumnInfo(PojoFee.class), feeObj, update, cache, flags));
                }
            }
        }

        // The new proxy is returned; the source object itself stays unmanaged.
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through native table calls, without building proxies, and
     * returns the row's object key. An object already managed by a Realm at the same path is not
     * written again; its key is returned. An identifier that already exists, null included, ends
     * in a duplicate primary key exception.
     */
    public static long insert(Realm realm, PojoStudientAccount object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoStudientAccount.class);
        // The native pointer lets the static Table.native* calls below write cells directly
        // instead of going through Row objects.
        long tableNativePtr = table.getNativePtr();
        PojoStudientAccountColumnInfo columnInfo = (PojoStudientAccountColumnInfo) realm.getSchema().getColumnInfo(PojoStudientAccount.class);
        long pkColumnKey = columnInfo.identifierColKey;
        ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface proxyObject = (ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        String identifier = proxyObject.realmGet$identifier();
        if (identifier == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, identifier);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey sets identifier as part of creating the row, since a primary
            // key cannot be filled in later.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, identifier);
        } else {
            Table.throwDuplicatePrimaryKeyException(identifier);
        }
        // Registered before links are written, so a link back to this object finds its key in
        // cache instead of inserting it again.
        cache.put(object, rowIndex);

        String realmGet$name = proxyObject.realmGet$name();
        // Nulls are skipped because the row is new and has no earlier value to clear, unlike
        // insertOrUpdate, which writes nulls explicitly.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$email = proxyObject.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        }
        String realmGet$ical = proxyObject.realmGet$ical();
        if (realmGet$ical != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.icalColKey, rowIndex, realmGet$ical, false);
        }

        RealmList<PojoExam> examsList = proxyObject.realmGet$exams();
        if (examsList != null) {
            // An OsList is opened on the new row for the exams column; each element's key comes
            // from the cache or from inserting it on the PojoExam side, and keys are appended in
            // list order.
            OsList examsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.examsColKey);
            for (PojoExam examsItem : examsList) {
                Long cacheItemIndexexams = cache.get(examsItem);
                if (cacheItemIndexexams == null) {
                    // Inserting an uncached element adds it to the same cache, so an exam shared
                    // with another account or list is inserted only once.
                    cacheItemIndexexams = ch_norberen_data_pojo_PojoExamRealmProxy.insert(realm, examsItem, cache);
                }
                examsOsList.addRow(cacheItemIndexexams);
            }
        }

        RealmList<PojoGrade> gradesList = proxyObject.realmGet$grades();
        if (gradesList != null) {
            // Same pattern as exams: cached keys are reused, uncached grades are inserted on the
            // PojoGrade side and appended in order.
            OsList gradesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gradesColKey);
            for (PojoGrade gradesItem : gradesList) {
                Long cacheItemIndexgrades = cache.get(gradesItem);
                if (cacheItemIndexgrades == null) {
                    cacheItemIndexgrades = ch_norberen_data_pojo_PojoGradeRealmProxy.insert(realm, gradesItem, cache);
                }
                gradesOsList.addRow(cacheItemIndexgrades);
            }
        }

        RealmList<PojoAttestation> attestationsList = proxyObject.realmGet$attestations();
        if (attestationsList != null) {
            // Same pattern as exams for attestations, inserting uncached ones on the
            // PojoAttestation side.
            OsList attestationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attestationsColKey);
            for (PojoAttestation attestationsItem : attestationsList) {
                Long cacheItemIndexattestations = cache.get(attestationsItem);
                if (cacheItemIndexattestations == null) {
                    cacheItemIndexattestations = ch_norberen_data_pojo_PojoAttestationRealmProxy.insert(realm, attestationsItem, cache);
                }
                attestationsOsList.addRow(cacheItemIndexattestations);
            }
        }

        String realmGet$facultiesJSON = proxyObject.realmGet$facultiesJSON();
        if (realmGet$facultiesJSON != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facultiesJSONColKey, rowIndex, realmGet$facultiesJSON, false);
        }
        String realmGet$upn = proxyObject.realmGet$upn();
        if (realmGet$upn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.upnColKey, rowIndex, realmGet$upn, false);
        }

        PojoStudentCard cardObj = proxyObject.realmGet$card();
        if (cardObj != null) {
            // The card's key comes from the cache when it was already written in this operation;
            // otherwise it is inserted on the PojoStudentCard side before the link is set.
            Long cachecard = cache.get(cardObj);
            if (cachecard == null) {
                cachecard = ch_norberen_data_pojo_PojoStudentCardRealmProxy.insert(realm, cardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cardColKey, rowIndex, cachecard, false);
        }

        RealmList<PojoQRCode> qr_codesList = proxyObject.realmGet$qr_codes();
        if (qr_codesList != null) {
            // Same pattern as exams for QR codes, inserting uncached ones on the PojoQRCode side.
            OsList qr_codesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.qr_codesColKey);
            for (PojoQRCode qr_codesItem : qr_codesList) {
                Long cacheItemIndexqr_codes = cache.get(qr_codesItem);
                if (cacheItemIndexqr_codes == null) {
                    cacheItemIndexqr_codes = ch_norberen_data_pojo_PojoQRCodeRealmProxy.insert(realm, qr_codesItem, cache);
                }
                qr_codesOsList.addRow(cacheItemIndexqr_codes);
            }
        }

        PojoFee feeObj = proxyObject.realmGet$fee();
        if (feeObj != null) {
            // Same as card: a cached fee key is reused, otherwise the fee is inserted first and
            // then linked.
            Long cachefee = cache.get(feeObj);
            if (cachefee == null) {
                cachefee = ch_norberen_data_pojo_PojoFeeRealmProxy.insert(realm, feeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.feeColKey, rowIndex, cachefee, false);
        }

        // Returns the key that was also recorded in cache for this object.
        return rowIndex;
    }

    /**
     * Inserts many objects with one table lookup and one column info fetch shared across the loop.
     * Objects already in cache are skipped, and managed objects from a Realm at the same path only
     * have their existing key recorded; the rest follow the single-object insert rules.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PojoStudientAccount.class);
        long tableNativePtr = table.getNativePtr();
        PojoStudientAccountColumnInfo columnInfo = (PojoStudientAccountColumnInfo) realm.getSchema().getColumnInfo(PojoStudientAccount.class);
        long pkColumnKey = columnInfo.identifierColKey;
        PojoStudientAccount object = null;
        while (objects.hasNext()) {
            object = (PojoStudientAccount) objects.next();
            // containsKey is used rather than get, so an object repeated in the iterator, or
            // already written as a link target, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The existing key is still cached, so later objects linking to this one
                        // point at its current row; continue then moves on without writing.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface proxyObject = (ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface) object;
                String identifier = proxyObject.realmGet$identifier();
                if (identifier == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, identifier);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, identifier);
                } else {
                    // As in the single-object insert, an identifier that is already stored stops
                    // the loop with an exception.
                    Table.throwDuplicatePrimaryKeyException(identifier);
                }
                // Cached before the links of this object are written, for the same cycle-breaking
                // reason as in the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$name = proxyObject.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$email = proxyObject.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
                }
                String realmGet$ical = proxyObject.realmGet$ical();
                if (realmGet$ical != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.icalColKey, rowIndex, realmGet$ical, false);
                }

                RealmList<PojoExam> examsList = proxyObject.realmGet$exams();
                if (examsList != null) {
                    OsList examsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.examsColKey);
                    for (PojoExam examsItem : examsList) {
                        Long cacheItemIndexexams = cache.get(examsItem);
                        if (cacheItemIndexexams == null) {
                            cacheItemIndexexams = ch_norberen_data_pojo_PojoExamRealmProxy.insert(realm, examsItem, cache);
                        }
                        examsOsList.addRow(cacheItemIndexexams);
                    }
                }

                RealmList<PojoGrade> gradesList = proxyObject.realmGet$grades();
                if (gradesList != null) {
                    OsList gradesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gradesColKey);
                    for (PojoGrade gradesItem : gradesList) {
                        Long cacheItemIndexgrades = cache.get(gradesItem);
                        if (cacheItemIndexgrades == null) {
                            cacheItemIndexgrades = ch_norberen_data_pojo_PojoGradeRealmProxy.insert(realm, gradesItem, cache);
                        }
                        gradesOsList.addRow(cacheItemIndexgrades);
                    }
                }

                RealmList<PojoAttestation> attestationsList = proxyObject.realmGet$attestations();
                if (attestationsList != null) {
                    OsList attestationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attestationsColKey);
                    for (PojoAttestation attestationsItem : attestationsList) {
                        Long cacheItemIndexattestations = cache.get(attestationsItem);
                        if (cacheItemIndexattestations == null) {
                            cacheItemIndexattestations = ch_norberen_data_pojo_PojoAttestationRealmProxy.insert(realm, attestationsItem, cache);
                        }
                        attestationsOsList.addRow(cacheItemIndexattestations);
                    }
                }

                String realmGet$facultiesJSON = proxyObject.realmGet$facultiesJSON();
                if (realmGet$facultiesJSON != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facultiesJSONColKey, rowIndex, realmGet$facultiesJSON, false);
                }
                String realmGet$upn = proxyObject.realmGet$upn();
                if (realmGet$upn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.upnColKey, rowIndex, realmGet$upn, false);
                }

                PojoStudentCard cardObj = proxyObject.realmGet$card();
                if (cardObj != null) {
                    Long cachecard = cache.get(cardObj);
                    if (cachecard == null) {
                        cachecard = ch_norberen_data_pojo_PojoStudentCardRealmProxy.insert(realm, cardObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cardColKey, rowIndex, cachecard, false);
                }

                RealmList<PojoQRCode> qr_codesList = proxyObject.realmGet$qr_codes();
                if (qr_codesList != null) {
                    OsList qr_codesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.qr_codesColKey);
                    for (PojoQRCode qr_codesItem : qr_codesList) {
                        Long cacheItemIndexqr_codes = cache.get(qr_codesItem);
                        if (cacheItemIndexqr_codes == null) {
                            cacheItemIndexqr_codes = ch_norberen_data_pojo_PojoQRCodeRealmProxy.insert(realm, qr_codesItem, cache);
                        }
                        qr_codesOsList.addRow(cacheItemIndexqr_codes);
                    }
                }

                PojoFee feeObj = proxyObject.realmGet$fee();
                if (feeObj != null) {
                    Long cachefee = cache.get(feeObj);
                    if (cachefee == null) {
                        cachefee = ch_norberen_data_pojo_PojoFeeRealmProxy.insert(realm, feeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.feeColKey, rowIndex, cachefee, false);
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same identifier is reused and every column is
     * overwritten, nulls and empty lists included, so the stored row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, PojoStudientAccount object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoStudientAccount.class);
        long tableNativePtr = table.getNativePtr();
        PojoStudientAccountColumnInfo columnInfo = (PojoStudientAccountColumnInfo) realm.getSchema().getColumnInfo(PojoStudientAccount.class);
        long pkColumnKey = columnInfo.identifierColKey;
        ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface proxyObject = (ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        String identifier = proxyObject.realmGet$identifier();
        if (identifier == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, identifier);
        }
        // No duplicate check: a row found by identifier is simply written over.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, identifier);
        }
        cache.put(object, rowIndex);

        String realmGet$name = proxyObject.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Null is written explicitly because a reused row may still hold an older value that
            // must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$email = proxyObject.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        }
        String realmGet$ical = proxyObject.realmGet$ical();
        if (realmGet$ical != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.icalColKey, rowIndex, realmGet$ical, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.icalColKey, rowIndex, false);
        }

        // The exams list keeps links in place when sizes match and is rebuilt otherwise; a null
        // list also takes the rebuild branch and ends up empty. Example: stored 2 exams and an
        // object with 2 gives setRow at positions 0 and 1; an object with a null list only gets
        // removeAll.
        OsList examsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.examsColKey);
        RealmList<PojoExam> examsList = proxyObject.realmGet$exams();
        if (examsList != null && examsList.size() == examsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = examsList.size();
            for (int i = 0; i < objects; i++) {
                PojoExam examsItem = examsList.get(i);
                Long cacheItemIndexexams = cache.get(examsItem);
                if (cacheItemIndexexams == null) {
                    // Elements are upserted through the PojoExam side with the same cache, so an
                    // exam shared between lists or accounts resolves to one row.
                    cacheItemIndexexams = ch_norberen_data_pojo_PojoExamRealmProxy.insertOrUpdate(realm, examsItem, cache);
                }
                examsOsList.setRow(i, cacheItemIndexexams);
            }
        } else {
            examsOsList.removeAll();
            if (examsList != null) {
                for (PojoExam examsItem : examsList) {
                    Long cacheItemIndexexams = cache.get(examsItem);
                    if (cacheItemIndexexams == null) {
                        cacheItemIndexexams = ch_norberen_data_pojo_PojoExamRealmProxy.insertOrUpdate(realm, examsItem, cache);
                    }
                    examsOsList.addRow(cacheItemIndexexams);
                }
            }
        }

        // Same in-place or rebuild handling for grades, upserting uncached elements on the
        // PojoGrade side.
        OsList gradesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gradesColKey);
        RealmList<PojoGrade> gradesList = proxyObject.realmGet$grades();
        if (gradesList != null && gradesList.size() == gradesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = gradesList.size();
            for (int i = 0; i < objects; i++) {
                PojoGrade gradesItem = gradesList.get(i);
                Long cacheItemIndexgrades = cache.get(gradesItem);
                if (cacheItemIndexgrades == null) {
                    cacheItemIndexgrades = ch_norberen_data_pojo_PojoGradeRealmProxy.insertOrUpdate(realm, gradesItem, cache);
                }
                gradesOsList.setRow(i, cacheItemIndexgrades);
            }
        } else {
            gradesOsList.removeAll();
            if (gradesList != null) {
                for (PojoGrade gradesItem : gradesList) {
                    Long cacheItemIndexgrades = cache.get(gradesItem);
                    if (cacheItemIndexgrades == null) {
                        cacheItemIndexgrades = ch_norberen_data_pojo_PojoGradeRealmProxy.insertOrUpdate(realm, gradesItem, cache);
                    }
                    gradesOsList.addRow(cacheItemIndexgrades);
                }
            }
        }

        // Same in-place or rebuild handling for attestations, upserting uncached elements on the
        // PojoAttestation side.
        OsList attestationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attestationsColKey);
        RealmList<PojoAttestation> attestationsList = proxyObject.realmGet$attestations();
        if (attestationsList != null && attestationsList.size() == attestationsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = attestationsList.size();
            for (int i = 0; i < objects; i++) {
                PojoAttestation attestationsItem = attestationsList.get(i);
                Long cacheItemIndexattestations = cache.get(attestationsItem);
                if (cacheItemIndexattestations == null) {
                    cacheItemIndexattestations = ch_norberen_data_pojo_PojoAttestationRealmProxy.insertOrUpdate(realm, attestationsItem, cache);
                }
                attestationsOsList.setRow(i, cacheItemIndexattestations);
            }
        } else {
            attestationsOsList.removeAll();
            if (attestationsList != null) {
                for (PojoAttestation attestationsItem : attestationsList) {
                    Long cacheItemIndexattestations = cache.get(attestationsItem);
                    if (cacheItemIndexattestations == null) {
                        cacheItemIndexattestations = ch_norberen_data_pojo_PojoAttestationRealmProxy.insertOrUpdate(realm, attestationsItem, cache);
                    }
                    attestationsOsList.addRow(cacheItemIndexattestations);
                }
            }
        }

        String realmGet$facultiesJSON = proxyObject.realmGet$facultiesJSON();
        if (realmGet$facultiesJSON != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facultiesJSONColKey, rowIndex, realmGet$facultiesJSON, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facultiesJSONColKey, rowIndex, false);
        }
        String realmGet$upn = proxyObject.realmGet$upn();
        if (realmGet$upn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.upnColKey, rowIndex, realmGet$upn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.upnColKey, rowIndex, false);
        }

        PojoStudentCard cardObj = proxyObject.realmGet$card();
        if (cardObj != null) {
            Long cachecard = cache.get(cardObj);
            if (cachecard == null) {
                cachecard = ch_norberen_data_pojo_PojoStudentCardRealmProxy.insertOrUpdate(realm, cardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cardColKey, rowIndex, cachecard, false);
        } else {
            // A null card clears any link left on a reused row from earlier data.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cardColKey, rowIndex);
        }

        // Same in-place or rebuild handling for QR codes, upserting uncached elements on the
        // PojoQRCode side.
        OsList qr_codesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.qr_codesColKey);
        RealmList<PojoQRCode> qr_codesList = proxyObject.realmGet$qr_codes();
        if (qr_codesList != null && qr_codesList.size() == qr_codesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = qr_codesList.size();
            for (int i = 0; i < objects; i++) {
                PojoQRCode qr_codesItem = qr_codesList.get(i);
                Long cacheItemIndexqr_codes = cache.get(qr_codesItem);
                if (cacheItemIndexqr_codes == null) {
                    cacheItemIndexqr_codes = ch_norberen_data_pojo_PojoQRCodeRealmProxy.insertOrUpdate(realm, qr_codesItem, cache);
                }
                qr_codesOsList.setRow(i, cacheItemIndexqr_codes);
            }
        } else {
            qr_codesOsList.removeAll();
            if (qr_codesList != null) {
                for (PojoQRCode qr_codesItem : qr_codesList) {
                    Long cacheItemIndexqr_codes = cache.get(qr_codesItem);
                    if (cacheItemIndexqr_codes == null) {
                        cacheItemIndexqr_codes = ch_norberen_data_pojo_PojoQRCodeRealmProxy.insertOrUpdate(realm, qr_codesItem, cache);
                    }
                    qr_codesOsList.addRow(cacheItemIndexqr_codes);
                }
            }
        }

        PojoFee feeObj = proxyObject.realmGet$fee();
        if (feeObj != null) {
            Long cachefee = cache.get(feeObj);
            if (cachefee == null) {
                cachefee = ch_norberen_data_pojo_PojoFeeRealmProxy.insertOrUpdate(realm, feeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.feeColKey, rowIndex, cachefee, false);
        } else {
            // As with card, a null fee clears a link the reused row may still hold.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.feeColKey, rowIndex);
        }

        // Returns the key of the reused or newly created row, the same value placed in cache.
        return rowIndex;
    }

    /**
     * Upserts each object from the iterator by the same per-column rules as the single-object
     * insertOrUpdate, sharing one table pointer and column info across the loop and skipping
     * objects already in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PojoStudientAccount.class);
        long tableNativePtr = table.getNativePtr();
        PojoStudientAccountColumnInfo columnInfo = (PojoStudientAccountColumnInfo) realm.getSchema().getColumnInfo(PojoStudientAccount.class);
        long pkColumnKey = columnInfo.identifierColKey;
        PojoStudientAccount object = null;
        while (objects.hasNext()) {
            object = (PojoStudientAccount) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already managed at the same path is not rewritten; only its
                        // key is recorded so other objects can link to it.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface proxyObject = (ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface) object;
                String identifier = proxyObject.realmGet$identifier();
                if (identifier == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, identifier);
                }
                // Missing rows are created; found rows are reused and overwritten without an
                // exception.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, identifier);
                }
                cache.put(object, rowIndex);
                String realmGet$name = proxyObject.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$email = proxyObject.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
                }
                String realmGet$ical = proxyObject.realmGet$ical();
                if (realmGet$ical != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.icalColKey, rowIndex, realmGet$ical, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.icalColKey, rowIndex, false);
                }

                OsList examsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.examsColKey);
                RealmList<PojoExam> examsList = proxyObject.realmGet$exams();
                if (examsList != null && examsList.size() == examsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectsSize = examsList.size();
                    // The count is kept in objectsSize because objects already names the iterator
                    // parameter, and Java does not let a local variable redeclare a parameter's
                    // name.
                    for (int i = 0; i < objectsSize; i++) {
                        PojoExam examsItem = examsList.get(i);
                        Long cacheItemIndexexams = cache.get(examsItem);
                        if (cacheItemIndexexams == null) {
                            cacheItemIndexexams = ch_norberen_data_pojo_PojoExamRealmProxy.insertOrUpdate(realm, examsItem, cache);
                        }
                        examsOsList.setRow(i, cacheItemIndexexams);
                    }
                } else {
                    examsOsList.removeAll();
                    if (examsList != null) {
                        for (PojoExam examsItem : examsList) {
                            Long cacheItemIndexexams = cache.get(examsItem);
                            if (cacheItemIndexexams == null) {
                                cacheItemIndexexams = ch_norberen_data_pojo_PojoExamRealmProxy.insertOrUpdate(realm, examsItem, cache);
                            }
                            examsOsList.addRow(cacheItemIndexexams);
                        }
                    }
                }

                // Same in-place or rebuild handling for grades inside the loop.
                OsList gradesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gradesColKey);
                RealmList<PojoGrade> gradesList = proxyObject.realmGet$grades();
                if (gradesList != null && gradesList.size() == gradesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectsSize = gradesList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        PojoGrade gradesItem = gradesList.get(i);
                        Long cacheItemIndexgrades = cache.get(gradesItem);
                        if (cacheItemIndexgrades == null) {
                            cacheItemIndexgrades = ch_norberen_data_pojo_PojoGradeRealmProxy.insertOrUpdate(realm, gradesItem, cache);
                        }
                        gradesOsList.setRow(i, cacheItemIndexgrades);
                    }
                } else {
                    gradesOsList.removeAll();
                    if (gradesList != null) {
                        for (PojoGrade gradesItem : gradesList) {
                            Long cacheItemIndexgrades = cache.get(gradesItem);
                            if (cacheItemIndexgrades == null) {
                                cacheItemIndexgrades = ch_norberen_data_pojo_PojoGradeRealmProxy.insertOrUpdate(realm, gradesItem, cache);
                            }
                            gradesOsList.addRow(cacheItemIndexgrades);
                        }
                    }
                }

                // Same in-place or rebuild handling for attestations inside the loop.
                OsList attestationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attestationsColKey);
                RealmList<PojoAttestation> attestationsList = proxyObject.realmGet$attestations();
                if (attestationsList != null && attestationsList.size() == attestationsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectsSize = attestationsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        PojoAttestation attestationsItem = attestationsList.get(i);
                        Long cacheItemIndexattestations = cache.get(attestationsItem);
                        if (cacheItemIndexattestations == null) {
                            cacheItemIndexattestations = ch_norberen_data_pojo_PojoAttestationRealmProxy.insertOrUpdate(realm, attestationsItem, cache);
                        }
                        attestationsOsList.setRow(i, cacheItemIndexattestations);
                    }
                } else {
                    attestationsOsList.removeAll();
                    if (attestationsList != null) {
                        for (PojoAttestation attestationsItem : attestationsList) {
                            Long cacheItemIndexattestations = cache.get(attestationsItem);
                            if (cacheItemIndexattestations == null) {
                                cacheItemIndexattestations = ch_norberen_data_pojo_PojoAttestationRealmProxy.insertOrUpdate(realm, attestationsItem, cache);
                            }
                            attestationsOsList.addRow(cacheItemIndexattestations);
                        }
                    }
                }

                String realmGet$facultiesJSON = proxyObject.realmGet$facultiesJSON();
                if (realmGet$facultiesJSON != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facultiesJSONColKey, rowIndex, realmGet$facultiesJSON, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facultiesJSONColKey, rowIndex, false);
                }
                String realmGet$upn = proxyObject.realmGet$upn();
                if (realmGet$upn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.upnColKey, rowIndex, realmGet$upn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.upnColKey, rowIndex, false);
                }

                PojoStudentCard cardObj = proxyObject.realmGet$card();
                if (cardObj != null) {
                    Long cachecard = cache.get(cardObj);
                    if (cachecard == null) {
                        cachecard = ch_norberen_data_pojo_PojoStudentCardRealmProxy.insertOrUpdate(realm, cardObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cardColKey, rowIndex, cachecard, false);
                } else {
                    // A null card clears any link left on a reused row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cardColKey, rowIndex);
                }

                // Same in-place or rebuild handling for QR codes inside the loop.
                OsList qr_codesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.qr_codesColKey);
                RealmList<PojoQRCode> qr_codesList = proxyObject.realmGet$qr_codes();
                if (qr_codesList != null && qr_codesList.size() == qr_codesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectsSize = qr_codesList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        PojoQRCode qr_codesItem = qr_codesList.get(i);
                        Long cacheItemIndexqr_codes = cache.get(qr_codesItem);
                        if (cacheItemIndexqr_codes == null) {
                            cacheItemIndexqr_codes = ch_norberen_data_pojo_PojoQRCodeRealmProxy.insertOrUpdate(realm, qr_codesItem, cache);
                        }
                        qr_codesOsList.setRow(i, cacheItemIndexqr_codes);
                    }
                } else {
                    qr_codesOsList.removeAll();
                    if (qr_codesList != null) {
                        for (PojoQRCode qr_codesItem : qr_codesList) {
                            Long cacheItemIndexqr_codes = cache.get(qr_codesItem);
                            if (cacheItemIndexqr_codes == null) {
                                cacheItemIndexqr_codes = ch_norberen_data_pojo_PojoQRCodeRealmProxy.insertOrUpdate(realm, qr_codesItem, cache);
                            }
                            qr_codesOsList.addRow(cacheItemIndexqr_codes);
                        }
                    }
                }

                PojoFee feeObj = proxyObject.realmGet$fee();
                if (feeObj != null) {
                    Long cachefee = cache.get(feeObj);
                    if (cachefee == null) {
                        cachefee = ch_norberen_data_pojo_PojoFeeRealmProxy.insertOrUpdate(realm, feeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.feeColKey, rowIndex, cachefee, false);
                } else {
                    // A null fee clears any link left on a reused row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.feeColKey, rowIndex);
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed account that can be used outside the Realm, following
     * links down to maxDepth. currentDepth 0 is the object itself; list fields are copied only
     * below maxDepth and at maxDepth are set to null rather than left empty.
     */
    public static PojoStudientAccount createDetachedCopy(PojoStudientAccount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for an empty link, the caller gets null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PojoStudientAccount unmanagedObject;
        // The cache maps each managed object to its copy and the shallowest depth it was copied
        // at, so shared or circular links yield one unmanaged object.
        if (cachedObject == null) {
            unmanagedObject = new PojoStudientAccount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PojoStudientAccount)cachedObject.object;
            }
            // Reached when the object was first copied deeper than now. Example: copied at depth 3
            // with maxDepth 4, it got only one level of children; met again at depth 1, the same
            // copy is refilled with the larger budget and minDepth drops to 1, while a later visit
            // at depth 1 or deeper returns it unchanged.
            unmanagedObject = (PojoStudientAccount)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface unmanagedCopy = (ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface) unmanagedObject;
        ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface realmSource = (ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Set unmanaged values
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$ical(realmSource.realmGet$ical());

        // Deep copy of exams
        if (currentDepth == maxDepth) {
            // At maxDepth the list is cut off as null instead of copying its elements one level
            // deeper.
            unmanagedCopy.realmSet$exams(null);
        } else {
            RealmList<PojoExam> managedexamsList = realmSource.realmGet$exams();
            RealmList<PojoExam> unmanagedexamsList = new RealmList<PojoExam>();
            unmanagedCopy.realmSet$exams(unmanagedexamsList);
            // Elements are copied one level deeper through the PojoExam side with the shared
            // cache, in source order.
            int nextDepth = currentDepth + 1;
            int size = managedexamsList.size();
            for (int i = 0; i < size; i++) {
                PojoExam item = ch_norberen_data_pojo_PojoExamRealmProxy.createDetachedCopy(managedexamsList.get(i), nextDepth, maxDepth, cache);
                unmanagedexamsList.add(item);
            }
        }

        // Deep copy of grades
        if (currentDepth == maxDepth) {
            // Grades are cut off at maxDepth the same way as exams.
            unmanagedCopy.realmSet$grades(null);
        } else {
            RealmList<PojoGrade> managedgradesList = realmSource.realmGet$grades();
            RealmList<PojoGrade> unmanagedgradesList = new RealmList<PojoGrade>();
            unmanagedCopy.realmSet$grades(unmanagedgradesList);
            int nextDepth = currentDepth + 1;
            int size = managedgradesList.size();
            for (int i = 0; i < size; i++) {
                // Each grade is copied one level deeper through the PojoGrade side, sharing the
                // same cache.
                PojoGrade item = ch_norberen_data_pojo_PojoGradeRealmProxy.createDetachedCopy(managedgradesList.get(i), nextDepth, maxDepth, cache);
                unmanagedgradesList.add(item);
            }
        }

        // Deep copy of attestations
        if (currentDepth == maxDepth) {
            // Attestations are cut off at maxDepth the same way as exams.
            unmanagedCopy.realmSet$attestations(null);
        } else {
            RealmList<PojoAttestation> managedattestationsList = realmSource.realmGet$attestations();
            RealmList<PojoAttestation> unmanagedattestationsList = new RealmList<PojoAttestation>();
            unmanagedCopy.realmSet$attestations(unmanagedattestationsList);
            int nextDepth = currentDepth + 1;
            int size = managedattestationsList.size();
            for (int i = 0; i < size; i++) {
                PojoAttestation item = ch_norberen_data_pojo_PojoAttestationRealmProxy.createDetachedCopy(managedattestationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedattestationsList.add(item);
            }
        }

        // Scalar copies resume here. The card and fee copies after this have no maxDepth branch:
        // they pass currentDepth + 1 even at maxDepth and leave the limit to the linked class's
        // own check.
        unmanagedCopy.realmSet$facultiesJSON(realmSource.realmGet$facultiesJSON());
        unmanagedCopy.realmSet$upn(realmSource.realmGet$upn());

        // Deep copy of card
        unmanagedCopy.realmSet$card(ch_norberen_data_pojo_PojoStudentCardRealmProxy.createDetachedCopy(realmSource.realmGet$card(), currentDepth + 1, maxDepth, cache));

        // Deep copy of qr_codes
        if (currentDepth == maxDepth) {
            // QR codes are cut off at maxDepth the same way as exams.
            unmanagedCopy.realmSet$qr_codes(null);
        } else {
            RealmList<PojoQRCode> managedqr_codesList = realmSource.realmGet$qr_codes();
            RealmList<PojoQRCode> unmanagedqr_codesList = new RealmList<PojoQRCode>();
            unmanagedCopy.realmSet$qr_codes(unmanagedqr_codesList);
            int nextDepth = currentDepth + 1;
            int size = managedqr_codesList.size();
            for (int i = 0; i < size; i++) {
                PojoQRCode item = ch_norberen_data_pojo_PojoQRCodeRealmProxy.createDetachedCopy(managedqr_codesList.get(i), nextDepth, maxDepth, cache);
                unmanagedqr_codesList.add(item);
            }
        }

        // Deep copy of fee
        unmanagedCopy.realmSet$fee(ch_norberen_data_pojo_PojoFeeRealmProxy.createDetachedCopy(realmSource.realmGet$fee(), currentDepth + 1, maxDepth, cache));

        // The returned object is the one stored in the cache, so a later visit at a deeper or
        // equal depth gets this same instance.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every value from newObject in one OsObjectBuilder
     * write. Linked objects are copied or updated with update true regardless of the caller's
     * flag, and null lists are written as empty lists so stale links are removed.
     */
    static PojoStudientAccount update(Realm realm, PojoStudientAccountColumnInfo columnInfo, PojoStudientAccount realmObject, PojoStudientAccount newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface realmObjectTarget = (ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface) realmObject;
        ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoStudientAccountRealmProxyInterface) newObject;
        Table table = realm.getTable(PojoStudientAccount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.identifierColKey, realmObjectSource.realmGet$identifier());
        // The identifier is written with the rest, although the row was found by that same value,
        // so it does not change.
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.icalColKey, realmObjectSource.realmGet$ical());

        // Add all "object reference"/link fields
        RealmList<PojoExam> examsList = realmObjectSource.realmGet$exams();
        // Each element becomes a managed object first: a cached one is reused, any other goes
        // through the PojoExam side's copyOrUpdate with update true.
        if (examsList != null) {
            RealmList<PojoExam> examsManagedCopy = new RealmList<PojoExam>();
            for (int i = 0; i < examsList.size(); i++) {
                PojoExam examsItem = examsList.get(i);
                PojoExam cachePojoExam = (PojoExam) cache.get(examsItem);
                if (cachePojoExam != null) {
                    examsManagedCopy.add(cachePojoExam);
                } else {
                    examsManagedCopy.add(ch_norberen_data_pojo_PojoExamRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoExamRealmProxy.PojoExamColumnInfo) realm.getSchema().getColumnInfo(PojoExam.class), examsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.examsColKey, examsManagedCopy);
        } else {
            // A null list is written as empty, clearing the stored links rather than leaving them
            // as they were.
            builder.addObjectList(columnInfo.examsColKey, new RealmList<PojoExam>());
        }

        // Add all "object reference"/link fields
        RealmList<PojoGrade> gradesList = realmObjectSource.realmGet$grades();
        // Same conversion as exams, through the PojoGrade side with update true.
        if (gradesList != null) {
            RealmList<PojoGrade> gradesManagedCopy = new RealmList<PojoGrade>();
            for (int i = 0; i < gradesList.size(); i++) {
                PojoGrade gradesItem = gradesList.get(i);
                PojoGrade cachePojoGrade = (PojoGrade) cache.get(gradesItem);
                if (cachePojoGrade != null) {
                    gradesManagedCopy.add(cachePojoGrade);
                } else {
                    gradesManagedCopy.add(ch_norberen_data_pojo_PojoGradeRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoGradeRealmProxy.PojoGradeColumnInfo) realm.getSchema().getColumnInfo(PojoGrade.class), gradesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.gradesColKey, gradesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.gradesColKey, new RealmList<PojoGrade>());
        }

        // Add all "object reference"/link fields
        RealmList<PojoAttestation> attestationsList = realmObjectSource.realmGet$attestations();
        // Same conversion as exams, through the PojoAttestation side with update true.
        if (attestationsList != null) {
            RealmList<PojoAttestation> attestationsManagedCopy = new RealmList<PojoAttestation>();
            for (int i = 0; i < attestationsList.size(); i++) {
                PojoAttestation attestationsItem = attestationsList.get(i);
                PojoAttestation cachePojoAttestation = (PojoAttestation) cache.get(attestationsItem);
                if (cachePojoAttestation != null) {
                    attestationsManagedCopy.add(cachePojoAttestation);
                } else {
                    attestationsManagedCopy.add(ch_norberen_data_pojo_PojoAttestationRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoAttestationRealmProxy.PojoAttestationColumnInfo) realm.getSchema().getColumnInfo(PojoAttestation.class), attestationsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.attestationsColKey, attestationsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.attestationsColKey, new RealmList<PojoAttestation>());
        }

        builder.addString(columnInfo.facultiesJSONColKey, realmObjectSource.realmGet$facultiesJSON());
        builder.addString(columnInfo.upnColKey, realmObjectSource.realmGet$upn());

        PojoStudentCard cardObj = realmObjectSource.realmGet$card();
        if (cardObj == null) {
            // addNull clears the card link of the existing row.
            builder.addNull(columnInfo.cardColKey);
        } else {
            PojoStudentCard cachecard = (PojoStudentCard) cache.get(cardObj);
            if (cachecard != null) {
                builder.addObject(columnInfo.cardColKey, cachecard);
            } else {
                // An uncached card is copied or updated first so the builder receives a managed
                // object to link.
                builder.addObject(columnInfo.cardColKey, ch_norberen_data_pojo_PojoStudentCardRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoStudentCardRealmProxy.PojoStudentCardColumnInfo) realm.getSchema().getColumnInfo(PojoStudentCard.class), cardObj, true, cache, flags));
            }
        }

        // Add all "object reference"/link fields
        RealmList<PojoQRCode> qr_codesList = realmObjectSource.realmGet$qr_codes();
        // Same conversion as exams, through the PojoQRCode side with update true.
        if (qr_codesList != null) {
            RealmList<PojoQRCode> qr_codesManagedCopy = new RealmList<PojoQRCode>();
            for (int i = 0; i < qr_codesList.size(); i++) {
                PojoQRCode qr_codesItem = qr_codesList.get(i);
                PojoQRCode cachePojoQRCode = (PojoQRCode) cache.get(qr_codesItem);
                if (cachePojoQRCode != null) {
                    qr_codesManagedCopy.add(cachePojoQRCode);
                } else {
                    qr_codesManagedCopy.add(ch_norberen_data_pojo_PojoQRCodeRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoQRCodeRealmProxy.PojoQRCodeColumnInfo) realm.getSchema().getColumnInfo(PojoQRCode.class), qr_codesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.qr_codesColKey, qr_codesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.qr_codesColKey, new RealmList<PojoQRCode>());
        }

        PojoFee feeObj = realmObjectSource.realmGet$fee();
        if (feeObj == null) {
            // addNull clears the fee link of the existing row, matching the card handling.
            builder.addNull(columnInfo.feeColKey);
        } else {
            PojoFee cachefee = (PojoFee) cache.get(feeObj);
            if (cachefee != null) {
                builder.addObject(columnInfo.feeColKey, cachefee);
            } else {
                builder.addObject(columnInfo.feeColKey, ch_norberen_data_pojo_PojoFeeRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoFeeRealmProxy.PojoFeeColumnInfo) realm.getSchema().getColumnInfo(PojoFee.class), feeObj, true, cache, flags));
            }
        }

        // Applies all gathered values to the existing row found by identifier; this row is not
        // written to before this call.
        builder.updateExistingTopLevelObject();
        // Returns the proxy made in copyOrUpdate, which now reads the new values.
        return realmObject;
    }

    /**
     * Gives a one-line summary: strings in full with the text null for missing values, lists as
     * their size and links only as the target class name. Example: two exams show as
     * {exams:RealmList<PojoExam>[2]}. An invalid object returns a fixed text before any row is
     * read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PojoStudientAccount = proxy[");
        stringBuilder.append("{identifier:");
        // Each getter is called twice, once for the null test and once for the value; both read
        // the same row.
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ical:");
        stringBuilder.append(realmGet$ical() != null ? realmGet$ical() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exams:");
        // Lists report only their size, so printing never walks the linked objects.
        stringBuilder.append("RealmList<PojoExam>[").append(realmGet$exams().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grades:");
        stringBuilder.append("RealmList<PojoGrade>[").append(realmGet$grades().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attestations:");
        stringBuilder.append("RealmList<PojoAttestation>[").append(realmGet$attestations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facultiesJSON:");
        stringBuilder.append(realmGet$facultiesJSON() != null ? realmGet$facultiesJSON() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upn:");
        stringBuilder.append(realmGet$upn() != null ? realmGet$upn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{card:");
        // Links show only whether they are set, with no details of the linked object.
        stringBuilder.append(realmGet$card() != null ? "PojoStudentCard" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qr_codes:");
        stringBuilder.append("RealmList<PojoQRCode>[").append(realmGet$qr_codes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fee:");
        stringBuilder.append(realmGet$fee() != null ? "PojoFee" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and other proxies access to this proxy's Realm and row, for example
     * to read its object key when linking.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key with the usual 17 and 31 scheme, so proxies
     * for the same row hash alike. The long key is folded: key 5 adds 5, while key 4294967297
     * gives 4294967297 ^ 1 = 4294967296, whose int cast is 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The Realm version is left out here, unlike in equals; objects that equals treats as
        // equal still share path, table and key, so their hashes agree.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of Realms
     * with the same path, frozen state and version; a plain PojoStudientAccount or any other class
     * is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ch_norberen_data_pojo_PojoStudientAccountRealmProxy aPojoStudientAccount = (ch_norberen_data_pojo_PojoStudientAccountRealmProxy)o;

        BaseRealm otherRealm = aPojoStudientAccount.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        // A frozen and a live proxy of the same row are kept apart here, before the version
        // comparison.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs makes two proxies of the same row read at different versions
        // unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aPojoStudientAccount.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // The object key is compared last, after path, state, version and table name all match.
        if (proxyState.getRow$realm().getObjectKey() != aPojoStudientAccount.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name as a compile-time constant, the same string
     * getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PojoStudientAccount";
    }

}
