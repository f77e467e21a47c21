/*
 * A singleton, created by setup and reached through getInstance, that reads the app's stored data
 * from the default Realm, writes it in short transactions, and fetches it from the backend, the
 * public-transport service and the library service. Most network calls wrap a typed Answer: a 200
 * body is parsed with the shared Gson and passed to onResult, and anything else goes to onFailure,
 * which either writes to Realm or forwards to a caller's callback. Calls that need the account go
 * through sendAuthenticated, which attaches a fresh bearer token first. Shared preferences hold
 * the calendar registration flag, the next SMS attempt time, the checked milestones, the
 * notification toggle and the chosen faculties. setup must run before getInstance or any Answer
 * parses.
 */
package ch.norberen.data;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import ch.norberen.aklibrary.data.AkDataManager;
import ch.norberen.aklibrary.networking.AkHttpDeleteRequest;
import ch.norberen.aklibrary.networking.AkHttpGetRequest;
import ch.norberen.aklibrary.networking.AkHttpPostRequest;
import ch.norberen.aklibrary.networking.AkHttpRequest;
import ch.norberen.aklibrary.networking.AkNetworkManager;
import ch.norberen.aklibrary.networking.AkRequest;
import ch.norberen.aklibrary.networking.AkResponseProcessor;
import ch.norberen.aklibrary.utilities.Log;
import ch.norberen.data.api.BarcodeUNIGEResponse;
import ch.norberen.data.api.BookBorrowErrorResponse;
import ch.norberen.data.api.BookBorrowResponse;
import ch.norberen.data.api.UserLoansResponse;
import ch.norberen.data.extension.PojoStudientAccountExtKt;
import ch.norberen.data.objects.Safety;
import ch.norberen.data.pojo.PojoApplication;
import ch.norberen.data.pojo.PojoAttestation;
import ch.norberen.data.pojo.PojoBook;
import ch.norberen.data.pojo.PojoBuilding;
import ch.norberen.data.pojo.PojoEvent;
import ch.norberen.data.pojo.PojoExam;
import ch.norberen.data.pojo.PojoFaculty;
import ch.norberen.data.pojo.PojoFloor;
import ch.norberen.data.pojo.PojoGrade;
import ch.norberen.data.pojo.PojoLibrary;
import ch.norberen.data.pojo.PojoLiveAttendance;
import ch.norberen.data.pojo.PojoMenus;
import ch.norberen.data.pojo.PojoMfa;
import ch.norberen.data.pojo.PojoMilestone;
import ch.norberen.data.pojo.PojoNews;
import ch.norberen.data.pojo.PojoOrganisations;
import ch.norberen.data.pojo.PojoRestaurant;
import ch.norberen.data.pojo.PojoRoom;
import ch.norberen.data.pojo.PojoSearchSection;
import ch.norberen.data.pojo.PojoStudientAccount;
import ch.norberen.fcm.OnAlarmReceive;
import ch.norberen.fragment.mfasetup.OnMfaRegistrationListener;
import ch.norberen.fragment.mfasetup.OnMfaSetupListener;
import ch.norberen.tpg.DepartureTypeAdapter;
import ch.norberen.tpg.LigneTypeAdapter;
import ch.norberen.tpg.StopTypeAdapter;
import ch.norberen.tpg.models.Departure;
import ch.norberen.tpg.models.Line;
import ch.norberen.tpg.models.LinesColors;
import ch.norberen.tpg.models.NearbyStops;
import ch.norberen.tpg.models.NextDepartures;
import ch.norberen.tpg.models.Stop;
import ch.norberen.unige.R;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * The app's data: the local Realm store every screen reads, and the requests that fill it.
 */
public class UNIGEDataManager extends AkDataManager {

    /** Gson date format of the backend, also used inside the stored JSON columns. */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Preference key for the boolean that calendarAnswer writes after a register or unregister
     * call succeeds, and that isCurrentRegisterCalendar reads back.
     */
    private static final String PREF_CALENDAR_REGISTERED = "pref_calendar_registered";
    /**
     * Preference key for an epoch-millisecond long; a missing key is read back as -1, which
     * getNextSMSAttemptDate turns into null.
     */
    private static final String PREF_NEXT_SMS_ATTEMPT = "pref_next_sms_attempt";
    /** Milestone reminders ring at this hour, the day before the due date. */
    private static final int REMINDER_HOUR = 9;
    /** Buildings, libraries, faculties and apps are fetched again at most once an hour. */
    private static final int STATICS_CACHE_SECONDS = 3600;

    /**
     * Stays null until setup runs, so getInstance and Answer.getGson depend on setup having been
     * called first.
     */
    private static UNIGEDataManager mInstance;

    private final Context mContext;
    private final Gson mGson;

