package ch.norberen.data.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user's hold requests.
 */
data class UserRequestsResponse(
    @SerializedName("user_request") val userRequest: List<UserRequestResponse>?,
): Serializable
