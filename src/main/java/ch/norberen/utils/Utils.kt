package ch.norberen.utils

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

object Utils {

    /**
     * Converts dp into pixels. Without a context the system display metrics are used.
     */
    fun dpToPx(context: Context?, dp: Float): Int {
        val metrics = context?.resources?.displayMetrics ?: Resources.getSystem().displayMetrics
        return (dp * metrics.density).roundToInt()
    }
}
