// Stand-in for the public-transport open-data API (it can't be had here): stops and lines of transport.json, departures computed from each line's interval.
package ch.norberen.stubserver;

import static ch.norberen.stubserver.CampusData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Answers three queries from the stops and lines arrays of the campus transport JSON, and stamps
 * each reply with the current time in the system's default zone: the stops within RADIUS_METERS of
 * a point, each with the line and destination pairs that serve it; the departures at one stop over
 * the next HORIZON_MINUTES; and the colours of every line. Departures are not read from any
 * timetable. They are derived from each line's interval and from the stop's position in the line's
 * stop list, so a given clock minute yields the same departure codes each time. Distances come
 * from the haversine formula on a sphere of radius 6,371 km and are rounded to whole metres before
 * the radius check.
 */
final class Transport {
    static final double RADIUS_METERS = 500;
    static final int HORIZON_MINUTES = 60;
    /** Minutes a vehicle takes from one stop of its line to the next. */
    static final int MINUTES_BETWEEN_STOPS = 2;

    private final JsonArray stops;
    private final JsonArray lines;

    Transport(CampusData campus) {
        stops = campus.transport.getAsJsonArray("stops");
        lines = campus.transport.getAsJsonArray("lines");
    }

    /** Stops within 500 m of the point, nearest first, each with the lines (both directions) that serve it. */
    JsonObject stopsNear(double latitude, double longitude) {
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : stops) {
            JsonObject s = e.getAsJsonObject();
            long distance = Math.round(haversine(latitude, longitude, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble()));
            if (distance > RADIUS_METERS) continue;
            JsonObject stop = new JsonObject();
            stop.add("stopCode", s.get("stopCode"));
            stop.add("stopName", s.get("stopName"));
            stop.addProperty("distance", distance);
            JsonArray connections = new JsonArray();
            for (JsonElement l : lines) {
                if (!servesStop(l.getAsJsonObject(), str(s, "stopCode"))) continue;
                for (JsonElement d : l.getAsJsonObject().getAsJsonArray("destinations")) connections.add(line(l.getAsJsonObject(), d.getAsJsonObject()));
            }
            stop.add("connections", connections);
            near.add(stop);
        }
        near.sort(Comparator.comparingLong(o -> o.get("distance").getAsLong()));
        JsonArray out = new JsonArray();
        near.forEach(out::add);
        JsonObject o = stamped();
        o.add("stops", out);
        return o;
    }

    /**
     * The departures of the next hour at the stop, soonest first; null for an unknown stop.
     * A line leaves its first stop every "interval" minutes (counted from the epoch) and reaches each following
     * stop two minutes later; the other direction runs the stop list backwards, half an interval apart.
     */
    JsonObject nextDepartures(String stopCode) {
        JsonObject stop = null;
        for (JsonElement e : stops) if (str(e.getAsJsonObject(), "stopCode").equals(stopCode)) stop = e.getAsJsonObject();
        if (stop == null) return null;
        long now = System.currentTimeMillis();
        long firstMinute = (now + 59_999) / 60_000;
        List<JsonObject> departures = new ArrayList<>();
        for (int li = 0; li < lines.size(); li++) {
            JsonObject line = lines.get(li).getAsJsonObject();
            JsonArray served = line.getAsJsonArray("stops");
            int index = indexOf(served, stopCode);
            if (index < 0) continue;
            int interval = line.get("interval").getAsInt();
            JsonArray destinations = line.getAsJsonArray("destinations");
            for (int dir = 0; dir < destinations.size(); dir++) {
                int offset = dir == 0 ? index * MINUTES_BETWEEN_STOPS : (served.size() - 1 - index) * MINUTES_BETWEEN_STOPS + interval / 2;
                long minute = firstMinute + Math.floorMod(offset - firstMinute, (long) interval);
                for (; (minute * 60_000 - now) < HORIZON_MINUTES * 60_000L; minute += interval) {
                    long waitMillis = minute * 60_000 - now;
                    JsonObject d = new JsonObject();
                    d.addProperty("departureCode", (int) ((minute % 1_000_000) * 100 + li * 2 + dir));
                    d.addProperty("waitingTime", String.valueOf(waitMillis / 60_000));
                    d.addProperty("waitingTimeMillis", waitMillis);
                    d.addProperty("timestamp", format(minute * 60_000));
                    d.add("line", line(line, destinations.get(dir).getAsJsonObject()));
                    departures.add(d);
                }
            }
        }
        departures.sort(Comparator.comparingLong(d -> d.get("waitingTimeMillis").getAsLong()));
        JsonObject s = new JsonObject();
        s.add("stopCode", stop.get("stopCode"));
        s.add("stopName", stop.get("stopName"));
        JsonArray out = new JsonArray();
        departures.forEach(out::add);
        JsonObject o = stamped();
        o.add("stop", s);
        o.add("departures", out);
        return o;
    }

    /** Each line's colours. */
    JsonObject colors() {
        JsonArray out = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject c = new JsonObject();
            c.add("lineCode", l.get("lineCode"));
            c.add("hexa", l.get("background"));
            c.add("background", l.get("background"));
            c.add("text", l.get("text"));
            out.add(c);
        }
        JsonObject o = stamped();
        o.add("colors", out);
        return o;
    }

    private static JsonObject line(JsonObject line, JsonObject destination) {
        JsonObject o = new JsonObject();
        o.add("lineCode", line.get("lineCode"));
        o.add("destinationName", destination.get("destinationName"));
        o.add("destinationCode", destination.get("destinationCode"));
        return o;
    }

    private static boolean servesStop(JsonObject line, String stopCode) {
        return indexOf(line.getAsJsonArray("stops"), stopCode) >= 0;
    }

    private static int indexOf(JsonArray codes, String code) {
        for (int i = 0; i < codes.size(); i++) if (codes.get(i).getAsString().equals(code)) return i;
        return -1;
    }

    private static JsonObject stamped() {
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", format(System.currentTimeMillis()));
        return o;
    }

    private static String format(long millis) {
        return CampusData.DATE.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()));
    }

    /** Great-circle distance in metres. */
    static double haversine(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }
}
