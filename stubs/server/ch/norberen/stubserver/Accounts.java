// Stand-in for the sign-in (OAuth token) server and the account/MFA side of the campus backend (they can't be had here): accounts of accounts.json, tokens kept in memory.
package ch.norberen.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Accounts {
    static final int TOKEN_LIFETIME_SECONDS = 3600;
    private static final String DEFAULT_SCOPE = "openid profile email";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One person: the account JSON the backend sends, the sign-in secrets and the library record. */
    static final class Account {
        final JsonObject data;
        final JsonObject library;
        final String password;
        final String phone;
        final Map<String, byte[]> files = new LinkedHashMap<>();
        String mfaSetupToken;

        Account(JsonObject entry) {
            data = entry.getAsJsonObject("account");
            library = entry.getAsJsonObject("library");
            password = entry.get("password").getAsString();
            phone = entry.get("phone").getAsString();
            for (String list : new String[] {"grades", "attestations"}) {
                for (JsonElement e : data.getAsJsonArray(list)) {
                    JsonObject doc = e.getAsJsonObject();
                    String url = doc.get("url").getAsString();
                    String name = url.substring(url.lastIndexOf('/') + 1).replaceFirst("\\.pdf$", "");
                    files.put(name, CampusData.pdf(doc.get("name").getAsString() + " - " + data.get("name").getAsString()));
                }
            }
        }

        String email() {
            return data.get("email").getAsString();
        }

        String upn() {
            return CampusData.str(data, "upn");
        }
    }

    private record Session(Account account, String scope, long expiresAt) {}

    private final Map<String, Account> byEmail = new LinkedHashMap<>();
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();

    Accounts(CampusData campus) {
        for (JsonElement e : campus.accounts) {
            Account a = new Account(e.getAsJsonObject());
            byEmail.put(a.email().toLowerCase(Locale.ROOT), a);
        }
    }

    Collection<Account> all() {
        return byEmail.values();
    }

    /** The account of a valid, unexpired access token; null otherwise. */
    Account byToken(String accessToken) {
        if (accessToken == null) return null;
        Session s = accessTokens.get(accessToken);
        if (s == null) return null;
        if (s.expiresAt() < System.currentTimeMillis()) {
            accessTokens.remove(accessToken);
            return null;
        }
        return s.account();
    }

    /** The token endpoint: the token response, or an OAuth error object (key "error") for a 400. */
    JsonObject token(Map<String, String> form) {
        String grant = form.getOrDefault("grant_type", "");
        String scope = form.getOrDefault("scope", DEFAULT_SCOPE);
        if (grant.equals("password")) {
            String user = form.getOrDefault("username", "").trim();
            String password = form.getOrDefault("password", "");
            if (user.isEmpty() || password.isEmpty()) return error("invalid_request", "Identifiant et mot de passe requis.");
            Account a = byEmail.get(user.toLowerCase(Locale.ROOT));
            if (a == null || !a.password.equals(password)) return error("invalid_grant", "Identifiant ou mot de passe incorrect.");
            return issue(a, scope);
        }
        if (grant.equals("refresh_token")) {
            Session old = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
            if (old == null) return error("invalid_grant", "Jeton de renouvellement inconnu ou déjà utilisé.");
            return issue(old.account(), form.containsKey("scope") ? scope : old.scope());
        }
        return error("unsupported_grant_type", "Type d'autorisation non pris en charge : " + grant);
    }

    private JsonObject issue(Account a, String scope) {
        String access = randomToken(32);
        String refresh = randomToken(32);
        accessTokens.put(access, new Session(a, scope, System.currentTimeMillis() + TOKEN_LIFETIME_SECONDS * 1000L));
        refreshTokens.put(refresh, new Session(a, scope, Long.MAX_VALUE));
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", TOKEN_LIFETIME_SECONDS);
        o.addProperty("refresh_token", refresh);
        o.addProperty("scope", scope);
        return o;
    }

    static JsonObject error(String code, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", code);
        o.addProperty("error_description", description);
        return o;
    }

    private static String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** MFA registration: a new setup token for the account (printed for a person to use) and its masked phone; null when the upn is not the account's. */
    synchronized JsonObject mfaRegistration(Account a, String upn) {
        if (upn == null || !upn.equalsIgnoreCase(a.upn())) return null;
        a.mfaSetupToken = randomToken(8);
        System.out.println("[stubserver] MFA setup token for " + a.upn() + ": " + a.mfaSetupToken
                + "  (POST /api/mfa/setup with token=" + a.mfaSetupToken + ")");
        JsonObject o = new JsonObject();
        o.addProperty("phoneNumber", maskPhone(a.phone));
        return o;
    }

    /** MFA setup: true (and the token is used up) when it is the one sent for the account's last registration. */
    synchronized boolean mfaSetup(Account a, String token) {
        if (a.mfaSetupToken == null || !a.mfaSetupToken.equals(token)) return false;
        a.mfaSetupToken = null;
        return true;
    }

    /** "+41 79 555 48 12" → "+41 79 *** ** 12": the country and operator codes and the last group stay. */
    static String maskPhone(String phone) {
        String[] groups = phone.split(" ");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < groups.length; i++) {
            out.add(i < 2 || i == groups.length - 1 ? groups[i] : "*".repeat(groups[i].length()));
        }
        return String.join(" ", out);
    }
}
