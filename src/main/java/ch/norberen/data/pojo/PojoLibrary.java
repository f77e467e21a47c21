/*
 * Stores one library as a Realm object keyed by stamp. Emails, phones, equipments and attendances
 * are persisted only as JSON strings; the getters turn them into in-memory lists or an Attendances
 * object on first call and cache the result in fields Realm does not store. getTimetableToday
 * picks today's schedule from those attendances and reduces it to an opening and closing hour, and
 * isOpen compares that range with the current hour.
 */
package ch.norberen.data.pojo;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.objects.Attendances;
import ch.norberen.data.objects.Schedule;

import com.google.gson.Gson;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PojoLibrary extends RealmObject implements Serializable {



    @PrimaryKey
    private String stamp;
    private String name;
    private String website_url;
    private String building_stamp;
    private String disciplines;

    private String warning;


    @Ignore
    private Attendances attendances;

    @Ignore
    private ArrayList<String> emails;



    @Ignore
    private ArrayList<String> equipments;



    @Ignore
    private ArrayList<String> phones;

    /**
     * Kept only in memory, so its value is lost once the object is reloaded from Realm.
     */
    @Ignore
    public boolean isAdded = false;

    private String emailsJSON;
    private String phonesJSON;
    private String equipmentsJSON;
    private String attendancesJSON;

    public PojoLibrary() {

    }

    public String getDisciplines() {
        return disciplines;
    }

    public void setDisciplines(String disciplines) {
        this.disciplines = disciplines;
    }



    public String getEmailsJSON() {
        return emailsJSON;
    }

    public void setEmailsJSON(String emailsJSON) {
        this.emailsJSON = emailsJSON;
    }

    public String getEquipementsJSON() {
        return equipmentsJSON;
    }

    public void setEquipementsJSON(String equipementsJSON) {
        this.equipmentsJSON = equipementsJSON;
    }

    public String getPhonesJSON() {
        return phonesJSON;
    }

    public void setPhonesJSON(String phonesJSON) {
        this.phonesJSON = phonesJSON;
    }


    public String getBuilding_stamp() {
        return building_stamp;
    }

    public void setBuilding_stamp(String building_stamp) {
        this.building_stamp = building_stamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStamp() {
        return stamp;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public String getWebsite_url() {
        return website_url;
    }

    public void setWebsite_url(String website_url) {
        this.website_url = website_url;
    }

    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }


    /**
     * Builds the list once by dropping the first and last characters of emailsJSON and splitting
     * on commas, so "[a,b]" becomes ["a","b"]; parts are not trimmed, "[]" yields one empty
     * string, and once cached the list ignores later changes to emailsJSON.
     */
    public List<String> getEmails() {
        if(emails == null && emailsJSON!=null) {
            emails = new ArrayList<String>(Arrays.asList(emailsJSON.substring(1, emailsJSON.length() - 1).split(",")));
        }
        return emails;
    }

    /**
     * Replaces only the in-memory list; equipmentsJSON is not updated, so the change is not
     * persisted.
     */
    public  void setEquipements(ArrayList<String> equipementsJSON){
       this.equipments = equipementsJSON;
    }

    /**
     * Same parsing and caching as getEmails, applied to equipmentsJSON.
     */
    public List<String> getEquipements() {
        if(equipments == null && equipmentsJSON!=null) {
            equipments = new ArrayList<String>(Arrays.asList(equipmentsJSON.substring(1, equipmentsJSON.length() - 1).split(",")));
        }
        return equipments;
    }

    public void setEmails(ArrayList<String> emails) {
        this.emails = emails;
    }

    /**
     * Same parsing and caching as getEmails, applied to phonesJSON.
     */
    public ArrayList<String> getPhones() {
        if(phones == null && phonesJSON!=null) {
            phones = new ArrayList<String>(Arrays.asList(phonesJSON.substring(1, phonesJSON.length() - 1).split(",")));
        }
        return phones;
    }

    public void setPhones(ArrayList<String> phones) {
        this.phones = phones;
    }

    /**
     * Parses attendancesJSON only while nothing is cached; a null gson, null JSON or null parse
     * result leaves the field as it was, so a later call tries again.
     */
    public Attendances getAttendances(Gson gson) {
        if(attendances == null && attendancesJSON!=null && gson!=null) {
            Attendances presult = gson.fromJson(attendancesJSON, Attendances.class);
            if(presult!=null){
                attendances = presult;
            }
        }
        return attendances;
    }

    public void setAttendances(Attendances attendances) {
        this.attendances = attendances;
    }

    public class LoaderAttendances{
        private Attendances[] timetables;
    }

    public void setAttendancesJSON(String  attendancesJSON) {
        this.attendancesJSON = attendancesJSON;
    }

    /**
     * Open means the current hour lies in [start, end): with start 8 and end 18 it is open at 17
     * and closed at 18, and with no schedule both bounds are 0 so it is closed.
     */
    public boolean isOpen (){
        CurrentAttendanceTime t = getTimetableToday();
        int now = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return now<t.end && t.start!=t.end && t.start<=now;
    }

    public class CurrentAttendanceTime {
        public Integer end;
        public Integer start;
    }

    public enum DAY {
        MONDAY,
        TUESDAY,
        WEDNESDAY,
        THURSDAY,
        FRIDAY,
        SATURDAY,
        SUNDAY
    }

    /**
     * Relies on getShedulesAsList returning one entry per day in the Monday-to-Sunday order
     * computed here.
     */
    public CurrentAttendanceTime getTimetableToday(){
        // Monday is index 0, Sunday index 6
        int day = Calendar.getInstance(Locale.FRANCE).get(Calendar.DAY_OF_WEEK) - 2;

        if(day < 0) {
            day = 6;
        }
        Schedule[] todaysSchedule = null;

        Attendances attendances = getAttendances(UNIGEDataManager.getInstance().getGson());
        if(attendances != null) {
            todaysSchedule = attendances.getShedulesAsList().get(day);
        }

        // Zero bounds stand for a closed day and remain when there are no attendances or no
        // entries today.
        CurrentAttendanceTime ret = new CurrentAttendanceTime();
        ret.start = 0;
        ret.end = 0;

        if(todaysSchedule != null && todaysSchedule.length > 0)
        {
            // The first entry's hour opens and the last entry's hour plus one closes, so entries
            // with hours 8 through 17 give start 8 and end 18.
            ret.start = todaysSchedule[0].hour;
            ret.end = todaysSchedule[todaysSchedule.length - 1].hour + 1;
        }

        return ret;
    }
}
