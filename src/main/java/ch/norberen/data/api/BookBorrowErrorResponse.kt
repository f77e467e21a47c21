/*
 * Holds a failed borrow reply; isAlreadyBorrowedError matches only the first error's code, and is
 * false when any link is null.
 */
package ch.norberen.data.api

import java.io.Serializable

data class BookBorrowErrorResponse(val success: Boolean, val results: BorrowErrorResultsResponse?): Serializable {
    val isAlreadyBorrowedError: Boolean
        get() = results?.errorList?.error?.firstOrNull()?.errorCode == "401158"
}
