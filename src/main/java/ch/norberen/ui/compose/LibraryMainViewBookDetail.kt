/*
 * Shows the detail view for one book, passing the book and its status description, and asks the
 * view model to clear the selected search result on close.
 */
package ch.norberen.ui.compose

import androidx.compose.runtime.Composable
import ch.norberen.data.extension.statusDescription
import ch.norberen.data.pojo.PojoBook

internal class LibraryMainViewBookDetail(
    private val book: PojoBook,
    private val viewModel: LibraryMainViewModel
) {

    @Composable
    operator fun invoke() {
        LibraryBookDetailView(
            initialBook = book,
            statusResId = book.statusDescription,
            onClose = { viewModel.unselectSearchResultBook() }
        )
    }


}
