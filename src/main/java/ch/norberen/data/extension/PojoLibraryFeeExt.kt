package ch.norberen.data.extension

import ch.norberen.data.pojo.PojoLibraryFee
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Formats the creation date into a "dd.MM.yyyy" string.
 * Returns a placeholder "-" if the date is missing.
 */
val PojoLibraryFee.formattedCreationDate: String
    get() {
        val date = this.creationDate ?: return "-"
        // A fresh formatter per call avoids sharing a non-thread-safe SimpleDateFormat. It uses
        // the device time zone.
        return SimpleDateFormat("dd.MM.yyyy").format(date)
    }

/**
 * Formats the fee balance into a Swiss currency string.
 * Returns a placeholder if the balance is missing.
 */
val PojoLibraryFee.formattedBalance: String
    get() {
        // Provides a default placeholder if the balance is null
        val currentBalance = this.balance ?: return "-"
        // Formats the value as Swiss Francs
        return NumberFormat.getCurrencyInstance(Locale("fr", "CH")).format(currentBalance)
    }
