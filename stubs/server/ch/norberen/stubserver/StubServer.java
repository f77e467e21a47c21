// Stand-in for the campus backend, sign-in, library and transport servers (they can't be had here): one local HTTP server answering from the made-up campus in stubs/server/data.
package ch.norberen.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves, on 127.0.0.1:port, the backend under /api/, the library under /library/, the sign-in under /oauth/ and the
 * transport API under /tpg/v1/ (the app's base URLs api_hd, url_rero, oauth_hd, tpg_hd), plus POST /admin/safety?on=
 * and /admin/migration?mode= for a person. Success is HTTP 200; dates are "yyyy-MM-dd HH:mm:ss" in local time.
 * Data folder: stubs/server/data, or the system property "stubserver.data".
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<Integer, StubServer> RUNNING = new HashMap<>();
    private static final Pattern MENUS = Pattern.compile("restaurants/([^/]+)/menus");
    private static final Pattern FILE = Pattern.compile("files/([^/]+)\\.pdf");
    private static final Pattern IMAGE = Pattern.compile("images/([a-z]+)/[^/]+");
    private static final Pattern BARCODE = Pattern.compile("barcode/([^/]+)");

    private final int port;
    private final HttpServer http;
    private final ExecutorService pool;
    private final CampusData campus;
    private final Accounts accounts;
    private final Library library;
    private final Transport transport;
    private final Set<String> calendarRegistrations = ConcurrentHashMap.newKeySet();
    private final Map<String, Map<String, String>> devices = new ConcurrentHashMap<>();
    private volatile boolean safetyAlert;
    private volatile String migrationMode;

    /** Starts the server on the port, or returns the one already running there. */
    public static synchronized StubServer start(int port) {
        return RUNNING.computeIfAbsent(port, StubServer::new);
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("[stubserver] listening on http://127.0.0.1:" + server.port
                + "/ (api/, library/, oauth/, tpg/v1/; POST admin/safety?on=true|false, admin/migration?mode=optional|mandatory|none)");
    }

    private StubServer(int port) {
        this.port = port;
        campus = new CampusData(Path.of(System.getProperty("stubserver.data", "stubs/server/data")));
        accounts = new Accounts(campus);
        library = new Library(campus, accounts);
        transport = new Transport(campus);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver-" + port);
            t.setDaemon(true);
            return t;
        });
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("stub server: port " + port, e);
        }
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        synchronized (StubServer.class) {
            RUNNING.remove(port);
        }
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return port;
    }

    /** Switches the safety alert (its text is in alerts.json) on or off. */
    public void setSafetyAlert(boolean on) {
        safetyAlert = on;
    }

    /** The setup token texted to the account's phone by its last MFA registration (the link's ?token=), or null. */
    public String mfaSmsToken(String email) {
        synchronized (accounts) {
            for (Accounts.Account a : accounts.all()) {
                if (a.email().equalsIgnoreCase(email)) return a.mfaSetupToken;
            }
            return null;
        }
    }

    /** The startup migration: null (none), "optional" or "mandatory". */
    public void setMigration(String mode) {
        if (mode != null && !mode.equals("optional") && !mode.equals("mandatory")) {
            throw new IllegalArgumentException("migration mode: null, optional or mandatory, not " + mode);
        }
        migrationMode = mode;
    }

    /** Whether a device has timetable notifications registered for the account identifier. */
    public boolean calendarRegistered(String identifier) {
        return calendarRegistrations.stream().anyMatch(r -> r.endsWith("|" + identifier));
    }

    /** The library account status of the account with this e-mail: its value ("ACTIVE", "INACTIVE") and its label. */
    public void setLibraryStatus(String email, String value, String desc) {
        JsonObject status = new JsonObject();
        status.addProperty("value", value);
        status.addProperty("desc", desc);
        accounts.all().stream().filter(a -> a.email().equalsIgnoreCase(email)).forEach(a -> a.library.add("status", status));
    }

    // ---- HTTP plumbing -----------------------------------------------------------------------------

    private record Request(String method, String path, Map<String, String> params, String bearer) {
        String param(String name) {
            return params.get(name);
        }
    }

    private record Reply(int status, String contentType, byte[] body) {
        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = route(read(ex));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.json(500, Accounts.error("server_error", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType());
        ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private static Request read(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        try (InputStream in = ex.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) parseForm(body, params);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String bearer = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
        return new Request(ex.getRequestMethod().toUpperCase(), ex.getRequestURI().getPath(), params, bearer);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static Reply ok(JsonElement body) {
        return Reply.json(200, body);
    }

    private static Reply empty() {
        return ok(new JsonObject());
    }

    private static Reply notFound() {
        return Reply.json(404, Accounts.error("not_found", "Ressource inconnue."));
    }

    private static Reply unauthorized() {
        return Reply.json(401, Accounts.error("invalid_token", "Jeton d'accès absent, inconnu ou expiré."));
    }

    private static JsonObject message(String message, boolean hideResendSMS) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("hideResendSMS", hideResendSMS);
        return o;
    }

    // ---- routes ------------------------------------------------------------------------------------

    private Reply route(Request q) {
        String p = q.path();
        if (p.startsWith("/api/")) return api(q, p.substring(5));
        if (p.startsWith("/library/")) return library(q, p.substring(9));
        if (p.startsWith("/oauth/")) return oauth(q, p.substring(7));
        if (p.startsWith("/tpg/v1/")) return tpg(q, p.substring(8));
        if (p.startsWith("/admin/")) return admin(q, p.substring(7));
        return notFound();
    }

    private Reply api(Request q, String p) {
        Accounts.Account account = accounts.byToken(q.bearer());
        switch (q.method() + " " + p) {
            case "GET startup": {
                JsonObject o = new JsonObject();
                o.add("migration", campus.migration(migrationMode));
                return ok(o);
            }
            case "GET statics": return ok(campus.statics);
            case "GET events": return ok(campus.events);
            case "GET milestones": return ok(campus.milestones);
            case "GET safety": {
                JsonObject o = new JsonObject();
                o.add("alert", safetyAlert ? campus.safety.get("alert") : JsonNull.INSTANCE);
                o.add("safety_refresh_time", campus.safety.get("safety_refresh_time"));
                return ok(o);
            }
            case "GET news": {
                JsonObject o = new JsonObject();
                o.add("news", campus.news);
                return ok(o);
            }
            case "GET search": return ok(campus.search(q.param("q")));
            case "GET libraries/attendance": return ok(campus.attendance());
            case "POST devices":
                devices.put(String.valueOf(q.param("token")), q.params());
                return empty();
            case "POST calendar/notifications":
                calendarRegistrations.add(q.param("token") + "|" + q.param("identifier"));
                return Reply.json(201, new JsonObject());
            case "DELETE calendar/notifications":
                calendarRegistrations.remove(q.param("token") + "|" + q.param("identifier"));
                return new Reply(204, "application/json; charset=utf-8", new byte[0]);
            case "POST account/calendar/instructions":
                if (account == null) return unauthorized();
                System.out.println("[stubserver] calendar instructions sent to " + account.email());
                return empty();
            case "POST mfa/registration": {
                if (account == null) return unauthorized();
                JsonObject o = accounts.mfaRegistration(account, q.param("upn"));
                return o != null ? ok(o) : Reply.json(400, message("Cet identifiant ne correspond pas à votre compte.", true));
            }
            case "POST mfa/setup":
                if (account == null) return unauthorized();
                return accounts.mfaSetup(account, q.param("token")) ? empty()
                        : Reply.json(400, message("Ce lien de configuration n'est plus valable. Demandez un nouveau SMS.", false));
            case "GET account":
                return account == null ? unauthorized() : ok(account.data);
            default:
                break;
        }
        Matcher m = MENUS.matcher(p);
        if (q.method().equals("GET") && m.matches()) {
            JsonElement menus = campus.menus(m.group(1));
            return menus == null ? notFound() : ok(menus);
        }
        m = FILE.matcher(p);
        if (q.method().equals("GET") && m.matches()) {
            if (account == null) return unauthorized();
            byte[] pdf = account.files.get(m.group(1));
            return pdf == null ? notFound() : new Reply(200, "application/pdf", pdf);
        }
        m = IMAGE.matcher(p);
        if (q.method().equals("GET") && m.matches()) {
            byte[] image = campus.image(m.group(1));
            return image == null ? notFound() : new Reply(200, "image/png", image);
        }
        return notFound();
    }

    private Reply library(Request q, String p) {
        Accounts.Account account = accounts.byToken(q.bearer());
        switch (q.method() + " " + p) {
            case "GET search": return ok(library.search(q.param("q")));
            case "POST loans": {
                if (account == null) return unauthorized();
                JsonObject o = library.borrow(account, q.param("barcode"));
                return Reply.json(o.get("success").getAsBoolean() ? 200 : 400, o);
            }
            case "GET user":
                return account == null ? unauthorized() : ok(library.user(account));
            default:
                break;
        }
        Matcher m = BARCODE.matcher(p);
        if (q.method().equals("GET") && m.matches()) {
            JsonObject o = library.barcode(m.group(1));
            if (o != null) return ok(o);
            JsonObject notFound = new JsonObject();
            notFound.addProperty("success", false);
            return Reply.json(404, notFound);
        }
        return notFound();
    }

    private Reply oauth(Request q, String p) {
        switch (q.method() + " " + p) {
            case "POST token": {
                JsonObject o = accounts.token(q.params());
                return Reply.json(o.has("error") ? 400 : 200, o);
            }
            case "GET authorize":
                return Reply.json(400, Accounts.error("unsupported_response_type", "Seul le jeton par mot de passe est pris en charge."));
            default:
                return notFound();
        }
    }

    private Reply tpg(Request q, String p) {
        if (!q.method().equals("GET")) return notFound();
        switch (p) {
            case "GetStops.json":
                try {
                    return ok(transport.stopsNear(Double.parseDouble(q.param("latitude")), Double.parseDouble(q.param("longitude"))));
                } catch (NullPointerException | NumberFormatException e) {
                    return Reply.json(400, Accounts.error("invalid_request", "latitude et longitude requises"));
                }
            case "GetNextDepartures.json": {
                JsonObject o = transport.nextDepartures(q.param("stopCode"));
                return o == null ? notFound() : ok(o);
            }
            case "GetLinesColors.json": return ok(transport.colors());
            default: return notFound();
        }
    }

    private Reply admin(Request q, String p) {
        if (!q.method().equals("POST")) return notFound();
        JsonObject o = new JsonObject();
        switch (p) {
            case "safety":
                setSafetyAlert(Boolean.parseBoolean(q.param("on")));
                o.addProperty("safety_alert", safetyAlert);
                break;
            case "migration":
                String mode = q.param("mode");
                try {
                    setMigration(mode == null || mode.isEmpty() || mode.equals("none") || mode.equals("null") ? null : mode);
                } catch (IllegalArgumentException e) {
                    return Reply.json(400, Accounts.error("invalid_request", e.getMessage()));
                }
                o.addProperty("migration", migrationMode);
                break;
            default:
                return notFound();
        }
        System.out.println("[stubserver] admin " + p + " → " + o);
        return ok(o);
    }
}
