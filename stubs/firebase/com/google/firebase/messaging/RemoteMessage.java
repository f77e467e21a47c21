// Stand-in for Firebase Cloud Messaging's RemoteMessage (its push servers can't be reached here): only the members
// this app calls, plus the public Bundle constructor through which a host or a test delivers a message.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One push message. Its data payload is every string entry of the bundle it was built from,
 * except the transport's own keys ("from", "message_type", "collapse_key", "google.*", "gcm.*").
 */
public class RemoteMessage {

    private final Map<String, String> mData;

    public RemoteMessage(Bundle bundle) {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.equals("from") && !key.equals("message_type")
                    && !key.equals("collapse_key") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        mData = Collections.unmodifiableMap(data);
    }

    public Map<String, String> getData() {
        return mData;
    }
}
