/*
 * Orders agenda entries, each holding a day timestamp, a full timestamp, a duplicate flag and its
 * event. compareTo sorts by calendar day first, then puts duplicated entries before the others,
 * then orders by the event's day order from low to high.
 */
package ch.norberen.data.objects;

import ch.norberen.data.pojo.PojoEvent;
import ch.norberen.utils.DateUtilities;

import java.io.Serializable;
import java.sql.Date;

public class AgendaEvent implements Comparable<AgendaEvent>, Serializable {

    public long dateTimeStamp;
    public long dayTimeStamp;
    public boolean duplicate = false;
    public PojoEvent event;

    @Override
    public int compareTo(AgendaEvent agendaEvent) {
        // Only the sign of the day difference matters, so entries two days apart and ten days
        // apart compare alike; dateTimeStamp is never read here.
        int diff = DateUtilities.getDiffDayBetweenDate(new Date(dayTimeStamp), new Date(agendaEvent.dayTimeStamp));
        if (diff !=0) {
            if (diff < 0) {
                return -1;
            }
            return 1;
        }
        // On the same day, non-duplicated events come after duplicated ones
        if (agendaEvent.duplicate && !this.duplicate) {
            return -1;
        }
        if (!agendaEvent.duplicate && this.duplicate) {
            return 1;
        }

        if (agendaEvent.event.getDay_order() > event.getDay_order()) {
            return -1;
        }
        else if (agendaEvent.event.getDay_order() < event.getDay_order()) {
            return 1;
        }
        return 0;
    }

}
