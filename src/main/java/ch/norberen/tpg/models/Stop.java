/*
 * Holds a stop's details, departures and connecting lines, and groups one line's departures by
 * destination.
 */
package ch.norberen.tpg.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;

public class Stop {
    public String stopCode;
    public String stopName;
    public Integer distance;

    public List<Departure> departures;
    public List<Line> connections = new ArrayList<>();

    /**
     * Departures must be set; each matching departure joins the bucket keyed by its
     * getDestinationKey.
     */
    public List<Destination> getDestinationsForLine(String lineCode) {
        Map<String, Destination> result = new HashMap<>();

        Destination dest;
        for (Departure departure : departures) {
            if (departure.line.lineCode.equals(lineCode)) {
                // Waiting times of three or more characters are skipped: "12" is kept, "123" is
                // not.
                if (departure.waitingTime.length() >= 3) continue;
                dest = result.get(departure.getDestinationKey());
                if (dest == null) {
                    // The first departure's own Destination becomes the bucket and gets a fresh
                    // departures list, so that object is changed in place.
                    dest = departure.line;
                    dest.departures = new ArrayList<>();
                    result.put(departure.getDestinationKey(), dest);
                }
                dest.departures.add(departure);
            }
        }

        return new ArrayList<>(result.values());
    }

    public Integer getDistance() {
        return distance;
    }
    /**
     * Decodes HTML entities, e.g. "&amp;" becomes "&".
     */
    public String getName() { return StringEscapeUtils.unescapeHtml4(this.stopName); }
    public String getStopCode() { return this.stopCode; }
}
