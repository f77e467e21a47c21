/*
 * Keeps one FirebaseAnalytics instance created by setup; events logged before setup are dropped.
 */
package ch.norberen.utils

import android.content.Context
import ch.norberen.aklibrary.utilities.Log
import com.google.firebase.analytics.FirebaseAnalytics

object KPIManager {

    private var firebaseAnalytics: FirebaseAnalytics? = null

    fun setup(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    fun logEvent(kpi: KPI.Event) {
        firebaseAnalytics?.let {
            val name = kpi.name
            // No parameter bundle is attached, so only the name is recorded.
            it.logEvent(name, null)
            Log.i("KPIManager sent: $name")
        }
    }
}
