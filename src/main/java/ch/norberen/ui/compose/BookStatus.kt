/*
 * Models a loan's status as a sealed set of cases, three carrying a date and one without. Each
 * case maps to a color, an icon, a localized label and a short date string. The when expressions
 * have no else branch, so adding a subclass fails compilation until every mapping handles it.
 */
package ch.norberen.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ch.norberen.unige.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.DesignCommons

sealed class BookStatus {
    data class DueDate(val date: Date) : BookStatus()
    data class Late(val date: Date) : BookStatus()
    data class Withdraw(val date: Date) : BookStatus()
    /**
     * This case is a singleton with no date, so formattedDate returns an empty string for it.
     */
    object RequestReceived : BookStatus()

    // Color for the status
    val color: Color
        get() = when (this) {
            is DueDate -> DesignCommons.textQuarternary
            is Late -> DesignCommons.semanticImportantRoot
            is Withdraw -> DesignCommons.semanticSuccessRoot
            is RequestReceived -> DesignCommons.textQuarternary
        }

    // Icon for the status
    @Composable
    fun getIcon(): Painter {
        // This function and getText are composable because painterResource and stringResource
        // resolve resources through the current composition. They can only be called from
        // composable code.
        return when (this) {
            is DueDate -> painterResource(R.drawable.bookstatuscaldendaricon)
            is Late -> painterResource(R.drawable.bookstatusimportanticon)
            is Withdraw -> painterResource(R.drawable.bookstatuscheckicon)
            is RequestReceived -> painterResource(R.drawable.bookstatussenticon)
        }
    }

    // Text for the status
    @Composable
    fun getText(): String {
        return when (this) {
            is DueDate -> stringResource(R.string.lib_dueDate)
            is Late -> stringResource(R.string.lib_late)
            is Withdraw -> stringResource(R.string.lib_withdraw)
            is RequestReceived -> stringResource(R.string.lib_requestReceived)
        }
    }

    // Formatted date for the status
    val formattedDate: String
        get() {
            // The date is written as two-digit day, month and year separated by dots. A new
            // formatter is created on every read, so no instance is shared between callers.
            val dateFormat = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
            // RequestReceived has no date, so it returns an empty string and any caller displaying
            // it shows no date text.
            return when (this) {
                is DueDate -> dateFormat.format(date)
                is Late -> dateFormat.format(date)
                is Withdraw -> dateFormat.format(date)
                is RequestReceived -> ""
            }
        }
}
