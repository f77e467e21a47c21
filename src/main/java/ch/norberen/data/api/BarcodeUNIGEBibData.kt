package ch.norberen.data.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializer used to parse the barcode content received from the API
 * @property title of the Item
 * @property author of the item
 * @property publicationYear Date of Publication
 * @property mmsId MMS id of the item
 * @property authorWithPublicationYear Concatenation of the author and the publication date
 * @constructor when the barcode API sends a response
 */
data class BarcodeUNIGEBibData(
    val title: String?,
    val author: String?,
    @SerializedName("date_of_publication") val publicationYear: String?,
    @SerializedName("mms_id") val mmsId: String?,
): Serializable {
    /**
     * Null parts are skipped, so "Hugo" and "1862" give "Hugo • 1862" and "Hugo" alone gives
     * "Hugo". When both are null this is null, never an empty string.
     */
    val authorWithPublicationYear get() =
        listOfNotNull(author, publicationYear)
            .takeIf { it.isNotEmpty() }
            ?.joinToString(" • ")

}
