package ch.norberen.data.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user's current loans.
 */
data class UserLoansListResponse(
    @SerializedName("item_loan") val itemLoans: List<ItemLoanResponse>?,
): Serializable
