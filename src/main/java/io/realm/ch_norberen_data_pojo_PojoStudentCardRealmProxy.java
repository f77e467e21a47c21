/*
 * Binds the PojoStudentCard model to a Realm table of the same name, with studentNumber as its
 * primary key and every other property a nullable string or Boolean column. A proxy instance reads
 * and writes its values straight through the Row held in proxyState, using column keys resolved
 * once per schema in PojoStudentCardColumnInfo. The static helpers move data in both directions.
 * JSON objects, JSON streams, unmanaged instances and iterators of them become rows through copy,
 * update, insert and insertOrUpdate, while createDetachedCopy turns a row back into a plain
 * object. Building a proxy instance depends on the thread-local BaseRealm.objectContext being
 * filled just before the constructor and cleared after it, and each construction site here does
 * this around its constructor call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoStudentCard;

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
 * Managed subclass of PojoStudentCard. Every realmGet$/realmSet$ accessor is overridden to work on
 * the bound database row instead of inherited Java fields, so the stored column is the only source
 * of each value while the object is managed.
 */
@SuppressWarnings("all")
public class ch_norberen_data_pojo_PojoStudentCardRealmProxy extends PojoStudentCard
    implements RealmObjectProxy, ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface {

    /**
     * Holds the native column keys for the 18 persisted properties. One instance is resolved per
     * schema and reaches proxies through the object context, so accessors never look a column up
     * by name at call time.
     */
    static final class PojoStudentCardColumnInfo extends ColumnInfo {
        /**
         * The column keys are opaque handles taken from the schema, not ordinal positions. Each is
         * filled in the schema constructor and carried over in copy(src, dst). A new property
         * needs a key here, an entry in both of those places, a line in
         * createExpectedObjectSchemaInfo and handling in every per-field helper below, or it will
         * silently be left out.
         */
        long studentNumberColKey;
        long resIdColKey;
        long entityIdColKey;
        long libraryCodeColKey;
        long lastNameColKey;
        long firstNameColKey;
        long birthColKey;
        long genderColKey;
        long photoColKey;
        long statusColKey;
        long trw1ColKey;
        long trw2ColKey;
        long trw3ColKey;
        long trw4ColKey;
        long trw5ColKey;
        long trw6ColKey;
        long trw7ColKey;
        long isValidColKey;

        /**
         * super(18) sizes the base for the 18 columns registered below. Each addColumnDetails call
         * resolves a key by property name inside the "PojoStudentCard" object schema, so the names
         * passed must match those declared in createExpectedObjectSchemaInfo exactly.
         */
        PojoStudentCardColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoStudentCard");
            this.studentNumberColKey = addColumnDetails("studentNumber", "studentNumber", objectSchemaInfo);
            this.resIdColKey = addColumnDetails("resId", "resId", objectSchemaInfo);
            this.entityIdColKey = addColumnDetails("entityId", "entityId", objectSchemaInfo);
            this.libraryCodeColKey = addColumnDetails("libraryCode", "libraryCode", objectSchemaInfo);
            this.lastNameColKey = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.firstNameColKey = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.birthColKey = addColumnDetails("birth", "birth", objectSchemaInfo);
            this.genderColKey = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.photoColKey = addColumnDetails("photo", "photo", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.trw1ColKey = addColumnDetails("trw1", "trw1", objectSchemaInfo);
            this.trw2ColKey = addColumnDetails("trw2", "trw2", objectSchemaInfo);
            this.trw3ColKey = addColumnDetails("trw3", "trw3", objectSchemaInfo);
            this.trw4ColKey = addColumnDetails("trw4", "trw4", objectSchemaInfo);
            this.trw5ColKey = addColumnDetails("trw5", "trw5", objectSchemaInfo);
            this.trw6ColKey = addColumnDetails("trw6", "trw6", objectSchemaInfo);
            this.trw7ColKey = addColumnDetails("trw7", "trw7", objectSchemaInfo);
            this.isValidColKey = addColumnDetails("isValid", "isValid", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base constructor takes over its own state with the requested
         * mutability, and copy(src, this) then transfers the 18 key fields, which the base class
         * cannot know about.
         */
        PojoStudentCardColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base clone this column info without knowing its concrete type; the result
         * carries the same 18 keys.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PojoStudentCardColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be PojoStudentCardColumnInfo, otherwise the casts throw
         * ClassCastException. Keys are copied one field at a time, so a key missing from this list
         * would not follow the source into the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PojoStudentCardColumnInfo src = (PojoStudentCardColumnInfo) rawSrc;
            final PojoStudentCardColumnInfo dst = (PojoStudentCardColumnInfo) rawDst;
            dst.studentNumberColKey = src.studentNumberColKey;
            dst.resIdColKey = src.resIdColKey;
            dst.entityIdColKey = src.entityIdColKey;
            dst.libraryCodeColKey = src.libraryCodeColKey;
            dst.lastNameColKey = src.lastNameColKey;
            dst.firstNameColKey = src.firstNameColKey;
            dst.birthColKey = src.birthColKey;
            dst.genderColKey = src.genderColKey;
            dst.photoColKey = src.photoColKey;
            dst.statusColKey = src.statusColKey;
            dst.trw1ColKey = src.trw1ColKey;
            dst.trw2ColKey = src.trw2ColKey;
            dst.trw3ColKey = src.trw3ColKey;
            dst.trw4ColKey = src.trw4ColKey;
            dst.trw5ColKey = src.trw5ColKey;
            dst.trw6ColKey = src.trw6ColKey;
            dst.trw7ColKey = src.trw7ColKey;
            dst.isValidColKey = src.isValidColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises, by the static method below;
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext from the thread-local context. Every accessor reads its
     * column key from here, so this must be set before any getter or setter runs.
     */
    private PojoStudentCardColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and Row. It stays null until realm$injectObjectContext runs,
     * and that null is the signal the method uses to decide whether to initialise.
     */
    private ProxyState<PojoStudentCard> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run for
     * this instance, with the context filled by the caller, before this line executes. Marking
     * construction finished moves every setter from the construction-time path to the normal path,
     * where the Realm is checked and the row is written.
     */
    ch_norberen_data_pojo_PojoStudentCardRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value policy and excluded-field list out of the
     * thread-local context into this proxy. Once they are copied, the caller can clear the context
     * without affecting the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A repeated call finds proxyState already set and returns at once, so an existing proxy
        // is never rebound to whatever row the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PojoStudentCardColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PojoStudentCard>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // In each setter, this flag decides whether a value assigned while the object is still
        // under construction is written or thrown away. All three context.set calls in this class
        // pass false, so a row wrapped here keeps its stored values through construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$studentNumber() {
        // checkIfValid runs before every read, so a read through a closed or otherwise unusable
        // Realm fails here rather than inside the native row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.studentNumberColKey);
    }

    /**
     * The primary key cannot change once the row exists. During construction any assignment is
     * ignored, because the key was supplied when the row was created. After construction every
     * call throws RealmException, once the Realm check has passed. New key values therefore enter
     * only through creation paths that pass the key explicitly, such as createObjectInternal or
     * the object builder in copy.
     */
    public void realmSet$studentNumber(String value) {
        // This field is primary key.
        if (proxyState.isUnderConstruction()) {
            // default value is ignored intentionally.
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'studentNumber' cannot be changed after object was created.");
        }
    }

    /**
     * Reads resId from the row on every call; the proxy keeps no Java-side copy, so the result
     * reflects the row at the Realm's current version.
     */
    @SuppressWarnings("cast")
    public String realmGet$resId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resIdColKey);
    }

    /**
     * Setters have two paths. While the proxy is under construction, a write is skipped unless the
     * context accepted default values. If it did, the value goes through the table with the
     * trailing flag true, marking it as a default. After construction, the Realm is validated and
     * the value or null is written through the row.
     */
    public void realmSet$resId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is written as an explicit null rather than skipped, which matters when the
                // row already holds a value.
                row.getTable().setNull(columnInfo.resIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.resIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // The Realm check comes first, so a write through an unusable Realm throws before the
        // column changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.resIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$entityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.entityIdColKey);
    }

    /**
     * Same construction-time and normal paths as realmSet$resId, writing through entityIdColKey. A
     * null value clears the column on either path.
     */
    public void realmSet$entityId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.entityIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.entityIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.entityIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.entityIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$libraryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.libraryCodeColKey);
    }

    /**
     * libraryCode follows the resId pattern. During construction the value is kept only if
     * defaults are accepted; afterwards the Realm is checked first and then the row is updated.
     */
    public void realmSet$libraryCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.libraryCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.libraryCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.libraryCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.libraryCodeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastNameColKey);
    }

    /**
     * Writes lastName. createOrUpdateUsingJsonObject calls this on a proxy that is already
     * constructed, so it takes the normal path and throws if the Realm cannot be used.
     */
    public void realmSet$lastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstNameColKey);
    }

    /**
     * firstName is handled like lastName. With acceptDefaultValue false, as set by the context
     * calls in this class, a value assigned during construction is dropped here.
     */
    public void realmSet$firstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firstNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$birth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.birthColKey);
    }

    /**
     * birth is stored as a plain string column. Nothing here checks its format, so whatever text
     * arrives from JSON or from an unmanaged object is saved unchanged.
     */
    public void realmSet$birth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.birthColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.birthColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.birthColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.birthColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.genderColKey);
    }

    /**
     * gender is likewise an unchecked nullable string column; a null argument clears the stored
     * value.
     */
    public void realmSet$gender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genderColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.genderColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genderColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.genderColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$photo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.photoColKey);
    }

    /**
     * photo is an ordinary string column. The value is written in a single setString call, and no
     * size check is applied here.
     */
    public void realmSet$photo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.photoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.photoColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * status uses the same two-path write. The Realm check is made only on the post-construction
     * path, so the construction-time branch never calls checkIfValid.
     */
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$trw1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trw1ColKey);
    }

    /**
     * trw1 through trw7 are seven independent nullable string columns with setters of identical
     * shape; writing one never touches the others.
     */
    public void realmSet$trw1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trw1ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.trw1ColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trw1ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.trw1ColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$trw2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trw2ColKey);
    }

    /**
     * Writes trw2 through trw2ColKey. The construction-time branch goes through the table with the
     * row's object key, not through the Row setter used afterwards.
     */
    public void realmSet$trw2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trw2ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.trw2ColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trw2ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.trw2ColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$trw3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trw3ColKey);
    }

    /**
     * trw3 uses the same two paths as realmSet$resId; only the column key differs.
     */
    public void realmSet$trw3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trw3ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.trw3ColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trw3ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.trw3ColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$trw4() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trw4ColKey);
    }

    /**
     * trw4 setter, with the same rule: the value is dropped during construction unless defaults
     * are accepted, and otherwise written after the Realm check.
     */
    public void realmSet$trw4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trw4ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.trw4ColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trw4ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.trw4ColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$trw5() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trw5ColKey);
    }

    /**
     * trw5 setter. A null argument clears the column instead of being ignored.
     */
    public void realmSet$trw5(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trw5ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.trw5ColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trw5ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.trw5ColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$trw6() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trw6ColKey);
    }

    /**
     * trw6 setter, identical in shape to the other trw setters.
     */
    public void realmSet$trw6(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trw6ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.trw6ColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trw6ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.trw6ColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$trw7() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trw7ColKey);
    }

    /**
     * trw7 setter, the last string column; isValid below is the only Boolean column.
     */
    public void realmSet$trw7(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trw7ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.trw7ColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trw7ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.trw7ColKey, value);
        }
    }

    /**
     * Returns a boxed Boolean so that three states survive: true, false and null.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isValid() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come before getBoolean, which returns a primitive. Without it, a null
        // column could not be told apart from a stored value.
        if (proxyState.getRow$realm().isNull(columnInfo.isValidColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isValidColKey);
    }

    /**
     * Boolean version of the string setters. Null clears the column; otherwise the unboxed value
     * is stored, and during construction only when defaults are accepted.
     */
    public void realmSet$isValid(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isValidColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isValidColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isValidColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isValidColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects: one class named "PojoStudentCard" whose 18 persisted
     * properties match the count given to the builder. Only studentNumber is flagged as primary
     * key. No column is indexed or required, so every column, including the key, accepts null.
     * This is why the lookups below use findFirstNull when the key is null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PojoStudentCard", false, 18, 0);
        // Flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "studentNumber", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "resId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "entityId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "libraryCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "birth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "gender", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "photo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "trw1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "trw2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "trw3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "trw4", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "trw5", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "trw6", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "trw7", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isValid", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the description built at class initialisation, so repeated calls do not rebuild it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; the result is what the copy and insert
     * helpers receive as columnInfo.
     */
    public static PojoStudentCardColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoStudentCardColumnInfo(schemaInfo);
    }

    /**
     * This name must stay identical to the class name used in the schema builder and in the
     * ColumnInfo lookup, or the table and its columns will not be found.
     */
    public static String getSimpleClassName() {
        return "PojoStudentCard";
    }

    /**
     * Exposes the same class name as a compile-time constant, for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PojoStudentCard";
    }

    /**
     * Builds or updates one managed PojoStudentCard from a JSONObject. With update true, an
     * existing row with the same studentNumber (or the null-key row when the JSON value is null)
     * is wrapped in a new proxy. Otherwise a row is created with the key taken from the JSON.
     * After that, only keys present in the JSON are written, so absent keys keep the row's current
     * values. Example: updating key "42" with {"studentNumber":"42","lastName":null} clears
     * lastName and leaves the other 16 non-key columns unchanged.
     */
    @SuppressWarnings("cast")
    public static PojoStudentCard createOrUpdateUsingJsonObject(Realm realm,
        JSONObject json, boolean update)
        throws JSONException {
        // Empty exclude list, so no field is left out when the row is created below.
        final List<String> excludeFields = Collections.<String>emptyList();
        PojoStudentCard obj = null;
        if (update) {
            Table table = realm.getTable(PojoStudentCard.class);
            long pkColumnKey = ((PojoStudentCardColumnInfo) realm.getSchema().getColumnInfo(PojoStudentCard.class)).studentNumberColKey;
            // Despite its name, colKey receives the object key of the matching row, which
            // getUncheckedRow then opens; Table.NO_MATCH means no row holds that primary key.
            long colKey = Table.NO_MATCH;
            if (json.isNull("studentNumber")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, json.getString("studentNumber"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must hold this row and its column info while the constructor
                    // runs. The finally block clears it even if construction throws, so a later
                    // construction on this thread cannot pick up this row. Passing false for
                    // accepting defaults stops construction-time assignments from overwriting
                    // stored fields.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(PojoStudentCard.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_norberen_data_pojo_PojoStudentCardRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Without a "studentNumber" key there is
        // no primary key to create the row with, so the call fails with IllegalArgumentException
        // before touching the table.
        if (obj == null) {
            if (!json.has("studentNumber")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'studentNumber'.");
            }
            if (json.isNull("studentNumber")) {
                // An explicit JSON null creates the row under a null primary key, which the
                // nullable key column allows.
                obj = realm.createObjectInternal(PojoStudentCard.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(PojoStudentCard.class, json.getString("studentNumber"), true, excludeFields);
            }
        }

        // From here obj is a managed object, either wrapped above or returned by
        // createObjectInternal, so the setters below write straight to the row. studentNumber is
        // not set again, because its setter throws on an object that has finished construction.
        final ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) obj;
        // Each optional key follows the same pattern. has() decides whether the column is touched
        // at all, and isNull() separates an explicit null, which clears the column, from a value
        // read with getString.
        if (json.has("resId")) {
            if (json.isNull("resId")) {
                objProxy.realmSet$resId(null);
            } else {
                objProxy.realmSet$resId((String) json.getString("resId"));
            }
        }
        if (json.has("entityId")) {
            if (json.isNull("entityId")) {
                objProxy.realmSet$entityId(null);
            } else {
                objProxy.realmSet$entityId((String) json.getString("entityId"));
            }
        }
        if (json.has("libraryCode")) {
            if (json.isNull("libraryCode")) {
                objProxy.realmSet$libraryCode(null);
            } else {
                objProxy.realmSet$libraryCode((String) json.getString("libraryCode"));
            }
        }
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                objProxy.realmSet$lastName(null);
            } else {
                objProxy.realmSet$lastName((String) json.getString("lastName"));
            }
        }
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                objProxy.realmSet$firstName(null);
            } else {
                objProxy.realmSet$firstName((String) json.getString("firstName"));
            }
        }
        if (json.has("birth")) {
            if (json.isNull("birth")) {
                objProxy.realmSet$birth(null);
            } else {
                objProxy.realmSet$birth((String) json.getString("birth"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                objProxy.realmSet$gender(null);
            } else {
                objProxy.realmSet$gender((String) json.getString("gender"));
            }
        }
        if (json.has("photo")) {
            if (json.isNull("photo")) {
                objProxy.realmSet$photo(null);
            } else {
                objProxy.realmSet$photo((String) json.getString("photo"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("trw1")) {
            if (json.isNull("trw1")) {
                objProxy.realmSet$trw1(null);
            } else {
                objProxy.realmSet$trw1((String) json.getString("trw1"));
            }
        }
        if (json.has("trw2")) {
            if (json.isNull("trw2")) {
                objProxy.realmSet$trw2(null);
            } else {
                objProxy.realmSet$trw2((String) json.getString("trw2"));
            }
        }
        if (json.has("trw3")) {
            if (json.isNull("trw3")) {
                objProxy.realmSet$trw3(null);
            } else {
                objProxy.realmSet$trw3((String) json.getString("trw3"));
            }
        }
        if (json.has("trw4")) {
            if (json.isNull("trw4")) {
                objProxy.realmSet$trw4(null);
            } else {
                objProxy.realmSet$trw4((String) json.getString("trw4"));
            }
        }
        if (json.has("trw5")) {
            if (json.isNull("trw5")) {
                objProxy.realmSet$trw5(null);
            } else {
                objProxy.realmSet$trw5((String) json.getString("trw5"));
            }
        }
        if (json.has("trw6")) {
            if (json.isNull("trw6")) {
                objProxy.realmSet$trw6(null);
            } else {
                objProxy.realmSet$trw6((String) json.getString("trw6"));
            }
        }
        if (json.has("trw7")) {
            if (json.isNull("trw7")) {
                objProxy.realmSet$trw7(null);
            } else {
                objProxy.realmSet$trw7((String) json.getString("trw7"));
            }
        }
        // isValid is read with getBoolean; a value it cannot turn into a boolean makes the method
        // throw JSONException at this point.
        if (json.has("isValid")) {
            if (json.isNull("isValid")) {
                objProxy.realmSet$isValid(null);
            } else {
                objProxy.realmSet$isValid((boolean) json.getBoolean("isValid"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged PojoStudentCard, then passes it to
     * copyToRealmOrUpdate, which overwrites a row with the same studentNumber or creates a new
     * one. Unlike the JSONObject path, this path does not preserve fields that the stream leaves
     * out. The unmanaged object carries a value for every property, including properties the
     * stream never named, and that whole object is what gets copied in.
     */
    @SuppressWarnings("cast")
    public static PojoStudentCard createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether the stream named the primary key at all; a JSON null counts as named.
        boolean jsonHasPrimaryKey = false;
        // A plain PojoStudentCard, not a proxy, so the setters below fill Java-side state and
        // nothing reaches the database until the copy at the end.
        final PojoStudentCard obj = new PojoStudentCard();
        final ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) obj;
        reader.beginObject();
        // Properties may arrive in any order. Each name is matched against the 18 known
        // properties, and the value of an unknown name is skipped so the reader stays aligned on
        // the next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("studentNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$studentNumber((String) reader.nextString());
                } else {
                    // A JSON null is consumed with skipValue before null is stored, because the
                    // reader must move past the value token before nextName can be called again.
                    reader.skipValue();
                    objProxy.realmSet$studentNumber(null);
                }
                // Set whether the value was a string or null, so a null key still passes the check
                // after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("resId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$resId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$resId(null);
                }
            } else if (name.equals("entityId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$entityId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$entityId(null);
                }
            } else if (name.equals("libraryCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$libraryCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$libraryCode(null);
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastName(null);
                }
            } else if (name.equals("firstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firstName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firstName(null);
                }
            } else if (name.equals("birth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$birth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$birth(null);
                }
            } else if (name.equals("gender")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gender((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gender(null);
                }
            } else if (name.equals("photo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$photo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$photo(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("trw1")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trw1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$trw1(null);
                }
            } else if (name.equals("trw2")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trw2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$trw2(null);
                }
            } else if (name.equals("trw3")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trw3((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$trw3(null);
                }
            } else if (name.equals("trw4")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trw4((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$trw4(null);
                }
            } else if (name.equals("trw5")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trw5((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$trw5(null);
                }
            } else if (name.equals("trw6")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trw6((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$trw6(null);
                }
            } else if (name.equals("trw7")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trw7((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$trw7(null);
                }
            } else if (name.equals("isValid")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean accepts only a JSON boolean token; a quoted "true" at this
                    // position makes the reader throw instead of converting it.
                    objProxy.realmSet$isValid((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isValid(null);
                }
            } else {
                // Unknown properties are dropped silently; skipValue also steps over nested
                // objects and arrays, keeping the reader positioned correctly.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check happens only after the whole object has been read, so an object without
        // studentNumber is fully consumed from the reader before the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'studentNumber'.");
        }
        // The unmanaged obj is not returned; the caller receives the managed object that
        // copyToRealmOrUpdate produces.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an already existing row in a proxy. The context receives this Realm's column info for
     * PojoStudentCard and false for accepting defaults, so construction cannot overwrite stored
     * fields. It is cleared straight after the constructor so it does not carry over into the next
     * construction on this thread.
     */
    static ch_norberen_data_pojo_PojoStudentCardRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor picks up the row and column info from the thread-local object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PojoStudentCard.class), false, Collections.<String>emptyList());
        ch_norberen_data_pojo_PojoStudentCardRealmProxy obj = new ch_norberen_data_pojo_PojoStudentCardRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for bringing one object into this Realm. A non-frozen proxy from a Realm on
     * another thread is rejected, and one whose Realm has the same path is returned unchanged.
     * Otherwise the cache is consulted so each source is copied at most once per operation. With
     * update true, the primary key then decides between update (a row exists) and copy (no row). A
     * frozen proxy skips the thread and path checks and goes on to the cache and the key lookup
     * like an unmanaged object.
     */
    public static PojoStudentCard copyOrUpdate(Realm realm, PojoStudentCardColumnInfo columnInfo, PojoStudentCard object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (RealmObject.isFrozen(object)) {
                // ignores because we can always support from frozen
            } else {
                final BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this same source object was already copied or matched earlier in the same
        // operation; returning the earlier result keeps one managed object per source.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoStudentCard) cachedRealmObject;
        }

        ch_norberen_data_pojo_PojoStudentCardRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has the key, which
        // turns the call into a plain copy; copy still receives the original update flag.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PojoStudentCard.class);
            long pkColumnKey = columnInfo.studentNumberColKey;
            long colKey = Table.NO_MATCH;
            // Read through the interface, so it works for unmanaged objects and frozen proxies
            // alike. A null key is searched with findFirstNull, since the key column is nullable.
            Object primaryKeyValue = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$studentNumber();
            if (primaryKeyValue == null) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, (String) primaryKeyValue);
            }
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ch_norberen_data_pojo_PojoStudentCardRealmProxy();
                    // The new proxy goes into the cache before update runs, so a second request
                    // for the same source during this operation gets this proxy instead of another
                    // lookup.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged or frozen source. All 18 values, primary key first, are
     * queued in an OsObjectBuilder with the caller's import flags and written in one
     * createNewObject call. The resulting row is wrapped by newProxyInstance and cached against
     * the source. The update parameter is not read in this method.
     */
    public static PojoStudentCard copy(Realm realm, PojoStudentCardColumnInfo columnInfo, PojoStudentCard newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoStudentCard) cachedRealmObject;
        }

        ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface unmanagedSource = (ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) newObject;

        Table table = realm.getTable(PojoStudentCard.class);
        // Column keys come from the columnInfo argument, so it must belong to this Realm's schema;
        // the table itself is fetched from the Realm.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.studentNumberColKey, unmanagedSource.realmGet$studentNumber());
        builder.addString(columnInfo.resIdColKey, unmanagedSource.realmGet$resId());
        builder.addString(columnInfo.entityIdColKey, unmanagedSource.realmGet$entityId());
        builder.addString(columnInfo.libraryCodeColKey, unmanagedSource.realmGet$libraryCode());
        builder.addString(columnInfo.lastNameColKey, unmanagedSource.realmGet$lastName());
        builder.addString(columnInfo.firstNameColKey, unmanagedSource.realmGet$firstName());
        builder.addString(columnInfo.birthColKey, unmanagedSource.realmGet$birth());
        builder.addString(columnInfo.genderColKey, unmanagedSource.realmGet$gender());
        builder.addString(columnInfo.photoColKey, unmanagedSource.realmGet$photo());
        builder.addString(columnInfo.statusColKey, unmanagedSource.realmGet$status());
        builder.addString(columnInfo.trw1ColKey, unmanagedSource.realmGet$trw1());
        builder.addString(columnInfo.trw2ColKey, unmanagedSource.realmGet$trw2());
        builder.addString(columnInfo.trw3ColKey, unmanagedSource.realmGet$trw3());
        builder.addString(columnInfo.trw4ColKey, unmanagedSource.realmGet$trw4());
        builder.addString(columnInfo.trw5ColKey, unmanagedSource.realmGet$trw5());
        builder.addString(columnInfo.trw6ColKey, unmanagedSource.realmGet$trw6());
        builder.addString(columnInfo.trw7ColKey, unmanagedSource.realmGet$trw7());
        builder.addBoolean(columnInfo.isValidColKey, unmanagedSource.realmGet$isValid());

        ch_norberen_data_pojo_PojoStudentCardRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching against the source lets copyOrUpdate and copy return this same proxy if the
        // source is met again in the same call.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Inserts one object and returns only its object key, never a proxy. A non-frozen proxy
     * already in a Realm with the same path is not inserted again, and its existing key is
     * returned. Otherwise a new row is created for the primary key; if a row with that key already
     * exists the method throws, so this path never overwrites. Example: inserting two separate
     * unmanaged objects that both have studentNumber "7" succeeds for the first and throws a
     * duplicate-key exception for the second.
     */
    public static long insert(Realm realm, PojoStudentCard object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoStudentCard.class);
        // The raw native pointer lets the per-field writes below go directly to the native table
        // instead of through a Row object.
        long tableNativePtr = table.getNativePtr();
        PojoStudentCardColumnInfo columnInfo = (PojoStudentCardColumnInfo) realm.getSchema().getColumnInfo(PojoStudentCard.class);
        long pkColumnKey = columnInfo.studentNumberColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$studentNumber();
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // The duplicate-key exception is raised here, so a found row is never written to by
            // this method; only a freshly created row reaches the field writes.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps each source object to its row key, so callers handling several objects
        // can recognise ones already processed.
        cache.put(object, rowKey);
        // The row was created just above, so a null field is simply not written. insertOrUpdate,
        // which may reuse an older row, writes nulls explicitly instead.
        String realmGet$resId = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$resId();
        if (realmGet$resId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resIdColKey, rowKey, realmGet$resId, false);
        }
        String realmGet$entityId = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$entityId();
        if (realmGet$entityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityIdColKey, rowKey, realmGet$entityId, false);
        }
        String realmGet$libraryCode = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$libraryCode();
        if (realmGet$libraryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.libraryCodeColKey, rowKey, realmGet$libraryCode, false);
        }
        String realmGet$lastName = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowKey, realmGet$lastName, false);
        }
        String realmGet$firstName = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowKey, realmGet$firstName, false);
        }
        String realmGet$birth = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$birth();
        if (realmGet$birth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthColKey, rowKey, realmGet$birth, false);
        }
        String realmGet$gender = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowKey, realmGet$gender, false);
        }
        String realmGet$photo = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowKey, realmGet$photo, false);
        }
        String realmGet$status = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowKey, realmGet$status, false);
        }
        String realmGet$trw1 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw1();
        if (realmGet$trw1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trw1ColKey, rowKey, realmGet$trw1, false);
        }
        String realmGet$trw2 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw2();
        if (realmGet$trw2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trw2ColKey, rowKey, realmGet$trw2, false);
        }
        String realmGet$trw3 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw3();
        if (realmGet$trw3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trw3ColKey, rowKey, realmGet$trw3, false);
        }
        String realmGet$trw4 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw4();
        if (realmGet$trw4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trw4ColKey, rowKey, realmGet$trw4, false);
        }
        String realmGet$trw5 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw5();
        if (realmGet$trw5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trw5ColKey, rowKey, realmGet$trw5, false);
        }
        String realmGet$trw6 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw6();
        if (realmGet$trw6 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trw6ColKey, rowKey, realmGet$trw6, false);
        }
        String realmGet$trw7 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw7();
        if (realmGet$trw7 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trw7ColKey, rowKey, realmGet$trw7, false);
        }
        // Boxed read: null is skipped like the strings, and otherwise auto-unboxing supplies the
        // primitive that nativeSetBoolean needs.
        Boolean realmGet$isValid = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$isValid();
        if (realmGet$isValid != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidColKey, rowKey, realmGet$isValid, false);
        }
        // The key of the row created above, which is also what the cache now holds for this
        // object.
        return rowKey;
    }

    /**
     * Batch form of insert, sharing one table pointer and one column info across the loop. Objects
     * already in the cache are skipped, so the same instance appearing twice is inserted once, and
     * same-Realm proxies are recorded with their existing key. Two distinct objects with the same
     * studentNumber still make the second throw, because the first has already created the row by
     * then.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PojoStudentCard.class);
        long tableNativePtr = table.getNativePtr();
        PojoStudentCardColumnInfo columnInfo = (PojoStudentCardColumnInfo) realm.getSchema().getColumnInfo(PojoStudentCard.class);
        long pkColumnKey = columnInfo.studentNumberColKey;
        PojoStudentCard object = null;
        while (objects.hasNext()) {
            object = (PojoStudentCard) objects.next();
            // Skipping cached objects also covers those recorded by an earlier insert in the same
            // operation, not only those seen in this loop.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            // Same key lookup as the single-object insert: null uses findFirstNull, a string uses
            // findFirstString.
            Object primaryKeyValue = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$studentNumber();
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before the field writes; if a later write throws, the cache already lists
            // this object with its new row key.
            cache.put(object, rowKey);
            String realmGet$resId = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$resId();
            if (realmGet$resId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.resIdColKey, rowKey, realmGet$resId, false);
            }
            String realmGet$entityId = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$entityId();
            if (realmGet$entityId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityIdColKey, rowKey, realmGet$entityId, false);
            }
            String realmGet$libraryCode = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$libraryCode();
            if (realmGet$libraryCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.libraryCodeColKey, rowKey, realmGet$libraryCode, false);
            }
            String realmGet$lastName = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowKey, realmGet$lastName, false);
            }
            String realmGet$firstName = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowKey, realmGet$firstName, false);
            }
            String realmGet$birth = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$birth();
            if (realmGet$birth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthColKey, rowKey, realmGet$birth, false);
            }
            String realmGet$gender = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$gender();
            if (realmGet$gender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowKey, realmGet$gender, false);
            }
            String realmGet$photo = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$photo();
            if (realmGet$photo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowKey, realmGet$photo, false);
            }
            String realmGet$status = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowKey, realmGet$status, false);
            }
            String realmGet$trw1 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw1();
            if (realmGet$trw1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trw1ColKey, rowKey, realmGet$trw1, false);
            }
            String realmGet$trw2 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw2();
            if (realmGet$trw2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trw2ColKey, rowKey, realmGet$trw2, false);
            }
            String realmGet$trw3 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw3();
            if (realmGet$trw3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trw3ColKey, rowKey, realmGet$trw3, false);
            }
            String realmGet$trw4 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw4();
            if (realmGet$trw4 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trw4ColKey, rowKey, realmGet$trw4, false);
            }
            String realmGet$trw5 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw5();
            if (realmGet$trw5 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trw5ColKey, rowKey, realmGet$trw5, false);
            }
            String realmGet$trw6 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw6();
            if (realmGet$trw6 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trw6ColKey, rowKey, realmGet$trw6, false);
            }
            String realmGet$trw7 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw7();
            if (realmGet$trw7 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trw7ColKey, rowKey, realmGet$trw7, false);
            }
            Boolean realmGet$isValid = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$isValid();
            if (realmGet$isValid != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidColKey, rowKey, realmGet$isValid, false);
            }
        }
    }

    /**
     * Like insert, except that a row already holding the primary key is reused instead of
     * rejected. Every column is then overwritten from the source, with nulls written explicitly so
     * stale values on the reused row are cleared. Example: a row "7" with lastName "A" ends up
     * with lastName null after insertOrUpdate of an object "7" whose lastName is null.
     */
    public static long insertOrUpdate(Realm realm, PojoStudentCard object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoStudentCard.class);
        long tableNativePtr = table.getNativePtr();
        PojoStudentCardColumnInfo columnInfo = (PojoStudentCardColumnInfo) realm.getSchema().getColumnInfo(PojoStudentCard.class);
        long pkColumnKey = columnInfo.studentNumberColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$studentNumber();
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // There is no exception branch here; a found rowKey falls through and is overwritten field
        // by field.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowKey);
        String realmGet$resId = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$resId();
        if (realmGet$resId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resIdColKey, rowKey, realmGet$resId, false);
        } else {
            // Needed because the row may be an existing one; skipping the write as insert does
            // would leave its previous resId in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.resIdColKey, rowKey, false);
        }
        String realmGet$entityId = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$entityId();
        if (realmGet$entityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityIdColKey, rowKey, realmGet$entityId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entityIdColKey, rowKey, false);
        }
        String realmGet$libraryCode = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$libraryCode();
        if (realmGet$libraryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.libraryCodeColKey, rowKey, realmGet$libraryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.libraryCodeColKey, rowKey, false);
        }
        String realmGet$lastName = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowKey, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowKey, false);
        }
        String realmGet$firstName = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowKey, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowKey, false);
        }
        String realmGet$birth = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$birth();
        if (realmGet$birth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthColKey, rowKey, realmGet$birth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthColKey, rowKey, false);
        }
        String realmGet$gender = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowKey, realmGet$gender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowKey, false);
        }
        String realmGet$photo = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowKey, realmGet$photo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoColKey, rowKey, false);
        }
        String realmGet$status = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowKey, false);
        }
        String realmGet$trw1 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw1();
        if (realmGet$trw1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trw1ColKey, rowKey, realmGet$trw1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trw1ColKey, rowKey, false);
        }
        String realmGet$trw2 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw2();
        if (realmGet$trw2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trw2ColKey, rowKey, realmGet$trw2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trw2ColKey, rowKey, false);
        }
        String realmGet$trw3 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw3();
        if (realmGet$trw3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trw3ColKey, rowKey, realmGet$trw3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trw3ColKey, rowKey, false);
        }
        String realmGet$trw4 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw4();
        if (realmGet$trw4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trw4ColKey, rowKey, realmGet$trw4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trw4ColKey, rowKey, false);
        }
        String realmGet$trw5 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw5();
        if (realmGet$trw5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trw5ColKey, rowKey, realmGet$trw5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trw5ColKey, rowKey, false);
        }
        String realmGet$trw6 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw6();
        if (realmGet$trw6 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trw6ColKey, rowKey, realmGet$trw6, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trw6ColKey, rowKey, false);
        }
        String realmGet$trw7 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw7();
        if (realmGet$trw7 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trw7ColKey, rowKey, realmGet$trw7, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trw7ColKey, rowKey, false);
        }
        Boolean realmGet$isValid = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$isValid();
        if (realmGet$isValid != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidColKey, rowKey, realmGet$isValid, false);
        } else {
            // Boolean column cleared the same way, so a reused row does not keep an old true or
            // false.
            Table.nativeSetNull(tableNativePtr, columnInfo.isValidColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate. Within one batch, two distinct objects with the same
     * studentNumber map to the same row, so the later object's values replace the earlier one's,
     * nulls included. The same instance seen twice is skipped by the cache check.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PojoStudentCard.class);
        long tableNativePtr = table.getNativePtr();
        PojoStudentCardColumnInfo columnInfo = (PojoStudentCardColumnInfo) realm.getSchema().getColumnInfo(PojoStudentCard.class);
        long pkColumnKey = columnInfo.studentNumberColKey;
        PojoStudentCard object = null;
        while (objects.hasNext()) {
            object = (PojoStudentCard) objects.next();
            // Cached objects are passed over before any lookup, so an object already written in
            // this operation is not written again even if its fields have changed since.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$studentNumber();
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // A new row is created only when the key is absent; otherwise rowKey keeps the found
            // row and the writes below overwrite it.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$resId = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$resId();
            if (realmGet$resId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.resIdColKey, rowKey, realmGet$resId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.resIdColKey, rowKey, false);
            }
            String realmGet$entityId = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$entityId();
            if (realmGet$entityId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityIdColKey, rowKey, realmGet$entityId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.entityIdColKey, rowKey, false);
            }
            String realmGet$libraryCode = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$libraryCode();
            if (realmGet$libraryCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.libraryCodeColKey, rowKey, realmGet$libraryCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.libraryCodeColKey, rowKey, false);
            }
            String realmGet$lastName = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowKey, realmGet$lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowKey, false);
            }
            String realmGet$firstName = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowKey, realmGet$firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowKey, false);
            }
            String realmGet$birth = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$birth();
            if (realmGet$birth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthColKey, rowKey, realmGet$birth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.birthColKey, rowKey, false);
            }
            String realmGet$gender = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$gender();
            if (realmGet$gender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowKey, realmGet$gender, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowKey, false);
            }
            String realmGet$photo = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$photo();
            if (realmGet$photo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowKey, realmGet$photo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.photoColKey, rowKey, false);
            }
            String realmGet$status = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowKey, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowKey, false);
            }
            String realmGet$trw1 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw1();
            if (realmGet$trw1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trw1ColKey, rowKey, realmGet$trw1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trw1ColKey, rowKey, false);
            }
            String realmGet$trw2 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw2();
            if (realmGet$trw2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trw2ColKey, rowKey, realmGet$trw2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trw2ColKey, rowKey, false);
            }
            String realmGet$trw3 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw3();
            if (realmGet$trw3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trw3ColKey, rowKey, realmGet$trw3, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trw3ColKey, rowKey, false);
            }
            String realmGet$trw4 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw4();
            if (realmGet$trw4 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trw4ColKey, rowKey, realmGet$trw4, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trw4ColKey, rowKey, false);
            }
            String realmGet$trw5 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw5();
            if (realmGet$trw5 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trw5ColKey, rowKey, realmGet$trw5, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trw5ColKey, rowKey, false);
            }
            String realmGet$trw6 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw6();
            if (realmGet$trw6 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trw6ColKey, rowKey, realmGet$trw6, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trw6ColKey, rowKey, false);
            }
            String realmGet$trw7 = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$trw7();
            if (realmGet$trw7 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trw7ColKey, rowKey, realmGet$trw7, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trw7ColKey, rowKey, false);
            }
            Boolean realmGet$isValid = ((ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) object).realmGet$isValid();
            if (realmGet$isValid != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidColKey, rowKey, realmGet$isValid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isValidColKey, rowKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged PojoStudentCard. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth, for example depth 3 with maximum 2.
     * The cache keeps, per source, the copy and the smallest depth at which it was reached. A
     * later visit at an equal or greater depth reuses that copy unchanged, while a visit at a
     * shallower depth refills the same copy and records the new minimum.
     */
    public static PojoStudentCard createDetachedCopy(PojoStudentCard realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PojoStudentCard unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PojoStudentCard();
            // The depth is recorded as soon as the copy exists, so later visits from the same call
            // have something to compare against.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at depth 1 and visited again at depth 2, so the existing copy is
                // returned as is.
                return (PojoStudentCard)cachedObject.object;
            } else {
                // Example: cached at depth 2 and visited again at depth 1, so the same instance is
                // refilled below and minDepth becomes 1.
                unmanagedObject = (PojoStudentCard)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Both sides are used through the interface: reads come from the managed row, and writes
        // land on the plain object created or reused above, which is not a proxy.
        ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface unmanagedCopy = (ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) unmanagedObject;
        ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface realmSource = (ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) realmObject;
        Realm objectContextRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of studentNumber
        unmanagedCopy.realmSet$studentNumber(realmSource.realmGet$studentNumber());
        // Deep copy of resId
        unmanagedCopy.realmSet$resId(realmSource.realmGet$resId());
        // Deep copy of entityId
        unmanagedCopy.realmSet$entityId(realmSource.realmGet$entityId());
        // Deep copy of libraryCode
        unmanagedCopy.realmSet$libraryCode(realmSource.realmGet$libraryCode());
        // Deep copy of lastName
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
        // Deep copy of firstName
        unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
        // Deep copy of birth
        unmanagedCopy.realmSet$birth(realmSource.realmGet$birth());
        // Deep copy of gender
        unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());
        // Deep copy of photo
        unmanagedCopy.realmSet$photo(realmSource.realmGet$photo());
        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        // Deep copy of trw1
        unmanagedCopy.realmSet$trw1(realmSource.realmGet$trw1());
        // Deep copy of trw2
        unmanagedCopy.realmSet$trw2(realmSource.realmGet$trw2());
        // Deep copy of trw3
        unmanagedCopy.realmSet$trw3(realmSource.realmGet$trw3());
        // Deep copy of trw4
        unmanagedCopy.realmSet$trw4(realmSource.realmGet$trw4());
        // Deep copy of trw5
        unmanagedCopy.realmSet$trw5(realmSource.realmGet$trw5());
        // Deep copy of trw6
        unmanagedCopy.realmSet$trw6(realmSource.realmGet$trw6());
        // Deep copy of trw7
        unmanagedCopy.realmSet$trw7(realmSource.realmGet$trw7());
        // Deep copy of isValid
        unmanagedCopy.realmSet$isValid(realmSource.realmGet$isValid());

        // The same instance the cache holds, so every caller that meets this source in one call
        // gets one shared copy.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the source's values. All 18 columns, key included, are
     * queued in an OsObjectBuilder and applied with updateExistingTopLevelObject. Fields the
     * source holds as null are written as null, so the result replaces the row's contents rather
     * than merging with them. The realmObject passed in, already bound to the matched row by
     * copyOrUpdate, is what callers get back.
     */
    static PojoStudentCard update(Realm realm, PojoStudentCardColumnInfo columnInfo, PojoStudentCard realmObject, PojoStudentCard newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface realmObjectTarget = (ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) realmObject;
        ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoStudentCardRealmProxyInterface) newObject;
        Table table = realm.getTable(PojoStudentCard.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.studentNumberColKey, realmObjectSource.realmGet$studentNumber());
        builder.addString(columnInfo.resIdColKey, realmObjectSource.realmGet$resId());
        builder.addString(columnInfo.entityIdColKey, realmObjectSource.realmGet$entityId());
        builder.addString(columnInfo.libraryCodeColKey, realmObjectSource.realmGet$libraryCode());
        builder.addString(columnInfo.lastNameColKey, realmObjectSource.realmGet$lastName());
        builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.birthColKey, realmObjectSource.realmGet$birth());
        builder.addString(columnInfo.genderColKey, realmObjectSource.realmGet$gender());
        builder.addString(columnInfo.photoColKey, realmObjectSource.realmGet$photo());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.trw1ColKey, realmObjectSource.realmGet$trw1());
        builder.addString(columnInfo.trw2ColKey, realmObjectSource.realmGet$trw2());
        builder.addString(columnInfo.trw3ColKey, realmObjectSource.realmGet$trw3());
        builder.addString(columnInfo.trw4ColKey, realmObjectSource.realmGet$trw4());
        builder.addString(columnInfo.trw5ColKey, realmObjectSource.realmGet$trw5());
        builder.addString(columnInfo.trw6ColKey, realmObjectSource.realmGet$trw6());
        builder.addString(columnInfo.trw7ColKey, realmObjectSource.realmGet$trw7());
        builder.addBoolean(columnInfo.isValidColKey, realmObjectSource.realmGet$isValid());

        // The caller's import flags were given to the builder when it was created, so they govern
        // how this write is applied.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid reports the object unusable, because
     * reading columns would then fail. Otherwise it produces text such as PojoStudentCard =
     * proxy[{studentNumber:42},{resId:null},…,{isValid:true}], in column order. Each getter is
     * called twice, once for the null test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PojoStudentCard = proxy[");
        stringBuilder.append("{studentNumber:");
        stringBuilder.append(realmGet$studentNumber() != null ? realmGet$studentNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resId:");
        stringBuilder.append(realmGet$resId() != null ? realmGet$resId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityId:");
        stringBuilder.append(realmGet$entityId() != null ? realmGet$entityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{libraryCode:");
        stringBuilder.append(realmGet$libraryCode() != null ? realmGet$libraryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birth:");
        stringBuilder.append(realmGet$birth() != null ? realmGet$birth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo:");
        stringBuilder.append(realmGet$photo() != null ? realmGet$photo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trw1:");
        stringBuilder.append(realmGet$trw1() != null ? realmGet$trw1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trw2:");
        stringBuilder.append(realmGet$trw2() != null ? realmGet$trw2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trw3:");
        stringBuilder.append(realmGet$trw3() != null ? realmGet$trw3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trw4:");
        stringBuilder.append(realmGet$trw4() != null ? realmGet$trw4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trw5:");
        stringBuilder.append(realmGet$trw5() != null ? realmGet$trw5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trw6:");
        stringBuilder.append(realmGet$trw6() != null ? realmGet$trw6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trw7:");
        stringBuilder.append(realmGet$trw7() != null ? realmGet$trw7() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isValid:");
        stringBuilder.append(realmGet$isValid() != null ? realmGet$isValid() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to the static helpers, which use it to find the owning Realm, its
     * path and the row key of an object passed to them.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key with the usual 17/31 scheme. The version is
     * left out, so proxies that equals treats as different can still share a hash, which the
     * hashCode contract allows. The 64-bit key is folded: for key 4294967299 (2^32+3), 4294967299
     * ^ 1 = 4294967298, and the int cast keeps 2.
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
     * Two proxies are equal only if they have this exact class, belong to Realms with the same
     * path, the same frozen state and the same version, and wrap the same object key in tables of
     * the same name. Example: one row seen through a live Realm and through a frozen copy of it is
     * not equal, because the frozen flags differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ch_norberen_data_pojo_PojoStudentCardRealmProxy aPojoStudentCard = (ch_norberen_data_pojo_PojoStudentCardRealmProxy)o;

        BaseRealm otherRealm = aPojoStudentCard.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same file are different snapshots, so the same object key at
        // two versions does not count as the same object.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aPojoStudentCard.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // Compared last because it is the cheapest check, and it is meaningful only once path,
        // version and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aPojoStudentCard.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
