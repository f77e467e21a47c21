/*
 * Shows the detail view for one UNIGE barcode as a callable composable; closing it asks the view
 * model to clear the selected barcode.
 */
package ch.norberen.ui.compose

import androidx.compose.runtime.Composable
import ch.norberen.data.objects.BarcodeUNIGE

internal class LibraryMainViewBarcodeDetail(
    private val barcodeUNIGE: BarcodeUNIGE,
    private val viewModel: LibraryMainViewModel
) {

    @Composable
    operator fun invoke() {
        LibraryBarcodeUNIGEView(barcodeUNIGE = barcodeUNIGE, onClose = { viewModel.unselectSearchBarcodeUNIGE() })
    }
}
