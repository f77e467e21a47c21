// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (its push servers can't be reached here): only the members
// this app calls. The registration token is made once on the device and kept in SharedPreferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

/**
 * Hands out this installation's messaging token. The first call makes a random token and stores
 * it; every later call, also after a restart, returns the same one.
 */
public class FirebaseMessaging {

    private static final String PREFS_NAME = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";
    private static final char[] TOKEN_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toCharArray();

    private static FirebaseMessaging sInstance;

    private final Context mContext;

    private FirebaseMessaging(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * The real SDK finds the application through its own start-up provider, whose manifest entry
     * is not merged here; the stand-in asks the running process for its Application instead.
     */
    public static synchronized FirebaseMessaging getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseMessaging(currentApplication());
        }
        return sInstance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(readOrMakeToken());
    }

    private synchronized String readOrMakeToken() {
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            // An instance id, a colon, then a longer random part: the shape of an FCM token.
            token = randomText(11) + ":" + randomText(140);
            prefs.edit().putString(KEY_TOKEN, token).commit();
        }
        return token;
    }

    private static String randomText(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(TOKEN_CHARS[random.nextInt(TOKEN_CHARS.length)]);
        }
        return builder.toString();
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application to keep the token in", e);
        }
    }
}
