package ch.norberen.data.extension

import ch.norberen.data.pojo.PojoLibraryLoan
import ch.norberen.ui.compose.BookStatus
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Determines the current loan status based solely on the due date.
 * Returns Late if overdue, otherwise DueDate; null if there is no due date.
 */
val PojoLibraryLoan.status: BookStatus?
    get() {
        // A loan without a due date has no status at all.
        val dueDate = this.dueDate ?: return null


        // Calculate status dynamically
        return if (Date() > dueDate) {
            // This compares against the current instant, time of day included. At exactly the due
            // instant the loan is still DueDate.
            BookStatus.Late(dueDate)
        } else {
            BookStatus.DueDate(dueDate)
        }
    }

/**
 * Formats the due date into a simple "dd.MM.yyyy" string.
 */

val PojoLibraryLoan.formattedDueDate: String
    get() {
        val date = this.dueDate ?: return "-"
        return SimpleDateFormat("dd.MM.yyyy").format(date)
    }

/**
 * Formats the loan date into a simple "dd.MM.yyyy" string.
 */
val PojoLibraryLoan.formattedLoanDate: String
    get() {
        val date = this.loanDate ?: return "-"
        return SimpleDateFormat("dd.MM.yyyy").format(date)
    }

/**
 * Returns the location where the book is borrowed:
 * the desk if known, otherwise the library.
 */
val PojoLibraryLoan.completeLocation: String?
    get() {
        // The desk wins when both are set. The result is null only when both are missing.
        return this.desk ?: this.library
    }
