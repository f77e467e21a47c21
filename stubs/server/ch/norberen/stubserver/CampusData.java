// Stand-in for the campus backend's database (it can't be had here): the made-up campus read from stubs/server/data/*.json.
package ch.norberen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads the data files and prepares them for the wire, once, at start:
 * a string "today+3 18:30" becomes that date ("yyyy-MM-dd HH:mm:ss", relative to the start day);
 * a value under a key ending in "json" that is not a string is sent as a string holding its JSON;
 * a "room" string or "rooms" array of strings are room stamps, replaced by the rooms of rooms.json.
 */
final class CampusData {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern RELATIVE = Pattern.compile("today([+-]\\d+)? (\\d{1,2}):(\\d{2})");
    private static final String[] WEEK = {"monday", "tuesday", "wednesday", "thursday", "friday"};

    private final Path dir;
    private final LocalDate startDay = LocalDate.now();
    private final Map<String, JsonObject> rooms = new LinkedHashMap<>();
    final JsonObject statics;
    final JsonArray events, milestones, news, accounts;
    final JsonObject library, transport, menus, safety, migration;
    private final Map<String, List<JsonObject>> searchIndex = new LinkedHashMap<>();

    CampusData(Path dir) {
        this.dir = dir;
        JsonObject roomFile = read("rooms.json").getAsJsonObject();
        for (JsonElement r : roomFile.getAsJsonArray("rooms")) {
            rooms.put(r.getAsJsonObject().get("stamp").getAsString(), r.getAsJsonObject());
        }
        statics = load("statics.json").getAsJsonObject();
        statics.add("buildings", load("buildings.json"));
        events = load("events.json").getAsJsonArray();
        JsonObject agenda = load("agenda.json").getAsJsonObject();
        milestones = agenda.getAsJsonArray("milestones");
        news = agenda.getAsJsonArray("news");
        JsonObject alerts = load("alerts.json").getAsJsonObject();
        safety = alerts.getAsJsonObject("safety");
        migration = alerts.getAsJsonObject("migration");
        menus = load("menus.json").getAsJsonObject();
        accounts = load("accounts.json").getAsJsonArray();
        library = load("library.json").getAsJsonObject();
        transport = load("transport.json").getAsJsonObject();
        buildSearchIndex(roomFile.getAsJsonArray("infirmaries"));
    }

    JsonArray list(String staticsKey) {
        return statics.getAsJsonArray(staticsKey);
    }

    /** The placeholder image of a kind (images/KIND.png: apps, buildings, covers, floors, restaurants), or null. */
    byte[] image(String kind) {
        Path file = dir.resolve("images").resolve(kind + ".png");
        try {
            return Files.exists(file) ? Files.readAllBytes(file) : null;
        } catch (IOException e) {
            throw new UncheckedIOException("stub server data: " + file.toAbsolutePath(), e);
        }
    }

    // ---- loading -------------------------------------------------------------------------------

