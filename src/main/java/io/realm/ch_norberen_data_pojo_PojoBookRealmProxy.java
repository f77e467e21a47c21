/*
 * Maps the PojoBook model onto a stored table of sixteen string columns keyed by id. The class
 * serves both as the managed proxy, whose getters and setters read and write one stored row, and
 * as a set of static helpers that create, copy, insert, update and detach such objects.
 * PojoBookColumnInfo resolves each column key from the schema once, and every accessor and helper
 * indexes rows through those keys. A proxy takes its realm, row and column info from the shared
 * object context, so callers fill the context with set, then construct the proxy, then empty it
 * with clear. Identity for toString, hashCode and equals comes from realm path, table name and
 * object key rather than from field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoBook;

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
 * Extends PojoBook so that a managed object can be used wherever a PojoBook is expected. Every
 * accessor of the interface is implemented against the stored row held in proxyState, using the
 * keys in columnInfo, rather than against in-memory fields.
 */
@SuppressWarnings("all")
public class ch_norberen_data_pojo_PojoBookRealmProxy extends ch.norberen.data.pojo.PojoBook
    implements RealmObjectProxy, ch_norberen_data_pojo_PojoBookRealmProxyInterface {

    /**
     * Holds the column key of each of the sixteen properties, looked up by name in the schema.
     * Accessors and helpers can then address a column directly without a name lookup on every
     * call. The keys belong to the schema they were read from.
     */
    static final class PojoBookColumnInfo extends ColumnInfo {
        /**
         * Key of the id column; besides ordinary reads, every primary key lookup, duplicate check
         * and row creation below goes through this key.
         */
        long idColKey;
        long typeColKey;
        long titleColKey;
        long creatorColKey;
        long isbnColKey;
        long coverColKey;
        long reroColKey;
        long descriptionColKey;
        long creationdateColKey;
        long formatColKey;
        long linkColKey;
        long ispartofColKey;
        long availabilityColKey;
        long mainLocationColKey;
        long subLocationColKey;
        long callNumberColKey;

        /**
         * Passes 16 to the base class, the number of columns registered below; adding a property
         * means raising this count, the schema builder count and the copy method together.
         */
        PojoBookColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            // Fetches the stored class under the internal name PojoBook, the same name given to
            // the schema builder and to ClassNameHelper; all three must agree for these lookups to
            // find the class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoBook");
            // Each call registers the column under its Java name and its stored name, here the
            // same string, and returns the key kept in the matching field.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.creatorColKey = addColumnDetails("creator", "creator", objectSchemaInfo);
            this.isbnColKey = addColumnDetails("isbn", "isbn", objectSchemaInfo);
            this.coverColKey = addColumnDetails("cover", "cover", objectSchemaInfo);
            this.reroColKey = addColumnDetails("rero", "rero", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.creationdateColKey = addColumnDetails("creationdate", "creationdate", objectSchemaInfo);
            this.formatColKey = addColumnDetails("format", "format", objectSchemaInfo);
            this.linkColKey = addColumnDetails("link", "link", objectSchemaInfo);
            this.ispartofColKey = addColumnDetails("ispartof", "ispartof", objectSchemaInfo);
            this.availabilityColKey = addColumnDetails("availability", "availability", objectSchemaInfo);
            this.mainLocationColKey = addColumnDetails("mainLocation", "mainLocation", objectSchemaInfo);
            this.subLocationColKey = addColumnDetails("subLocation", "subLocation", objectSchemaInfo);
            this.callNumberColKey = addColumnDetails("callNumber", "callNumber", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutability: the base class takes src and the flag,
         * and copy then fills in the sixteen key fields, which the base class does not know about.
         */
        PojoBookColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PojoBookColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PojoBookColumnInfo src = (PojoBookColumnInfo) rawSrc;
            final PojoBookColumnInfo dst = (PojoBookColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.typeColKey = src.typeColKey;
            dst.titleColKey = src.titleColKey;
            dst.creatorColKey = src.creatorColKey;
            dst.isbnColKey = src.isbnColKey;
            dst.coverColKey = src.coverColKey;
            dst.reroColKey = src.reroColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.creationdateColKey = src.creationdateColKey;
            dst.formatColKey = src.formatColKey;
            dst.linkColKey = src.linkColKey;
            dst.ispartofColKey = src.ispartofColKey;
            dst.availabilityColKey = src.availabilityColKey;
            dst.mainLocationColKey = src.mainLocationColKey;
            dst.subLocationColKey = src.subLocationColKey;
            dst.callNumberColKey = src.callNumberColKey;
        }
    }

    /**
     * Column keys for the row this proxy wraps; assigned only in realm$injectObjectContext,
     * together with proxyState.
     */
    private PojoBookColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded fields of this instance. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<ch.norberen.data.pojo.PojoBook> proxyState;
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Uses proxyState without assigning it, so realm$injectObjectContext must already have filled
     * it from an object context set by the caller. Marking construction finished closes the window
     * in which setters take their default-value path; after this, every setter validates the realm
     * and writes straight to the row.
     */
    ch_norberen_data_pojo_PojoBookRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PojoBookColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ch.norberen.data.pojo.PojoBook>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * During construction the value is dropped, because the id is written when the row is made,
     * through createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey. After construction
     * any call throws, even with the current value, so the key of a stored object never changes
     * through this setter.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            return;
        }
        // Validity is checked before throwing, so an invalid realm reports that problem rather
        // than the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Like each of the fourteen setters that follow it, this has two paths. During construction it
     * writes through the table, and only if the context accepts default values. Otherwise it
     * validates the realm and writes through the row.
     */
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table by object key with the last argument set to true, a form
            // used only in this construction-time branch; the row setters below are used once
            // construction has finished.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction each write validates the realm first; null clears the column and any
        // other value replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Same two-path write as realmSet$type, applied to the title column: construction-time writes
     * depend on the default-value flag, later writes go through the row.
     */
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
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
    public String realmGet$creator() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creatorColKey);
    }

    /**
     * Same two-path write as realmSet$type, for the creator column; a null value clears it in
     * either path.
     */
    public void realmSet$creator(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creatorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.creatorColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creatorColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.creatorColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$isbn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isbnColKey);
    }

    /**
     * Same two-path write as realmSet$type, for the isbn column; the string is stored exactly as
     * given, without validation.
     */
    public void realmSet$isbn(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isbnColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.isbnColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isbnColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isbnColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$cover() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coverColKey);
    }

    /**
     * Same two-path write as realmSet$type, for the cover column.
     */
    public void realmSet$cover(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coverColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.coverColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coverColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.coverColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$rero() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reroColKey);
    }

    /**
     * Same two-path write as realmSet$type, for the rero column; the value is stored as given.
     */
    public void realmSet$rero(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reroColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.reroColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reroColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reroColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Same two-path write as realmSet$type, for the description column; long text is stored like
     * any other string.
     */
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$creationdate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creationdateColKey);
    }

    /**
     * Same two-path write as realmSet$type, for creationdate; any text is accepted, since the
     * column holds a string rather than a date.
     */
    public void realmSet$creationdate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creationdateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.creationdateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creationdateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.creationdateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$format() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.formatColKey);
    }

    /**
     * Same two-path write as realmSet$type, for the format column.
     */
    public void realmSet$format(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.formatColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.formatColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formatColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.formatColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkColKey);
    }

    /**
     * Same two-path write as realmSet$type, for the link column.
     */
    public void realmSet$link(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.linkColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.linkColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$ispartof() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ispartofColKey);
    }

    /**
     * Same two-path write as realmSet$type, for the ispartof column.
     */
    public void realmSet$ispartof(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ispartofColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ispartofColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ispartofColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ispartofColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$availability() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.availabilityColKey);
    }

    /**
     * Same two-path write as realmSet$type, for the availability column.
     */
    public void realmSet$availability(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.availabilityColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.availabilityColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.availabilityColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.availabilityColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$mainLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mainLocationColKey);
    }

    /**
     * Same two-path write as realmSet$type, for the mainLocation column.
     */
    public void realmSet$mainLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mainLocationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mainLocationColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mainLocationColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mainLocationColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$subLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subLocationColKey);
    }

    /**
     * Same two-path write as realmSet$type, for the subLocation column.
     */
    public void realmSet$subLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subLocationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subLocationColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subLocationColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subLocationColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$callNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.callNumberColKey);
    }

    /**
     * Same two-path write as realmSet$type, for callNumber, the last of the sixteen columns.
     */
    public void realmSet$callNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.callNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.callNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.callNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.callNumberColKey, value);
        }
    }

    /**
     * Declares the layout this class expects for the stored PojoBook class. It has sixteen string
     * properties, added in the same order as the column info fields, and the 16 given to the
     * builder equals the number added. Only id has true in the first flag position, which matches
     * its use as the primary key in the setter, the lookups and the inserts; no property sets the
     * last two flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PojoBook", false, 16, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "creator", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isbn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cover", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rero", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "creationdate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "format", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ispartof", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "availability", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mainLocation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subLocation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "callNumber", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single schema description built when the class loaded; no new one is built per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh set of column keys against the given schema by running the
     * PojoBookColumnInfo constructor.
     */
    public static PojoBookColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoBookColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name used for the schema entry, the column lookup and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "PojoBook";
    }

    /**
     * Exposes the internal class name as a constant for code that needs it at compile time.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PojoBook";
    }

    /**
     * Turns a JSONObject into a stored PojoBook. With update true, it first looks for a row
     * holding the JSON id and wraps that row in a proxy if one is found; otherwise it creates a
     * new object with that id. Then each of the other fifteen keys present in the JSON overwrites
     * its column, a JSON null clears it, and an absent key leaves it untouched. For example, with
     * update true and a stored row whose id is a1, the input with id a1 and a null title clears
     * only the title.
     */
    public static ch.norberen.data.pojo.PojoBook createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Left empty, so no field is excluded when a new object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        ch_norberen_data_pojo_PojoBookRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ch.norberen.data.pojo.PojoBook.class);
            final PojoBookColumnInfo columnInfo = (PojoBookColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoBook.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is true both for a JSON null and for a missing key. With update true, an
            // input without id therefore searches for a row with a null id, and if one exists it
            // is updated without reaching the missing-key check below.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // A matching row is wrapped by filling the object context, constructing the proxy and
            // clearing the context in finally, so a failed construction cannot leave this row in
            // the context for the next proxy.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false refuses default values, so any setter call made while this proxy
                    // is under construction is ignored and the existing row is not overwritten.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoBook.class), false, Collections.<String> emptyList());
                    obj = new ch_norberen_data_pojo_PojoBookRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Here the id key must be present, though
        // its value may be null.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // The id goes into the creation call itself, because realmSet$id throws once the
                // object exists.
                obj = (io.realm.ch_norberen_data_pojo_PojoBookRealmProxy) realm.createObjectInternal(ch.norberen.data.pojo.PojoBook.class, null, true, excludeFields);
            } else {
                obj = (io.realm.ch_norberen_data_pojo_PojoBookRealmProxy) realm.createObjectInternal(ch.norberen.data.pojo.PojoBook.class, json.getString("id"), true, excludeFields);
            }
        }

        // The object is fully constructed at this point, so each setter below validates the realm
        // and writes straight to the row.
        ch_norberen_data_pojo_PojoBookRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoBookRealmProxyInterface) obj;
        // Only keys present in the JSON are touched, so a partial JSON object updates just the
        // columns it names.
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                // getString already returns a String, so the cast changes nothing.
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        // Same pattern for title: absent leaves the column alone, JSON null clears it, and
        // anything else replaces it.
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("creator")) {
            if (json.isNull("creator")) {
                objProxy.realmSet$creator(null);
            } else {
                objProxy.realmSet$creator((String) json.getString("creator"));
            }
        }
        // The isbn text is stored exactly as it appears in the JSON.
        if (json.has("isbn")) {
            if (json.isNull("isbn")) {
                objProxy.realmSet$isbn(null);
            } else {
                objProxy.realmSet$isbn((String) json.getString("isbn"));
            }
        }
        if (json.has("cover")) {
            if (json.isNull("cover")) {
                objProxy.realmSet$cover(null);
            } else {
                objProxy.realmSet$cover((String) json.getString("cover"));
            }
        }
        if (json.has("rero")) {
            if (json.isNull("rero")) {
                objProxy.realmSet$rero(null);
            } else {
                objProxy.realmSet$rero((String) json.getString("rero"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        // creationdate is taken as text, since its column is a string column.
        if (json.has("creationdate")) {
            if (json.isNull("creationdate")) {
                objProxy.realmSet$creationdate(null);
            } else {
                objProxy.realmSet$creationdate((String) json.getString("creationdate"));
            }
        }
        if (json.has("format")) {
            if (json.isNull("format")) {
                objProxy.realmSet$format(null);
            } else {
                objProxy.realmSet$format((String) json.getString("format"));
            }
        }
        if (json.has("link")) {
            if (json.isNull("link")) {
                objProxy.realmSet$link(null);
            } else {
                objProxy.realmSet$link((String) json.getString("link"));
            }
        }
        if (json.has("ispartof")) {
            if (json.isNull("ispartof")) {
                objProxy.realmSet$ispartof(null);
            } else {
                objProxy.realmSet$ispartof((String) json.getString("ispartof"));
            }
        }
        if (json.has("availability")) {
            if (json.isNull("availability")) {
                objProxy.realmSet$availability(null);
            } else {
                objProxy.realmSet$availability((String) json.getString("availability"));
            }
        }
        if (json.has("mainLocation")) {
            if (json.isNull("mainLocation")) {
                objProxy.realmSet$mainLocation(null);
            } else {
                objProxy.realmSet$mainLocation((String) json.getString("mainLocation"));
            }
        }
        if (json.has("subLocation")) {
            if (json.isNull("subLocation")) {
                objProxy.realmSet$subLocation(null);
            } else {
                objProxy.realmSet$subLocation((String) json.getString("subLocation"));
            }
        }
        // Last of the fifteen optional keys; keys the JSON holds beyond these sixteen are ignored.
        if (json.has("callNumber")) {
            if (json.isNull("callNumber")) {
                objProxy.realmSet$callNumber(null);
            } else {
                objProxy.realmSet$callNumber((String) json.getString("callNumber"));
            }
        }
        // Returns the proxy, whether it wraps a reused row or a newly created one.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new PojoBook and then stores it with
     * copyToRealmOrUpdate. The id therefore decides between updating an existing row and creating
     * one. Names other than the sixteen properties are skipped, and a JSON null for any property
     * is stored as null.
     */
    public static ch.norberen.data.pojo.PojoBook createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean hasPrimaryKey = false;
        // obj is a new PojoBook rather than a proxy, so the setters called below only prepare it;
        // nothing is stored until the final copy.
        final ch.norberen.data.pojo.PojoBook obj = new ch.norberen.data.pojo.PojoBook();
        ch_norberen_data_pojo_PojoBookRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoBookRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek decides between reading a string and consuming the null token. skipValue is
                // needed in the null case, otherwise the reader would still be on the null when
                // the next name is read.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for a null id as well, so only a missing id key fails the check after the
                // loop.
                hasPrimaryKey = true;
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("creator")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$creator((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$creator(null);
                }
            } else if (name.equals("isbn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isbn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isbn(null);
                }
            } else if (name.equals("cover")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cover((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cover(null);
                }
            } else if (name.equals("rero")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rero((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rero(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("creationdate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$creationdate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$creationdate(null);
                }
            } else if (name.equals("format")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$format((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$format(null);
                }
            } else if (name.equals("link")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$link((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$link(null);
                }
            } else if (name.equals("ispartof")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ispartof((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ispartof(null);
                }
            } else if (name.equals("availability")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$availability((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$availability(null);
                }
            } else if (name.equals("mainLocation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mainLocation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mainLocation(null);
                }
            } else if (name.equals("subLocation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subLocation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subLocation(null);
                }
            } else if (name.equals("callNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$callNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$callNumber(null);
                }
            } else {
                // An unknown name has its whole value skipped, nested or not, so the reader stays
                // aligned on the next name.
                reader.skipValue();
            }
        }
        // Closes the object; a stream holding more than one object needs a separate call for each.
        reader.endObject();
        // The id is checked only after the whole object has been read, so a stream whose id comes
        // last is still accepted.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The object context is filled, the constructor pulls from
     * it through realm$injectObjectContext, and the context is emptied so the next proxy does not
     * pick up this row. Default values are refused, so construction leaves the row's columns as
     * stored.
     */
    static ch_norberen_data_pojo_PojoBookRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoBook.class), false, Collections.<String> emptyList());
        ch_norberen_data_pojo_PojoBookRealmProxy obj = new ch_norberen_data_pojo_PojoBookRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the stored counterpart of object, either copying it in or, with update true,
     * overwriting the row that has the same id. A live managed object from a realm on the same
     * thread with the same path is returned unchanged, and one from a realm on another thread is
     * rejected. The cache maps source objects to their results within one operation, so an object
     * met twice is handled once.
     */
    public static ch.norberen.data.pojo.PojoBook copyOrUpdate(Realm realm, PojoBookColumnInfo columnInfo, ch.norberen.data.pojo.PojoBook object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are handled like unmanaged ones, by copying their
        // values.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // The thread is checked before the path, so even the same file opened on another
                // thread is rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ch.norberen.data.pojo.PojoBook) cachedRealmObject;
        }

        // Stays null unless update is true and a row with the same id exists.
        ch.norberen.data.pojo.PojoBook realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ch.norberen.data.pojo.PojoBook.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id is looked up as a null key, so a stored row whose id is null can be
            // matched and updated.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No row has this id, so the object goes to copy and gets a new row even though update
            // was requested.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Default values are refused, so constructing the proxy does not touch the
                    // matched row before update writes to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ch_norberen_data_pojo_PojoBookRealmProxy();
                    // Cached before update runs, so the same source met again during this
                    // operation resolves to this row rather than starting another update.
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

    /**
     * Creates a new row from all sixteen values of newObject, id included, in one builder call,
     * then wraps the row with newProxyInstance and caches it under newObject. Nothing here checks
     * whether the id is already stored; copyOrUpdate sends objects here when update is false or
     * when no row has the id.
     */
    public static ch.norberen.data.pojo.PojoBook copy(Realm realm, PojoBookColumnInfo columnInfo, ch.norberen.data.pojo.PojoBook newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already handled in this operation returns its earlier result instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ch.norberen.data.pojo.PojoBook) cachedRealmObject;
        }

        ch_norberen_data_pojo_PojoBookRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoBookRealmProxyInterface) newObject;

        Table table = realm.getTable(ch.norberen.data.pojo.PojoBook.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.creatorColKey, realmObjectSource.realmGet$creator());
        builder.addString(columnInfo.isbnColKey, realmObjectSource.realmGet$isbn());
        builder.addString(columnInfo.coverColKey, realmObjectSource.realmGet$cover());
        builder.addString(columnInfo.reroColKey, realmObjectSource.realmGet$rero());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.creationdateColKey, realmObjectSource.realmGet$creationdate());
        builder.addString(columnInfo.formatColKey, realmObjectSource.realmGet$format());
        builder.addString(columnInfo.linkColKey, realmObjectSource.realmGet$link());
        builder.addString(columnInfo.ispartofColKey, realmObjectSource.realmGet$ispartof());
        builder.addString(columnInfo.availabilityColKey, realmObjectSource.realmGet$availability());
        builder.addString(columnInfo.mainLocationColKey, realmObjectSource.realmGet$mainLocation());
        builder.addString(columnInfo.subLocationColKey, realmObjectSource.realmGet$subLocation());
        builder.addString(columnInfo.callNumberColKey, realmObjectSource.realmGet$callNumber());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row the same way as any loaded row, with default values refused.
        ch_norberen_data_pojo_PojoBookRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table with native calls and returns its object key, without
     * creating a proxy. An object that is managed by this realm file and not frozen is not written
     * again; its existing key is returned. A stored id counts as an error here:
     * throwDuplicatePrimaryKeyException is called instead of reusing the row.
     */
    public static long insert(Realm realm, ch.norberen.data.pojo.PojoBook object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy)object;
            // Realm files are matched by path, so a managed object from the same file counts as
            // already inserted.
            if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ch.norberen.data.pojo.PojoBook.class);
        long tableNativePtr = table.getNativePtr();
        PojoBookColumnInfo columnInfo = (PojoBookColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoBook.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$id();
        // A null id is searched as a null key, so a second object with a null id is treated as a
        // duplicate just as a repeated string would be.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey makes the row with its id already set, which is why id is
            // absent from the column writes below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded in the cache before the columns are written, keyed by the object
        // instance.
        cache.put(object, rowIndex);
        // A null value is skipped rather than written, leaving that column as the new row holds
        // it; insertOrUpdate instead writes nulls explicitly.
        String realmGet$type = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            // The last argument is false, where the construction-time setters pass true.
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        String realmGet$title = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$creator = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$creator();
        if (realmGet$creator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorColKey, rowIndex, realmGet$creator, false);
        }
        String realmGet$isbn = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$isbn();
        if (realmGet$isbn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isbnColKey, rowIndex, realmGet$isbn, false);
        }
        String realmGet$cover = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$cover();
        if (realmGet$cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverColKey, rowIndex, realmGet$cover, false);
        }
        String realmGet$rero = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$rero();
        if (realmGet$rero != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reroColKey, rowIndex, realmGet$rero, false);
        }
        String realmGet$description = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$creationdate = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$creationdate();
        if (realmGet$creationdate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creationdateColKey, rowIndex, realmGet$creationdate, false);
        }
        String realmGet$format = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$format();
        if (realmGet$format != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formatColKey, rowIndex, realmGet$format, false);
        }
        String realmGet$link = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$link, false);
        }
        String realmGet$ispartof = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$ispartof();
        if (realmGet$ispartof != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ispartofColKey, rowIndex, realmGet$ispartof, false);
        }
        String realmGet$availability = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$availability();
        if (realmGet$availability != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availabilityColKey, rowIndex, realmGet$availability, false);
        }
        String realmGet$mainLocation = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$mainLocation();
        if (realmGet$mainLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainLocationColKey, rowIndex, realmGet$mainLocation, false);
        }
        String realmGet$subLocation = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$subLocation();
        if (realmGet$subLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subLocationColKey, rowIndex, realmGet$subLocation, false);
        }
        String realmGet$callNumber = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$callNumber();
        if (realmGet$callNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callNumberColKey, rowIndex, realmGet$callNumber, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same steps as the single insert over each object of the iterator, with the table,
     * native pointer and column keys looked up once. An object already in the cache is skipped, so
     * an instance listed twice is inserted once. Two distinct objects that share an id still reach
     * the duplicate check and fail.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ch.norberen.data.pojo.PojoBook.class);
        long tableNativePtr = table.getNativePtr();
        PojoBookColumnInfo columnInfo = (PojoBookColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoBook.class);
        long pkColumnKey = columnInfo.idColKey;
        ch.norberen.data.pojo.PojoBook object = null;
        while (objects.hasNext()) {
            object = (ch.norberen.data.pojo.PojoBook) objects.next();
            // Objects already in the cache, from this loop or from an earlier use of the same map,
            // are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy)object;
                    if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm file gets its existing key in the cache
                        // and no write.
                        cache.put(object, cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Reset for each object so that a lookup result from the previous iteration is
                // never reused.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A new row is created with its id already set; the columns are filled below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Reached when another object already holds this id, including one inserted
                    // earlier in this same loop.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$type = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$type();
                // As in the single insert, null values are skipped, so they leave the new row's
                // columns as they are.
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                }
                String realmGet$title = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }
                String realmGet$creator = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$creator();
                if (realmGet$creator != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creatorColKey, rowIndex, realmGet$creator, false);
                }
                String realmGet$isbn = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$isbn();
                if (realmGet$isbn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isbnColKey, rowIndex, realmGet$isbn, false);
                }
                String realmGet$cover = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$cover();
                if (realmGet$cover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverColKey, rowIndex, realmGet$cover, false);
                }
                String realmGet$rero = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$rero();
                if (realmGet$rero != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reroColKey, rowIndex, realmGet$rero, false);
                }
                String realmGet$description = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }
                String realmGet$creationdate = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$creationdate();
                if (realmGet$creationdate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creationdateColKey, rowIndex, realmGet$creationdate, false);
                }
                String realmGet$format = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$format();
                if (realmGet$format != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formatColKey, rowIndex, realmGet$format, false);
                }
                String realmGet$link = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$link, false);
                }
                String realmGet$ispartof = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$ispartof();
                if (realmGet$ispartof != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ispartofColKey, rowIndex, realmGet$ispartof, false);
                }
                String realmGet$availability = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$availability();
                if (realmGet$availability != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.availabilityColKey, rowIndex, realmGet$availability, false);
                }
                String realmGet$mainLocation = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$mainLocation();
                if (realmGet$mainLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mainLocationColKey, rowIndex, realmGet$mainLocation, false);
                }
                String realmGet$subLocation = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$subLocation();
                if (realmGet$subLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subLocationColKey, rowIndex, realmGet$subLocation, false);
                }
                String realmGet$callNumber = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$callNumber();
                if (realmGet$callNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.callNumberColKey, rowIndex, realmGet$callNumber, false);
                }
            }
        }
    }

    /**
     * Like insert, but a stored id reuses that row instead of failing, and every column is
     * written, nulls included, so the row ends up matching object exactly. For example, a stored
     * row a1 with title X, given an object with id a1 and a null title, ends with a null title.
     * The returned key is the one of the reused or newly created row.
     */
    public static long insertOrUpdate(Realm realm, ch.norberen.data.pojo.PojoBook object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy)object;
            // A managed object of this realm file is not rewritten; its current key is returned as
            // is.
            if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ch.norberen.data.pojo.PojoBook.class);
        long tableNativePtr = table.getNativePtr();
        PojoBookColumnInfo columnInfo = (PojoBookColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoBook.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$id();
        // A null id matches a stored row with a null id, which is then overwritten like any other
        // match.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing id creates a row; a matching row is kept and overwritten column by column
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is cached before the writes, so callers sharing the map see this object as
        // handled.
        cache.put(object, rowIndex);
        String realmGet$type = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$title = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$creator = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$creator();
        if (realmGet$creator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorColKey, rowIndex, realmGet$creator, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creatorColKey, rowIndex, false);
        }
        String realmGet$isbn = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$isbn();
        if (realmGet$isbn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isbnColKey, rowIndex, realmGet$isbn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isbnColKey, rowIndex, false);
        }
        String realmGet$cover = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$cover();
        if (realmGet$cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverColKey, rowIndex, realmGet$cover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverColKey, rowIndex, false);
        }
        String realmGet$rero = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$rero();
        if (realmGet$rero != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reroColKey, rowIndex, realmGet$rero, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reroColKey, rowIndex, false);
        }
        String realmGet$description = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$creationdate = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$creationdate();
        if (realmGet$creationdate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creationdateColKey, rowIndex, realmGet$creationdate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creationdateColKey, rowIndex, false);
        }
        String realmGet$format = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$format();
        if (realmGet$format != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formatColKey, rowIndex, realmGet$format, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formatColKey, rowIndex, false);
        }
        String realmGet$link = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, rowIndex, false);
        }
        String realmGet$ispartof = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$ispartof();
        if (realmGet$ispartof != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ispartofColKey, rowIndex, realmGet$ispartof, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ispartofColKey, rowIndex, false);
        }
        String realmGet$availability = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$availability();
        if (realmGet$availability != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availabilityColKey, rowIndex, realmGet$availability, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.availabilityColKey, rowIndex, false);
        }
        String realmGet$mainLocation = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$mainLocation();
        if (realmGet$mainLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainLocationColKey, rowIndex, realmGet$mainLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mainLocationColKey, rowIndex, false);
        }
        String realmGet$subLocation = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$subLocation();
        if (realmGet$subLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subLocationColKey, rowIndex, realmGet$subLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subLocationColKey, rowIndex, false);
        }
        String realmGet$callNumber = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$callNumber();
        if (realmGet$callNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callNumberColKey, rowIndex, realmGet$callNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.callNumberColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate steps over each object of the iterator, sharing one table, pointer
     * and set of column keys. An object already in the cache is skipped. When two objects carry
     * the same id, the second one met overwrites all fifteen value columns written by the first.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ch.norberen.data.pojo.PojoBook.class);
        long tableNativePtr = table.getNativePtr();
        PojoBookColumnInfo columnInfo = (PojoBookColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoBook.class);
        long pkColumnKey = columnInfo.idColKey;
        ch.norberen.data.pojo.PojoBook object = null;
        while (objects.hasNext()) {
            object = (ch.norberen.data.pojo.PojoBook) objects.next();
            // Skips instances already handled, whether earlier in this loop or by a previous call
            // using the same map.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy)object;
                    if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm file is recorded with its existing key
                        // and not written.
                        cache.put(object, cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Creates a row only for an unseen id; a known id falls through to overwrite
                    // the matched row.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$type = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }
                String realmGet$title = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }
                String realmGet$creator = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$creator();
                if (realmGet$creator != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creatorColKey, rowIndex, realmGet$creator, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creatorColKey, rowIndex, false);
                }
                String realmGet$isbn = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$isbn();
                if (realmGet$isbn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isbnColKey, rowIndex, realmGet$isbn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isbnColKey, rowIndex, false);
                }
                String realmGet$cover = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$cover();
                if (realmGet$cover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverColKey, rowIndex, realmGet$cover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coverColKey, rowIndex, false);
                }
                String realmGet$rero = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$rero();
                if (realmGet$rero != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reroColKey, rowIndex, realmGet$rero, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reroColKey, rowIndex, false);
                }
                String realmGet$description = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }
                String realmGet$creationdate = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$creationdate();
                if (realmGet$creationdate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creationdateColKey, rowIndex, realmGet$creationdate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creationdateColKey, rowIndex, false);
                }
                String realmGet$format = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$format();
                if (realmGet$format != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formatColKey, rowIndex, realmGet$format, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.formatColKey, rowIndex, false);
                }
                String realmGet$link = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, rowIndex, false);
                }
                String realmGet$ispartof = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$ispartof();
                if (realmGet$ispartof != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ispartofColKey, rowIndex, realmGet$ispartof, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ispartofColKey, rowIndex, false);
                }
                String realmGet$availability = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$availability();
                if (realmGet$availability != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.availabilityColKey, rowIndex, realmGet$availability, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.availabilityColKey, rowIndex, false);
                }
                String realmGet$mainLocation = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$mainLocation();
                if (realmGet$mainLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mainLocationColKey, rowIndex, realmGet$mainLocation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mainLocationColKey, rowIndex, false);
                }
                String realmGet$subLocation = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$subLocation();
                if (realmGet$subLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subLocationColKey, rowIndex, realmGet$subLocation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subLocationColKey, rowIndex, false);
                }
                String realmGet$callNumber = ((ch_norberen_data_pojo_PojoBookRealmProxyInterface) object).realmGet$callNumber();
                if (realmGet$callNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.callNumberColKey, rowIndex, realmGet$callNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.callNumberColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a PojoBook that is not stored, holding the current values of realmObject. It honours
     * a depth limit and a cache shared across one detach operation. Past maxDepth, or for null
     * input, it returns null: with maxDepth 0, a call at depth 0 copies and a call at depth 1
     * returns null.
     */
    public static ch.norberen.data.pojo.PojoBook createDetachedCopy(ch.norberen.data.pojo.PojoBook realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ch.norberen.data.pojo.PojoBook unmanagedObject;
        // First visit: a new copy is cached along with the depth at which it was met.
        if (cachedObject == null) {
            unmanagedObject = new ch.norberen.data.pojo.PojoBook();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met before at the same or a smaller depth, so the cached copy is already as
                // complete as this call could make it and is returned unchanged.
                return (ch.norberen.data.pojo.PojoBook) cachedObject.object;
            }
            // Met before only at a greater depth, for example cached at 2 and now reached at 1.
            // The same instance is refilled, and minDepth drops to 1, so later visits at depth 1
            // or deeper return it directly.
            unmanagedObject = (ch.norberen.data.pojo.PojoBook) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ch_norberen_data_pojo_PojoBookRealmProxyInterface unmanagedCopy = (ch_norberen_data_pojo_PojoBookRealmProxyInterface) unmanagedObject;
        ch_norberen_data_pojo_PojoBookRealmProxyInterface realmSource = (ch_norberen_data_pojo_PojoBookRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the realmObject accessors, which validate its realm, so
        // realmObject must still be valid. id can be set because unmanagedCopy is a new PojoBook,
        // not a proxy, and so does not reach the primary key guard.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$creator(realmSource.realmGet$creator());
        unmanagedCopy.realmSet$isbn(realmSource.realmGet$isbn());
        unmanagedCopy.realmSet$cover(realmSource.realmGet$cover());
        unmanagedCopy.realmSet$rero(realmSource.realmGet$rero());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$creationdate(realmSource.realmGet$creationdate());
        unmanagedCopy.realmSet$format(realmSource.realmGet$format());
        unmanagedCopy.realmSet$link(realmSource.realmGet$link());
        unmanagedCopy.realmSet$ispartof(realmSource.realmGet$ispartof());
        unmanagedCopy.realmSet$availability(realmSource.realmGet$availability());
        unmanagedCopy.realmSet$mainLocation(realmSource.realmGet$mainLocation());
        unmanagedCopy.realmSet$subLocation(realmSource.realmGet$subLocation());
        unmanagedCopy.realmSet$callNumber(realmSource.realmGet$callNumber());

        // Returns the copy, which is detached from the row, so later changes to the row do not
        // reach it.
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    static ch.norberen.data.pojo.PojoBook update(Realm realm, PojoBookColumnInfo columnInfo, ch.norberen.data.pojo.PojoBook realmObject, ch.norberen.data.pojo.PojoBook newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ch_norberen_data_pojo_PojoBookRealmProxyInterface realmObjectTarget = (ch_norberen_data_pojo_PojoBookRealmProxyInterface) realmObject;
        ch_norberen_data_pojo_PojoBookRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoBookRealmProxyInterface) newObject;
        Table table = realm.getTable(ch.norberen.data.pojo.PojoBook.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.creatorColKey, realmObjectSource.realmGet$creator());
        builder.addString(columnInfo.isbnColKey, realmObjectSource.realmGet$isbn());
        builder.addString(columnInfo.coverColKey, realmObjectSource.realmGet$cover());
        builder.addString(columnInfo.reroColKey, realmObjectSource.realmGet$rero());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.creationdateColKey, realmObjectSource.realmGet$creationdate());
        builder.addString(columnInfo.formatColKey, realmObjectSource.realmGet$format());
        builder.addString(columnInfo.linkColKey, realmObjectSource.realmGet$link());
        builder.addString(columnInfo.ispartofColKey, realmObjectSource.realmGet$ispartof());
        builder.addString(columnInfo.availabilityColKey, realmObjectSource.realmGet$availability());
        builder.addString(columnInfo.mainLocationColKey, realmObjectSource.realmGet$mainLocation());
        builder.addString(columnInfo.subLocationColKey, realmObjectSource.realmGet$subLocation());
        builder.addString(columnInfo.callNumberColKey, realmObjectSource.realmGet$callNumber());
        // Applies the collected values to the row that already holds this id instead of creating a
        // new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PojoBook = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creator:");
        stringBuilder.append(realmGet$creator() != null ? realmGet$creator() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isbn:");
        stringBuilder.append(realmGet$isbn() != null ? realmGet$isbn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cover:");
        stringBuilder.append(realmGet$cover() != null ? realmGet$cover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rero:");
        stringBuilder.append(realmGet$rero() != null ? realmGet$rero() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationdate:");
        stringBuilder.append(realmGet$creationdate() != null ? realmGet$creationdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{format:");
        stringBuilder.append(realmGet$format() != null ? realmGet$format() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ispartof:");
        stringBuilder.append(realmGet$ispartof() != null ? realmGet$ispartof() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availability:");
        stringBuilder.append(realmGet$availability() != null ? realmGet$availability() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainLocation:");
        stringBuilder.append(realmGet$mainLocation() != null ? realmGet$mainLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subLocation:");
        stringBuilder.append(realmGet$subLocation() != null ? realmGet$subLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callNumber:");
        stringBuilder.append(realmGet$callNumber() != null ? realmGet$callNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long key into an int by XOR of its high and low halves; key 5 contributes 5,
        // since its high half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a proxy is never equal to a plain PojoBook even when the
        // values agree.
        if (o == null || getClass() != o.getClass()) return false;
        ch_norberen_data_pojo_PojoBookRealmProxy aPojoBook = (ch_norberen_data_pojo_PojoBookRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aPojoBook.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two null paths count as equal; otherwise the paths must match as strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object of the same row are kept apart here, even at the
        // same version.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different versions of the realm are unequal even when they point at the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPojoBook.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after the realm and table checks, because an object key identifies a row
        // only within one table.
        if (proxyState.getRow$realm().getObjectKey() != aPojoBook.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
