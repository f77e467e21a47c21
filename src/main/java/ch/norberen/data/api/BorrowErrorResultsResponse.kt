/*
 * Wraps the error list under results, matching the nesting that isAlreadyBorrowedError walks.
 */
package ch.norberen.data.api

import java.io.Serializable

data class BorrowErrorResultsResponse(val errorList: BorrowErrorListResponse): Serializable
