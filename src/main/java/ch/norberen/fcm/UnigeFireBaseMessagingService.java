/*
 * Receives push data messages and turns each into a system notification, routing on the payload's
 * type field. Type "alert" goes to sendNotificationSafety, which posts a persistent, expandable
 * alert on its own channel with open and close actions. Type "loans" posts a default notification
 * and also calls LibraryMainFragmentManager.INSTANCE.displayLoans(). Any other or missing type
 * posts only the default notification. Both kinds read title and description from the payload and
 * fall back to the app name when the title is missing. Each kind reuses a fixed notification id,
 * so a new message replaces the previous one of the same kind.
 */
package ch.norberen.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import ch.norberen.aklibrary.utilities.Log;
import ch.norberen.data.objects.Safety;
import ch.norberen.fragment.LibraryMainFragmentManager;
import ch.norberen.unige.DangerActivity;
import ch.norberen.unige.MainActivity;
import ch.norberen.unige.R;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class UnigeFireBaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    private static final String KEY_TOPEN_APP = "key_open_app";
    /**
     * Default messages all share id 0 and safety alerts share id 1, so at most one of each is
     * shown at a time.
     */
    public static final int ID_SAFETY_NOTIFICATION = 1;
    public static final int ID_DEFAULT_NOTIFICATION = 0;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.e("Message data payload: " + remoteMessage.getData());

            // The type is matched exactly and case-sensitively; a payload without a type key
            // yields null and falls to the default branch, as would "Alert".
            String type = remoteMessage.getData().get("type");
            if (type != null && type.contentEquals("alert")) {
                sendNotificationSafety(remoteMessage.getData().get("title"), remoteMessage.getData().get("description"));
            } else if (type != null && type.contentEquals("loans")) {
                sendNotification(remoteMessage.getData().get("title"), remoteMessage.getData().get("description"));
                LibraryMainFragmentManager.INSTANCE.displayLoans();
            } else {
                sendNotification(remoteMessage.getData().get("title"), remoteMessage.getData().get("description"));
            }
        }
    }


    private void sendNotification(String title, String description) {

        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        final Intent intent = new Intent(this, MainActivity.class);

        // CLEAR_TOP finishes any activities stacked above an existing MainActivity, so the task
        // returns to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Request code 0 and an extras-free intent mean every default notification shares one
            // pending intent; before Android 12, FLAG_ONE_SHOT lets it fire only once.
            pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT);
        }

        // Only the title has a fallback; a null description is passed to the builder as is.
        if (title == null) {
            title = getResources().getString(R.string.app_name);
        }

        final String NOTIFICATION_CHANNEL_ID = getResources().getString(R.string.app_name);
        String NOTIFICATION_CHANNEL_GROUP = getResources().getString(R.string.channel_description);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_GROUP, importance);
            mChannel.setDescription(NOTIFICATION_CHANNEL_GROUP);
            nm.createNotificationChannel(mChannel);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // PRIORITY_MAX and setSound only take effect below Android 8; from there on, the channel's
        // default importance decides how the notification alerts.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_notif)
                        .setContentTitle(title)
                        .setContentText(description)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_MAX);

        nm.notify(ID_DEFAULT_NOTIFICATION, notificationBuilder.build());
    }

    private void sendNotificationSafety(String title, String description) {
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        final Intent intent = new Intent(this, DangerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The Safety object is filled before the title fallback below, so DangerActivity receives
        // the raw, possibly null, title while the notification shows the app name.
        Safety safeTyObj = new Safety();
        safeTyObj.title = title;
        safeTyObj.description = description;

        Bundle bundle = new Bundle();
        bundle.putSerializable("alert_data", safeTyObj);
        intent.putExtras(bundle);

        // FLAG_UPDATE_CURRENT swaps the extras of the existing request-code-0 pending intent, so
        // the open action always carries the latest alert's data.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_ONE_SHOT) | PendingIntent.FLAG_UPDATE_CURRENT);


        if (title == null) {
            title = getResources().getString(R.string.app_name);
        }
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(description);
        bigTextStyle.setBigContentTitle(title);

        // setPackage limits the close broadcast to receivers inside this app that listen for the
        // cancel_safety action.
        Intent cancelDanger = new Intent("ch.norberen.cancel_safety");
        cancelDanger.setPackage(getPackageName());
        PendingIntent closePendingIntent = PendingIntent.getBroadcast(this, 0, cancelDanger,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT);

        @SuppressWarnings("deprecation") NotificationCompat.Action openAction = new NotificationCompat
                .Action.Builder(R.drawable.ic_open_in_new_black_18dp,
                getResources().getString(R.string.open_label), pendingIntent)
                .build();

        String title2 = getResources().getString(R.string.close_label);

        NotificationCompat.Action action =
                new NotificationCompat.Action.Builder(R.drawable.ic_close_black_18dp,
                        title2, closePendingIntent)
                        .build();

        // Safety alerts use a separate channel from default messages, so their importance can be
        // tuned apart.
        final String NOTIFICATION_CHANNEL_ID = getResources().getString(R.string.channel_name_safety);
        String NOTIFICATION_CHANNEL_GROUP = getResources().getString(R.string.channel_description_safety);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_GROUP, importance);
            mChannel.setDescription(NOTIFICATION_CHANNEL_GROUP);
            nm.createNotificationChannel(mChannel);
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // setOngoing stops the user from swiping the alert away, and BigTextStyle shows the whole
        // description when expanded. No content intent is set, so the open action is the only
        // route into DangerActivity.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_alert)
                        .setContentTitle(title)
                        .setContentText(description)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setStyle(bigTextStyle)
                        .setOngoing(true)
                        .addAction(openAction)
                        .addAction(action);

        // The literal 1 equals ID_SAFETY_NOTIFICATION, so cancelling by that constant removes this
        // alert.
        nm.notify(1, notificationBuilder.build());
    }

}
