package ch.norberen.fcm;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the "Close" action of the ongoing safety notification (action
 * "ch.norberen.cancel_safety", sent by UnigeFireBaseMessagingService) and removes that
 * notification.
 */
public class CancelSafetyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(UnigeFireBaseMessagingService.ID_SAFETY_NOTIFICATION);
    }
}
