package ch.norberen.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import ch.norberen.aklibrary.utilities.Log
import ch.norberen.unige.R
import com.google.firebase.messaging.FirebaseMessaging

object UNIGENotificationManager {

    /**
     * Creates the channels the app posts to (the default one, safety alerts, milestone reminders)
     * with the ids and names the posting code uses, then fetches the push token and hands it to
     * onToken. A failed fetch is only logged.
     */
    fun setupNotification(context: Context, onToken: (String) -> Unit) {
        createChannels(context)

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                task.result?.let(onToken)
            } else {
                Log.e("Push token not available: ${task.exception?.message}")
            }
        }
    }

    private fun createChannels(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Id and name pairs as UnigeFireBaseMessagingService and OnAlarmReceive create them.
        val channels = listOf(
            R.string.app_name to R.string.channel_description,
            R.string.channel_name_safety to R.string.channel_description_safety,
            R.string.channel_name_rappel to R.string.channel_description_rappel
        )
        for ((idRes, nameRes) in channels) {
            val name = context.getString(nameRes)
            val channel = NotificationChannel(context.getString(idRes), name, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = name
            nm.createNotificationChannel(channel)
        }
    }
}
