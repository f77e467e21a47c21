/*
 * Lists the library screen's sections in tab order, mapping each to its title string resource and
 * to whether it needs a connection. Only spaces and favorites work without one.
 */
package ch.norberen.ui.compose

import androidx.annotation.StringRes
import ch.norberen.unige.R

enum class LibrarySegment {
    SPACES,
    LOANS,
    REQUESTS,
    FEES,
    MESSAGES,
    FAVORITES;

    @StringRes
    fun getTitle(): Int = when (this) {
        SPACES -> R.string.lib_spaces
        LOANS -> R.string.lib_loans
        REQUESTS -> R.string.lib_requests
        FEES -> R.string.lib_fees
        MESSAGES -> R.string.lib_messages
        FAVORITES -> R.string.lib_myFavorites
    }

    fun isConnexionNeeded(): Boolean = when (this) {
        SPACES -> false
        LOANS -> true
        REQUESTS -> true
        FEES -> true
        MESSAGES -> true
        FAVORITES -> false
    }
}
