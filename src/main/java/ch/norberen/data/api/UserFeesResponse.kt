package ch.norberen.data.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user's library fees.
 */
data class UserFeesResponse(
    @SerializedName("fee") val fees: List<UserFeeResponse>?,
): Serializable
