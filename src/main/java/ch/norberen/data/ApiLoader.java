package ch.norberen.data;

import ch.norberen.data.objects.Safety;
import ch.norberen.data.pojo.PojoApplication;
import ch.norberen.data.pojo.PojoBook;
import ch.norberen.data.pojo.PojoBuilding;
import ch.norberen.data.pojo.PojoFaculty;
import ch.norberen.data.pojo.PojoLibrary;
import ch.norberen.data.pojo.PojoLiveAttendance;
import ch.norberen.data.pojo.PojoNews;
import ch.norberen.data.pojo.PojoOrganisations;
import ch.norberen.data.pojo.PojoSearchSection;

import java.util.ArrayList;
import java.util.List;

/**
 * The bodies of the server's answers, parsed with Gson: the field names are the JSON keys.
 */
public class ApiLoader {

    /**
     * Answer of startup: migration is null unless the app must be updated.
     */
    public static class StartupLoader {
        public Migration migration;
    }

    /**
     * An update prompt. A mandatory one offers no "later" button.
     */
    public static class Migration {
        public String message;
        public String store_url;
        public boolean mandatory;
    }

    /**
     * Answer of statics: the whole campus catalogue.
     */
    public static class StaticsLoader {
        public List<PojoBuilding> buildings;
        public List<PojoLibrary> libraries;
        public List<PojoFaculty> faculties;
        public List<PojoOrganisations> organisations;
        public List<PojoApplication> applications;
    }

    /**
     * Answer of safety: alert is null when there is none; ask again after safety_refresh_time
     * seconds.
     */
    public static class SafetyLoader {
        public Safety alert;
        public int safety_refresh_time;
    }

    public static class NewsLoader {
        public List<PojoNews> news;
    }

    /**
     * Answer of search: only the sections with results.
     */
    public static class SearchLoader {
        public List<PojoSearchSection> sections;
    }

    public static class AttendanceLoader {
        public List<PojoLiveAttendance.LibAttendance> libraries;
    }

    /**
     * Answer of the library catalogue search.
     */
    public static class BookSearchLoader {
        public boolean success;
        public ArrayList<PojoBook> results;
    }

    /**
     * Answer of mfa/registration: the (masked) number the SMS was sent to.
     */
    public static class MfaRegistrationLoader {
        public String phoneNumber;
    }

    /**
     * Error body of the MFA requests.
     */
    public static class MfaErrorLoader {
        public String message;
        public boolean hideResendSMS;
    }
}
