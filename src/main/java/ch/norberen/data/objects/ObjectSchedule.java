/*
 * Weekly timetable holding one ObjectScheduleDay per weekday, any of which stays null if never
 * set. Days are reached by name, by a java.util.Calendar day constant through getSingleDay, or as
 * a seven-entry list ordered the way Calendar numbers its days.
 */
package ch.norberen.data.objects;

import java.util.ArrayList;
import java.util.Calendar;

public class ObjectSchedule {
    private ObjectScheduleDay monday;
    private ObjectScheduleDay tuesday;
    private ObjectScheduleDay wednesday;
    private ObjectScheduleDay thursday;
    private ObjectScheduleDay friday;
    private ObjectScheduleDay saturday;
    private ObjectScheduleDay sunday;

    public ObjectScheduleDay getMonday() {
        return monday;
    }

    public void setMonday(ObjectScheduleDay monday) {
        this.monday = monday;
    }

    public ObjectScheduleDay getTuesday() {
        return tuesday;
    }

    public void setTuesday(ObjectScheduleDay tuesday) {
        this.tuesday = tuesday;
    }

    public ObjectScheduleDay getWednesday() {
        return wednesday;
    }

    public void setWednesday(ObjectScheduleDay wednesday) {
        this.wednesday = wednesday;
    }

    public ObjectScheduleDay getThursday() {
        return thursday;
    }

    public void setThursday(ObjectScheduleDay thursday) {
        this.thursday = thursday;
    }

    public ObjectScheduleDay getFriday() {
        return friday;
    }

    public void setFriday(ObjectScheduleDay friday) {
        this.friday = friday;
    }

    public ObjectScheduleDay getSaturday() {
        return saturday;
    }

    public void setSaturday(ObjectScheduleDay saturday) {
        this.saturday = saturday;
    }

    public ObjectScheduleDay getSunday() {
        return sunday;
    }

    public void setSunday(ObjectScheduleDay sunday) {
        this.sunday = sunday;
    }

    /**
     * Sunday comes first to follow Calendar, where SUNDAY is 1 and SATURDAY is 7, so the day for
     * constant d sits at index d - 1, e.g. MONDAY (2) at index 1. The list always has seven
     * entries, with null for unset days.
     */
    public ArrayList<ObjectScheduleDay> getListOfWeekDay(){
        ArrayList<ObjectScheduleDay> listDays = new ArrayList<>();
        listDays.add(sunday);
        listDays.add(monday);
        listDays.add(tuesday);
        listDays.add(wednesday);
        listDays.add(thursday);
        listDays.add(friday);
        listDays.add(saturday);
        return listDays;
    }
    /**
     * Expects Calendar.DAY_OF_WEEK values; any other number returns null, as does a day that was
     * never set.
     */
    public ObjectScheduleDay getSingleDay(int weekday){
        switch (weekday){
            case Calendar.MONDAY:
                return monday;
            case Calendar.TUESDAY:
                return tuesday;
            case Calendar.WEDNESDAY:
                return wednesday;
            case Calendar.THURSDAY:
                return thursday;
            case Calendar.FRIDAY:
                return friday;
            case Calendar.SATURDAY:
                return saturday;
            case Calendar.SUNDAY:
                return sunday;
        }
        return null;
    }


}
