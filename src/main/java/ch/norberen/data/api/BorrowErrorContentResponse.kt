package ch.norberen.data.api

import java.io.Serializable

/**
 * One error of a refused borrow. errorCode "401158" means the item is already on loan.
 */
data class BorrowErrorContentResponse(
    val errorCode: String?,
    val errorMessage: String?,
): Serializable
