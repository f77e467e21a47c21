package ch.norberen.data.objects;

import java.util.Date;

/**
 * A closing period of a building, parsed from PojoBuilding.holidaysJSON.
 */
public class ObjectHolidays {

    private Date start_date;
    private Date end_date;

    public Date getStart_date() {
        return start_date;
    }

    public Date getEnd_date() {
        return end_date;
    }
}
