/*
 * Holds a stop, a timestamp and its departures, which the constructor starts as an empty list.
 */
package ch.norberen.tpg.models;

import java.util.ArrayList;
import java.util.List;

public class NextDepartures {
    public String timestamp;
    public Stop stop;
    public List<Departure> departures;

    public NextDepartures() {
        this.departures = new ArrayList<>();

    }
}
