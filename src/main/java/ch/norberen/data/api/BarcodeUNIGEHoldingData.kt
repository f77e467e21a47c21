package ch.norberen.data.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializer used to parse the barcode content received from the API
 * @property callNumber of the book
 * @constructor when the barcode API sends a response
 */
data class BarcodeUNIGEHoldingData(
    @SerializedName("call_number") val callNumber: String?,
): Serializable
