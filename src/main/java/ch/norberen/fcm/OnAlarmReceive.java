/*
 * Builds and posts a reminder notification when a milestone alarm broadcast arrives. The
 * milestone_id extra is looked up in the milestones from UNIGEDataManager. The found milestone's
 * id and title drive the rest: tapping opens MilestoneActivity with that id, and the id also
 * serves as the pending-intent request code and the notification id.
 */
package ch.norberen.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoMilestone;
import ch.norberen.unige.MilestoneActivity;
import ch.norberen.unige.R;

public class OnAlarmReceive extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        // getInt returns 0 when the key is absent, so an alarm without milestone_id looks up the
        // milestone whose id is 0.
        int id = intent.getExtras().getInt("milestone_id");

        PojoMilestone milestone = UNIGEDataManager.getInstance().getMilestones().where().equalTo("id", id).findFirst();

        Bundle bund = new Bundle();
        bund.putInt("milestone_id", milestone.getId());
        Intent mainActivity = new Intent(context, MilestoneActivity.class);
        mainActivity.putExtras(bund);

        PendingIntent pending;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pending = PendingIntent.getActivity(context, milestone.getId(), mainActivity, PendingIntent.FLAG_MUTABLE);
        }
        else
        {
            // The milestone id is the request code, so each milestone's notification keeps its own
            // pending intent and extras.
            pending = PendingIntent.getActivity(context, milestone.getId(), mainActivity, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // The channel id comes from one string resource, while the description string serves as
        // both the channel's visible name and its description.
        final String NOTIFICATION_CHANNEL_ID = context.getResources().getString(R.string.channel_name_rappel);
        String NOTIFICATION_CHANNEL_GROUP = context.getResources().getString(R.string.channel_description_rappel);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_GROUP, importance);
            mChannel.setDescription(NOTIFICATION_CHANNEL_GROUP);
            // Running this on every alarm is harmless: for an existing id the system keeps the
            // channel and only updates its name and description.
            nm.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder nb = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);


        // setDefaults assigns rather than adds flags, so the later call in this chain leaves only
        // sound and lights as defaults and drops vibration.
        nb.setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setSmallIcon(R.mipmap.ic_notif)
                .setContentTitle(context.getResources().getString(R.string.title_notification_milestone))
                .setContentText(milestone.getTitle())
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS)
                .setContentIntent(pending);


        // With the milestone id as notification id, a repeat alarm for milestone 7 replaces its
        // earlier notification, while milestones 7 and 8 show side by side.
        nm.notify(milestone.getId(), nb.build());
    }
}
