package ch.norberen.utils;

/**
 * App-wide constants.
 */
public class Config {

    /**
     * HMAC algorithms accepted for TOTP entries, in the order SHA1, SHA256, SHA512 (indexes 0, 1
     * and 2 are mapped to the matching HMAC algorithm).
     */
    public static final String[] MFA_VALID_ALGORITHMS = {"SHA1", "SHA256", "SHA512"};

    /** The app's client id at the sign-in server (R.string.oauth_hd). */
    public static final String OAUTH_CLIENT_ID = "unige-app";
}
