/*
 * One day's opening rule: an active flag, an all-day flag and from/till times whose getters place
 * the stored clock time on today's date.
 */
package ch.norberen.data.objects;

import java.util.Calendar;
import java.util.Date;

public class ObjectScheduleDay {
    /**
     * Boxed, so left unset this and isAllDay read as null.
     */
    private Boolean isActive;
    private Date timeFrom;
    private Date timeTill;
    private Boolean isAllDay;

    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    /**
     * Only hour and minute come from the stored Date; year, month, day, seconds and milliseconds
     * are the current ones in the default time zone, so 08:30 stored and a call at 14:12:45 gives
     * today at 08:30:45. getTimeTill works the same way.
     */
    public Calendar getTimeFrom() {
        Calendar nowDate = Calendar.getInstance();
        nowDate.setTime(timeFrom);
        Calendar date = Calendar.getInstance();
        date.set(Calendar.HOUR_OF_DAY, nowDate.get(Calendar.HOUR_OF_DAY));
        date.set(Calendar.MINUTE, nowDate.get(Calendar.MINUTE));
        return date;
    }

    public void setTimeFrom(Date timeFrom) {
        this.timeFrom = timeFrom;
    }

    public Calendar getTimeTill() {
        Calendar nowDate = Calendar.getInstance();
        nowDate.setTime(timeTill);
        Calendar date = Calendar.getInstance();
        date.set(Calendar.HOUR_OF_DAY, nowDate.get(Calendar.HOUR_OF_DAY));
        date.set(Calendar.MINUTE, nowDate.get(Calendar.MINUTE));
        return date;
    }

    public void setTimeTill(Date timeTill) {
        this.timeTill = timeTill;
    }

    public Boolean getAllDay() {
        return isAllDay;
    }

    public void setAllDay(Boolean allDay) {
        isAllDay = allDay;
    }
}
