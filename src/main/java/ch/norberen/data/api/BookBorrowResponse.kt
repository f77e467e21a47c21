/*
 * Carries a successful borrow reply, mapping the JSON "results" field onto loan.
 */
package ch.norberen.data.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BookBorrowResponse(
    val success: Boolean,
    @SerializedName("results")
    val loan: ItemLoanResponse
): Serializable
