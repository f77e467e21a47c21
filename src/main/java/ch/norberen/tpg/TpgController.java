package ch.norberen.tpg;

import ch.norberen.aklibrary.utilities.Log;
import ch.norberen.data.UNIGEDataManager;
import ch.norberen.tpg.models.Departure;
import ch.norberen.tpg.models.Line;
import ch.norberen.tpg.models.NearbyStops;
import ch.norberen.tpg.models.NextDepartures;
import ch.norberen.tpg.models.Stop;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;

/**
 * Groups nearby stops by the lines departing from them, using UNIGEDataManager lookups.
 */
public class TpgController
{
    /**
     * Returns a sorted list of the lines departing soon from the stops near the given location.
     * @param latitude latitude of the location
     * @param longitude longitude of the location
     * @return the lines with their stops, or null if there is nothing nearby
     */
    public static List<Line> getDepartureGroups(String latitude, String longitude)
    {
        // Empty coordinates return null without any lookup.
        if (!latitude.isEmpty() && !longitude.isEmpty()) {
            NearbyStops nearbyStops = UNIGEDataManager.getInstance().getNearbyStops(latitude, longitude);

            if (nearbyStops == null || nearbyStops.stops.size() == 0)
                return null;

            // Prepare stop and line maps for quick lookup
            Map<String, Stop> stopMap = new HashMap<String, Stop>();
            Map<String, Line> lineMap = new HashMap<String, Line>();

            // Attaches each stop's departures and indexes the stops by stop code for the pass
            // below.
            List<NextDepartures> nextDepartures = UNIGEDataManager.getInstance().getNextDepartures(nearbyStops.stops);
            for (NextDepartures next : nextDepartures) {
                Stop stop = next.stop;
                stop.departures = next.departures;
                stopMap.put(stop.stopCode, stop);
            }

            // Walking the nearby stops in their given order keeps that order within each line's
            // stop list. Stops without departure data are skipped.
            for (Stop stop : nearbyStops.stops) {
                Stop foundStop = stopMap.get(stop.getStopCode());
                if(foundStop == null) continue;

                for (Departure departure : foundStop.departures) {
                    // For example, "5" and "12" are kept and "120" is dropped.
                    if (departure.waitingTime.length() < 3) {//only keep waiting times of at most two characters
                        Line l = lineMap.get(departure.line.lineCode);
                        if(l == null) {
                            l = new Line(departure.line.lineCode);
                            lineMap.put(departure.line.lineCode, l);
                        }
                        // A stop with several departures on the same line is added only once.
                        if(!l.stops.contains(foundStop)) l.stops.add(foundStop);
                    }
                }
            }

            ArrayList<Line> lines = new ArrayList<>(lineMap.values());
            // The order comes from Line's own compareTo.
            Collections.sort(lines);

            return lines;
        }
        else return null;
    }

    /**
     * Returns "{}" on any failure or null body, so callers always receive JSON object text.
     */
    private static String readUrl(String url)
    {
        try
        {
            String result = IOUtils.toString(new URL(url));
            return (result != null) ? result : "{}";
        }
        catch(Exception e)
        {
            Log.e(e.getMessage());
        }

        return "{}";
    }
}
