// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (its push servers can't be reached here): only the
// members this app uses. A message arrives as the extras of an Intent that starts the service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Started with an Intent whose extras are the message (as the SDK delivers it), this service
 * turns the extras into a RemoteMessage, hands it to onMessageReceived on a worker thread (one for
 * all messages, in their order, as the SDK does) and stops.
 */
public class FirebaseMessagingService extends Service {

    private static final Executor WORKER = Executors.newSingleThreadExecutor();

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        WORKER.execute(() -> {
            if (extras != null) {
                onMessageReceived(new RemoteMessage(extras));
            }
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