    private UNIGEDataManager(Context context) {
        super(context);
        mContext = context;
        // Built once and shared: Answer parses every response with it through
        // getInstance().getGson(), and mfaError uses it directly, so they all read dates in
        // DATE_FORMAT.
        mGson = new GsonBuilder()
                .setDateFormat(DATE_FORMAT)
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // Skips the fields Realm's RealmObject base class declares and every field
                        // typed Location, so parsing neither fills nor writes those fields.
                        return f.getDeclaringClass() == RealmObject.class || f.getDeclaredClass() == Location.class;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        // No whole class is excluded; only the fields matched above are.
                        return false;
                    }
                })
                .create();
    }

    /**
     * Called once from the Application: sets up the local store, then the manager.
     */
    public static void setup(Context appContext) {
        // Realm.init must come before setDefaultConfiguration and before any getDefaultInstance
        // call, including the ones the manager makes later.
        Realm.init(appContext);
        // The builder is used with no options, so the default file name and schema settings apply.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
        // The instance is created only after Realm is configured, so every realm() call it makes
        // finds a default configuration.
        mInstance = new UNIGEDataManager(appContext);
    }

    public static UNIGEDataManager getInstance() {
        // Returns null if setup has not yet been called.
        return mInstance;
    }

    public Gson getGson() {
        return mGson;
    }

    /**
     * Opens the default Realm for the calling thread; the live results and objects returned by the
     * reading methods below are bound to that thread.
     */
    private Realm realm() {
        return Realm.getDefaultInstance();
    }

    private SharedPreferences prefs() {
        // The app's default preferences, which also hold pref_faculty, pref_checked_milestones and
        // pref_notification, read by the methods below.
        return PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    // -------------------------------------------------------------------------
    // Callbacks
    // -------------------------------------------------------------------------

    public interface OnStaticLoaded {
        void onStaticLoaded();

        void onStaticError();
    }

    public interface StartupCallback {
        void onSuccess();

        /**
         * startUp calls this instead of onSuccess when the startup answer's migration field is not
         * null, and passes the whole loader on.
         */
        void onMigration(ApiLoader.StartupLoader migrationLoader);

        void onError();
    }

    public interface SafetyCallback {
        /** alert is null when there is none; refreshTime is in seconds. */
        void onSuccess(@Nullable Safety alert, int safety_refresh_time);

        void onError();
    }

    public interface NewsCallback {
        void onSuccess(List<PojoNews> news);

        void onError();
    }

    public interface SearchCallback {
        void onSuccess(List<PojoSearchSection> sections, boolean isEmpty);

        void onError();
    }

    public interface LiveAttendanceCallback {
        void onSuccess(List<PojoLiveAttendance.LibAttendance> list);

        void onError();
    }

    public interface RegisterCalendarCallback {
        void onSuccess();

        void onError();
    }

    public interface SendInstructionCalendarCallback {
        void onSuccess();

        void onError();
    }

    public interface OnFileLoaded {
        void onFileLoaded(InputStream inputStream);

        void onFileError(int errorCode);
    }

    public interface OnBookLoaded {
        /**
         * search is the query as the caller gave it, returned so that the screen can match results
         * to the text it asked for.
         */
        void onBookLoaded(ArrayList<PojoBook> objectsFound, String search);

        void onBookError();
    }

    public interface OnSearchBarcodeUNIGELoaded {
        /**
         * The response can be null even on success, because Gson returns null for an empty body.
         */
        void onSearchBarcodeUNIGELoaded(@Nullable BarcodeUNIGEResponse response);

        void onError();
    }

    public interface OnBookBorrowLoaded {
        /**
         * borrowBook fills the first argument on a 200 answer and the second when a failure body
         * parses; the other argument is null.
         */
        void onBookBorrowLoaded(@Nullable BookBorrowResponse bookBorrowResponse, @Nullable BookBorrowErrorResponse alreadyBookBorrowErrorResponse);

        void onError();
    }

    public interface OnStudentLoansLoaded {
        void onStudentsLoanLoaded(@Nullable UserLoansResponse objects);

        void onError();
    }

    // -------------------------------------------------------------------------
    // Agenda
    // -------------------------------------------------------------------------

    public RealmResults<PojoEvent> getEventsFromDb() {
        // Every stored event, ascending by start_date, as live results that update as transactions
        // change the table.
        return realm().where(PojoEvent.class).sort("start_date").findAll();
    }

    public PojoEvent getEventWithID(String id) {
        // findFirst returns null when no event has this id.
        return realm().where(PojoEvent.class).equalTo("id", id).findFirst();
    }

    public RealmResults<PojoEvent> getUnderEventList(Integer parentId) {
        // Sub-events of one parent, matched on parent_event_id and ordered by start_date like the
        // full list.
        return realm().where(PojoEvent.class).equalTo("parent_event_id", parentId).sort("start_date").findAll();
    }

    /** Callers run on worker threads too: the organisation is read from a Realm of the calling thread. */
    public PojoOrganisations getOrganisationFromCode(String code) {
        // The Realm is closed when the block ends, so the match is copied out first; the detached
        // copy stays readable afterwards and on any thread, and null means no organisation has
        // this code.
        try (Realm realm = Realm.getDefaultInstance()) {
            PojoOrganisations organisation = realm.where(PojoOrganisations.class).equalTo("code", code).findFirst();
            return organisation == null ? null : realm.copyFromRealm(organisation);
        }
    }

    public PojoOrganisations getOrganisationFromID(int id) {
        // Unlike getOrganisationFromCode, this returns a live object tied to the calling thread,
        // or null.
        return realm().where(PojoOrganisations.class).equalTo("id", id).findFirst();
    }

    public PojoFaculty getFacultyFromOrganisationID(int id) {
        // The first faculty whose organization_id matches, or null if none does.
        return realm().where(PojoFaculty.class).equalTo("organization_id", id).findFirst();
    }

    // -------------------------------------------------------------------------
    // Campus
    // -------------------------------------------------------------------------

    public PojoBuilding getBuildingFromStamp(String stamp) {
        return realm().where(PojoBuilding.class).equalTo("stamp", stamp).findFirst();
    }

    public RealmResults<PojoBuilding> getBuildingsFromDb() {
        return realm().where(PojoBuilding.class).findAll();
    }

    public RealmResults<PojoBuilding> getBuildingsFromDbOrderByName() {
        return realm().where(PojoBuilding.class).sort("name").findAll();
    }

    /**
     * Scans every stored building in a linear pass; location must not be null, because it is
     * passed to distanceTo.
     */
    public PojoBuilding getClosestBuilding(Location location) {
        PojoBuilding closest = null;
        float closestDistance = Float.MAX_VALUE;
        for (PojoBuilding building : getBuildingsFromDb()) {
            float distance = building.getLocation().distanceTo(location);
            // The strict comparison keeps the earlier building on ties: distances 120, 80, 80 pick
            // the second building.
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = building;
            }
        }
        // Null when no buildings are stored.
        return closest;
    }

    public PojoFloor getFloorFromStamp(String stamp) {
        return realm().where(PojoFloor.class).equalTo("stamp", stamp).findFirst();
    }

    public PojoRoom getRoomFromStamp(String stamp) {
        return realm().where(PojoRoom.class).equalTo("stamp", stamp).findFirst();
    }

    public RealmResults<PojoLibrary> getLibrariesFromDb() {
        return realm().where(PojoLibrary.class).sort("name").findAll();
    }

    /** Detached copies: callers hand them to Gson. */
    public List<PojoLibrary> getLibrariesFromStamp(String buildingStamp) {
        try (Realm realm = realm()) {
            // The results are copied before the Realm closes, so the list stays usable afterwards.
            return realm.copyFromRealm(realm.where(PojoLibrary.class).equalTo("building_stamp", buildingStamp).sort("name").findAll());
        }
    }

    public PojoLibrary getLibraryFromStamp(String stamp) {
        return realm().where(PojoLibrary.class).equalTo("stamp", stamp).findFirst();
    }

    public RealmResults<PojoRestaurant> getRestaurants() {
        return realm().where(PojoRestaurant.class).sort("name").findAll();
    }

    public PojoRestaurant getRestoFromStamp(String stamp) {
        return realm().where(PojoRestaurant.class).equalTo("stamp", stamp).findFirst();
    }

    public RealmResults<PojoMenus> getMenusFromRestoStamp(String restoStamp) {
        return realm().where(PojoMenus.class).equalTo("resto_stamp", restoStamp).sort("date").findAll();
    }

    public RealmResults<PojoMenus> getMenusFromRestoStampAndDate(String restoStamp, Date day) {
        // The day is formatted with the input_date_menu pattern in the default locale, and the
        // match is plain string equality on date, so the pattern has to produce exactly the text
        // stored in PojoMenus.
        String date = new SimpleDateFormat(mContext.getString(R.string.input_date_menu), Locale.getDefault()).format(day);
        return realm().where(PojoMenus.class).equalTo("resto_stamp", restoStamp).equalTo("date", date).findAll();
    }

    // -------------------------------------------------------------------------
    // Faculties and apps
    // -------------------------------------------------------------------------

    /** Faculties whose id is one of the given ids (ids as strings, as pref_faculty keeps them). */
    public RealmResults<PojoFaculty> getFacultiesById(List<String> ids) {
        // Every id must parse as an integer, or Integer.valueOf throws NumberFormatException; for
        // example, ["3", "12"] becomes {3, 12}.
        Integer[] values = new Integer[ids.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = Integer.valueOf(ids.get(i));
        }
        // Results follow display_order, not the order of the given ids.
        return realm().where(PojoFaculty.class).in("id", values).sort("display_order").findAll();
    }

    public RealmResults<PojoFaculty> getFacultiesForLibraries() {
        // Every faculty, ordered like getFacultiesById.
        return realm().where(PojoFaculty.class).sort("display_order").findAll();
    }

    public RealmResults<PojoApplication> getApps() {
        return realm().where(PojoApplication.class).sort("name").findAll();
    }

    // -------------------------------------------------------------------------
    // Account
    // -------------------------------------------------------------------------

    public PojoStudientAccount getStudientData() {
        // The first stored account, or null when none is stored; the methods below that need the
        // account all go through here.
        return realm().where(PojoStudientAccount.class).findFirst();
    }

    public boolean isStudent() {
        PojoStudientAccount account = getStudientData();
        // Without an account the answer is false; otherwise the account's isStudentForSure
        // extension decides.
        return account != null && PojoStudientAccountExtKt.isStudentForSure(account);
    }

    /** Grades of the account, newest first. */
    public List<PojoGrade> getListNote() {
        PojoStudientAccount account = getStudientData();
        if (account == null) {
            // An empty list rather than null, so callers iterate without checks.
            return new ArrayList<>();
        }
        // Sorted by year, then by month, both descending: 2023/6, 2023/2, 2022/11.
        return account.getGrades().where().sort(new String[]{"year", "month"}, new Sort[]{Sort.DESCENDING, Sort.DESCENDING}).findAll();
    }

    /** Attestations of the account, newest first (rows of one year stay together under its header). */
    public List<PojoAttestation> getListAttestation() {
        PojoStudientAccount account = getStudientData();
        if (account == null) {
            return new ArrayList<>();
        }
        return account.getAttestations().where().sort(new String[]{"year", "month"}, new Sort[]{Sort.DESCENDING, Sort.DESCENDING}).findAll();
    }

    /** Exams of the account in date order, still managed (callers copy them). */
    public List<PojoExam> getListExams() {
        PojoStudientAccount account = getStudientData();
        if (account == null) {
            return new ArrayList<>();
        }
        // Ascending by the start field.
        return account.getExams().where().sort("start").findAll();
    }

    public void setGradeReaded(String url) {
        // store runs a synchronous write transaction, and the grade is looked up through its Realm
        // r, because managed objects can only be changed inside a transaction on their own Realm;
        // an unknown url changes nothing.
        store(r -> {
            PojoGrade grade = r.where(PojoGrade.class).equalTo("url", url).findFirst();
            if (grade != null) {
                grade.setReaded(true);
            }
        });
    }

    public void setAttestationReaded(String url) {
        // Same pattern as setGradeReaded: looked up and changed inside the transaction, and a
        // missing url is a no-op.
        store(r -> {
            PojoAttestation attestation = r.where(PojoAttestation.class).equalTo("url", url).findFirst();
            if (attestation != null) {
                attestation.setReaded(true);
            }
        });
    }

    /** The account's card photo as a data URI Glide loads, or null for the placeholder. */
    public String getUserImage(String identifier) {
        // The string is built before the try block closes the Realm, so no managed object leaves
        // this method.
        try (Realm realm = realm()) {
            PojoStudientAccount account = realm.where(PojoStudientAccount.class).equalTo("identifier", identifier).findFirst();
            // Any missing link (account, card or photo) gives null.
            if (account == null || account.getCard() == null || account.getCard().getPhoto() == null) {
                return null;
            }
            // The photo field holds base64 JPEG text; prefixing it forms a data URI.
            return "data:image/jpeg;base64," + account.getCard().getPhoto();
        }
    }

    public boolean isCurrentRegisterCalendar() {
        // Stays false until a calendar register call has succeeded.
        return prefs().getBoolean(PREF_CALENDAR_REGISTERED, false);
    }

    // -------------------------------------------------------------------------
    // Milestones
    // -------------------------------------------------------------------------

    public RealmResults<PojoMilestone> getMilestones() {
        // Every milestone, ascending by due_date.
        return realm().where(PojoMilestone.class).sort("due_date").findAll();
    }

    /** Milestones not ticked in MilestoneActivity (pref_checked_milestones), live. */
    public RealmResults<PojoMilestone> getUncheckedMilestones() {
        // The ticked milestone ids are stored as strings and default to an empty set; the set
        // returned by getStringSet is only read here.
        Set<String> checked = prefs().getStringSet("pref_checked_milestones", new HashSet<String>());
        Integer[] ids = new Integer[checked.size()];
        int i = 0;
        for (String id : checked) {
            // Each stored id must parse as an integer, or Integer.valueOf throws.
            ids[i++] = Integer.valueOf(id);
        }
        // Milestones 1, 2, 5 and 7 with {"2", "5"} checked give 1 and 7, in due order.
        return realm().where(PojoMilestone.class).not().in("id", ids).sort("due_date").findAll();
    }

    /**
     * Schedules a reminder (OnAlarmReceive) the day before each unchecked milestone is due, or
     * cancels every reminder when notifications are switched off in Extras (pref_notification).
     */
    public void refreshMilestonesNotification() {
        // Milestones are looped over again after the unchecked ids have been collected, so each
        // stored milestone has its old alarm cleared before its new one is decided.
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        boolean enabled = prefs().getBoolean("pref_notification", true);
        Set<Integer> unchecked = new HashSet<>();
        for (PojoMilestone milestone : getUncheckedMilestones()) {
            unchecked.add(milestone.getId());
        }
        for (PojoMilestone milestone : getMilestones()) {
            // Builds a PendingIntent equal to the one scheduled last time, with the same request
            // code and target, so cancel removes any earlier alarm for this milestone.
            PendingIntent pending = reminderIntent(milestone.getId());
            alarmManager.cancel(pending);
            // Due Thursday at 14:00:30 gives a reminder on Wednesday at 09:00:30; only the day,
            // hour and minute are changed, so seconds and milliseconds keep the due date's values.
            Calendar reminder = Calendar.getInstance();
            reminder.setTime(milestone.getDue_date());
            reminder.add(Calendar.DAY_OF_MONTH, -1);
            reminder.set(Calendar.HOUR_OF_DAY, REMINDER_HOUR);
            reminder.set(Calendar.MINUTE, 0);
            // An alarm is set only when notifications are on, the milestone is unchecked, and the
            // reminder time has not passed; otherwise it stays cancelled.
            if (enabled && unchecked.contains(milestone.getId()) && reminder.getTimeInMillis() > System.currentTimeMillis()) {
                // RTC_WAKEUP wakes the device at wall-clock time; set may be delivered late on
                // newer Android, where it is inexact.
                alarmManager.set(AlarmManager.RTC_WAKEUP, reminder.getTimeInMillis(), pending);
            }
        }
    }

    private PendingIntent reminderIntent(int milestoneId) {
        Intent intent = new Intent(mContext, OnAlarmReceive.class);
        intent.putExtra("milestone_id", milestoneId);
        // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent; FLAG_IMMUTABLE is
        // added from API 23, where it exists.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        // The milestone id is the request code because extras do not make PendingIntents distinct;
        // without it, every milestone would share one alarm.
        return PendingIntent.getBroadcast(mContext, milestoneId, intent, flags);
    }

    // -------------------------------------------------------------------------
    // MFA
    // -------------------------------------------------------------------------

    public RealmResults<PojoMfa> getAllMfa() {
        return realm().where(PojoMfa.class).findAll();
    }

    /**
     * The object is filled outside Realm and then written in a single transaction by store.
     */
    public void saveNewMfa(String id, String secret, int period, int digits, String issuer, String algorithm) {
        PojoMfa mfa = new PojoMfa();
        mfa.setId(id);
        mfa.setSecretKey(secret);
        mfa.setPeriod(period);
        mfa.setDigits(digits);
        mfa.setIssuer(issuer);
        mfa.setAlgorithm(algorithm);
        store(r -> r.insertOrUpdate(mfa));
    }

    public void deleteMfa(String id) {
        store(r -> {
            // Deletes the matching entry inside the transaction; an unknown id does nothing.
            PojoMfa mfa = r.where(PojoMfa.class).equalTo("id", id).findFirst();
            if (mfa != null) {
                mfa.deleteFromRealm();
            }
        });
    }

    /** When the next MFA registration SMS may be asked for (epoch ms), or null. */
    public Long getNextSMSAttemptDate() {
        // -1 marks no stored date; any negative value is also read as null.
        long date = prefs().getLong(PREF_NEXT_SMS_ATTEMPT, -1);
        return date < 0 ? null : date;
    }

    public void setNextSMSAttemptDate(Long date) {
        // null clears the key, so a later read gives null again.
        if (date == null) {
            prefs().edit().remove(PREF_NEXT_SMS_ATTEMPT).apply();
        } else {
            prefs().edit().putLong(PREF_NEXT_SMS_ATTEMPT, date).apply();
        }
    }

    // -------------------------------------------------------------------------
    // Network
    // -------------------------------------------------------------------------

    private String api(String path) {
        // The base URL comes from the api_hd string resource, and the path is appended as it is,
        // with no separator added.
        return mContext.getString(R.string.api_hd) + path;
    }

    private String library(String path) {
        return mContext.getString(R.string.url_rero) + path;
    }

    private String versionName() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup sends an empty version string.
            return "";
        }
    }

    private long versionCode() {
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            // getLongVersionCode is used from API 28, and the older int versionCode before that.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup gives build 0.
            return 0;
        }
    }

    /**
     * Reads alternating keys and values: ("a", "1", "b") gives {a=1}, since a trailing key with no
     * value is dropped, and a repeated key keeps its last value.
     */
    private static HashMap<String, String> params(String... keysAndValues) {
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    /** Parses a 200 answer as T and hands it on; any other answer gives its code and body. */
    private abstract static class Answer<T> extends AkResponseProcessor {
        /**
         * A Type rather than a Class, so generic lists can be parsed through a TypeToken.
         */
        private final Type mType;

        Answer(Type type) {
            mType = type;
        }

        /** The manager's Gson: it leaves out what models hold for the device only (their Location). */
        @Override
        protected Gson getGson() {
            // Depends on the singleton existing; before setup this would fail on a null instance.
            return getInstance().getGson();
        }

        @Override
        public void onSuccess(String data) {
            T result;
            try {
                // Gson returns null for an empty body, and that null reaches onResult unchanged.
                result = getGson().fromJson(data, mType);
            } catch (RuntimeException e) {
                Log.e("Unable to parse answer: " + e);
                // A body that does not parse is reported with code -1 and the raw text, so
                // subclasses handle it the same way as an HTTP error.
                onFailure(-1, data);
                return;
            }
            onResult(result);
        }

        @Override
        public void onError(int code, String errorMessage) {
            // Any non-200 answer arrives here with its code and body.
            onFailure(code, errorMessage);
        }

        @Override
        public void onData(InputStream stream) {
        }

        abstract void onResult(T result);

        abstract void onFailure(int code, String body);
    }

    private void send(AkHttpRequest request) {
        // Every asynchronous request passes through the shared AkNetworkManager.
        AkNetworkManager.getInstance().sendRequest(request);
    }

    /** Runs the request with the account's fresh access token, or calls onNoToken when signed out. */
    private void sendAuthenticated(AkHttpRequest request, Runnable onNoToken) {
        // Looks up the token first, so the request is sent only from inside the token callback.
        OAuthManager.getInstance().performActionWithFreshToken(token -> {
            if (token == null) {
                onNoToken.run();
            } else {
                // The header is set before sending; a null token skips sending and runs onNoToken,
                // so each caller still reports an outcome.
                request.setHeader("Authorization", "Bearer " + token);
                send(request);
            }
        });
    }

    public void refreshStaticsData(@Nullable final OnStaticLoaded callback) {
        // Goes through the base class's refresh with the cache window, and adapts its Callback to
        // OnStaticLoaded, or passes null when there is no listener.
        refresh(api("statics"), new Answer<ApiLoader.StaticsLoader>(ApiLoader.StaticsLoader.class) {
            @Override
            void onResult(ApiLoader.StaticsLoader statics) {
                for (PojoBuilding building : statics.buildings) {
                    // Links each building to a drawable named from its stamp, lowercased in the
                    // ROOT locale so the result does not depend on the device language: stamp ABC
                    // maps to img_building_abc, and getIdentifier gives 0 when no such drawable
                    // exists.
                    building.setResourceId(mContext.getResources().getIdentifier("img_building_" + building.getStamp().toLowerCase(Locale.ROOT), "drawable", mContext.getPackageName()));
                }
                try (Realm realm = Realm.getDefaultInstance()) {
                    // All five lists are written in one transaction, so readers never see
                    // buildings without their libraries or faculties.
                    realm.executeTransaction(r -> {
                        r.insertOrUpdate(statics.buildings);
                        r.insertOrUpdate(statics.libraries);
                        r.insertOrUpdate(statics.faculties);
                        r.insertOrUpdate(statics.organisations);
                        r.insertOrUpdate(statics.applications);
                    });
                }
            }

            @Override
            void onFailure(int code, String body) {
            }
        }, STATICS_CACHE_SECONDS, callback == null ? null : new Callback() {
            @Override
            public void onSuccess(boolean updated) {
                callback.onStaticLoaded();
            }

            @Override
            public void onError(int code) {
                callback.onStaticError();
            }
        });
    }

    public void startUp(final StartupCallback callback) {
        // Sends the platform, version name, build number and language as query parameters.
        send(new AkHttpGetRequest(api("startup"), params("platform", "android", "version", versionName(), "build", String.valueOf(versionCode()), "lang", Locale.getDefault().getLanguage()),
                new Answer<ApiLoader.StartupLoader>(ApiLoader.StartupLoader.class) {
                    @Override
                    void onResult(ApiLoader.StartupLoader loader) {
                        // A non-null migration field switches the outcome to onMigration.
                        if (loader.migration != null) {
                            callback.onMigration(loader);
                        } else {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    void onFailure(int code, String body) {
                        callback.onError();
                    }
                }));
    }

    public void getSafety(final SafetyCallback callback) {
        send(new AkHttpGetRequest(api("safety"), new Answer<ApiLoader.SafetyLoader>(ApiLoader.SafetyLoader.class) {
            @Override
            void onResult(ApiLoader.SafetyLoader loader) {
                // Passes the alert, which can be null, and the refresh time straight through.
                callback.onSuccess(loader.alert, loader.safety_refresh_time);
            }

            @Override
            void onFailure(int code, String body) {
                callback.onError();
            }
        }));
    }

    public void refreshLineColors() {
        send(new AkHttpGetRequest(mContext.getString(R.string.tpg_hd) + "GetLinesColors.json", new Answer<LinesColors>(LinesColors.class) {
            @Override
            void onResult(LinesColors colors) {
                // The colours are written as they come, with no other transport data involved.
                store(r -> r.insertOrUpdate(colors.getColors()));
            }

            @Override
            void onFailure(int code, String body) {
            }
        }));
    }

    public void refreshMilestonesData() {
        send(new AkHttpGetRequest(api("milestones"), new Answer<ArrayList<PojoMilestone>>(new TypeToken<ArrayList<PojoMilestone>>() {}.getType()) {
            @Override
            void onResult(ArrayList<PojoMilestone> milestones) {
                store(r -> {
                    // Clearing and inserting in the same transaction replaces the list: milestones
                    // no longer on the server disappear, and readers never see an empty table in
                    // between.
                    r.delete(PojoMilestone.class);
                    r.insertOrUpdate(milestones);
                });
                // Rescheduled after the write, so the alarms follow the new due dates.
                refreshMilestonesNotification();
            }

            @Override
            void onFailure(int code, String body) {
            }
        }));
    }

    public void refreshEvents() {
        send(new AkHttpGetRequest(api("events"), new Answer<ArrayList<PojoEvent>>(new TypeToken<ArrayList<PojoEvent>>() {}.getType()) {
            @Override
            void onResult(ArrayList<PojoEvent> events) {
                store(r -> {
                    for (PojoEvent event : events) {
                        // Events flagged deleted remove their stored copy; a null flag counts as
                        // not deleted because Boolean.TRUE.equals is used.
                        if (Boolean.TRUE.equals(event.getDeleted())) {
                            PojoEvent stored = r.where(PojoEvent.class).equalTo("id", event.getId()).findFirst();
                            if (stored != null) {
                                // A deleted event that was never stored is simply skipped.
                                stored.deleteFromRealm();
                            }
                        } else {
                            r.insertOrUpdate(event);
                        }
                    }
                });
            }

            @Override
            void onFailure(int code, String body) {
            }
        }));
    }

    /** Replaces the stored menus of the restaurant with this week's (the screen's listener redraws). */
    public void getMenusByRestoStamp(final String restoStamp) {
        send(new AkHttpGetRequest(api("restaurants/" + restoStamp + "/menus"), new Answer<ArrayList<PojoMenus>>(new TypeToken<ArrayList<PojoMenus>>() {}.getType()) {
            @Override
            void onResult(ArrayList<PojoMenus> menus) {
                store(r -> {
                    // Only this restaurant's menus are removed before the new ones are inserted,
                    // so other restaurants keep theirs.
                    r.where(PojoMenus.class).equalTo("resto_stamp", restoStamp).findAll().deleteAllFromRealm();
                    r.insert(menus);
                });
            }

            @Override
            void onFailure(int code, String body) {
            }
        }));
    }

    public void getNews(final NewsCallback callback) {
        // News is requested in the device language.
        send(new AkHttpGetRequest(api("news"), params("lang", Locale.getDefault().getLanguage()), new Answer<ApiLoader.NewsLoader>(ApiLoader.NewsLoader.class) {
            @Override
            void onResult(ApiLoader.NewsLoader loader) {
                callback.onSuccess(loader.news);
            }

            @Override
            void onFailure(int code, String body) {
                callback.onError();
            }
        }));
    }

    /** An empty text asks nothing and gives no section, flagged empty so no "no result" shows. */
    public void search(String text, final SearchCallback callback) {
        // A null or blank query sends nothing and answers at once with no sections.
        if (text == null || text.trim().isEmpty()) {
            callback.onSuccess(new ArrayList<>(), true);
            return;
        }
        // The query is trimmed before it is sent, so leading and trailing spaces do not change the
        // results.
        AkHttpGetRequest request = new AkHttpGetRequest(api("search"), params("q", text.trim()), new Answer<ApiLoader.SearchLoader>(ApiLoader.SearchLoader.class) {
            @Override
            void onResult(ApiLoader.SearchLoader loader) {
                // Network results always pass false, even when the section list is empty, so the
                // screen can show its no-result state.
                callback.onSuccess(loader.sections, false);
            }

            @Override
            void onFailure(int code, String body) {
                callback.onError();
            }
        });
        // Every search request is sent on the same channel, named search.
        request.setChannel("search");
        send(request);
    }

    public void getLiveAttendance(final LiveAttendanceCallback callback) {
        send(new AkHttpGetRequest(api("libraries/attendance"), new Answer<ApiLoader.AttendanceLoader>(ApiLoader.AttendanceLoader.class) {
            @Override
            void onResult(ApiLoader.AttendanceLoader loader) {
                callback.onSuccess(loader.libraries);
            }

            @Override
            void onFailure(int code, String body) {
                callback.onError();
            }
        }));
    }

    /** Registers the push token with the device's language, version and faculties. */
    public void sendDeviceInfo(String token) {
        // The faculty ids are joined with commas, so {"3", "12"} is sent as "3,12", in the set's
        // unspecified order; no callback is given, so the outcome is not reported.
        Set<String> faculties = prefs().getStringSet("pref_faculty", new HashSet<String>());
        send(new AkHttpPostRequest(api("devices"), params("token", token, "platform", "android", "lang", Locale.getDefault().getLanguage(),
                "app_version", versionName(), "faculties", TextUtils.join(",", faculties))));
    }

    public void registerCalendarNotification(String token, String identifier, final RegisterCalendarCallback callback) {
        // Registering and unregistering share the same path and parameters; POST and DELETE tell
        // them apart, and the flag passed to calendarAnswer sets which state is stored.
        send(new AkHttpPostRequest(api("calendar/notifications"), params("token", token, "identifier", identifier), calendarAnswer(true, callback)));
    }

    public void unregisterCalendarNotification(String token, String identifier, final RegisterCalendarCallback callback) {
        send(new AkHttpDeleteRequest(api("calendar/notifications"), params("token", token, "identifier", identifier), calendarAnswer(false, callback)));
    }

    private Answer<Object> calendarAnswer(final boolean registered, final RegisterCalendarCallback callback) {
        return new Answer<Object>(Object.class) {
            @Override
            void onResult(Object result) {
                // The flag is written only on success, so a failed call leaves the previous state
                // in place.
                prefs().edit().putBoolean(PREF_CALENDAR_REGISTERED, registered).apply();
                callback.onSuccess();
            }

            @Override
            void onFailure(int code, String body) {
                callback.onError();
            }
        };
    }

    /** Asks the server to text the MFA enrolment link to the account's phone. */
    public void sendMfaRegistration(final OnMfaRegistrationListener listener) {
        PojoStudientAccount account = getStudientData();
        // Without a stored account an empty upn is sent.
        String upn = account == null ? "" : account.getUpn();
        sendAuthenticated(new AkHttpPostRequest(api("mfa/registration"), params("upn", upn), new Answer<ApiLoader.MfaRegistrationLoader>(ApiLoader.MfaRegistrationLoader.class) {
            @Override
            void onResult(ApiLoader.MfaRegistrationLoader loader) {
                listener.onSuccess(loader.phoneNumber);
            }

            @Override
            void onFailure(int code, String body) {
                // The server's message and hideResendSMS reach the listener, with a generic
                // message when the body gives none.
                ApiLoader.MfaErrorLoader error = mfaError(body);
                listener.onError(error.message, error.hideResendSMS);
            }
        }), () -> listener.onError(mContext.getString(R.string.mfa_unknown_error_message), false));
    }

    /** Completes the MFA setup with the token of the texted link. */
    public void mfaSetup(@Nullable String token, final OnMfaSetupListener listener) {
        // A null token is sent as an empty string.
        sendAuthenticated(new AkHttpPostRequest(api("mfa/setup"), params("token", token == null ? "" : token), new Answer<Object>(Object.class) {
            @Override
            void onResult(Object result) {
                listener.onSuccess();
            }

            @Override
            void onFailure(int code, String body) {
                ApiLoader.MfaErrorLoader error = mfaError(body);
                listener.onError(error.message, error.hideResendSMS);
            }
        }), () -> listener.onError(mContext.getString(R.string.mfa_unknown_error_message), false));
    }

    private ApiLoader.MfaErrorLoader mfaError(String body) {
        ApiLoader.MfaErrorLoader error = null;
        try {
            // A failed parse is logged and falls through to the generic error below.
            error = mGson.fromJson(body, ApiLoader.MfaErrorLoader.class);
        } catch (RuntimeException e) {
            Log.e("Unable to parse MFA error: " + e);
        }
        // A missing body or a missing message both give a fresh loader with the generic text;
        // hideResendSMS keeps the default value of a new instance.
        if (error == null || error.message == null) {
            error = new ApiLoader.MfaErrorLoader();
            error.message = mContext.getString(R.string.mfa_unknown_error_message);
        }
        return error;
    }

    // Public transport: synchronous, callers run on a background thread.

    private <T> T getNow(String url, Type type) {
        // The one-element array lets the anonymous callback store the body, since a local variable
        // it captures must be effectively final.
        final String[] body = new String[1];
        AkNetworkManager.getInstance().executeRequest(new AkHttpGetRequest(url, new AkRequest.AkRequestCallback() {
            @Override
            public void onSuccess(String data) {
                body[0] = data;
            }

            @Override
            public void onError(int code, String errorMessage) {
            }
        }));
        // A failed request leaves the body null, and the method then returns null.
        if (body[0] == null) {
            return null;
        }
        // A separate Gson is built for each call, with adapters registered for the exact generic
        // types List<Stop>, List<Departure> and List<Line>; those list fields are parsed by the
        // adapters.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(new TypeToken<List<Stop>>() {}.getType(), new StopTypeAdapter())
                .registerTypeAdapter(new TypeToken<List<Departure>>() {}.getType(), new DepartureTypeAdapter())
                .registerTypeAdapter(new TypeToken<List<Line>>() {}.getType(), new LigneTypeAdapter())
                .create();
        return gson.fromJson(body[0], type);
    }

    public NearbyStops getNearbyStops(String latitude, String longitude) {
        // Coordinates are put into the URL as given, without encoding.
        return getNow(mContext.getString(R.string.tpg_hd) + "GetStops.json?latitude=" + latitude + "&longitude=" + longitude, NearbyStops.class);
    }

    public List<NextDepartures> getNextDepartures(List<Stop> stops) {
        List<NextDepartures> departures = new ArrayList<>();
        for (Stop stop : stops) {
            // Stops are queried one after another, and each stop code is URL-encoded; with three
            // stops and one failed request, the list has two entries.
            NextDepartures next = getNow(mContext.getString(R.string.tpg_hd) + "GetNextDepartures.json?stopCode=" + Uri.encode(stop.getStopCode()), NextDepartures.class);
            // Answers that are missing or have no stop are left out.
            if (next != null && next.stop != null) {
                departures.add(next);
            }
        }
        return departures;
    }

    // Library

    public void searchBookData(final String search, final OnBookLoaded callback) {
        send(new AkHttpGetRequest(library("search"), params("q", search), new Answer<ApiLoader.BookSearchLoader>(ApiLoader.BookSearchLoader.class) {
            @Override
            void onResult(ApiLoader.BookSearchLoader loader) {
                // A missing results field becomes an empty list, and the query is passed back with
                // the results.
                callback.onBookLoaded(loader.results == null ? new ArrayList<>() : loader.results, search);
            }

            @Override
            void onFailure(int code, String body) {
                callback.onBookError();
            }
        }));
    }

    public void searchBarcodeUNIGE(String barcode, final OnSearchBarcodeUNIGELoaded callback) {
        // The barcode is encoded as a single path segment.
        send(new AkHttpGetRequest(library("barcode/" + Uri.encode(barcode)), new Answer<BarcodeUNIGEResponse>(BarcodeUNIGEResponse.class) {
            @Override
            void onResult(BarcodeUNIGEResponse response) {
                callback.onSearchBarcodeUNIGELoaded(response);
            }

            @Override
            void onFailure(int code, String body) {
                callback.onError();
            }
        }));
    }

    /** Borrows the item: its loan, or the library's error (e.g. already on loan) from the error body. */
    public void borrowBook(String barcode, final OnBookBorrowLoaded callback) {
        // The loan is sent with the account token; without a token the callback gets onError.
        sendAuthenticated(new AkHttpPostRequest(library("loans"), params("barcode", barcode), new Answer<BookBorrowResponse>(BookBorrowResponse.class) {
            @Override
            void onResult(BookBorrowResponse response) {
                callback.onBookBorrowLoaded(response, null);
            }

            @Override
            void onFailure(int code, String body) {
                BookBorrowErrorResponse error = null;
                try {
                    // The failure body is parsed with the shared Gson into the library's error.
                    error = getGson().fromJson(body, BookBorrowErrorResponse.class);
                } catch (RuntimeException e) {
                    Log.e("Unable to parse borrow error: " + e);
                }
                // An empty or unparsable body gives onError; a parsed error is passed as the
                // second argument.
                if (error == null) {
                    callback.onError();
                } else {
                    callback.onBookBorrowLoaded(null, error);
                }
            }
        }), callback::onError);
    }

    /** The library account: user, blocks, notes, loans, requests and fees; callers store it. */
    public void getStudentLoans(final OnStudentLoansLoaded callback) {
        // The account token is required; with no token or a failed request the callback gets
        // onError.
        sendAuthenticated(new AkHttpGetRequest(library("user"), new Answer<UserLoansResponse>(UserLoansResponse.class) {
            @Override
            void onResult(UserLoansResponse response) {
                callback.onStudentsLoanLoaded(response);
            }

            @Override
            void onFailure(int code, String body) {
                callback.onError();
            }
        }), callback::onError);
    }

    /**
     * Runs the write synchronously on the calling thread; if the transaction throws,
     * executeTransaction cancels it and rethrows, and the Realm is closed either way.
     */
    private void store(Realm.Transaction transaction) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(transaction);
        }
    }
}
