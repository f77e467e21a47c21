/*
 * Opens a mail composer through a system chooser, with a mailto address and optional subject and
 * body; failures are logged, never thrown to the caller.
 */
package ch.norberen.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import ch.norberen.unige.R

/**
 * Centralized email composition helper.
 */
object EmailHelper {

    /**
     * Opens the system email client with pre-filled recipient, subject and body.
     */
    @JvmStatic
    @JvmOverloads
    fun sendEmail(context: Context, email: String, subject: String = "", body: String = "") {
        try {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:${email.replace(" ", "")}")
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, body)
            }
            // The chooser's title comes from the title_send_email string resource.
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.title_send_email)))
        } catch (e: ActivityNotFoundException) {
            Log.e("MailUtil", "No mailing client found: " + e.message)
        } catch (e: Exception) {
            Log.e("MailUtil", "sendEmail error : " + e.message)
        }
    }
}
