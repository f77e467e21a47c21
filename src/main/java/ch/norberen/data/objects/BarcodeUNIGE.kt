/*
 * Flattens a nested barcode lookup response into one serializable record of item, bibliographic
 * and holding fields, plus a catalogue link built from the record id.
 */
package ch.norberen.data.objects

import ch.norberen.data.api.BarcodeUNIGEResponse
import java.io.Serializable

data class BarcodeUNIGE(
    val barcode: String,
    val title: String?,
    val author: String?,
    val localisation: String?,
    val storageRating: String?,
    val swisscoveryLink: String?
): Serializable {
    companion object {
        fun fromResponse(response: BarcodeUNIGEResponse): BarcodeUNIGE {
            val barcode = response.barcodeUNIGE.itemData.barcode
            val title = response.barcodeUNIGE.bibData.title
            val author = response.barcodeUNIGE.bibData.authorWithPublicationYear
            val localisation = response.barcodeUNIGE.itemData.localisation
            // storageRating is filled from the holding's call number.
            val storageRating = response.barcodeUNIGE.holdingData.callNumber
            // The link is null when mmsId is null; otherwise the id follows the alma prefix, so
            // mmsId 991 ends the link with docid=alma991.
            val swisscoveryLink = response.barcodeUNIGE.bibData.mmsId?.let {
                "https://slsp-unige.primo.exlibrisgroup.com/discovery/fulldisplay?context=L&vid=41SLSP_UGE:VU1&search_scope=MyInst_and_CI&tab=41SLSP_UGE_MyInst_CI&docid=alma$it"
            }
            return BarcodeUNIGE(barcode, title, author, localisation, storageRating, swisscoveryLink)
        }
    }
}
