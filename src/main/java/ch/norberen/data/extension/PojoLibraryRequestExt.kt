package ch.norberen.data.extension

import ch.norberen.data.pojo.PojoLibraryRequest
import ch.norberen.ui.compose.BookStatus
import java.text.SimpleDateFormat

/**
 * Determines the current request status based on the object content.
 * - If expiryDate is present -> Withdraw mode.
 * - Otherwise -> Default to RequestReceived.
 */
val PojoLibraryRequest.status: BookStatus
    get() {
        // The local copy lets the null check smart-cast for the Withdraw constructor.
        val expiryDate = this.expiryDate
        return if (expiryDate != null) {
            BookStatus.Withdraw(expiryDate)
        } else {
            // Default status when no expiry date (Request received, no action yet).
            BookStatus.RequestReceived
        }
    }

/**
 * Formats the raw request status string.
 * Replaces underscores with spaces and converts the string to upper case.
 */
val PojoLibraryRequest.cleanedRequestStatus: String?
    get() {
        // Example: "ON_HOLD_SHELF" becomes "ON HOLD SHELF". Kotlin's uppercase() ignores the
        // device locale.
        return requestStatus?.replace("_", " ")?.uppercase()
    }

/**
 * Returns the complete pickup location.
 * Combines pickupLocationLibrary and pickupLocation if both exist,
 * otherwise returns whichever one is available.
 * Returns null if both are null.
 */
val PojoLibraryRequest.completeLocation: String?
    get() {
        val parts = mutableListOf<String>()

        pickupLocationLibrary?.let { parts.add(it) }
        pickupLocation?.let { parts.add(it) }


        return if (parts.isNotEmpty()) {
            // The library always comes before the desk, e.g. "Main library • Desk 2".
            parts.joinToString(" • ")
        } else {
            null
        }
    }

/**
 * Formats the request date into a "dd.MM.yyyy" string.
 */
val PojoLibraryRequest.formattedRequestDate: String?
    get() {
        // Never actually null: a missing time gives "-".
        val date = this.requestTime ?: return "-"
        return SimpleDateFormat("dd.MM.yyyy").format(date)
    }
