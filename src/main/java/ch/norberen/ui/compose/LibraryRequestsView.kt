/*
 * Shows a full-screen list of library requests taken from a view model's state flows. When the
 * list is empty, an empty-state view is drawn over it. Tapping a row calls selectRequest, which
 * fills selectedRequest and opens a bottom-card dialog with that request's details. Dismissing the
 * dialog or pressing its close button calls unselectRequest, which hides it again.
 */
package ch.norberen.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import ch.norberen.data.extension.cleanedRequestStatus
import ch.norberen.data.extension.completeLocation
import ch.norberen.data.extension.formattedRequestDate
import ch.norberen.data.extension.status

@Composable
fun LibraryRequestsView() {
    // The view model is held by the current ViewModelStoreOwner, which clears it when the owner
    // is destroyed.
    val viewModel: LibraryRequestsViewModel = viewModel()
    // Each collectAsState subscribes to a flow and recomposes this view on every emission, so the
    // list, dialog and empty view follow the view model without manual refresh.
    val requests by viewModel.requests.collectAsState()
    val selectedRequest by viewModel.selectedRequest.collectAsState()
    val isLibraryAccountActive by viewModel.isLibraryAccountActive.collectAsState()

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // Rows replace a null title or author with an empty string, while the detail view
            // below receives the nullable values unchanged.
            items(requests) { request ->

                LibraryBookRowView(
                    modifier = Modifier.clickable {
                        viewModel.selectRequest(request)
                    },
                    title = request.title.orEmpty(),
                    author = request.author.orEmpty(),
                    status = request.status
                )
            }
        }

        // Both views sit in the same Box, so the empty-state view overlays the list; the active
        // flag lets it vary with the account state.
        if (requests.isEmpty()) {
            LibraryEmptyListView(
                style = LibraryEmptyListStyle.Requests,
                active = isLibraryAccountActive
            )
        }

        // The dialog exists only while a request is selected, so clearing the selection removes it
        // on the next recomposition.
        selectedRequest?.let { request ->
            BottomCardDialog(
                onDismissRequest = { viewModel.unselectRequest() }
            ) {
                LibraryRequestDetailView(
                    title = request.title,
                    author = request.author,
                    status = request.cleanedRequestStatus,
                    retirementPlace = request.completeLocation,
                    dateOfDemand = request.formattedRequestDate,
                    stamp = request.stamp,
                    onClose = { viewModel.unselectRequest() }
                )
            }
        }

    }
}

@Preview(showBackground = true)
@Composable
fun PreviewLibraryRequestsView() {

    // The preview calls the real view, so viewModel() creates a real LibraryRequestsViewModel
    // here.
    LibraryRequestsView()
}
