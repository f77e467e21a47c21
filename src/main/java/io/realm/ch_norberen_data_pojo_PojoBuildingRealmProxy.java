/*
 * Backs PojoBuilding objects with rows of a Realm table. Each getter and setter reads or writes
 * the column whose key PojoBuildingColumnInfo resolved from the schema, and floors and restaurants
 * are exposed as RealmLists over the row's link lists. A proxy takes its realm, row, column info
 * and import settings from the thread-local BaseRealm.objectContext, so callers set that context
 * just before constructing one and clear it afterwards. Static helpers bring data in: from JSON
 * objects or streams, from unmanaged object graphs through copyOrUpdate, copy and update, or
 * through native row writes in insert and insertOrUpdate, all keyed by the primary key stamp.
 * createDetachedCopy goes the other way and builds unmanaged copies down to a chosen depth, and
 * every helper shares a cache that maps each source object to the row or copy already made for it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoBuilding;
import ch.norberen.data.pojo.PojoFloor;
import ch.norberen.data.pojo.PojoRestaurant;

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

/** A class that behaves like a standalone object but is backed by a row in a Realm {@code Table}. */
@SuppressWarnings("all")
public class ch_norberen_data_pojo_PojoBuildingRealmProxy extends PojoBuilding
    implements RealmObjectProxy, ch_norberen_data_pojo_PojoBuildingRealmProxyInterface {

    /**
     * Binds the proxy to the realm, row, column info, default-value flag and excluded fields held
     * in the thread-local object context. If proxyState is already set it returns at once, so a
     * second call keeps the first binding. The constructor calls
     * proxyState.setConstructionFinished, so proxyState must already be set when the constructor
     * body runs.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the context of the current thread; it holds whatever the caller passed to
        // objectContext.set right before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PojoBuildingColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PojoBuilding>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two settings decide whether setters called during construction write anything:
        // acceptDefaultValue gates every setter, and excludeFields also gates the two list
        // setters.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Holds the column key of each of the 13 persisted PojoBuilding properties, found by name in
     * the schema. Every getter, setter and import helper in this class addresses row columns
     * through these keys, so a new property needs a field, an addColumnDetails call and a line in
     * copy.
     */
    static final class PojoBuildingColumnInfo extends ColumnInfo {
        long stampColKey;
        long nameColKey;
        long latitudeColKey;
        long longitudeColKey;
        long descriptionColKey;
        long phoneColKey;
        long addressColKey;
        long image_headerColKey;
        long floorsColKey;
        long restaurantsColKey;
        long scheduleJSONColKey;
        long holidaysJSONColKey;
        long resourceIdColKey;

        PojoBuildingColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 13 matches the thirteen addColumnDetails calls below. Each property is
            // registered with the same name for the Java field and the column.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoBuilding");
            this.stampColKey = addColumnDetails("stamp", "stamp", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.phoneColKey = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.image_headerColKey = addColumnDetails("image_header", "image_header", objectSchemaInfo);
            this.floorsColKey = addColumnDetails("floors", "floors", objectSchemaInfo);
            this.restaurantsColKey = addColumnDetails("restaurants", "restaurants", objectSchemaInfo);
            this.scheduleJSONColKey = addColumnDetails("scheduleJSON", "scheduleJSON", objectSchemaInfo);
            this.holidaysJSONColKey = addColumnDetails("holidaysJSON", "holidaysJSON", objectSchemaInfo);
            this.resourceIdColKey = addColumnDetails("resourceId", "resourceId", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the mutability given by mutable, then copies every column key
         * across so both instances resolve the same columns.
         */
        PojoBuildingColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PojoBuildingColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PojoBuildingColumnInfo src = (PojoBuildingColumnInfo) rawSrc;
            final PojoBuildingColumnInfo dst = (PojoBuildingColumnInfo) rawDst;
            dst.stampColKey = src.stampColKey;
            dst.nameColKey = src.nameColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.phoneColKey = src.phoneColKey;
            dst.addressColKey = src.addressColKey;
            dst.image_headerColKey = src.image_headerColKey;
            dst.floorsColKey = src.floorsColKey;
            dst.restaurantsColKey = src.restaurantsColKey;
            dst.scheduleJSONColKey = src.scheduleJSONColKey;
            dst.holidaysJSONColKey = src.holidaysJSONColKey;
            dst.resourceIdColKey = src.resourceIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext; the accessors read column keys from it.
     */
    private PojoBuildingColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. Every accessor dereferences it, so it
     * must be set before any getter or setter runs.
     */
    private ProxyState<PojoBuilding> proxyState;
    /**
     * Lazily created wrapper over the row's floors link list; realmGet$floors builds it once and
     * then returns the same instance.
     */
    private RealmList<PojoFloor> floorsRealmList;
    /**
     * Same caching role as floorsRealmList, for the restaurants link list.
     */
    private RealmList<PojoRestaurant> restaurantsRealmList;

    /**
     * Marks construction as done, so from now on setters take the normal write path instead of the
     * construction path.
     */
    ch_norberen_data_pojo_PojoBuildingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public String realmGet$stamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stampColKey);
    }

    @Override
    public void realmSet$stamp(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The primary key of an already managed object cannot be changed.
            throw new RealmException("Primary key field 'stamp' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // Table-level write addressed by the row's object key; the final true marks the
                // value as a default.
                row$realm.getTable().setNull(columnInfo.nameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.nameColKey, row$realm.getObjectKey(), value, true);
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

    @Override
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
    }

    @Override
    public void realmSet$latitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.latitudeColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
        }
    }

    @Override
    public double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
    }

    @Override
    public void realmSet$longitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.longitudeColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
        }
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.descriptionColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.descriptionColKey, row$realm.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
            }
        }
    }

    @Override
    public String realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneColKey);
    }

    @Override
    public void realmSet$phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.phoneColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.phoneColKey, row$realm.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.phoneColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.phoneColKey, value);
            }
        }
    }

    @Override
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    @Override
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.addressColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.addressColKey, row$realm.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.addressColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
            }
        }
    }

    @Override
    public String realmGet$image_header() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.image_headerColKey);
    }

    @Override
    public void realmSet$image_header(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.image_headerColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.image_headerColKey, row$realm.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.image_headerColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.image_headerColKey, value);
            }
        }
    }

    @Override
    public RealmList<PojoFloor> realmGet$floors() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (floorsRealmList != null) {
            return floorsRealmList;
        } else {
            // getModelList returns the native link list stored in this row's floors column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.floorsColKey);
            floorsRealmList = new RealmList<PojoFloor>(PojoFloor.class, osList, proxyState.getRealm$realm());
            return floorsRealmList;
        }
    }

    @Override
    public void realmSet$floors(RealmList<PojoFloor> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("floors")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // The cast assumes this proxy belongs to a Realm, which is where
                // copyToRealmOrUpdate is called.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PojoFloor> original = value;
                value = new RealmList<PojoFloor>();
                for (PojoFloor item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // The managed result, not the original item, goes into the rebuilt list,
                        // so each item below can be linked by its object key.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Outside construction this is the first step of the method. Under construction it runs
        // after value has been made managed.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.floorsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver
        // list can be wrong in some cases, e.g. copy RealmResults to a RealmList field.
        if (value != null && value.size() == osList.size()) {
            // When the lengths are equal, each slot is overwritten in place. Example: stored [A,B]
            // and new [B,C] give setRow(0,B) and then setRow(1,C), and the list is never emptied
            // in between.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PojoFloor linkedObject = value.get(i);
                // Each linked object is checked before it is cast to RealmObjectProxy and its
                // object key is read, so every item must be a valid managed proxy by this point.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When the lengths differ, or value is null, the stored list is cleared first. A null
            // value therefore leaves an empty list, because the method returns right after the
            // clear.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PojoFloor linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends by object key, so the stored order follows value.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<PojoRestaurant> realmGet$restaurants() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (restaurantsRealmList != null) {
            return restaurantsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.restaurantsColKey);
            restaurantsRealmList = new RealmList<PojoRestaurant>(PojoRestaurant.class, osList, proxyState.getRealm$realm());
            return restaurantsRealmList;
        }
    }

    @Override
    public void realmSet$restaurants(RealmList<PojoRestaurant> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("restaurants")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PojoRestaurant> original = value;
                value = new RealmList<PojoRestaurant>();
                for (PojoRestaurant item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.restaurantsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver
        // list can be wrong in some cases, e.g. copy RealmResults to a RealmList field.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PojoRestaurant linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different lengths or null: clear, then append. A null value leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PojoRestaurant linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$scheduleJSON() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scheduleJSONColKey);
    }

    @Override
    public void realmSet$scheduleJSON(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.scheduleJSONColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.scheduleJSONColKey, row$realm.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.scheduleJSONColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.scheduleJSONColKey, value);
            }
        }
    }

    @Override
    public String realmGet$holidaysJSON() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.holidaysJSONColKey);
    }

    @Override
    public void realmSet$holidaysJSON(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.holidaysJSONColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.holidaysJSONColKey, row$realm.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.holidaysJSONColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.holidaysJSONColKey, value);
            }
        }
    }

    @Override
    public Integer realmGet$resourceId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.resourceIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.resourceIdColKey);
    }

    @Override
    public void realmSet$resourceId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.resourceIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.resourceIdColKey, row$realm.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.resourceIdColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.resourceIdColKey, value);
            }
        }
    }

    /**
     * Describes PojoBuilding as this proxy expects it: 13 persisted properties and no computed
     * ones. For plain properties the three booleans mark primary key, indexed and required. stamp
     * is the primary key, and latitude and longitude are required. floors and restaurants are list
     * links to PojoFloor and PojoRestaurant.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PojoBuilding", false, 13, 0);
        builder.addPersistedProperty("", "stamp", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "image_header", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "floors", RealmFieldType.LIST, "PojoFloor");
        builder.addPersistedLinkProperty("", "restaurants", RealmFieldType.LIST, "PojoRestaurant");
        builder.addPersistedProperty("", "scheduleJSON", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "holidaysJSON", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "resourceId", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once in createExpectedObjectSchemaInfo.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column info whose keys come from the given schema.
     */
    public static PojoBuildingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoBuildingColumnInfo(schemaInfo);
    }

    /**
     * The class name that the schema lookups in this proxy use.
     */
    public static String getSimpleClassName() {
        return "PojoBuilding";
    }

    /**
     * Exposes the same class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PojoBuilding";
    }

    /**
     * Creates a PojoBuilding from a JSONObject, or when update is true overwrites the row whose
     * stamp matches. Only keys present in json are applied: absent keys leave columns unchanged,
     * an explicit null clears nullable fields, and a null latitude or longitude throws. Nested
     * floors and restaurants arrays are imported recursively with the same update flag. The method
     * creates and writes rows, so it needs an open write transaction.
     */
    @SuppressWarnings("cast")
    public static PojoBuilding createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Names of fields that setters must skip during construction; only floors and restaurants
        // are ever added, which matches the capacity of 2.
        final List<String> excludeFields = new ArrayList<String>(2);
        ch_norberen_data_pojo_PojoBuildingRealmProxy obj = null;
        // With update, the existing row is searched by stamp before anything is created.
        if (update) {
            Table table = realm.getTable(PojoBuilding.class);
            final PojoBuildingColumnInfo columnInfo = (PojoBuildingColumnInfo) realm.getSchema().getColumnInfo(PojoBuilding.class);
            long pkColumnKey = columnInfo.stampColKey;
            long rowKey = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so a missing stamp is looked
            // up the same way as a null stamp, through findFirstNull.
            if (json.isNull("stamp")) {
              rowKey = table.findFirstNull(pkColumnKey);
            } else {
              rowKey = table.findFirstString(pkColumnKey, json.getString("stamp"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false and nothing is excluded. The context stays set
                    // only for the constructor call and is cleared in finally, even if the
                    // constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(PojoBuilding.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_norberen_data_pojo_PojoBuildingRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No row was reused, either because update is false or because nothing matched, so a new
        // row is created with the key.
        if (obj == null) {
            if (json.has("floors")) {
                // Excluding the lists keeps construction from writing to them; the code further
                // down fills them from the arrays.
                excludeFields.add("floors");
            }
            if (json.has("restaurants")) {
                excludeFields.add("restaurants");
            }
            if (json.has("stamp")) {
                if (json.isNull("stamp")) {
                    // A JSON null stamp creates the row with a null primary key.
                    obj = (io.realm.ch_norberen_data_pojo_PojoBuildingRealmProxy) realm.createObjectInternal(PojoBuilding.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ch_norberen_data_pojo_PojoBuildingRealmProxy) realm.createObjectInternal(PojoBuilding.class, json.getString("stamp"), true, excludeFields);
                }
            } else {
                // Creating a row requires the key. On the update path, however, a missing stamp
                // can still match an existing row with a null stamp, because of the isNull lookup
                // above.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
            }
        }

        // The proxy is now fully constructed, so each setter below writes straight to the row.
        final ch_norberen_data_pojo_PojoBuildingRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                // An explicit JSON null clears name; a missing name key leaves it unchanged.
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        // latitude is required, so an explicit null throws. Any fields already written above stay
        // written.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else {
                objProxy.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            } else {
                objProxy.realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                objProxy.realmSet$phone(null);
            } else {
                objProxy.realmSet$phone((String) json.getString("phone"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("image_header")) {
            if (json.isNull("image_header")) {
                objProxy.realmSet$image_header(null);
            } else {
                objProxy.realmSet$image_header((String) json.getString("image_header"));
            }
        }
        // A JSON null empties the list through realmSet$floors(null). An array replaces the list:
        // it is cleared, then each element is imported through PojoFloor's proxy and appended in
        // order.
        if (json.has("floors")) {
            if (json.isNull("floors")) {
                objProxy.realmSet$floors(null);
            } else {
                // Clearing first means the array replaces the old links instead of adding to them;
                // the cached RealmList from realmGet$floors is reused for every call.
                objProxy.realmGet$floors().clear();
                JSONArray array = json.getJSONArray("floors");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an element is not an object. The
                    // update flag is passed on, so nested items follow the same create-or-update
                    // choice.
                    PojoFloor item = ch_norberen_data_pojo_PojoFloorRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$floors().add(item);
                }
            }
        }
        if (json.has("restaurants")) {
            if (json.isNull("restaurants")) {
                objProxy.realmSet$restaurants(null);
            } else {
                // Same replace-by-array rule as floors, using PojoRestaurant's proxy for each
                // element.
                objProxy.realmGet$restaurants().clear();
                JSONArray array = json.getJSONArray("restaurants");
                for (int i = 0; i < array.length(); i++) {
                    PojoRestaurant item = ch_norberen_data_pojo_PojoRestaurantRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$restaurants().add(item);
                }
            }
        }
        if (json.has("scheduleJSON")) {
            if (json.isNull("scheduleJSON")) {
                objProxy.realmSet$scheduleJSON(null);
            } else {
                objProxy.realmSet$scheduleJSON((String) json.getString("scheduleJSON"));
            }
        }
        if (json.has("holidaysJSON")) {
            if (json.isNull("holidaysJSON")) {
                objProxy.realmSet$holidaysJSON(null);
            } else {
                objProxy.realmSet$holidaysJSON((String) json.getString("holidaysJSON"));
            }
        }
        if (json.has("resourceId")) {
            if (json.isNull("resourceId")) {
                objProxy.realmSet$resourceId(null);
            } else {
                // org.json's getInt accepts numbers and numeric strings and throws JSONException
                // for any other value.
                objProxy.realmSet$resourceId((int) json.getInt("resourceId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged PojoBuilding, then makes it managed
     * with copyToRealmOrUpdate, so an existing row with the same stamp is updated. Names it does
     * not know are skipped, and the presence of stamp is checked only after the whole object has
     * been read.
     */
    @SuppressWarnings("cast")
    public static PojoBuilding createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged instance collects the values in memory; the realm is not written until the
        // final copy.
        final PojoBuilding obj = new PojoBuilding();
        final ch_norberen_data_pojo_PojoBuildingRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("stamp")) {
                // peek chooses between reading the value and consuming the null token. skipValue
                // must consume the null so the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stamp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stamp(null);
                }
                // Set for a null stamp too, so an explicit null counts as a present key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$latitude((double) reader.nextDouble());
                } else {
                    // The null token is consumed before throwing; the exception still aborts the
                    // whole read.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$longitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$phone(null);
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                }
            } else if (name.equals("image_header")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$image_header((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$image_header(null);
                }
            } else if (name.equals("floors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$floors(null);
                } else {
                    // A fresh unmanaged list is attached before reading. Each element is read by
                    // createUsingJsonStream of PojoFloor's proxy, and the object it returns is
                    // appended in order.
                    objProxy.realmSet$floors(new RealmList<PojoFloor>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PojoFloor item = ch_norberen_data_pojo_PojoFloorRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$floors().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("restaurants")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$restaurants(null);
                } else {
                    // Same approach for restaurants, delegating each element to PojoRestaurant's
                    // proxy.
                    objProxy.realmSet$restaurants(new RealmList<PojoRestaurant>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PojoRestaurant item = ch_norberen_data_pojo_PojoRestaurantRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$restaurants().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("scheduleJSON")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scheduleJSON((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scheduleJSON(null);
                }
            } else if (name.equals("holidaysJSON")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$holidaysJSON((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$holidaysJSON(null);
                }
            } else if (name.equals("resourceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$resourceId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$resourceId(null);
                }
            } else {
                // An unknown name is skipped together with its whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing stamp is reported once the object has been
        // fully consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
        }
        // The managed object returned by copyToRealmOrUpdate is what the caller receives, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context carries acceptDefaultValue false and no
     * excluded fields, so setters called while the proxy is under construction write nothing.
     */
    static ch_norberen_data_pojo_PojoBuildingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy picks up realm, row and column info from the thread-local context on construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PojoBuilding.class), false, Collections.<String> emptyList());
        ch_norberen_data_pojo_PojoBuildingRealmProxy obj = new ch_norberen_data_pojo_PojoBuildingRealmProxy();
        // Clears the context so a later construction on this thread does not pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object. A non-frozen proxy from a realm with the same
     * path is returned unchanged, and one from another thread throws. Otherwise the cache is
     * checked; then, when update is true, a row with the same stamp is looked up. A found row is
     * overwritten through update, and every other case goes to copy, which creates a new row.
     */
    public static PojoBuilding copyOrUpdate(Realm realm, PojoBuildingColumnInfo columnInfo,
        PojoBuilding object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and fall through to the cache and copy paths.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this realm file; a proxy from
                // another file on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies made earlier in this operation, so a building
        // reached twice through links ends up as a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoBuilding) cachedRealmObject;
        }

        ch_norberen_data_pojo_PojoBuildingRealmProxy realmObject = null;
        // canUpdate starts as update and drops to false when no row has this stamp, which sends
        // the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PojoBuilding.class);
            long pkColumnKey = columnInfo.stampColKey;
            String value = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$stamp();
            long rowKey = Table.NO_MATCH;
            if (value == null) {
              rowKey = table.findFirstNull(pkColumnKey);
            } else {
              rowKey = table.findFirstString(pkColumnKey, value);
            }
            if (rowKey != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ch_norberen_data_pojo_PojoBuildingRealmProxy();
                    // Cached before update runs, so a floor or restaurant that links back to this
                    // building finds this proxy instead of copying the building again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. Scalar values are collected in an OsObjectBuilder and
     * written by createNewObject. The new proxy is cached before the lists are filled, so items
     * that link back reach this copy. Each list is then cleared and rebuilt item by item, reusing
     * cached items and copying the rest through the item proxy's copyOrUpdate with the same update
     * flag.
     */
    public static PojoBuilding copy(Realm realm, PojoBuildingColumnInfo columnInfo,
        PojoBuilding newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoBuilding) cachedRealmObject;
        }

        final ch_norberen_data_pojo_PojoBuildingRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) newObject;

        Table table = realm.getTable(PojoBuilding.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // stamp is collected with the other scalars, so the row is created with its primary key
        // already set.
        builder.addString(columnInfo.stampColKey, ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) realmObjectSource).realmGet$stamp());
        builder.addString(columnInfo.nameColKey, ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) realmObjectSource).realmGet$name());
        builder.addDouble(columnInfo.latitudeColKey, ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) realmObjectSource).realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) realmObjectSource).realmGet$longitude());
        builder.addString(columnInfo.descriptionColKey, ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) realmObjectSource).realmGet$description());
        builder.addString(columnInfo.phoneColKey, ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) realmObjectSource).realmGet$phone());
        builder.addString(columnInfo.addressColKey, ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) realmObjectSource).realmGet$address());
        builder.addString(columnInfo.image_headerColKey, ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) realmObjectSource).realmGet$image_header());

        builder.addString(columnInfo.scheduleJSONColKey, ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) realmObjectSource).realmGet$scheduleJSON());
        builder.addString(columnInfo.holidaysJSONColKey, ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) realmObjectSource).realmGet$holidaysJSON());
        builder.addInteger(columnInfo.resourceIdColKey, ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) realmObjectSource).realmGet$resourceId());

        // createNewObject writes the collected values and returns the new row, which
        // newProxyInstance wraps.
        ch_norberen_data_pojo_PojoBuildingRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering before the list loops lets any item that links back to this building find
        // the copy in the cache.
        cache.put(newObject, realmObjectCopy);

        RealmList<PojoFloor> floorsList = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) realmObjectSource).realmGet$floors();
        if (floorsList != null) {
            RealmList<PojoFloor> floorsRealmList = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) realmObjectCopy).realmGet$floors();
            // The new row's list is emptied before adding, so afterwards it holds exactly the
            // source items, in source order.
            floorsRealmList.clear();
            for (int i = 0; i < floorsList.size(); i++) {
                PojoFloor floorsItem = floorsList.get(i);
                // A cache hit means this floor was already made managed in this operation, so it
                // is linked again instead of copied again.
                PojoFloor cacheitem = (PojoFloor) cache.get(floorsItem);
                if (cacheitem != null) {
                    floorsRealmList.add(cacheitem);
                } else {
                    floorsRealmList.add(ch_norberen_data_pojo_PojoFloorRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoFloorRealmProxy.PojoFloorColumnInfo) realm.getSchema().getColumnInfo(PojoFloor.class), floorsItem, update, cache, flags));
                }
            }
        }

        RealmList<PojoRestaurant> restaurantsList = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) realmObjectSource).realmGet$restaurants();
        if (restaurantsList != null) {
            RealmList<PojoRestaurant> restaurantsRealmList = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) realmObjectCopy).realmGet$restaurants();
            // Same clear-then-add rule as floors, for restaurants.
            restaurantsRealmList.clear();
            for (int i = 0; i < restaurantsList.size(); i++) {
                PojoRestaurant restaurantsItem = restaurantsList.get(i);
                PojoRestaurant cacheitem = (PojoRestaurant) cache.get(restaurantsItem);
                if (cacheitem != null) {
                    restaurantsRealmList.add(cacheitem);
                } else {
                    restaurantsRealmList.add(ch_norberen_data_pojo_PojoRestaurantRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoRestaurantRealmProxy.PojoRestaurantColumnInfo) realm.getSchema().getColumnInfo(PojoRestaurant.class), restaurantsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without creating proxies, and returns its object key. A proxy
     * already in this realm's file just returns its key. Otherwise stamp is looked up: a missing
     * row is created with the key, and an existing row goes to throwDuplicatePrimaryKeyException
     * instead of being updated. Nullable columns are written only when non-null, and list items
     * are inserted recursively unless the cache already holds their key.
     */
    public static long insert(Realm realm, PojoBuilding object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoBuilding.class);
        long tableNativePtr = table.getNativePtr();
        PojoBuildingColumnInfo columnInfo = (PojoBuildingColumnInfo) realm.getSchema().getColumnInfo(PojoBuilding.class);
        long pkColumnKey = columnInfo.stampColKey;
        String value = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$stamp();
        long rowKey = Table.NO_MATCH;
        if (value == null) {
          // The lookup runs directly on the native table pointer fetched above.
          rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            // An existing row with this stamp is handed to throwDuplicatePrimaryKeyException;
            // insert never overwrites it.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Cached before the lists are written, so a linked item that refers back here gets this
        // key instead of inserting the building again.
        cache.put(object, rowKey);
        String realmGet$name = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
        }
        // Doubles are written whether or not they are zero, since they have no null state. The
        // final false marks these writes as not being defaults.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowKey, ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowKey, ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$longitude(), false);
        String realmGet$description = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, realmGet$description, false);
        }
        String realmGet$phone = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowKey, realmGet$phone, false);
        }
        String realmGet$address = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowKey, realmGet$address, false);
        }
        String realmGet$image_header = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$image_header();
        if (realmGet$image_header != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.image_headerColKey, rowKey, realmGet$image_header, false);
        }

        RealmList<PojoFloor> floorsList = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$floors();
        if (floorsList != null) {
            // An OsList over the new row's floors column. Items are appended, so the stored list
            // keeps the source order.
            OsList floorsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.floorsColKey);
            for (PojoFloor floorsItem : floorsList) {
                // A cached key means this floor was inserted earlier with the same cache, and that
                // row is linked again.
                Long cacheItemIndexfloors = cache.get(floorsItem);
                if (cacheItemIndexfloors == null) {
                    cacheItemIndexfloors = ch_norberen_data_pojo_PojoFloorRealmProxy.insert(realm, floorsItem, cache);
                }
                floorsOsList.addRow(cacheItemIndexfloors);
            }
        }

        RealmList<PojoRestaurant> restaurantsList = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$restaurants();
        if (restaurantsList != null) {
            // Same append-with-cache loop for restaurants, inserting uncached items through
            // PojoRestaurant's proxy.
            OsList restaurantsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.restaurantsColKey);
            for (PojoRestaurant restaurantsItem : restaurantsList) {
                Long cacheItemIndexrestaurants = cache.get(restaurantsItem);
                if (cacheItemIndexrestaurants == null) {
                    cacheItemIndexrestaurants = ch_norberen_data_pojo_PojoRestaurantRealmProxy.insert(realm, restaurantsItem, cache);
                }
                restaurantsOsList.addRow(cacheItemIndexrestaurants);
            }
        }
        String realmGet$scheduleJSON = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$scheduleJSON();
        if (realmGet$scheduleJSON != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.scheduleJSONColKey, rowKey, realmGet$scheduleJSON, false);
        }
        String realmGet$holidaysJSON = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$holidaysJSON();
        if (realmGet$holidaysJSON != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.holidaysJSONColKey, rowKey, realmGet$holidaysJSON, false);
        }
        Integer realmGet$resourceId = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$resourceId();
        if (realmGet$resourceId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.resourceIdColKey, rowKey, realmGet$resourceId.longValue(), false);
        }
        return rowKey;
    }

    /**
     * Batch form of insert: the table, column info and key column are resolved once, then each
     * object is handled as in the single-object insert. Objects already in the cache are skipped,
     * including repeats of the same instance, and managed objects of this realm are only recorded
     * with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PojoBuilding.class);
        long tableNativePtr = table.getNativePtr();
        PojoBuildingColumnInfo columnInfo = (PojoBuildingColumnInfo) realm.getSchema().getColumnInfo(PojoBuilding.class);
        long pkColumnKey = columnInfo.stampColKey;
        PojoBuilding object = null;
        while (objects.hasNext()) {
            // The cast requires every item to be a PojoBuilding; any other model type throws
            // ClassCastException.
            object = (PojoBuilding) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key lets later links to this object resolve without
                    // writing it.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            String value = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$stamp();
            if (value == null) {
              rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
              rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
            }
            // Same rule as the single insert: a new stamp creates a row, and an existing one goes
            // to throwDuplicatePrimaryKeyException.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            } else {
                Table.throwDuplicatePrimaryKeyException(value);
            }
            cache.put(object, rowKey);
            String realmGet$name = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowKey, ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$latitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowKey, ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$longitude(), false);
            String realmGet$description = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, realmGet$description, false);
            }
            String realmGet$phone = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$phone();
            if (realmGet$phone != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowKey, realmGet$phone, false);
            }
            String realmGet$address = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowKey, realmGet$address, false);
            }
            String realmGet$image_header = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$image_header();
            if (realmGet$image_header != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.image_headerColKey, rowKey, realmGet$image_header, false);
            }

            RealmList<PojoFloor> floorsList = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$floors();
            if (floorsList != null) {
                OsList floorsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.floorsColKey);
                for (PojoFloor floorsItem : floorsList) {
                    Long cacheItemIndexfloors = cache.get(floorsItem);
                    if (cacheItemIndexfloors == null) {
                        cacheItemIndexfloors = ch_norberen_data_pojo_PojoFloorRealmProxy.insert(realm, floorsItem, cache);
                    }
                    floorsOsList.addRow(cacheItemIndexfloors);
                }
            }

            RealmList<PojoRestaurant> restaurantsList = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$restaurants();
            if (restaurantsList != null) {
                OsList restaurantsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.restaurantsColKey);
                for (PojoRestaurant restaurantsItem : restaurantsList) {
                    Long cacheItemIndexrestaurants = cache.get(restaurantsItem);
                    if (cacheItemIndexrestaurants == null) {
                        cacheItemIndexrestaurants = ch_norberen_data_pojo_PojoRestaurantRealmProxy.insert(realm, restaurantsItem, cache);
                    }
                    restaurantsOsList.addRow(cacheItemIndexrestaurants);
                }
            }
            String realmGet$scheduleJSON = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$scheduleJSON();
            if (realmGet$scheduleJSON != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.scheduleJSONColKey, rowKey, realmGet$scheduleJSON, false);
            }
            String realmGet$holidaysJSON = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$holidaysJSON();
            if (realmGet$holidaysJSON != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.holidaysJSONColKey, rowKey, realmGet$holidaysJSON, false);
            }
            Integer realmGet$resourceId = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$resourceId();
            if (realmGet$resourceId != null) {
              Table.nativeSetLong(tableNativePtr, columnInfo.resourceIdColKey, rowKey, realmGet$resourceId.longValue(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same stamp is overwritten instead of rejected.
     * Because that row may already hold data, every nullable column is written either with the
     * value or with an explicit null, and the lists are synchronised rather than appended to.
     */
    public static long insertOrUpdate(Realm realm, PojoBuilding object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoBuilding.class);
        long tableNativePtr = table.getNativePtr();
        PojoBuildingColumnInfo columnInfo = (PojoBuildingColumnInfo) realm.getSchema().getColumnInfo(PojoBuilding.class);
        long pkColumnKey = columnInfo.stampColKey;
        String value = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$stamp();
        long rowKey = Table.NO_MATCH;
        if (value == null) {
          rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        // A missing row is created with the key; otherwise the found rowKey is reused and
        // overwritten below.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        cache.put(object, rowKey);
        String realmGet$name = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
        } else {
          // The explicit null matters here: on an existing row, skipping the write would keep the
          // old name.
          Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowKey, ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowKey, ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$longitude(), false);
        String realmGet$description = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, realmGet$description, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowKey, false);
        }
        String realmGet$phone = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowKey, realmGet$phone, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, rowKey, false);
        }
        String realmGet$address = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowKey, realmGet$address, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowKey, false);
        }
        String realmGet$image_header = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$image_header();
        if (realmGet$image_header != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.image_headerColKey, rowKey, realmGet$image_header, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.image_headerColKey, rowKey, false);
        }

        // With equal lengths each slot is set in place; otherwise the list is cleared and
        // refilled. Example: stored [F1,F2,F3] and new [F4] differ in size, so removeAll runs and
        // then addRow(F4). A null source list leaves the stored list empty.
        OsList floorsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.floorsColKey);
        RealmList<PojoFloor> floorsList = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$floors();
        if (floorsList != null && floorsList.size() == floorsOsList.size()) {
            int objectsCount = floorsList.size();
            for (int i = 0; i < objectsCount; i++) {
                PojoFloor floorsItem = floorsList.get(i);
                Long cacheItemIndexfloors = cache.get(floorsItem);
                if (cacheItemIndexfloors == null) {
                    // Uncached floors go through PojoFloor's insertOrUpdate, which returns the key
                    // to link.
                    cacheItemIndexfloors = ch_norberen_data_pojo_PojoFloorRealmProxy.insertOrUpdate(realm, floorsItem, cache);
                }
                floorsOsList.setRow(i, cacheItemIndexfloors);
            }
        } else {
            floorsOsList.removeAll();
            if (floorsList != null) {
                for (PojoFloor floorsItem : floorsList) {
                    Long cacheItemIndexfloors = cache.get(floorsItem);
                    if (cacheItemIndexfloors == null) {
                        cacheItemIndexfloors = ch_norberen_data_pojo_PojoFloorRealmProxy.insertOrUpdate(realm, floorsItem, cache);
                    }
                    floorsOsList.addRow(cacheItemIndexfloors);
                }
            }
        }

        // Same equal-length rule for restaurants, using PojoRestaurant's insertOrUpdate for
        // uncached items.
        OsList restaurantsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.restaurantsColKey);
        RealmList<PojoRestaurant> restaurantsList = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$restaurants();
        if (restaurantsList != null && restaurantsList.size() == restaurantsOsList.size()) {
            int objectsCount = restaurantsList.size();
            for (int i = 0; i < objectsCount; i++) {
                PojoRestaurant restaurantsItem = restaurantsList.get(i);
                Long cacheItemIndexrestaurants = cache.get(restaurantsItem);
                if (cacheItemIndexrestaurants == null) {
                    cacheItemIndexrestaurants = ch_norberen_data_pojo_PojoRestaurantRealmProxy.insertOrUpdate(realm, restaurantsItem, cache);
                }
                restaurantsOsList.setRow(i, cacheItemIndexrestaurants);
            }
        } else {
            restaurantsOsList.removeAll();
            if (restaurantsList != null) {
                for (PojoRestaurant restaurantsItem : restaurantsList) {
                    Long cacheItemIndexrestaurants = cache.get(restaurantsItem);
                    if (cacheItemIndexrestaurants == null) {
                        cacheItemIndexrestaurants = ch_norberen_data_pojo_PojoRestaurantRealmProxy.insertOrUpdate(realm, restaurantsItem, cache);
                    }
                    restaurantsOsList.addRow(cacheItemIndexrestaurants);
                }
            }
        }

        String realmGet$scheduleJSON = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$scheduleJSON();
        if (realmGet$scheduleJSON != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.scheduleJSONColKey, rowKey, realmGet$scheduleJSON, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.scheduleJSONColKey, rowKey, false);
        }
        String realmGet$holidaysJSON = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$holidaysJSON();
        if (realmGet$holidaysJSON != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.holidaysJSONColKey, rowKey, realmGet$holidaysJSON, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.holidaysJSONColKey, rowKey, false);
        }
        Integer realmGet$resourceId = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$resourceId();
        if (realmGet$resourceId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.resourceIdColKey, rowKey, realmGet$resourceId.longValue(), false);
        } else {
          // Clears a resourceId left from an earlier write when the source has none.
          Table.nativeSetNull(tableNativePtr, columnInfo.resourceIdColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps. The table, column info and key
     * column are resolved once, and cached or already managed objects are skipped as in the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PojoBuilding.class);
        long tableNativePtr = table.getNativePtr();
        PojoBuildingColumnInfo columnInfo = (PojoBuildingColumnInfo) realm.getSchema().getColumnInfo(PojoBuilding.class);
        long pkColumnKey = columnInfo.stampColKey;
        PojoBuilding object = null;
        while (objects.hasNext()) {
            object = (PojoBuilding) objects.next();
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
            String value = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$stamp();
            if (value == null) {
              rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
              rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
            }
            // Missing stamp: create the row. Otherwise the existing row is overwritten, and no
            // duplicate error is raised.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            }
            cache.put(object, rowKey);
            String realmGet$name = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowKey, ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$latitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowKey, ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$longitude(), false);
            String realmGet$description = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, realmGet$description, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowKey, false);
            }
            String realmGet$phone = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$phone();
            if (realmGet$phone != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowKey, realmGet$phone, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, rowKey, false);
            }
            String realmGet$address = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowKey, realmGet$address, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowKey, false);
            }
            String realmGet$image_header = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$image_header();
            if (realmGet$image_header != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.image_headerColKey, rowKey, realmGet$image_header, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.image_headerColKey, rowKey, false);
            }

            OsList floorsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.floorsColKey);
            RealmList<PojoFloor> floorsList = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$floors();
            // Same equal-length rule as the single-object insertOrUpdate: set slots in place, or
            // clear and append.
            if (floorsList != null && floorsList.size() == floorsOsList.size()) {
                int objectsCount = floorsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    PojoFloor floorsItem = floorsList.get(i);
                    Long cacheItemIndexfloors = cache.get(floorsItem);
                    if (cacheItemIndexfloors == null) {
                        cacheItemIndexfloors = ch_norberen_data_pojo_PojoFloorRealmProxy.insertOrUpdate(realm, floorsItem, cache);
                    }
                    floorsOsList.setRow(i, cacheItemIndexfloors);
                }
            } else {
                floorsOsList.removeAll();
                if (floorsList != null) {
                    for (PojoFloor floorsItem : floorsList) {
                        Long cacheItemIndexfloors = cache.get(floorsItem);
                        if (cacheItemIndexfloors == null) {
                            cacheItemIndexfloors = ch_norberen_data_pojo_PojoFloorRealmProxy.insertOrUpdate(realm, floorsItem, cache);
                        }
                        floorsOsList.addRow(cacheItemIndexfloors);
                    }
                }
            }

            OsList restaurantsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.restaurantsColKey);
            RealmList<PojoRestaurant> restaurantsList = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$restaurants();
            if (restaurantsList != null && restaurantsList.size() == restaurantsOsList.size()) {
                int objectsCount = restaurantsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    PojoRestaurant restaurantsItem = restaurantsList.get(i);
                    Long cacheItemIndexrestaurants = cache.get(restaurantsItem);
                    if (cacheItemIndexrestaurants == null) {
                        cacheItemIndexrestaurants = ch_norberen_data_pojo_PojoRestaurantRealmProxy.insertOrUpdate(realm, restaurantsItem, cache);
                    }
                    restaurantsOsList.setRow(i, cacheItemIndexrestaurants);
                }
            } else {
                restaurantsOsList.removeAll();
                if (restaurantsList != null) {
                    for (PojoRestaurant restaurantsItem : restaurantsList) {
                        Long cacheItemIndexrestaurants = cache.get(restaurantsItem);
                        if (cacheItemIndexrestaurants == null) {
                            cacheItemIndexrestaurants = ch_norberen_data_pojo_PojoRestaurantRealmProxy.insertOrUpdate(realm, restaurantsItem, cache);
                        }
                        restaurantsOsList.addRow(cacheItemIndexrestaurants);
                    }
                }
            }
            String realmGet$scheduleJSON = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$scheduleJSON();
            if (realmGet$scheduleJSON != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.scheduleJSONColKey, rowKey, realmGet$scheduleJSON, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.scheduleJSONColKey, rowKey, false);
            }
            String realmGet$holidaysJSON = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$holidaysJSON();
            if (realmGet$holidaysJSON != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.holidaysJSONColKey, rowKey, realmGet$holidaysJSON, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.holidaysJSONColKey, rowKey, false);
            }
            Integer realmGet$resourceId = ((ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) object).realmGet$resourceId();
            if (realmGet$resourceId != null) {
              Table.nativeSetLong(tableNativePtr, columnInfo.resourceIdColKey, rowKey, realmGet$resourceId.longValue(), false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.resourceIdColKey, rowKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged PojoBuilding from a managed one, following floors and restaurants down
     * to maxDepth. It returns null for null input or past maxDepth, and at exactly maxDepth both
     * lists are set to null. The cache, keyed by the managed object, records each copy with the
     * smallest depth at which it was reached.
     */
    public static PojoBuilding createDetachedCopy(PojoBuilding realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: at currentDepth 0 with maxDepth 0, the fields are copied and both lists become
        // null. With maxDepth 2, the lists are copied and their items are handed currentDepth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PojoBuilding unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PojoBuilding();
            // Cached before the fields and lists are filled, so a linked object that refers back
            // to this building gets this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PojoBuilding)cachedObject.object;
            }
            // The object was seen before at a deeper level and may have been cut off there, so the
            // same instance is refilled from this shallower depth. Example: first reached at depth
            // 2 with maxDepth 2, its lists were null; reached again at depth 0, its lists are now
            // copied.
            unmanagedObject = (PojoBuilding)cachedObject.object;
            // Lowered before refilling, so nested visits back to this object return it at once
            // rather than refilling it again.
            cachedObject.minDepth = currentDepth;
        }

        final ch_norberen_data_pojo_PojoBuildingRealmProxyInterface unmanagedCopy = (ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) unmanagedObject;
        final ch_norberen_data_pojo_PojoBuildingRealmProxyInterface realmSource = (ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Scalar values are read from the managed row and stored in the copy.
        unmanagedCopy.realmSet$stamp(realmSource.realmGet$stamp());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$image_header(realmSource.realmGet$image_header());

        // Deep copy of floors
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$floors(null);
        } else {
            RealmList<PojoFloor> managedfloorsList = realmSource.realmGet$floors();
            RealmList<PojoFloor> unmanagedfloorsList = new RealmList<PojoFloor>();
            // The empty list is attached before the loop, so each item is added into the list the
            // copy already holds.
            unmanagedCopy.realmSet$floors(unmanagedfloorsList);
            int nextDepth = currentDepth + 1;
            int size = managedfloorsList.size();
            for (int i = 0; i < size; i++) {
                // Items are detached one level deeper; the returned item is added even if it is
                // null.
                PojoFloor item = ch_norberen_data_pojo_PojoFloorRealmProxy.createDetachedCopy(managedfloorsList.get(i), nextDepth, maxDepth, cache);
                unmanagedfloorsList.add(item);
            }
        }

        // Deep copy of restaurants
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$restaurants(null);
        } else {
            RealmList<PojoRestaurant> managedrestaurantsList = realmSource.realmGet$restaurants();
            RealmList<PojoRestaurant> unmanagedrestaurantsList = new RealmList<PojoRestaurant>();
            // Same attach-then-fill order for restaurants, again one level deeper.
            unmanagedCopy.realmSet$restaurants(unmanagedrestaurantsList);
            int nextDepth = currentDepth + 1;
            int size = managedrestaurantsList.size();
            for (int i = 0; i < size; i++) {
                PojoRestaurant item = ch_norberen_data_pojo_PojoRestaurantRealmProxy.createDetachedCopy(managedrestaurantsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrestaurantsList.add(item);
            }
        }

        unmanagedCopy.realmSet$scheduleJSON(realmSource.realmGet$scheduleJSON());
        unmanagedCopy.realmSet$holidaysJSON(realmSource.realmGet$holidaysJSON());
        unmanagedCopy.realmSet$resourceId(realmSource.realmGet$resourceId());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row of realmObject with all values from newObject. Each list is
     * rebuilt from the cache or through the item proxy's copyOrUpdate with update set to true, and
     * a null source list becomes an empty list. updateExistingTopLevelObject then applies the
     * collected values to the row, and realmObject is returned.
     */
    static PojoBuilding update(Realm realm, PojoBuildingColumnInfo columnInfo,
        PojoBuilding realmObject, PojoBuilding newObject,
        Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        final ch_norberen_data_pojo_PojoBuildingRealmProxyInterface realmObjectTarget = (ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) realmObject;
        final ch_norberen_data_pojo_PojoBuildingRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoBuildingRealmProxyInterface) newObject;
        Table table = realm.getTable(PojoBuilding.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // stamp matches the stored key here, because copyOrUpdate found this row by that value.
        builder.addString(columnInfo.stampColKey, realmObjectSource.realmGet$stamp());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.phoneColKey, realmObjectSource.realmGet$phone());
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.image_headerColKey, realmObjectSource.realmGet$image_header());

        RealmList<PojoFloor> floorsList = realmObjectSource.realmGet$floors();
        if (floorsList != null) {
            RealmList<PojoFloor> floorsManagedCopy = new RealmList<PojoFloor>();
            for (int i = 0; i < floorsList.size(); i++) {
                PojoFloor floorsItem = floorsList.get(i);
                PojoFloor cachefloors = (PojoFloor) cache.get(floorsItem);
                if (cachefloors != null) {
                    floorsManagedCopy.add(cachefloors);
                } else {
                    // Items are made managed with update true, so they follow the create-or-update
                    // path as well.
                    floorsManagedCopy.add(ch_norberen_data_pojo_PojoFloorRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoFloorRealmProxy.PojoFloorColumnInfo) realm.getSchema().getColumnInfo(PojoFloor.class), floorsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.floorsColKey, floorsManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears the stored links.
            builder.addObjectList(columnInfo.floorsColKey, new RealmList<PojoFloor>());
        }

        RealmList<PojoRestaurant> restaurantsList = realmObjectSource.realmGet$restaurants();
        if (restaurantsList != null) {
            RealmList<PojoRestaurant> restaurantsManagedCopy = new RealmList<PojoRestaurant>();
            for (int i = 0; i < restaurantsList.size(); i++) {
                PojoRestaurant restaurantsItem = restaurantsList.get(i);
                PojoRestaurant cacherestaurants = (PojoRestaurant) cache.get(restaurantsItem);
                if (cacherestaurants != null) {
                    restaurantsManagedCopy.add(cacherestaurants);
                } else {
                    restaurantsManagedCopy.add(ch_norberen_data_pojo_PojoRestaurantRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoRestaurantRealmProxy.PojoRestaurantColumnInfo) realm.getSchema().getColumnInfo(PojoRestaurant.class), restaurantsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.restaurantsColKey, restaurantsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.restaurantsColKey, new RealmList<PojoRestaurant>());
        }

        builder.addString(columnInfo.scheduleJSONColKey, realmObjectSource.realmGet$scheduleJSON());
        builder.addString(columnInfo.holidaysJSONColKey, realmObjectSource.realmGet$holidaysJSON());
        builder.addInteger(columnInfo.resourceIdColKey, realmObjectSource.realmGet$resourceId());

        // No column of this building is written before this call; the builder applies all
        // collected values to the existing row together.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders each field as {name:value} inside "PojoBuilding = proxy[...]", with the lists shown
     * only as their sizes. An object that is no longer valid prints "Invalid object" and no fields
     * are read.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PojoBuilding = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("stamp:");
            stringBuilder.append(realmGet$stamp() != null ? realmGet$stamp() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("name:");
            stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("latitude:");
            stringBuilder.append(realmGet$latitude());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("longitude:");
            stringBuilder.append(realmGet$longitude());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("description:");
            stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("phone:");
            stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("address:");
            stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("image_header:");
            stringBuilder.append(realmGet$image_header() != null ? realmGet$image_header() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("floors:");
            // Only the size is printed, so the linked floors are never loaded or rendered.
            stringBuilder.append("RealmList<PojoFloor>[").append(realmGet$floors().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("restaurants:");
            stringBuilder.append("RealmList<PojoRestaurant>[").append(realmGet$restaurants().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("scheduleJSON:");
            stringBuilder.append(realmGet$scheduleJSON() != null ? realmGet$scheduleJSON() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("holidaysJSON:");
            stringBuilder.append(realmGet$holidaysJSON() != null ? realmGet$holidaysJSON() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("resourceId:");
            // Both branches are Objects, so append prints either the number or the text null.
            stringBuilder.append(realmGet$resourceId() != null ? (Object) realmGet$resourceId() : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they refer to the same row of the same table in the same
        // file, with the same frozen state and realm version; field values are not compared.
        // Because of the getClass check, a plain PojoBuilding is never equal to a proxy, even with
        // the same data.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ch_norberen_data_pojo_PojoBuildingRealmProxy aPojoBuilding = (ch_norberen_data_pojo_PojoBuildingRealmProxy)o;

        BaseRealm otherRealm = aPojoBuilding.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen snapshot and a live realm, or two snapshots at different versions, compare
        // unequal even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPojoBuilding.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the final check: same file, version and table, but a different row,
        // means not equal.
        if (proxyState.getRow$realm().getObjectKey() != aPojoBuilding.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
