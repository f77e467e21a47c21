/*
 * Routes Realm's per-class persistence work to the proxy class that belongs to each of the 30
 * model types this module registers. The dispatching methods take a model class, a stored class
 * name or a model instance, resolve it to one model type through a chain of exact equality tests,
 * and either forward to the proxy's static method of the same name or, in newInstance, construct
 * the proxy. Methods that receive an instance recover the model class by taking a proxy's
 * superclass, so managed and unmanaged objects of one model reach the same branch. The state it
 * holds is the immutable MODEL_CLASSES set, plus the BaseRealm object context that newInstance
 * fills and clears around proxy construction. Schema info, column info and caches are built or
 * passed in by callers. Adding or removing a model means keeping the set, the schema map and every
 * dispatch chain in step.
 */
package io.realm;

import android.util.JsonReader;

import ch.norberen.data.objects.Organizer;
import ch.norberen.data.objects.Speaker;
import ch.norberen.data.pojo.PojoApplication;
import ch.norberen.data.pojo.PojoAttestation;
import ch.norberen.data.pojo.PojoBook;
import ch.norberen.data.pojo.PojoBuilding;
import ch.norberen.data.pojo.PojoContact;
import ch.norberen.data.pojo.PojoEvent;
import ch.norberen.data.pojo.PojoExam;
import ch.norberen.data.pojo.PojoFaculty;
import ch.norberen.data.pojo.PojoFee;
import ch.norberen.data.pojo.PojoFloor;
import ch.norberen.data.pojo.PojoGrade;
import ch.norberen.data.pojo.PojoLibrary;
import ch.norberen.data.pojo.PojoLibraryBlock;
import ch.norberen.data.pojo.PojoLibraryFee;
import ch.norberen.data.pojo.PojoLibraryLoan;
import ch.norberen.data.pojo.PojoLibraryNote;
import ch.norberen.data.pojo.PojoLibraryRequest;
import ch.norberen.data.pojo.PojoLibraryUser;
import ch.norberen.data.pojo.PojoLineColor;
import ch.norberen.data.pojo.PojoMenus;
import ch.norberen.data.pojo.PojoMfa;
import ch.norberen.data.pojo.PojoMilestone;
import ch.norberen.data.pojo.PojoOrganisations;
import ch.norberen.data.pojo.PojoQRCode;
import ch.norberen.data.pojo.PojoRestaurant;
import ch.norberen.data.pojo.PojoRoom;
import ch.norberen.data.pojo.PojoStudentCard;
import ch.norberen.data.pojo.PojoStudientAccount;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance fields, so its behaviour depends only on its arguments, the static
 * MODEL_CLASSES set and, inside newInstance, BaseRealm's object context. Every dispatch chain
 * below compares against the same 30 model classes in the same order and maps each one to its own
 * proxy class, e.g. PojoRoom to the PojoRoomRealmProxy class. The inherited RealmProxyMediator
 * helpers checkClass, checkClassName, getMissingProxyClassException and
 * getNotEmbeddedClassException provide the pre-checks run before some chains and the exceptions
 * the chains end in.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The registered model classes, built once when the class loads and handed out by
     * getModelClasses. It holds 30 entries, the same classes that key
     * getExpectedObjectSchemaInfoMap and that appear as branches in the dispatch chains. A class
     * added here but not to the chains would be listed yet fail at the final throw of each chain;
     * a class added to the chains but not here would be absent from the set.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity hint of 30 matches the 30 add calls that follow. As a HashSet it does not keep
        // insertion order, so code iterating MODEL_CLASSES sees the classes in hash order, not in
        // the order listed here.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(30);
        modelClasses.add(PojoStudientAccount.class);
        modelClasses.add(PojoStudentCard.class);
        modelClasses.add(PojoRoom.class);
        modelClasses.add(PojoRestaurant.class);
        modelClasses.add(PojoQRCode.class);
        modelClasses.add(PojoOrganisations.class);
        modelClasses.add(PojoMilestone.class);
        modelClasses.add(PojoMfa.class);
        modelClasses.add(PojoMenus.class);
        modelClasses.add(PojoLineColor.class);
        modelClasses.add(PojoLibraryUser.class);
        modelClasses.add(PojoLibraryRequest.class);
        modelClasses.add(PojoLibraryNote.class);
        modelClasses.add(PojoLibraryLoan.class);
        modelClasses.add(PojoLibraryFee.class);
        modelClasses.add(PojoLibraryBlock.class);
        modelClasses.add(PojoLibrary.class);
        modelClasses.add(PojoGrade.class);
        modelClasses.add(PojoFloor.class);
        modelClasses.add(PojoFee.class);
        modelClasses.add(PojoFaculty.class);
        modelClasses.add(PojoExam.class);
        modelClasses.add(PojoEvent.class);
        modelClasses.add(PojoContact.class);
        modelClasses.add(PojoBuilding.class);
        modelClasses.add(PojoBook.class);
        modelClasses.add(PojoAttestation.class);
        modelClasses.add(PojoApplication.class);
        // Speaker and Organizer come from a different package than the Pojo classes but are
        // registered in the same way. Of these two, Organizer is listed in hasPrimaryKeyImpl and
        // Speaker is not.
        modelClasses.add(Speaker.class);
        modelClasses.add(Organizer.class);
        // The wrapper makes the published set read-only: add, remove or clear on what
        // getModelClasses returns throws UnsupportedOperationException. The backing HashSet is a
        // local of this block, so no other code holds a reference through which it could change
        // after initialization.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call, pairing each model class with the schema description its
     * proxy reports through getExpectedObjectSchemaInfo. Because the HashMap is created here and
     * not cached, a caller that adds or removes entries affects only its own copy of the map, not
     * later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity hint of 30 matches the 30 put calls below. The keys are exactly the classes
        // in MODEL_CLASSES, so the two stay interchangeable as the list of registered models.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(30);
        map.put(PojoStudientAccount.class, ch_norberen_data_pojo_PojoStudientAccountRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoStudentCard.class, ch_norberen_data_pojo_PojoStudentCardRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoRoom.class, ch_norberen_data_pojo_PojoRoomRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoRestaurant.class, ch_norberen_data_pojo_PojoRestaurantRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoQRCode.class, ch_norberen_data_pojo_PojoQRCodeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoOrganisations.class, ch_norberen_data_pojo_PojoOrganisationsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoMilestone.class, ch_norberen_data_pojo_PojoMilestoneRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoMfa.class, ch_norberen_data_pojo_PojoMfaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoMenus.class, ch_norberen_data_pojo_PojoMenusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoLineColor.class, ch_norberen_data_pojo_PojoLineColorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoLibraryUser.class, ch_norberen_data_pojo_PojoLibraryUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoLibraryRequest.class, ch_norberen_data_pojo_PojoLibraryRequestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoLibraryNote.class, ch_norberen_data_pojo_PojoLibraryNoteRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoLibraryLoan.class, ch_norberen_data_pojo_PojoLibraryLoanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoLibraryFee.class, ch_norberen_data_pojo_PojoLibraryFeeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoLibraryBlock.class, ch_norberen_data_pojo_PojoLibraryBlockRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoLibrary.class, ch_norberen_data_pojo_PojoLibraryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoGrade.class, ch_norberen_data_pojo_PojoGradeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoFloor.class, ch_norberen_data_pojo_PojoFloorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoFee.class, ch_norberen_data_pojo_PojoFeeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoFaculty.class, ch_norberen_data_pojo_PojoFacultyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoExam.class, ch_norberen_data_pojo_PojoExamRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoEvent.class, ch_norberen_data_pojo_PojoEventRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoContact.class, ch_norberen_data_pojo_PojoContactRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoBuilding.class, ch_norberen_data_pojo_PojoBuildingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoBook.class, ch_norberen_data_pojo_PojoBookRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoAttestation.class, ch_norberen_data_pojo_PojoAttestationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoApplication.class, ch_norberen_data_pojo_PojoApplicationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Speaker.class, ch_norberen_data_objects_SpeakerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Organizer.class, ch_norberen_data_objects_OrganizerRealmProxy.getExpectedObjectSchemaInfo());
        // Returned as a plain HashMap, not wrapped like MODEL_CLASSES, so the returned map itself
        // is writable by the caller.
        return map;
    }

    /**
     * Returns the column metadata for one model class by forwarding the schema info to that
     * class's proxy. copyOrUpdate below casts the column info it reads from realm.getSchema() to
     * the proxy-specific subtype, e.g. PojoRoomColumnInfo for PojoRoom, so the class-to-proxy
     * pairing here and there has to match for those casts to succeed.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited check runs before any comparison, so an argument it rejects fails there
        // instead of reaching the missing proxy exception at the end.
        checkClass(clazz);

        // Exact equals, not isAssignableFrom: the argument must be the model class itself. Passing
        // a proxy class such as ch_norberen_data_pojo_PojoRoomRealmProxy.class matches none of the
        // 30 branches and ends at the final throw.
        if (clazz.equals(PojoStudientAccount.class)) {
            return ch_norberen_data_pojo_PojoStudientAccountRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoStudentCard.class)) {
            return ch_norberen_data_pojo_PojoStudentCardRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoRoom.class)) {
            return ch_norberen_data_pojo_PojoRoomRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoRestaurant.class)) {
            return ch_norberen_data_pojo_PojoRestaurantRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoQRCode.class)) {
            return ch_norberen_data_pojo_PojoQRCodeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoOrganisations.class)) {
            return ch_norberen_data_pojo_PojoOrganisationsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoMilestone.class)) {
            return ch_norberen_data_pojo_PojoMilestoneRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoMfa.class)) {
            return ch_norberen_data_pojo_PojoMfaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoMenus.class)) {
            return ch_norberen_data_pojo_PojoMenusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoLineColor.class)) {
            return ch_norberen_data_pojo_PojoLineColorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoLibraryUser.class)) {
            return ch_norberen_data_pojo_PojoLibraryUserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoLibraryRequest.class)) {
            return ch_norberen_data_pojo_PojoLibraryRequestRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoLibraryNote.class)) {
            return ch_norberen_data_pojo_PojoLibraryNoteRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoLibraryLoan.class)) {
            return ch_norberen_data_pojo_PojoLibraryLoanRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoLibraryFee.class)) {
            return ch_norberen_data_pojo_PojoLibraryFeeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoLibraryBlock.class)) {
            return ch_norberen_data_pojo_PojoLibraryBlockRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoLibrary.class)) {
            return ch_norberen_data_pojo_PojoLibraryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoGrade.class)) {
            return ch_norberen_data_pojo_PojoGradeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoFloor.class)) {
            return ch_norberen_data_pojo_PojoFloorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoFee.class)) {
            return ch_norberen_data_pojo_PojoFeeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoFaculty.class)) {
            return ch_norberen_data_pojo_PojoFacultyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoExam.class)) {
            return ch_norberen_data_pojo_PojoExamRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoEvent.class)) {
            return ch_norberen_data_pojo_PojoEventRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoContact.class)) {
            return ch_norberen_data_pojo_PojoContactRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoBuilding.class)) {
            return ch_norberen_data_pojo_PojoBuildingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoBook.class)) {
            return ch_norberen_data_pojo_PojoBookRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoAttestation.class)) {
            return ch_norberen_data_pojo_PojoAttestationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PojoApplication.class)) {
            return ch_norberen_data_pojo_PojoApplicationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Speaker.class)) {
            return ch_norberen_data_objects_SpeakerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Organizer.class)) {
            return ch_norberen_data_objects_OrganizerRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached when clazz equals none of the 30 classes; the inherited factory builds the
        // exception from the Class and it is thrown here.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to its stored name, which here is the bare simple class name:
     * PojoLibraryFee.class gives "PojoLibraryFee", Speaker.class gives "Speaker". getClazzImpl
     * holds the reverse mapping, so the string in each branch here must equal the string tested
     * for the same class there, or a name written through one method could not be resolved by the
     * other.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Because the tests are exact equals and the 30 classes are distinct, branch order does
        // not change the result, only the number of comparisons: PojoStudientAccount matches on
        // the first test, Organizer on the thirtieth.
        if (clazz.equals(PojoStudientAccount.class)) {
            return "PojoStudientAccount";
        }
        if (clazz.equals(PojoStudentCard.class)) {
            return "PojoStudentCard";
        }
        if (clazz.equals(PojoRoom.class)) {
            return "PojoRoom";
        }
        if (clazz.equals(PojoRestaurant.class)) {
            return "PojoRestaurant";
        }
        if (clazz.equals(PojoQRCode.class)) {
            return "PojoQRCode";
        }
        if (clazz.equals(PojoOrganisations.class)) {
            return "PojoOrganisations";
        }
        if (clazz.equals(PojoMilestone.class)) {
            return "PojoMilestone";
        }
        if (clazz.equals(PojoMfa.class)) {
            return "PojoMfa";
        }
        if (clazz.equals(PojoMenus.class)) {
            return "PojoMenus";
        }
        if (clazz.equals(PojoLineColor.class)) {
            return "PojoLineColor";
        }
        if (clazz.equals(PojoLibraryUser.class)) {
            return "PojoLibraryUser";
        }
        if (clazz.equals(PojoLibraryRequest.class)) {
            return "PojoLibraryRequest";
        }
        if (clazz.equals(PojoLibraryNote.class)) {
            return "PojoLibraryNote";
        }
        if (clazz.equals(PojoLibraryLoan.class)) {
            return "PojoLibraryLoan";
        }
        if (clazz.equals(PojoLibraryFee.class)) {
            return "PojoLibraryFee";
        }
        if (clazz.equals(PojoLibraryBlock.class)) {
            return "PojoLibraryBlock";
        }
        if (clazz.equals(PojoLibrary.class)) {
            return "PojoLibrary";
        }
        if (clazz.equals(PojoGrade.class)) {
            return "PojoGrade";
        }
        if (clazz.equals(PojoFloor.class)) {
            return "PojoFloor";
        }
        if (clazz.equals(PojoFee.class)) {
            return "PojoFee";
        }
        if (clazz.equals(PojoFaculty.class)) {
            return "PojoFaculty";
        }
        if (clazz.equals(PojoExam.class)) {
            return "PojoExam";
        }
        if (clazz.equals(PojoEvent.class)) {
            return "PojoEvent";
        }
        if (clazz.equals(PojoContact.class)) {
            return "PojoContact";
        }
        if (clazz.equals(PojoBuilding.class)) {
            return "PojoBuilding";
        }
        if (clazz.equals(PojoBook.class)) {
            return "PojoBook";
        }
        if (clazz.equals(PojoAttestation.class)) {
            return "PojoAttestation";
        }
        if (clazz.equals(PojoApplication.class)) {
            return "PojoApplication";
        }
        // Names carry no package, so the objects package classes and the Pojo classes share one
        // namespace; two registered models with the same simple name could not be told apart by
        // getClazzImpl, which returns the first match.
        if (clazz.equals(Speaker.class)) {
            return "Speaker";
        }
        if (clazz.equals(Organizer.class)) {
            return "Organizer";
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Turns a stored class name back into its model class. Matching uses String.equals, so it is
     * exact and case-sensitive: "PojoRoom" yields PojoRoom.class, while "pojoroom" or a
     * package-qualified name matches no branch and throws.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Runs before the comparisons. The comparisons call className.equals on the argument, so a
        // null that got past this point would throw NullPointerException at the first test rather
        // than the missing proxy exception.
        checkClassName(className);

        if (className.equals("PojoStudientAccount")) {
            return PojoStudientAccount.class;
        }
        if (className.equals("PojoStudentCard")) {
            return PojoStudentCard.class;
        }
        if (className.equals("PojoRoom")) {
            return PojoRoom.class;
        }
        if (className.equals("PojoRestaurant")) {
            return PojoRestaurant.class;
        }
        if (className.equals("PojoQRCode")) {
            return PojoQRCode.class;
        }
        if (className.equals("PojoOrganisations")) {
            return PojoOrganisations.class;
        }
        if (className.equals("PojoMilestone")) {
            return PojoMilestone.class;
        }
        if (className.equals("PojoMfa")) {
            return PojoMfa.class;
        }
        if (className.equals("PojoMenus")) {
            return PojoMenus.class;
        }
        if (className.equals("PojoLineColor")) {
            return PojoLineColor.class;
        }
        if (className.equals("PojoLibraryUser")) {
            return PojoLibraryUser.class;
        }
        if (className.equals("PojoLibraryRequest")) {
            return PojoLibraryRequest.class;
        }
        if (className.equals("PojoLibraryNote")) {
            return PojoLibraryNote.class;
        }
        if (className.equals("PojoLibraryLoan")) {
            return PojoLibraryLoan.class;
        }
        if (className.equals("PojoLibraryFee")) {
            return PojoLibraryFee.class;
        }
        if (className.equals("PojoLibraryBlock")) {
            return PojoLibraryBlock.class;
        }
        // "PojoLibrary" is tested after "PojoLibraryUser", "PojoLibraryRequest" and the other
        // names that start with it. Since equals compares whole strings, the shared prefix has no
        // effect: "PojoLibraryUser" matches its own branch and never this one.
        if (className.equals("PojoLibrary")) {
            return PojoLibrary.class;
        }
        if (className.equals("PojoGrade")) {
            return PojoGrade.class;
        }
        if (className.equals("PojoFloor")) {
            return PojoFloor.class;
        }
        if (className.equals("PojoFee")) {
            return PojoFee.class;
        }
        if (className.equals("PojoFaculty")) {
            return PojoFaculty.class;
        }
        if (className.equals("PojoExam")) {
            return PojoExam.class;
        }
        if (className.equals("PojoEvent")) {
            return PojoEvent.class;
        }
        if (className.equals("PojoContact")) {
            return PojoContact.class;
        }
        if (className.equals("PojoBuilding")) {
            return PojoBuilding.class;
        }
        if (className.equals("PojoBook")) {
            return PojoBook.class;
        }
        if (className.equals("PojoAttestation")) {
            return PojoAttestation.class;
        }
        if (className.equals("PojoApplication")) {
            return PojoApplication.class;
        }
        if (className.equals("Speaker")) {
            return Speaker.class;
        }
        if (className.equals("Organizer")) {
            return Organizer.class;
        }
        // Uses the String overload of the inherited factory, because an unknown name has no Class
        // to report.
        throw getMissingProxyClassException(className);
    }

    /**
     * Reports whether a model class has a primary key. Unlike the other chains it uses
     * isAssignableFrom, so a model class and any subclass of it, proxies included, answer true. 25
     * of the 30 registered classes are listed; PojoMenus, PojoLibraryUser, PojoLibraryNote,
     * PojoLibraryBlock and Speaker are absent and yield false. It does not throw: an unregistered
     * class also yields false. Example: PojoGrade.class gives true, Speaker.class gives false, and
     * PojoGrade's proxy class also gives true.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The || chain stops at the first true test, so order affects how many tests run but not
        // the answer, which is the OR of all 25 checks. A new model with a primary key needs a
        // term added here as well.
        return PojoStudientAccount.class.isAssignableFrom(clazz) ||
                PojoStudentCard.class.isAssignableFrom(clazz) ||
                PojoRoom.class.isAssignableFrom(clazz) ||
                PojoRestaurant.class.isAssignableFrom(clazz) ||
                PojoQRCode.class.isAssignableFrom(clazz) ||
                PojoOrganisations.class.isAssignableFrom(clazz) ||
                PojoMilestone.class.isAssignableFrom(clazz) ||
                PojoMfa.class.isAssignableFrom(clazz) ||
                PojoLineColor.class.isAssignableFrom(clazz) ||
                PojoLibraryRequest.class.isAssignableFrom(clazz) ||
                PojoLibraryLoan.class.isAssignableFrom(clazz) ||
                PojoLibraryFee.class.isAssignableFrom(clazz) ||
                PojoLibrary.class.isAssignableFrom(clazz) ||
                PojoGrade.class.isAssignableFrom(clazz) ||
                PojoFloor.class.isAssignableFrom(clazz) ||
                PojoFee.class.isAssignableFrom(clazz) ||
                PojoFaculty.class.isAssignableFrom(clazz) ||
                PojoExam.class.isAssignableFrom(clazz) ||
                PojoEvent.class.isAssignableFrom(clazz) ||
                PojoContact.class.isAssignableFrom(clazz) ||
                PojoBuilding.class.isAssignableFrom(clazz) ||
                PojoBook.class.isAssignableFrom(clazz) ||
                PojoAttestation.class.isAssignableFrom(clazz) ||
                PojoApplication.class.isAssignableFrom(clazz) ||
                Organizer.class.isAssignableFrom(clazz);
    }

    /**
     * Builds a proxy object for an existing row. The realm, row, column info, default-value flag
     * and excluded field list go into BaseRealm's object context first, the proxy is then created
     * with its no-argument constructor, and the context is cleared in finally. The constructor
     * receives none of these values directly; they sit in the context for the span of this call
     * and are gone once it returns or throws.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once into a final local, so the clear in finally acts on the same
        // object that set filled, even if an exception is thrown in between.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast here inside the try; a value that is not a
            // BaseRealm throws ClassCastException, and the finally block still runs clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check comes after the context is filled, so a rejected class also passes
            // through the finally block and leaves no realm or row behind in the context.
            checkClass(clazz);

            if (clazz.equals(PojoStudientAccount.class)) {
                // clazz.cast gives the generic return type E and at runtime confirms the new proxy
                // is an instance of the requested model class; a proxy that did not extend its
                // model would throw ClassCastException here.
                return clazz.cast(new ch_norberen_data_pojo_PojoStudientAccountRealmProxy());
            }
            if (clazz.equals(PojoStudentCard.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoStudentCardRealmProxy());
            }
            if (clazz.equals(PojoRoom.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoRoomRealmProxy());
            }
            if (clazz.equals(PojoRestaurant.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoRestaurantRealmProxy());
            }
            if (clazz.equals(PojoQRCode.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoQRCodeRealmProxy());
            }
            if (clazz.equals(PojoOrganisations.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoOrganisationsRealmProxy());
            }
            if (clazz.equals(PojoMilestone.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoMilestoneRealmProxy());
            }
            if (clazz.equals(PojoMfa.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoMfaRealmProxy());
            }
            if (clazz.equals(PojoMenus.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoMenusRealmProxy());
            }
            if (clazz.equals(PojoLineColor.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoLineColorRealmProxy());
            }
            if (clazz.equals(PojoLibraryUser.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoLibraryUserRealmProxy());
            }
            if (clazz.equals(PojoLibraryRequest.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoLibraryRequestRealmProxy());
            }
            if (clazz.equals(PojoLibraryNote.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoLibraryNoteRealmProxy());
            }
            if (clazz.equals(PojoLibraryLoan.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoLibraryLoanRealmProxy());
            }
            if (clazz.equals(PojoLibraryFee.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoLibraryFeeRealmProxy());
            }
            if (clazz.equals(PojoLibraryBlock.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoLibraryBlockRealmProxy());
            }
            if (clazz.equals(PojoLibrary.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoLibraryRealmProxy());
            }
            if (clazz.equals(PojoGrade.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoGradeRealmProxy());
            }
            if (clazz.equals(PojoFloor.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoFloorRealmProxy());
            }
            if (clazz.equals(PojoFee.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoFeeRealmProxy());
            }
            if (clazz.equals(PojoFaculty.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoFacultyRealmProxy());
            }
            if (clazz.equals(PojoExam.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoExamRealmProxy());
            }
            if (clazz.equals(PojoEvent.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoEventRealmProxy());
            }
            if (clazz.equals(PojoContact.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoContactRealmProxy());
            }
            if (clazz.equals(PojoBuilding.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoBuildingRealmProxy());
            }
            if (clazz.equals(PojoBook.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoBookRealmProxy());
            }
            if (clazz.equals(PojoAttestation.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoAttestationRealmProxy());
            }
            if (clazz.equals(PojoApplication.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoApplicationRealmProxy());
            }
            if (clazz.equals(Speaker.class)) {
                return clazz.cast(new ch_norberen_data_objects_SpeakerRealmProxy());
            }
            if (clazz.equals(Organizer.class)) {
                return clazz.cast(new ch_norberen_data_objects_OrganizerRealmProxy());
            }
            // Reached for a class outside the 30; the finally block below still runs before the
            // exception leaves the method.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs on the normal return and on each throw above, including the ClassCastException
            // on baseRealm and the missing proxy exception, so the context never carries values
            // from this call into a later one.
            objectContext.clear();
        }
    }

    /**
     * Returns the same read-only set instance on each call; nothing is copied, and callers cannot
     * change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm or, when update is true, lets the proxy update a matching
     * stored one, by calling that class's proxy copyOrUpdate with the column info read from
     * realm.getSchema(). update, cache and flags are passed on unchanged, so the proxy method and
     * whatever it calls share the caller's cache map. No checkClass guard precedes the chain; an
     * unregistered class is caught only at the final throw.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Example: a managed PojoEvent is an instance of its proxy class, which is a
        // RealmObjectProxy; getSuperclass yields PojoEvent.class and the PojoEvent branch runs. An
        // unmanaged PojoEvent is not a proxy, so its own class is used. Without the superclass
        // step a managed object's runtime class would match no branch. A null obj throws
        // NullPointerException at getClass before any branch is tested.
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        if (clazz.equals(PojoStudientAccount.class)) {
            // The schema's column info for PojoStudientAccount is cast to
            // PojoStudientAccountColumnInfo before the proxy call; if the schema held another
            // ColumnInfo type for this class, ClassCastException would be thrown before anything
            // is copied.
            return clazz.cast(ch_norberen_data_pojo_PojoStudientAccountRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoStudientAccountRealmProxy.PojoStudientAccountColumnInfo) realm.getSchema().getColumnInfo(PojoStudientAccount.class), (PojoStudientAccount) obj, update, cache, flags));
        }
        if (clazz.equals(PojoStudentCard.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoStudentCardRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoStudentCardRealmProxy.PojoStudentCardColumnInfo) realm.getSchema().getColumnInfo(PojoStudentCard.class), (PojoStudentCard) obj, update, cache, flags));
        }
        if (clazz.equals(PojoRoom.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoRoomRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoRoomRealmProxy.PojoRoomColumnInfo) realm.getSchema().getColumnInfo(PojoRoom.class), (PojoRoom) obj, update, cache, flags));
        }
        if (clazz.equals(PojoRestaurant.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoRestaurantRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoRestaurantRealmProxy.PojoRestaurantColumnInfo) realm.getSchema().getColumnInfo(PojoRestaurant.class), (PojoRestaurant) obj, update, cache, flags));
        }
        if (clazz.equals(PojoQRCode.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoQRCodeRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoQRCodeRealmProxy.PojoQRCodeColumnInfo) realm.getSchema().getColumnInfo(PojoQRCode.class), (PojoQRCode) obj, update, cache, flags));
        }
        if (clazz.equals(PojoOrganisations.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoOrganisationsRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoOrganisationsRealmProxy.PojoOrganisationsColumnInfo) realm.getSchema().getColumnInfo(PojoOrganisations.class), (PojoOrganisations) obj, update, cache, flags));
        }
        if (clazz.equals(PojoMilestone.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoMilestoneRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoMilestoneRealmProxy.PojoMilestoneColumnInfo) realm.getSchema().getColumnInfo(PojoMilestone.class), (PojoMilestone) obj, update, cache, flags));
        }
        if (clazz.equals(PojoMfa.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoMfaRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoMfaRealmProxy.PojoMfaColumnInfo) realm.getSchema().getColumnInfo(PojoMfa.class), (PojoMfa) obj, update, cache, flags));
        }
        if (clazz.equals(PojoMenus.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoMenusRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoMenusRealmProxy.PojoMenusColumnInfo) realm.getSchema().getColumnInfo(PojoMenus.class), (PojoMenus) obj, update, cache, flags));
        }
        if (clazz.equals(PojoLineColor.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLineColorRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoLineColorRealmProxy.PojoLineColorColumnInfo) realm.getSchema().getColumnInfo(PojoLineColor.class), (PojoLineColor) obj, update, cache, flags));
        }
        if (clazz.equals(PojoLibraryUser.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryUserRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoLibraryUserRealmProxy.PojoLibraryUserColumnInfo) realm.getSchema().getColumnInfo(PojoLibraryUser.class), (PojoLibraryUser) obj, update, cache, flags));
        }
        if (clazz.equals(PojoLibraryRequest.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryRequestRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoLibraryRequestRealmProxy.PojoLibraryRequestColumnInfo) realm.getSchema().getColumnInfo(PojoLibraryRequest.class), (PojoLibraryRequest) obj, update, cache, flags));
        }
        if (clazz.equals(PojoLibraryNote.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryNoteRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoLibraryNoteRealmProxy.PojoLibraryNoteColumnInfo) realm.getSchema().getColumnInfo(PojoLibraryNote.class), (PojoLibraryNote) obj, update, cache, flags));
        }
        if (clazz.equals(PojoLibraryLoan.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryLoanRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoLibraryLoanRealmProxy.PojoLibraryLoanColumnInfo) realm.getSchema().getColumnInfo(PojoLibraryLoan.class), (PojoLibraryLoan) obj, update, cache, flags));
        }
        if (clazz.equals(PojoLibraryFee.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryFeeRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoLibraryFeeRealmProxy.PojoLibraryFeeColumnInfo) realm.getSchema().getColumnInfo(PojoLibraryFee.class), (PojoLibraryFee) obj, update, cache, flags));
        }
        if (clazz.equals(PojoLibraryBlock.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryBlockRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoLibraryBlockRealmProxy.PojoLibraryBlockColumnInfo) realm.getSchema().getColumnInfo(PojoLibraryBlock.class), (PojoLibraryBlock) obj, update, cache, flags));
        }
        if (clazz.equals(PojoLibrary.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoLibraryRealmProxy.PojoLibraryColumnInfo) realm.getSchema().getColumnInfo(PojoLibrary.class), (PojoLibrary) obj, update, cache, flags));
        }
        if (clazz.equals(PojoGrade.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoGradeRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoGradeRealmProxy.PojoGradeColumnInfo) realm.getSchema().getColumnInfo(PojoGrade.class), (PojoGrade) obj, update, cache, flags));
        }
        if (clazz.equals(PojoFloor.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoFloorRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoFloorRealmProxy.PojoFloorColumnInfo) realm.getSchema().getColumnInfo(PojoFloor.class), (PojoFloor) obj, update, cache, flags));
        }
        if (clazz.equals(PojoFee.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoFeeRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoFeeRealmProxy.PojoFeeColumnInfo) realm.getSchema().getColumnInfo(PojoFee.class), (PojoFee) obj, update, cache, flags));
        }
        if (clazz.equals(PojoFaculty.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoFacultyRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoFacultyRealmProxy.PojoFacultyColumnInfo) realm.getSchema().getColumnInfo(PojoFaculty.class), (PojoFaculty) obj, update, cache, flags));
        }
        if (clazz.equals(PojoExam.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoExamRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoExamRealmProxy.PojoExamColumnInfo) realm.getSchema().getColumnInfo(PojoExam.class), (PojoExam) obj, update, cache, flags));
        }
        if (clazz.equals(PojoEvent.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoEventRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoEventRealmProxy.PojoEventColumnInfo) realm.getSchema().getColumnInfo(PojoEvent.class), (PojoEvent) obj, update, cache, flags));
        }
        if (clazz.equals(PojoContact.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoContactRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoContactRealmProxy.PojoContactColumnInfo) realm.getSchema().getColumnInfo(PojoContact.class), (PojoContact) obj, update, cache, flags));
        }
        if (clazz.equals(PojoBuilding.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoBuildingRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoBuildingRealmProxy.PojoBuildingColumnInfo) realm.getSchema().getColumnInfo(PojoBuilding.class), (PojoBuilding) obj, update, cache, flags));
        }
        if (clazz.equals(PojoBook.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoBookRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoBookRealmProxy.PojoBookColumnInfo) realm.getSchema().getColumnInfo(PojoBook.class), (PojoBook) obj, update, cache, flags));
        }
        if (clazz.equals(PojoAttestation.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoAttestationRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoAttestationRealmProxy.PojoAttestationColumnInfo) realm.getSchema().getColumnInfo(PojoAttestation.class), (PojoAttestation) obj, update, cache, flags));
        }
        if (clazz.equals(PojoApplication.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoApplicationRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoApplicationRealmProxy.PojoApplicationColumnInfo) realm.getSchema().getColumnInfo(PojoApplication.class), (PojoApplication) obj, update, cache, flags));
        }
        if (clazz.equals(Speaker.class)) {
            // Speaker is dispatched the same way although hasPrimaryKeyImpl reports no primary key
            // for it; how update is treated for such a class is decided inside the proxy's
            // copyOrUpdate, not here.
            return clazz.cast(ch_norberen_data_objects_SpeakerRealmProxy.copyOrUpdate(realm, (ch_norberen_data_objects_SpeakerRealmProxy.SpeakerColumnInfo) realm.getSchema().getColumnInfo(Speaker.class), (Speaker) obj, update, cache, flags));
        }
        if (clazz.equals(Organizer.class)) {
            return clazz.cast(ch_norberen_data_objects_OrganizerRealmProxy.copyOrUpdate(realm, (ch_norberen_data_objects_OrganizerRealmProxy.OrganizerColumnInfo) realm.getSchema().getColumnInfo(Organizer.class), (Organizer) obj, update, cache, flags));
        }
        // A non-proxy subclass of a registered model keeps its own class in the lookup above,
        // equals none of the 30, and ends here.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object through its proxy's insert and returns the long that call produces. The
     * model class is worked out from the instance exactly as in copyOrUpdate, and the caller's
     * cache map is handed through unchanged so several inserts in one operation can share it.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        //noinspection unchecked
        Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // The class was taken from the instance, as a proxy's superclass or the object's own
        // class. Equality with PojoStudientAccount.class therefore means object is a
        // PojoStudientAccount or a proxy extending it, so the cast below cannot fail.
        if (clazz.equals(PojoStudientAccount.class)) {
            return ch_norberen_data_pojo_PojoStudientAccountRealmProxy.insert(realm, (PojoStudientAccount) object, cache);
        }
        if (clazz.equals(PojoStudentCard.class)) {
            return ch_norberen_data_pojo_PojoStudentCardRealmProxy.insert(realm, (PojoStudentCard) object, cache);
        }
        if (clazz.equals(PojoRoom.class)) {
            return ch_norberen_data_pojo_PojoRoomRealmProxy.insert(realm, (PojoRoom) object, cache);
        }
        if (clazz.equals(PojoRestaurant.class)) {
            return ch_norberen_data_pojo_PojoRestaurantRealmProxy.insert(realm, (PojoRestaurant) object, cache);
        }
        if (clazz.equals(PojoQRCode.class)) {
            return ch_norberen_data_pojo_PojoQRCodeRealmProxy.insert(realm, (PojoQRCode) object, cache);
        }
        if (clazz.equals(PojoOrganisations.class)) {
            return ch_norberen_data_pojo_PojoOrganisationsRealmProxy.insert(realm, (PojoOrganisations) object, cache);
        }
        if (clazz.equals(PojoMilestone.class)) {
            return ch_norberen_data_pojo_PojoMilestoneRealmProxy.insert(realm, (PojoMilestone) object, cache);
        }
        if (clazz.equals(PojoMfa.class)) {
            return ch_norberen_data_pojo_PojoMfaRealmProxy.insert(realm, (PojoMfa) object, cache);
        }
        if (clazz.equals(PojoMenus.class)) {
            return ch_norberen_data_pojo_PojoMenusRealmProxy.insert(realm, (PojoMenus) object, cache);
        }
        if (clazz.equals(PojoLineColor.class)) {
            return ch_norberen_data_pojo_PojoLineColorRealmProxy.insert(realm, (PojoLineColor) object, cache);
        }
        if (clazz.equals(PojoLibraryUser.class)) {
            return ch_norberen_data_pojo_PojoLibraryUserRealmProxy.insert(realm, (PojoLibraryUser) object, cache);
        }
        if (clazz.equals(PojoLibraryRequest.class)) {
            return ch_norberen_data_pojo_PojoLibraryRequestRealmProxy.insert(realm, (PojoLibraryRequest) object, cache);
        }
        if (clazz.equals(PojoLibraryNote.class)) {
            return ch_norberen_data_pojo_PojoLibraryNoteRealmProxy.insert(realm, (PojoLibraryNote) object, cache);
        }
        if (clazz.equals(PojoLibraryLoan.class)) {
            return ch_norberen_data_pojo_PojoLibraryLoanRealmProxy.insert(realm, (PojoLibraryLoan) object, cache);
        }
        if (clazz.equals(PojoLibraryFee.class)) {
            return ch_norberen_data_pojo_PojoLibraryFeeRealmProxy.insert(realm, (PojoLibraryFee) object, cache);
        }
        if (clazz.equals(PojoLibraryBlock.class)) {
            return ch_norberen_data_pojo_PojoLibraryBlockRealmProxy.insert(realm, (PojoLibraryBlock) object, cache);
        }
        if (clazz.equals(PojoLibrary.class)) {
            return ch_norberen_data_pojo_PojoLibraryRealmProxy.insert(realm, (PojoLibrary) object, cache);
        }
        if (clazz.equals(PojoGrade.class)) {
            return ch_norberen_data_pojo_PojoGradeRealmProxy.insert(realm, (PojoGrade) object, cache);
        }
        if (clazz.equals(PojoFloor.class)) {
            return ch_norberen_data_pojo_PojoFloorRealmProxy.insert(realm, (PojoFloor) object, cache);
        }
        if (clazz.equals(PojoFee.class)) {
            return ch_norberen_data_pojo_PojoFeeRealmProxy.insert(realm, (PojoFee) object, cache);
        }
        if (clazz.equals(PojoFaculty.class)) {
            return ch_norberen_data_pojo_PojoFacultyRealmProxy.insert(realm, (PojoFaculty) object, cache);
        }
        if (clazz.equals(PojoExam.class)) {
            return ch_norberen_data_pojo_PojoExamRealmProxy.insert(realm, (PojoExam) object, cache);
        }
        if (clazz.equals(PojoEvent.class)) {
            return ch_norberen_data_pojo_PojoEventRealmProxy.insert(realm, (PojoEvent) object, cache);
        }
        if (clazz.equals(PojoContact.class)) {
            return ch_norberen_data_pojo_PojoContactRealmProxy.insert(realm, (PojoContact) object, cache);
        }
        if (clazz.equals(PojoBuilding.class)) {
            return ch_norberen_data_pojo_PojoBuildingRealmProxy.insert(realm, (PojoBuilding) object, cache);
        }
        if (clazz.equals(PojoBook.class)) {
            return ch_norberen_data_pojo_PojoBookRealmProxy.insert(realm, (PojoBook) object, cache);
        }
        if (clazz.equals(PojoAttestation.class)) {
            return ch_norberen_data_pojo_PojoAttestationRealmProxy.insert(realm, (PojoAttestation) object, cache);
        }
        if (clazz.equals(PojoApplication.class)) {
            return ch_norberen_data_pojo_PojoApplicationRealmProxy.insert(realm, (PojoApplication) object, cache);
        }
        if (clazz.equals(Speaker.class)) {
            return ch_norberen_data_objects_SpeakerRealmProxy.insert(realm, (Speaker) object, cache);
        }
        if (clazz.equals(Organizer.class)) {
            return ch_norberen_data_objects_OrganizerRealmProxy.insert(realm, (Organizer) object, cache);
        }
        // Reached for a class none of the branches name, including a plain subclass of a
        // registered model that is not a proxy.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Bulk insert. The first element decides which proxy handles the batch: it is written alone
     * through insert(realm, object, cache), and the remaining elements go to that same proxy's
     * iterator-based insert. Since dispatch uses the first element alone, the collection is
     * expected to hold one model type. One cache map, sized to the collection, is shared by both
     * calls. An empty collection writes nothing and returns.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. After next() below consumes the first element, the same
        // iterator, now at the second element, is handed to the proxy, so the first element is not
        // written twice. Example: for [a, b, c] of PojoRoom, a goes through the single insert and
        // the iterator handed on yields b, then c.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if and left null when the collection is empty; it is assigned only
        // inside the branch.
        RealmModel object = null;
        // objects.size() is read once for the capacity hint; for an empty collection the map is
        // created but no insert receives it.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  We access the first object to setup stuff.
            object = iterator.next();
            //noinspection unchecked
            Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // if/else-if instead of separate returns because nothing is returned; the final else
            // throws for an unknown first element before the iterator is touched again.
            if (clazz.equals(PojoStudientAccount.class)) {
                ch_norberen_data_pojo_PojoStudientAccountRealmProxy.insert(realm, (PojoStudientAccount) object, cache);
            } else if (clazz.equals(PojoStudentCard.class)) {
                ch_norberen_data_pojo_PojoStudentCardRealmProxy.insert(realm, (PojoStudentCard) object, cache);
            } else if (clazz.equals(PojoRoom.class)) {
                ch_norberen_data_pojo_PojoRoomRealmProxy.insert(realm, (PojoRoom) object, cache);
            } else if (clazz.equals(PojoRestaurant.class)) {
                ch_norberen_data_pojo_PojoRestaurantRealmProxy.insert(realm, (PojoRestaurant) object, cache);
            } else if (clazz.equals(PojoQRCode.class)) {
                ch_norberen_data_pojo_PojoQRCodeRealmProxy.insert(realm, (PojoQRCode) object, cache);
            } else if (clazz.equals(PojoOrganisations.class)) {
                ch_norberen_data_pojo_PojoOrganisationsRealmProxy.insert(realm, (PojoOrganisations) object, cache);
            } else if (clazz.equals(PojoMilestone.class)) {
                ch_norberen_data_pojo_PojoMilestoneRealmProxy.insert(realm, (PojoMilestone) object, cache);
            } else if (clazz.equals(PojoMfa.class)) {
                ch_norberen_data_pojo_PojoMfaRealmProxy.insert(realm, (PojoMfa) object, cache);
            } else if (clazz.equals(PojoMenus.class)) {
                ch_norberen_data_pojo_PojoMenusRealmProxy.insert(realm, (PojoMenus) object, cache);
            } else if (clazz.equals(PojoLineColor.class)) {
                ch_norberen_data_pojo_PojoLineColorRealmProxy.insert(realm, (PojoLineColor) object, cache);
            } else if (clazz.equals(PojoLibraryUser.class)) {
                ch_norberen_data_pojo_PojoLibraryUserRealmProxy.insert(realm, (PojoLibraryUser) object, cache);
            } else if (clazz.equals(PojoLibraryRequest.class)) {
                ch_norberen_data_pojo_PojoLibraryRequestRealmProxy.insert(realm, (PojoLibraryRequest) object, cache);
            } else if (clazz.equals(PojoLibraryNote.class)) {
                ch_norberen_data_pojo_PojoLibraryNoteRealmProxy.insert(realm, (PojoLibraryNote) object, cache);
            } else if (clazz.equals(PojoLibraryLoan.class)) {
                ch_norberen_data_pojo_PojoLibraryLoanRealmProxy.insert(realm, (PojoLibraryLoan) object, cache);
            } else if (clazz.equals(PojoLibraryFee.class)) {
                ch_norberen_data_pojo_PojoLibraryFeeRealmProxy.insert(realm, (PojoLibraryFee) object, cache);
            } else if (clazz.equals(PojoLibraryBlock.class)) {
                ch_norberen_data_pojo_PojoLibraryBlockRealmProxy.insert(realm, (PojoLibraryBlock) object, cache);
            } else if (clazz.equals(PojoLibrary.class)) {
                ch_norberen_data_pojo_PojoLibraryRealmProxy.insert(realm, (PojoLibrary) object, cache);
            } else if (clazz.equals(PojoGrade.class)) {
                ch_norberen_data_pojo_PojoGradeRealmProxy.insert(realm, (PojoGrade) object, cache);
            } else if (clazz.equals(PojoFloor.class)) {
                ch_norberen_data_pojo_PojoFloorRealmProxy.insert(realm, (PojoFloor) object, cache);
            } else if (clazz.equals(PojoFee.class)) {
                ch_norberen_data_pojo_PojoFeeRealmProxy.insert(realm, (PojoFee) object, cache);
            } else if (clazz.equals(PojoFaculty.class)) {
                ch_norberen_data_pojo_PojoFacultyRealmProxy.insert(realm, (PojoFaculty) object, cache);
            } else if (clazz.equals(PojoExam.class)) {
                ch_norberen_data_pojo_PojoExamRealmProxy.insert(realm, (PojoExam) object, cache);
            } else if (clazz.equals(PojoEvent.class)) {
                ch_norberen_data_pojo_PojoEventRealmProxy.insert(realm, (PojoEvent) object, cache);
            } else if (clazz.equals(PojoContact.class)) {
                ch_norberen_data_pojo_PojoContactRealmProxy.insert(realm, (PojoContact) object, cache);
            } else if (clazz.equals(PojoBuilding.class)) {
                ch_norberen_data_pojo_PojoBuildingRealmProxy.insert(realm, (PojoBuilding) object, cache);
            } else if (clazz.equals(PojoBook.class)) {
                ch_norberen_data_pojo_PojoBookRealmProxy.insert(realm, (PojoBook) object, cache);
            } else if (clazz.equals(PojoAttestation.class)) {
                ch_norberen_data_pojo_PojoAttestationRealmProxy.insert(realm, (PojoAttestation) object, cache);
            } else if (clazz.equals(PojoApplication.class)) {
                ch_norberen_data_pojo_PojoApplicationRealmProxy.insert(realm, (PojoApplication) object, cache);
            } else if (clazz.equals(Speaker.class)) {
                ch_norberen_data_objects_SpeakerRealmProxy.insert(realm, (Speaker) object, cache);
            } else if (clazz.equals(Organizer.class)) {
                ch_norberen_data_objects_OrganizerRealmProxy.insert(realm, (Organizer) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, which then ends after the single insert above
            // without calling the iterator-based insert.
            if (iterator.hasNext()) {
                // The class test is repeated here instead of remembered from the first chain, so
                // this chain must list the same 30 classes; a class present above but missing here
                // would have its first element inserted and then throw.
                if (clazz.equals(PojoStudientAccount.class)) {
                    ch_norberen_data_pojo_PojoStudientAccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoStudentCard.class)) {
                    ch_norberen_data_pojo_PojoStudentCardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoRoom.class)) {
                    ch_norberen_data_pojo_PojoRoomRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoRestaurant.class)) {
                    ch_norberen_data_pojo_PojoRestaurantRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoQRCode.class)) {
                    ch_norberen_data_pojo_PojoQRCodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoOrganisations.class)) {
                    ch_norberen_data_pojo_PojoOrganisationsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoMilestone.class)) {
                    ch_norberen_data_pojo_PojoMilestoneRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoMfa.class)) {
                    ch_norberen_data_pojo_PojoMfaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoMenus.class)) {
                    ch_norberen_data_pojo_PojoMenusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoLineColor.class)) {
                    ch_norberen_data_pojo_PojoLineColorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoLibraryUser.class)) {
                    ch_norberen_data_pojo_PojoLibraryUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoLibraryRequest.class)) {
                    ch_norberen_data_pojo_PojoLibraryRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoLibraryNote.class)) {
                    ch_norberen_data_pojo_PojoLibraryNoteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoLibraryLoan.class)) {
                    ch_norberen_data_pojo_PojoLibraryLoanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoLibraryFee.class)) {
                    ch_norberen_data_pojo_PojoLibraryFeeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoLibraryBlock.class)) {
                    ch_norberen_data_pojo_PojoLibraryBlockRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoLibrary.class)) {
                    ch_norberen_data_pojo_PojoLibraryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoGrade.class)) {
                    ch_norberen_data_pojo_PojoGradeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoFloor.class)) {
                    ch_norberen_data_pojo_PojoFloorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoFee.class)) {
                    ch_norberen_data_pojo_PojoFeeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoFaculty.class)) {
                    ch_norberen_data_pojo_PojoFacultyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoExam.class)) {
                    ch_norberen_data_pojo_PojoExamRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoEvent.class)) {
                    ch_norberen_data_pojo_PojoEventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoContact.class)) {
                    ch_norberen_data_pojo_PojoContactRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoBuilding.class)) {
                    ch_norberen_data_pojo_PojoBuildingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoBook.class)) {
                    ch_norberen_data_pojo_PojoBookRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoAttestation.class)) {
                    ch_norberen_data_pojo_PojoAttestationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PojoApplication.class)) {
                    ch_norberen_data_pojo_PojoApplicationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Speaker.class)) {
                    ch_norberen_data_objects_SpeakerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Organizer.class)) {
                    ch_norberen_data_objects_OrganizerRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same shape as insert for one object, but forwards to the proxy's insertOrUpdate and returns
     * the long it produces. Whether a stored object is updated instead of added is decided inside
     * the proxy method; this method only picks the proxy from the instance's class.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        //noinspection unchecked
        Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Same class resolution as insert: a proxy maps to its superclass, a plain object to its
        // own class, and a null object throws NullPointerException before any comparison.
        if (clazz.equals(PojoStudientAccount.class)) {
            return ch_norberen_data_pojo_PojoStudientAccountRealmProxy.insertOrUpdate(realm, (PojoStudientAccount) object, cache);
        }
        if (clazz.equals(PojoStudentCard.class)) {
            return ch_norberen_data_pojo_PojoStudentCardRealmProxy.insertOrUpdate(realm, (PojoStudentCard) object, cache);
        }
        if (clazz.equals(PojoRoom.class)) {
            return ch_norberen_data_pojo_PojoRoomRealmProxy.insertOrUpdate(realm, (PojoRoom) object, cache);
        }
        if (clazz.equals(PojoRestaurant.class)) {
            return ch_norberen_data_pojo_PojoRestaurantRealmProxy.insertOrUpdate(realm, (PojoRestaurant) object, cache);
        }
        if (clazz.equals(PojoQRCode.class)) {
            return ch_norberen_data_pojo_PojoQRCodeRealmProxy.insertOrUpdate(realm, (PojoQRCode) object, cache);
        }
        if (clazz.equals(PojoOrganisations.class)) {
            return ch_norberen_data_pojo_PojoOrganisationsRealmProxy.insertOrUpdate(realm, (PojoOrganisations) object, cache);
        }
        if (clazz.equals(PojoMilestone.class)) {
            return ch_norberen_data_pojo_PojoMilestoneRealmProxy.insertOrUpdate(realm, (PojoMilestone) object, cache);
        }
        if (clazz.equals(PojoMfa.class)) {
            return ch_norberen_data_pojo_PojoMfaRealmProxy.insertOrUpdate(realm, (PojoMfa) object, cache);
        }
        if (clazz.equals(PojoMenus.class)) {
            return ch_norberen_data_pojo_PojoMenusRealmProxy.insertOrUpdate(realm, (PojoMenus) object, cache);
        }
        if (clazz.equals(PojoLineColor.class)) {
            return ch_norberen_data_pojo_PojoLineColorRealmProxy.insertOrUpdate(realm, (PojoLineColor) object, cache);
        }
        if (clazz.equals(PojoLibraryUser.class)) {
            return ch_norberen_data_pojo_PojoLibraryUserRealmProxy.insertOrUpdate(realm, (PojoLibraryUser) object, cache);
        }
        if (clazz.equals(PojoLibraryRequest.class)) {
            return ch_norberen_data_pojo_PojoLibraryRequestRealmProxy.insertOrUpdate(realm, (PojoLibraryRequest) object, cache);
        }
        if (clazz.equals(PojoLibraryNote.class)) {
            return ch_norberen_data_pojo_PojoLibraryNoteRealmProxy.insertOrUpdate(realm, (PojoLibraryNote) object, cache);
        }
        if (clazz.equals(PojoLibraryLoan.class)) {
            return ch_norberen_data_pojo_PojoLibraryLoanRealmProxy.insertOrUpdate(realm, (PojoLibraryLoan) object, cache);
        }
        if (clazz.equals(PojoLibraryFee.class)) {
            return ch_norberen_data_pojo_PojoLibraryFeeRealmProxy.insertOrUpdate(realm, (PojoLibraryFee) object, cache);
        }
        if (clazz.equals(PojoLibraryBlock.class)) {
            return ch_norberen_data_pojo_PojoLibraryBlockRealmProxy.insertOrUpdate(realm, (PojoLibraryBlock) object, cache);
        }
        if (clazz.equals(PojoLibrary.class)) {
            return ch_norberen_data_pojo_PojoLibraryRealmProxy.insertOrUpdate(realm, (PojoLibrary) object, cache);
        }
        if (clazz.equals(PojoGrade.class)) {
            return ch_norberen_data_pojo_PojoGradeRealmProxy.insertOrUpdate(realm, (PojoGrade) object, cache);
        }
        if (clazz.equals(PojoFloor.class)) {
            return ch_norberen_data_pojo_PojoFloorRealmProxy.insertOrUpdate(realm, (PojoFloor) object, cache);
        }
        if (clazz.equals(PojoFee.class)) {
            return ch_norberen_data_pojo_PojoFeeRealmProxy.insertOrUpdate(realm, (PojoFee) object, cache);
        }
        if (clazz.equals(PojoFaculty.class)) {
            return ch_norberen_data_pojo_PojoFacultyRealmProxy.insertOrUpdate(realm, (PojoFaculty) object, cache);
        }
        if (clazz.equals(PojoExam.class)) {
            return ch_norberen_data_pojo_PojoExamRealmProxy.insertOrUpdate(realm, (PojoExam) object, cache);
        }
        if (clazz.equals(PojoEvent.class)) {
            return ch_norberen_data_pojo_PojoEventRealmProxy.insertOrUpdate(realm, (PojoEvent) object, cache);
        }
        if (clazz.equals(PojoContact.class)) {
            return ch_norberen_data_pojo_PojoContactRealmProxy.insertOrUpdate(realm, (PojoContact) object, cache);
        }
        if (clazz.equals(PojoBuilding.class)) {
            return ch_norberen_data_pojo_PojoBuildingRealmProxy.insertOrUpdate(realm, (PojoBuilding) object, cache);
        }
        if (clazz.equals(PojoBook.class)) {
            return ch_norberen_data_pojo_PojoBookRealmProxy.insertOrUpdate(realm, (PojoBook) object, cache);
        }
        if (clazz.equals(PojoAttestation.class)) {
            return ch_norberen_data_pojo_PojoAttestationRealmProxy.insertOrUpdate(realm, (PojoAttestation) object, cache);
        }
        if (clazz.equals(PojoApplication.class)) {
            return ch_norberen_data_pojo_PojoApplicationRealmProxy.insertOrUpdate(realm, (PojoApplication) object, cache);
        }
        if (clazz.equals(Speaker.class)) {
            return ch_norberen_data_objects_SpeakerRealmProxy.insertOrUpdate(realm, (Speaker) object, cache);
        }
        if (clazz.equals(Organizer.class)) {
            return ch_norberen_data_objects_OrganizerRealmProxy.insertOrUpdate(realm, (Organizer) object, cache);
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Bulk counterpart of insertOrUpdate, with the same structure as the bulk insert: the first
     * element alone through the single-object call, the remainder through the shared iterator, and
     * one cache map across both. The two bulk methods differ only in which proxy methods they
     * call, so they share the same dispatch and iteration rules, including that the first
     * element's class governs the whole batch.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Capacity comes from objects.size(); for a list of 500 objects the map starts with a hint
        // of 500, one slot per element that may be recorded during the batch.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  We access the first object to setup stuff.
            object = iterator.next();
            //noinspection unchecked
            Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            if (clazz.equals(PojoStudientAccount.class)) {
                ch_norberen_data_pojo_PojoStudientAccountRealmProxy.insertOrUpdate(realm, (PojoStudientAccount) object, cache);
            } else if (clazz.equals(PojoStudentCard.class)) {
                ch_norberen_data_pojo_PojoStudentCardRealmProxy.insertOrUpdate(realm, (PojoStudentCard) object, cache);
            } else if (clazz.equals(PojoRoom.class)) {
                ch_norberen_data_pojo_PojoRoomRealmProxy.insertOrUpdate(realm, (PojoRoom) object, cache);
            } else if (clazz.equals(PojoRestaurant.class)) {
                ch_norberen_data_pojo_PojoRestaurantRealmProxy.insertOrUpdate(realm, (PojoRestaurant) object, cache);
            } else if (clazz.equals(PojoQRCode.class)) {
                ch_norberen_data_pojo_PojoQRCodeRealmProxy.insertOrUpdate(realm, (PojoQRCode) object, cache);
            } else if (clazz.equals(PojoOrganisations.class)) {
                ch_norberen_data_pojo_PojoOrganisationsRealmProxy.insertOrUpdate(realm, (PojoOrganisations) object, cache);
            } else if (clazz.equals(PojoMilestone.class)) {
                ch_norberen_data_pojo_PojoMilestoneRealmProxy.insertOrUpdate(realm, (PojoMilestone) object, cache);
            } else if (clazz.equals(PojoMfa.class)) {
                ch_norberen_data_pojo_PojoMfaRealmProxy.insertOrUpdate(realm, (PojoMfa) object, cache);
            } else if (clazz.equals(PojoMenus.class)) {
                ch_norberen_data_pojo_PojoMenusRealmProxy.insertOrUpdate(realm, (PojoMenus) object, cache);
            } else if (clazz.equals(PojoLineColor.class)) {
                ch_norberen_data_pojo_PojoLineColorRealmProxy.insertOrUpdate(realm, (PojoLineColor) object, cache);
            } else if (clazz.equals(PojoLibraryUser.class)) {
                ch_norberen_data_pojo_PojoLibraryUserRealmProxy.insertOrUpdate(realm, (PojoLibraryUser) object, cache);
            } else if (clazz.equals(PojoLibraryRequest.class)) {
                ch_norberen_data_pojo_PojoLibraryRequestRealmProxy.insertOrUpdate(realm, (PojoLibraryRequest) object, cache);
            } else if (clazz.equals(PojoLibraryNote.class)) {
                ch_norberen_data_pojo_PojoLibraryNoteRealmProxy.insertOrUpdate(realm, (PojoLibraryNote) object, cache);
            } else if (clazz.equals(PojoLibraryLoan.class)) {
                ch_norberen_data_pojo_PojoLibraryLoanRealmProxy.insertOrUpdate(realm, (PojoLibraryLoan) object, cache);
            } else if (clazz.equals(PojoLibraryFee.class)) {
                ch_norberen_data_pojo_PojoLibraryFeeRealmProxy.insertOrUpdate(realm, (PojoLibraryFee) object, cache);
            } else if (clazz.equals(PojoLibraryBlock.class)) {
                ch_norberen_data_pojo_PojoLibraryBlockRealmProxy.insertOrUpdate(realm, (PojoLibraryBlock) object, cache);
            } else if (clazz.equals(PojoLibrary.class)) {
                ch_norberen_data_pojo_PojoLibraryRealmProxy.insertOrUpdate(realm, (PojoLibrary) object, cache);
            } else if (clazz.equals(PojoGrade.class)) {
                ch_norberen_data_pojo_PojoGradeRealmProxy.insertOrUpdate(realm, (PojoGrade) object, cache);
            } else if (clazz.equals(PojoFloor.class)) {
                ch_norberen_data_pojo_PojoFloorRealmProxy.insertOrUpdate(realm, (PojoFloor) object, cache);
            } else if (clazz.equals(PojoFee.class)) {
                ch_norberen_data_pojo_PojoFeeRealmProxy.insertOrUpdate(realm, (PojoFee) object, cache);
            } else if (clazz.equals(PojoFaculty.class)) {
                ch_norberen_data_pojo_PojoFacultyRealmProxy.insertOrUpdate(realm, (PojoFaculty) object, cache);
            } else if (clazz.equals(PojoExam.class)) {
                ch_norberen_data_pojo_PojoExamRealmProxy.insertOrUpdate(realm, (PojoExam) object, cache);
            } else if (clazz.equals(PojoEvent.class)) {
                ch_norberen_data_pojo_PojoEventRealmProxy.insertOrUpdate(realm, (PojoEvent) object, cache);
            } else if (clazz.equals(PojoContact.class)) {
                ch_norberen_data_pojo_PojoContactRealmProxy.insertOrUpdate(realm, (PojoContact) object, cache);
            } else if (clazz.equals(PojoBuilding.class)) {
                ch_norberen_data_pojo_PojoBuildingRealmProxy.insertOrUpdate(realm, (PojoBuilding) object, cache);
            } else if (clazz.equals(PojoBook.class)) {
                ch_norberen_data_pojo_PojoBookRealmProxy.insertOrUpdate(realm, (PojoBook) object, cache);
            } else if (clazz.equals(PojoAttestation.class)) {
                ch_norberen_data_pojo_PojoAttestationRealmProxy.insertOrUpdate(realm, (PojoAttestation) object, cache);
            } else if (clazz.equals(PojoApplication.class)) {
                ch_norberen_data_pojo_PojoApplicationRealmProxy.insertOrUpdate(realm, (PojoApplication) object, cache);
            } else if (clazz.equals(Speaker.class)) {
                ch_norberen_data_objects_SpeakerRealmProxy.insertOrUpdate(realm, (Speaker) object, cache);
            } else if (clazz.equals(Organizer.class)) {
                ch_norberen_data_objects_OrganizerRealmProxy.insertOrUpdate(realm, (Organizer) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // False after the first element means a one-element collection ends with one
            // insertOrUpdate call.
            if (iterator.hasNext()) {
                if (clazz.equals(PojoStudientAccount.class)) {
                    ch_norberen_data_pojo_PojoStudientAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoStudentCard.class)) {
                    ch_norberen_data_pojo_PojoStudentCardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoRoom.class)) {
                    ch_norberen_data_pojo_PojoRoomRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoRestaurant.class)) {
                    ch_norberen_data_pojo_PojoRestaurantRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoQRCode.class)) {
                    ch_norberen_data_pojo_PojoQRCodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoOrganisations.class)) {
                    ch_norberen_data_pojo_PojoOrganisationsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoMilestone.class)) {
                    ch_norberen_data_pojo_PojoMilestoneRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoMfa.class)) {
                    ch_norberen_data_pojo_PojoMfaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoMenus.class)) {
                    ch_norberen_data_pojo_PojoMenusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoLineColor.class)) {
                    ch_norberen_data_pojo_PojoLineColorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoLibraryUser.class)) {
                    ch_norberen_data_pojo_PojoLibraryUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoLibraryRequest.class)) {
                    ch_norberen_data_pojo_PojoLibraryRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoLibraryNote.class)) {
                    ch_norberen_data_pojo_PojoLibraryNoteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoLibraryLoan.class)) {
                    ch_norberen_data_pojo_PojoLibraryLoanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoLibraryFee.class)) {
                    ch_norberen_data_pojo_PojoLibraryFeeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoLibraryBlock.class)) {
                    ch_norberen_data_pojo_PojoLibraryBlockRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoLibrary.class)) {
                    ch_norberen_data_pojo_PojoLibraryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoGrade.class)) {
                    ch_norberen_data_pojo_PojoGradeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoFloor.class)) {
                    ch_norberen_data_pojo_PojoFloorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoFee.class)) {
                    ch_norberen_data_pojo_PojoFeeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoFaculty.class)) {
                    ch_norberen_data_pojo_PojoFacultyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoExam.class)) {
                    ch_norberen_data_pojo_PojoExamRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoEvent.class)) {
                    ch_norberen_data_pojo_PojoEventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoContact.class)) {
                    ch_norberen_data_pojo_PojoContactRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoBuilding.class)) {
                    ch_norberen_data_pojo_PojoBuildingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoBook.class)) {
                    ch_norberen_data_pojo_PojoBookRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoAttestation.class)) {
                    ch_norberen_data_pojo_PojoAttestationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PojoApplication.class)) {
                    ch_norberen_data_pojo_PojoApplicationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Speaker.class)) {
                    ch_norberen_data_objects_SpeakerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Organizer.class)) {
                    ch_norberen_data_objects_OrganizerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object from a JSONObject by forwarding to the proxy's
     * createOrUpdateUsingJsonObject with update unchanged. JSONException from the proxy propagates
     * to the caller, and the proxy's result is cast to the requested class.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Here the class comes from the caller rather than from an instance, and it passes the
        // inherited check before the chain; a proxy class given here still fails, since the
        // comparisons use exact equals.
        checkClass(clazz);

        if (clazz.equals(PojoStudientAccount.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoStudientAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoStudentCard.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoStudentCardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoRoom.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoRoomRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoRestaurant.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoRestaurantRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoQRCode.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoQRCodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoOrganisations.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoOrganisationsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoMilestone.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoMilestoneRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoMfa.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoMfaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoMenus.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoMenusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoLineColor.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLineColorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoLibraryUser.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoLibraryRequest.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoLibraryNote.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryNoteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoLibraryLoan.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryLoanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoLibraryFee.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryFeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoLibraryBlock.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryBlockRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoLibrary.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoGrade.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoGradeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoFloor.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoFloorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoFee.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoFeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoFaculty.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoFacultyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoExam.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoExamRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoEvent.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoEventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoContact.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoContactRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoBuilding.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoBuildingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoBook.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoBookRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoAttestation.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoAttestationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PojoApplication.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoApplicationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Speaker.class)) {
            return clazz.cast(ch_norberen_data_objects_SpeakerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Organizer.class)) {
            return clazz.cast(ch_norberen_data_objects_OrganizerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Reached when clazz is not one of the 30; no JSON has been read from json at this point.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds one object from a JsonReader through the proxy's createUsingJsonStream. The reader's
     * position after the call is whatever the proxy consumed, and IOException from reading
     * propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before the reader is handed on, so a rejected class fails without consuming any of
        // the stream.
        checkClass(clazz);

        if (clazz.equals(PojoStudientAccount.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoStudientAccountRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoStudentCard.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoStudentCardRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoRoom.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoRoomRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoRestaurant.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoRestaurantRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoQRCode.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoQRCodeRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoOrganisations.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoOrganisationsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoMilestone.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoMilestoneRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoMfa.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoMfaRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoMenus.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoMenusRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoLineColor.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLineColorRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoLibraryUser.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryUserRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoLibraryRequest.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryRequestRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoLibraryNote.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryNoteRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoLibraryLoan.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryLoanRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoLibraryFee.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryFeeRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoLibraryBlock.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryBlockRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoLibrary.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoGrade.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoGradeRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoFloor.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoFloorRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoFee.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoFeeRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoFaculty.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoFacultyRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoExam.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoExamRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoEvent.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoEventRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoContact.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoContactRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoBuilding.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoBuildingRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoBook.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoBookRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoAttestation.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoAttestationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PojoApplication.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoApplicationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Speaker.class)) {
            return clazz.cast(ch_norberen_data_objects_SpeakerRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Organizer.class)) {
            return clazz.cast(ch_norberen_data_objects_OrganizerRealmProxy.createUsingJsonStream(realm, reader));
        }
        // An unknown class throws here with the reader not yet advanced by this method.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Makes a detached copy of a realm object by forwarding to the proxy's createDetachedCopy,
     * passing the literal 0 before maxDepth for this top-level call. The cache map is passed
     * through unchanged, so the proxy call and whatever it calls work on the caller's map.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        //noinspection unchecked
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The superclass is taken unconditionally, without the RealmObjectProxy test used in
        // copyOrUpdate, so realmObject is expected to be a proxy. A plain unmanaged PojoRoom would
        // resolve to PojoRoom's own parent class, which matches no branch here unless that parent
        // is itself a registered model.
        if (clazz.equals(PojoStudientAccount.class)) {
            // The cast holds because the branch matched the superclass of realmObject's runtime
            // class, so realmObject extends PojoStudientAccount.
            return clazz.cast(ch_norberen_data_pojo_PojoStudientAccountRealmProxy.createDetachedCopy((PojoStudientAccount) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoStudentCard.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoStudentCardRealmProxy.createDetachedCopy((PojoStudentCard) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoRoom.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoRoomRealmProxy.createDetachedCopy((PojoRoom) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoRestaurant.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoRestaurantRealmProxy.createDetachedCopy((PojoRestaurant) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoQRCode.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoQRCodeRealmProxy.createDetachedCopy((PojoQRCode) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoOrganisations.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoOrganisationsRealmProxy.createDetachedCopy((PojoOrganisations) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoMilestone.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoMilestoneRealmProxy.createDetachedCopy((PojoMilestone) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoMfa.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoMfaRealmProxy.createDetachedCopy((PojoMfa) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoMenus.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoMenusRealmProxy.createDetachedCopy((PojoMenus) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoLineColor.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLineColorRealmProxy.createDetachedCopy((PojoLineColor) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoLibraryUser.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryUserRealmProxy.createDetachedCopy((PojoLibraryUser) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoLibraryRequest.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryRequestRealmProxy.createDetachedCopy((PojoLibraryRequest) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoLibraryNote.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryNoteRealmProxy.createDetachedCopy((PojoLibraryNote) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoLibraryLoan.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryLoanRealmProxy.createDetachedCopy((PojoLibraryLoan) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoLibraryFee.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryFeeRealmProxy.createDetachedCopy((PojoLibraryFee) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoLibraryBlock.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryBlockRealmProxy.createDetachedCopy((PojoLibraryBlock) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoLibrary.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoLibraryRealmProxy.createDetachedCopy((PojoLibrary) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoGrade.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoGradeRealmProxy.createDetachedCopy((PojoGrade) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoFloor.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoFloorRealmProxy.createDetachedCopy((PojoFloor) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoFee.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoFeeRealmProxy.createDetachedCopy((PojoFee) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoFaculty.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoFacultyRealmProxy.createDetachedCopy((PojoFaculty) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoExam.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoExamRealmProxy.createDetachedCopy((PojoExam) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoEvent.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoEventRealmProxy.createDetachedCopy((PojoEvent) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoContact.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoContactRealmProxy.createDetachedCopy((PojoContact) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoBuilding.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoBuildingRealmProxy.createDetachedCopy((PojoBuilding) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoBook.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoBookRealmProxy.createDetachedCopy((PojoBook) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoAttestation.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoAttestationRealmProxy.createDetachedCopy((PojoAttestation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PojoApplication.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoApplicationRealmProxy.createDetachedCopy((PojoApplication) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Speaker.class)) {
            return clazz.cast(ch_norberen_data_objects_SpeakerRealmProxy.createDetachedCopy((Speaker) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Organizer.class)) {
            return clazz.cast(ch_norberen_data_objects_OrganizerRealmProxy.createDetachedCopy((Organizer) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass is none of the 30 model classes, which includes a plain
        // object passed in place of a proxy.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reports whether a class is embedded. It answers false for each of the 30 registered classes
     * and throws the missing proxy exception for anything else instead of false. Unlike
     * hasPrimaryKeyImpl it uses exact equals, so passing a proxy class here throws.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(PojoStudientAccount.class)) {
            return false;
        }
        if (clazz.equals(PojoStudentCard.class)) {
            return false;
        }
        if (clazz.equals(PojoRoom.class)) {
            return false;
        }
        if (clazz.equals(PojoRestaurant.class)) {
            return false;
        }
        if (clazz.equals(PojoQRCode.class)) {
            return false;
        }
        if (clazz.equals(PojoOrganisations.class)) {
            return false;
        }
        if (clazz.equals(PojoMilestone.class)) {
            return false;
        }
        if (clazz.equals(PojoMfa.class)) {
            return false;
        }
        if (clazz.equals(PojoMenus.class)) {
            return false;
        }
        if (clazz.equals(PojoLineColor.class)) {
            return false;
        }
        if (clazz.equals(PojoLibraryUser.class)) {
            return false;
        }
        if (clazz.equals(PojoLibraryRequest.class)) {
            return false;
        }
        if (clazz.equals(PojoLibraryNote.class)) {
            return false;
        }
        if (clazz.equals(PojoLibraryLoan.class)) {
            return false;
        }
        if (clazz.equals(PojoLibraryFee.class)) {
            return false;
        }
        if (clazz.equals(PojoLibraryBlock.class)) {
            return false;
        }
        if (clazz.equals(PojoLibrary.class)) {
            return false;
        }
        if (clazz.equals(PojoGrade.class)) {
            return false;
        }
        if (clazz.equals(PojoFloor.class)) {
            return false;
        }
        if (clazz.equals(PojoFee.class)) {
            return false;
        }
        if (clazz.equals(PojoFaculty.class)) {
            return false;
        }
        if (clazz.equals(PojoExam.class)) {
            return false;
        }
        if (clazz.equals(PojoEvent.class)) {
            return false;
        }
        if (clazz.equals(PojoContact.class)) {
            return false;
        }
        if (clazz.equals(PojoBuilding.class)) {
            return false;
        }
        if (clazz.equals(PojoBook.class)) {
            return false;
        }
        if (clazz.equals(PojoAttestation.class)) {
            return false;
        }
        if (clazz.equals(PojoApplication.class)) {
            return false;
        }
        if (clazz.equals(Speaker.class)) {
            return false;
        }
        if (clazz.equals(Organizer.class)) {
            return false;
        }
        // An unregistered class ends here with an exception, not with false.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Updates an embedded object in place. Since isEmbedded answers false for every registered
     * class, each of the 30 branches throws the not-embedded exception with that class's
     * package-qualified name, and an unknown class throws the missing proxy exception; the method
     * returns normally in no case. The branch is picked from managedDest's superclass, so
     * managedDest is expected to be a proxy.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSrc, E managedDest, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        //noinspection unchecked
        Class<E> clazz = (Class<E>) managedDest.getClass().getSuperclass();

        if (clazz.equals(PojoStudientAccount.class)) {
            // The not-embedded message uses the package-qualified class name, unlike the bare
            // simple names from getSimpleClassNameImpl; the two forms serve different purposes and
            // should not be swapped when a model is added.
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoStudientAccount");
        } else if (clazz.equals(PojoStudentCard.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoStudentCard");
        } else if (clazz.equals(PojoRoom.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoRoom");
        } else if (clazz.equals(PojoRestaurant.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoRestaurant");
        } else if (clazz.equals(PojoQRCode.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoQRCode");
        } else if (clazz.equals(PojoOrganisations.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoOrganisations");
        } else if (clazz.equals(PojoMilestone.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoMilestone");
        } else if (clazz.equals(PojoMfa.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoMfa");
        } else if (clazz.equals(PojoMenus.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoMenus");
        } else if (clazz.equals(PojoLineColor.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoLineColor");
        } else if (clazz.equals(PojoLibraryUser.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoLibraryUser");
        } else if (clazz.equals(PojoLibraryRequest.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoLibraryRequest");
        } else if (clazz.equals(PojoLibraryNote.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoLibraryNote");
        } else if (clazz.equals(PojoLibraryLoan.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoLibraryLoan");
        } else if (clazz.equals(PojoLibraryFee.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoLibraryFee");
        } else if (clazz.equals(PojoLibraryBlock.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoLibraryBlock");
        } else if (clazz.equals(PojoLibrary.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoLibrary");
        } else if (clazz.equals(PojoGrade.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoGrade");
        } else if (clazz.equals(PojoFloor.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoFloor");
        } else if (clazz.equals(PojoFee.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoFee");
        } else if (clazz.equals(PojoFaculty.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoFaculty");
        } else if (clazz.equals(PojoExam.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoExam");
        } else if (clazz.equals(PojoEvent.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoEvent");
        } else if (clazz.equals(PojoContact.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoContact");
        } else if (clazz.equals(PojoBuilding.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoBuilding");
        } else if (clazz.equals(PojoBook.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoBook");
        } else if (clazz.equals(PojoAttestation.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoAttestation");
        } else if (clazz.equals(PojoApplication.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoApplication");
        } else if (clazz.equals(Speaker.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.objects.Speaker");
        } else if (clazz.equals(Organizer.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.objects.Organizer");
        } else {
            // Reached when managedDest's superclass is not a registered model class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true and reads no state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
