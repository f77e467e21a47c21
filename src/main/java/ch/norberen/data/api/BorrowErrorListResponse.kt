/*
 * Holds the borrow error entries; isAlreadyBorrowedError reads only the first one.
 */
package ch.norberen.data.api

import java.io.Serializable

data class BorrowErrorListResponse(val error: List<BorrowErrorContentResponse>): Serializable
