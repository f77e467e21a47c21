package ch.norberen.data.api

import ch.norberen.data.pojo.PojoBook
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializer used to parse the barcode content received from the API
 * @property success status of the API response
 * @property barcodeUNIGE content of the scanned barcode
 * @property results books found for the barcode
 * @constructor when the barcode API sends a response
 */
data class BarcodeUNIGEResponse (
    val success: Boolean,

    @SerializedName("barcode_data")
    val barcodeUNIGE: BarcodeUNIGEContentData,

    @SerializedName("rero_data")
    val results: List<PojoBook>
): Serializable
