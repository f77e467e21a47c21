package ch.norberen.data.api

import java.io.Serializable

/**
 * Serializer used to parse the barcode content received from the API
 * @property localisation concatenation of the library and the location with a bullet between,
 * @property barcode given by API
 * @constructor when the barcode API sends a response
 */
data class BarcodeUNIGEItemData(
    val barcode: String,
    val library: StudentLoansValueDescription?,
    val location: StudentLoansValueDescription?,
): Serializable {

    /**
     * Same rule as for the author and year: nulls are dropped, two descriptions are joined with "
     * • ", and none gives null.
     */
    val localisation get() =
        listOfNotNull(library?.desc, location?.desc)
            .takeIf { it.isNotEmpty() }
            ?.joinToString(" • ")
}
