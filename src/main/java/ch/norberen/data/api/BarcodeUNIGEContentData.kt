package ch.norberen.data.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializer used to parse the barcode content received from the API
 * @property bibData raw data of the book including the title, the author, the publication date and the MMS id
 * @property holdingData raw data of the call number including the call number
 * @property itemData raw data of the item including the barcode, the library and the location
 * @constructor when the barcode API sends a response
 */
data class BarcodeUNIGEContentData(
    @SerializedName("bib_data") val bibData: BarcodeUNIGEBibData,
    @SerializedName("holding_data") val holdingData: BarcodeUNIGEHoldingData,
    @SerializedName("item_data") val itemData: BarcodeUNIGEItemData
): Serializable
