/*
 * Holds a timestamp and a stop list, both @Expose; stops starts empty.
 */
package ch.norberen.tpg.models;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class NearbyStops {
    @Expose public String timestamp;
    @Expose public List<Stop> stops = new ArrayList<>();

    public List<Stop> getStops() {
        return stops;
    }

}
