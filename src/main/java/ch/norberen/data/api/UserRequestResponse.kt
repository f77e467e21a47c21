/*
 * Maps one hold request from the library system's JSON onto a PojoLibraryRequest to store, with
 * the snake_case keys bound through SerializedName. The getter builds a new object on each read
 * and copies all eight values one to one, with no conversion, so any value missing from the JSON
 * stays null in the stored request.
 */
package ch.norberen.data.api

import ch.norberen.data.pojo.PojoLibraryRequest
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * One hold request. expiryDate is set once the item waits for pickup.
 */
data class UserRequestResponse(
    @SerializedName("request_id") val requestId: String?,
    val title: String?,
    val author: String?,
    @SerializedName("pickup_location") val pickupLocation: String?,
    @SerializedName("pickup_location_library") val pickupLocationLibrary: String?,
    @SerializedName("request_time") val requestTime: Date?,
    @SerializedName("expiry_date") val expiryDate: Date?,
    @SerializedName("request_status") val requestStatus: String?,
): Serializable {
    /**
     * The request to store, keyed by its request id.
     */
    val pojoLibraryRequest: PojoLibraryRequest
        get() = PojoLibraryRequest().also {
            it.stamp = requestId
            it.title = title
            it.author = author
            it.pickupLocation = pickupLocation
            it.pickupLocationLibrary = pickupLocationLibrary
            it.requestTime = requestTime
            it.expiryDate = expiryDate
            // The status stays the raw code; no label is derived here.
            it.requestStatus = requestStatus
        }
}
