/*
 * Realm-persisted building record keyed by stamp, holding contact details, coordinates, floors,
 * restaurants, and its opening schedule and holidays stored as JSON text. The parsed schedule,
 * holidays and Location are transient caches built lazily from the stored fields on first use.
 * isOpen loads those caches through the data manager's Gson, skips any holiday covering the target
 * day, and then checks the day's schedule entry. For today it compares the time window, while for
 * another weekday it only checks whether that day is active.
 */
package ch.norberen.data.pojo;

import android.location.Location;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.objects.ObjectHolidays;
import ch.norberen.data.objects.ObjectSchedule;
import ch.norberen.data.objects.ObjectScheduleDay;

import com.google.gson.Gson;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

public class PojoBuilding extends RealmObject implements Serializable {

    @PrimaryKey
    private String stamp;

    private String name;
    private String address;
    private String description;
    private String image_header;
    private String phone;
    /**
     * Schedule and holidays are persisted only as JSON strings; the objects below are parsed from
     * them on demand.
     */
    private String scheduleJSON;
    private String holidaysJSON;

    private double latitude;
    private double longitude;
    /**
     * Boxed Integer defaulted to 0 in the constructor, so a new building reports 0 rather than
     * null.
     */
    private Integer resourceId;

    @Ignore private Location mLocation;
    @Ignore private ObjectSchedule schedule;
    @Ignore private ArrayList<ObjectHolidays> holidays;

    private RealmList<PojoFloor> floors;
    private RealmList<PojoRestaurant> restaurants;

    public PojoBuilding() {
        this.resourceId = 0;
    }

    public String getScheduleJSON() {
        return scheduleJSON;
    }

    public String getHolidaysJSON() {
        return holidaysJSON;
    }

    /**
     * Only the raw text changes here; a schedule already cached in the transient field stays until
     * setSchedules replaces it.
     */
    public void setSchedulesJSON(String schedulesJSON) {
        this.scheduleJSON = schedulesJSON;
    }

    /**
     * Parses scheduleJSON once and caches the result. If the JSON or gson is null, or parsing
     * yields null, it returns whatever is already cached, possibly null.
     */
    public ObjectSchedule getSchedules(Gson gson) {

        if(schedule==null && scheduleJSON!=null && gson!=null){
            ObjectSchedule objectSchedule = gson.fromJson(scheduleJSON, ObjectSchedule.class);
            if(objectSchedule!=null){
                schedule = objectSchedule;
            }
        }
        return schedule;

    }

    public void setSchedules(ObjectSchedule schedules) {
        this.schedule = schedules;
    }

    public void setHolidaysJSON(String holidaysJSON) {
        this.holidaysJSON = holidaysJSON;
    }

    /**
     * Same lazy caching as getSchedules, but the JSON is a top-level array that is copied into an
     * ArrayList.
     */
    public ArrayList<ObjectHolidays> getHolidays(Gson gson) {

        if(holidays==null && holidaysJSON!=null && gson!=null){

            ObjectHolidays[] objectHolidays = gson.fromJson(holidaysJSON, ObjectHolidays[].class);
            if(objectHolidays!=null){
                holidays = new ArrayList<ObjectHolidays>(Arrays.asList(objectHolidays));
            }
        }
        return holidays;

    }

    public void setHolidays(ArrayList<ObjectHolidays> holidays) {
        this.holidays = holidays;
    }

    public Integer getResourceId() {
        return resourceId;
    }

    public void setResourceId(Integer resourceId) {
        this.resourceId = resourceId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Created once, using the building name as provider name and the current coordinates; later
     * coordinate changes do not update the cached Location.
     */
    public Location getLocation(){

        if(mLocation==null){
            mLocation = new Location(getName());
            mLocation.setLatitude(getLatitude());
            mLocation.setLongitude(getLongitude());
        }

        return mLocation;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Collects the distinct non-null building names across all floors. It returns a list only when
     * there are at least two distinct names. For example, floors named A, A and B give A and B in
     * HashSet order, while floors all named A give null.
     */
    public List<String> getBuildingNames() {

        HashSet<String> buildingNames = new HashSet<>();

        for (PojoFloor floor : getFloors()) {
            if (floor.getBuilding_name() != null) {
                buildingNames.add(floor.getBuilding_name());
            }
        }

        if (buildingNames.size() > 1) {
            return new ArrayList<>(buildingNames);
        } else {
            return null;
        }

    }

    public RealmList<PojoFloor> getFloors() {
        return floors;
    }

    public void setFloors(RealmList<PojoFloor> floors) {
        this.floors = floors;
    }

    public String getImage_header() {
        return image_header;
    }

    public void setImage_header(String image_header) {
        this.image_header = image_header;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public RealmList<PojoRestaurant> getRestaurants() {
        return restaurants;
    }

    public void setRestaurants(RealmList<PojoRestaurant> restaurants) {
        this.restaurants = restaurants;
    }

    public String getStamp() {
        return stamp;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    /**
     * Uses today's weekday, where Calendar.SUNDAY is 1 through SATURDAY as 7.
     */
    public boolean isOpen() {
        return isOpen(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
    }

    /**
     * Takes a Calendar.DAY_OF_WEEK value. A missing schedule or holiday list is loaded through the
     * singleton's Gson before any check.
     */
    public boolean isOpen(int dayOfWeekFromCalendar){

        if (schedule==null){
            schedule = getSchedules(UNIGEDataManager.getInstance().getGson());
        }
        if (holidays==null){
            holidays = getHolidays(UNIGEDataManager.getInstance().getGson());
        }

        if (schedule !=null){

            // Builds the target moment: the requested weekday in the current week at the current
            // time of day.
            Calendar calendarNow = Calendar.getInstance();
            Calendar calendarInput = Calendar.getInstance();

            // Read before the set below, so it holds today's weekday for the
            // today-versus-other-day branch.
            int from_day_from_calendar = calendarInput.get(Calendar.DAY_OF_WEEK);
            calendarInput.set(Calendar.DAY_OF_WEEK, dayOfWeekFromCalendar);
            // A weekday already past this week is moved a week ahead. For example, on a Wednesday
            // asking for Monday moves to next Monday.
            if (calendarInput.getTime().before(calendarNow.getTime())){
                calendarInput.add(Calendar.WEEK_OF_MONTH, 1);
            }

            // Check in holidays
            if (holidays != null) {
                // A holiday closes the building only when the target moment lies strictly between
                // its start and end dates.
                for(ObjectHolidays holidays : holidays){
                    if(holidays.getStart_date().before(calendarInput.getTime()) && holidays.getEnd_date().after(calendarInput.getTime())){
                        return false;
                    }
                }
            }

            ObjectScheduleDay objectScheduleDay = schedule.getSingleDay(dayOfWeekFromCalendar);

            // For today, the result depends on whether the current moment falls within the day's
            // from and till times. A missing or inactive entry falls through to false.
            if(from_day_from_calendar==dayOfWeekFromCalendar){
                if(objectScheduleDay!=null && objectScheduleDay.getActive()){
                    return (objectScheduleDay.getTimeFrom().getTimeInMillis() <= calendarInput.getTimeInMillis() && objectScheduleDay.getTimeTill().getTimeInMillis() >= calendarInput.getTimeInMillis());
                }
            }else{
                // For any other weekday, the building counts as open whenever that day's entry
                // exists and is active, whatever the hours.
                if(objectScheduleDay!=null && objectScheduleDay.getActive()){
                    return true;
                }
            }

        }

        // Reached when no schedule could be loaded, or when the day's entry is missing or
        // inactive.
        return false;

    }

}