    private JsonElement read(String file) {
        try {
            return JsonParser.parseString(Files.readString(dir.resolve(file), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException("stub server data: " + dir.resolve(file).toAbsolutePath(), e);
        }
    }

    private JsonElement load(String file) {
        return prepare(read(file));
    }

    private JsonElement prepare(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (!m.matches()) return e;
            LocalDate day = startDay.plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
            return new JsonPrimitive(DATE.format(day.atTime(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)))));
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(prepare(x));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                String key = en.getKey();
                JsonElement v = prepare(en.getValue());
                if (key.equals("room") && isString(v)) {
                    v = room(v.getAsString());
                } else if (key.equals("rooms") && v.isJsonArray()) {
                    JsonArray resolved = new JsonArray();
                    for (JsonElement r : v.getAsJsonArray()) resolved.add(isString(r) ? room(r.getAsString()) : r);
                    v = resolved;
                }
                if (key.toLowerCase(Locale.ROOT).endsWith("json") && (v.isJsonObject() || v.isJsonArray())) {
                    v = new JsonPrimitive(StubServer.GSON.toJson(v));
                }
                out.add(key, v);
            }
            return out;
        }
        return e;
    }

    private static boolean isString(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString();
    }

    private JsonObject room(String stamp) {
        JsonObject r = rooms.get(stamp);
        if (r == null) throw new IllegalStateException("stub server data: unknown room " + stamp);
        return r.deepCopy();
    }

    // ---- search --------------------------------------------------------------------------------

    private void buildSearchIndex(JsonArray infirmaryStamps) {
        List<String> infirmaries = new ArrayList<>();
        infirmaryStamps.forEach(s -> infirmaries.add(s.getAsString()));
        Map<String, JsonObject> buildings = new HashMap<>();
        Map<String, String> floorPlace = new HashMap<>();
        List<JsonObject> b = section("buildings"), ro = section("rooms"), inf = section("infirmaries"),
                dir = section("directory"), ev = section("events"), lib = section("libraries"), rest = section("restaurants");
        for (JsonElement e : list("buildings")) {
            JsonObject bu = e.getAsJsonObject();
            buildings.put(str(bu, "stamp"), bu);
            b.add(hit("stamp", str(bu, "stamp"), str(bu, "name"), str(bu, "address"), bu, str(bu, "image_header")));
            for (JsonElement f : bu.getAsJsonArray("floors")) {
                JsonObject fl = f.getAsJsonObject();
                floorPlace.put(str(fl, "stamp"), str(bu, "name") + ", niveau " + str(fl, "level"));
            }
            for (JsonElement r : bu.getAsJsonArray("restaurants")) {
                JsonObject re = r.getAsJsonObject();
                rest.add(hit("stamp", str(re, "stamp"), str(re, "name"), str(bu, "name"), re, str(re, "image_icon")));
            }
        }
        for (JsonObject r : rooms.values()) {
            JsonObject o = hit("stamp", str(r, "stamp"), str(r, "name"), floorPlace.get(str(r, "floor_stamp")), r, null);
            o.add("floor_stamp", r.get("floor_stamp"));
            (infirmaries.contains(str(r, "stamp")) ? inf : ro).add(o);
        }
        for (JsonElement f : list("faculties")) {
            for (JsonElement c : f.getAsJsonObject().getAsJsonArray("contacts")) {
                JsonObject co = c.getAsJsonObject();
                JsonObject o = hit("id", co.get("id").getAsString(), str(co, "name"), str(co, "title") + ", " + str(co, "subtitle"), null, null);
                o.add("email", co.get("email"));
                o.add("phones", JsonParser.parseString(str(co, "phoneJson")));
                o.add("rooms", co.get("rooms"));
                dir.add(o);
            }
        }
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
        for (JsonElement e : events) {
            JsonObject x = e.getAsJsonObject();
            String when = day.format(LocalDateTime.parse(str(x, "start_date"), DATE));
            ev.add(hit("id", str(x, "id"), str(x, "title"), str(x, "category") + " · " + when + " · " + str(x, "location"),
                    buildings.get(str(x, "building_stamp")), null));
        }
        for (JsonElement e : list("libraries")) {
            JsonObject l = e.getAsJsonObject();
            lib.add(hit("stamp", str(l, "stamp"), str(l, "name"), str(l, "disciplines"), buildings.get(str(l, "building_stamp")), null));
        }
    }

    private List<JsonObject> section(String name) {
        return searchIndex.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private static JsonObject hit(String idKey, String id, String title, String subtitle, JsonObject place, String image) {
        JsonObject o = new JsonObject();
        o.addProperty(idKey, id);
        o.addProperty("title", title);
        o.addProperty("subtitle", subtitle);
        if (place != null) {
            o.add("latitude", place.get("latitude"));
            o.add("longitude", place.get("longitude"));
        }
        if (image != null) o.addProperty("image_url", image);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Sections with at least one object whose title or subtitle holds the text (case-insensitive); none for an empty text. */
    JsonObject search(String text) {
        String needle = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        JsonArray sections = new JsonArray();
        if (!needle.isEmpty()) {
            for (Entry<String, List<JsonObject>> s : searchIndex.entrySet()) {
                JsonArray objects = new JsonArray();
                for (JsonObject o : s.getValue()) {
                    if (contains(str(o, "title"), needle) || contains(str(o, "subtitle"), needle)) objects.add(o);
                }
                if (objects.size() > 0) {
                    JsonObject section = new JsonObject();
                    section.addProperty("name", s.getKey());
                    section.add("objects", objects);
                    sections.add(section);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("sections", sections);
        return out;
    }

    static boolean contains(String value, String lowerNeedle) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(lowerNeedle);
    }

    // ---- restaurants, libraries ----------------------------------------------------------------

    /** The restaurant's dishes for Monday to Friday of the current week, or null for an unknown restaurant. */
    JsonArray menus(String restoStamp) {
        JsonObject week = menus.getAsJsonObject(restoStamp);
        if (week == null) return null;
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        JsonArray out = new JsonArray();
        for (int i = 0; i < WEEK.length; i++) {
            JsonArray dishes = week.getAsJsonArray(WEEK[i]);
            if (dishes == null) continue;
            for (JsonElement d : dishes) {
                JsonObject menu = new JsonObject();
                menu.addProperty("resto_stamp", restoStamp);
                menu.addProperty("date", monday.plusDays(i).toString());
                d.getAsJsonObject().entrySet().forEach(en -> menu.add(en.getKey(), en.getValue()));
                out.add(menu);
            }
        }
        return out;
    }

    /** Each library's attendance now: the value of the current hour in its weekly profile, 0 when closed. */
    JsonObject attendance() {
        LocalDateTime now = LocalDateTime.now();
        String day = now.getDayOfWeek().name().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : list("libraries")) {
            JsonObject lib = e.getAsJsonObject();
            JsonElement slots = JsonParser.parseString(str(lib, "attendancesJSON")).getAsJsonObject().get(day);
            double value = 0;
            if (slots != null && slots.isJsonArray()) {
                for (JsonElement s : slots.getAsJsonArray()) {
                    if (s.getAsJsonObject().get("hour").getAsInt() == now.getHour()) value = s.getAsJsonObject().get("attendance").getAsDouble();
                }
            }
            JsonObject a = new JsonObject();
            a.add("stamp", lib.get("stamp"));
            a.addProperty("attendance", value);
            out.add(a);
        }
        JsonObject o = new JsonObject();
        o.add("libraries", out);
        return o;
    }

    /** The startup answer's migration: null, or the migration text with "mandatory" set by the mode. */
    JsonElement migration(String mode) {
        if (mode == null) return JsonNull.INSTANCE;
        JsonObject m = migration.deepCopy();
        m.addProperty("mandatory", mode.equals("mandatory"));
        return m;
    }

    /** A one-page PDF showing one line of text. */
    static byte[] pdf(String text) {
        String line = text.replaceAll("[^\\x20-\\xFF]", "-").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String content = "BT /F1 14 Tf 56 780 Td (" + line + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
