/*
 * Holds one Schedule array per weekday and exposes them as a list in Monday-to-Sunday order, with
 * index 0 for Monday.
 */
package ch.norberen.data.objects;

import java.io.Serializable;
import java.util.ArrayList;

public class Attendances implements Serializable {

    private Schedule[] monday;
    private Schedule[] tuesday;
    private Schedule[] wednesday;
    private Schedule[] thursday;
    private Schedule[] friday;
    private Schedule[] saturday;
    private Schedule[] sunday;

    private ArrayList<Schedule[]> listShedule;

    public ArrayList<Schedule[]> getShedulesAsList() {
        // The list is built on the first call and then cached, so reassigning a day field later
        // does not change it; a null day is added as a null entry.
        if (listShedule == null) {
            listShedule = new ArrayList<>();
            listShedule.add(monday);
            listShedule.add(tuesday);
            listShedule.add(wednesday);
            listShedule.add(thursday);
            listShedule.add(friday);
            listShedule.add(saturday);
            listShedule.add(sunday);
        }
        return listShedule;
    }

}
