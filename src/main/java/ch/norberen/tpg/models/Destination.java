/*
 * Pairs a line and destination code with its departures; only the three string fields carry
 * @Expose.
 */
package ch.norberen.tpg.models;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Destination {
    @Expose public String lineCode;
    @Expose public String destinationCode;
    @Expose public String destinationName;
    public List<Departure> departures = new ArrayList<>();
}
