package ch.norberen.data.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Snapshot of the user's library account: state, blocks and notes, loans, requests and fees.
 * Stored with saveData() (UserLoansResponseExt). Any part may be missing.
 */
data class UserLoansResponse(
    @SerializedName("user_info") val userInfo: UserInfoResponse?,
    @SerializedName("user_loans") val userLoans: UserLoansListResponse?,
    @SerializedName("user_requests") val userRequests: UserRequestsResponse?,
    @SerializedName("user_fees") val userFees: UserFeesResponse?,
): Serializable
