/*
 * Shows the user's favorite books as a grid of cover-and-title cells, with a detail dialog for the
 * selected book. LibraryFavoritesView reads two state streams from LibraryFavoritesViewModel: the
 * favorites list and the currently selected book. Tapping a cell calls selectFavorite; closing or
 * dismissing the dialog calls unselectFavorite. The dialog is shown only while the selection is
 * non-null. LibraryFavoriteCellView draws one fixed-size cell.
 */
package ch.norberen.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import ch.norberen.data.pojo.PojoBook
import unnamed.DesignCommons

@Composable
fun LibraryFavoritesView() {
    // The view model is held by the current ViewModelStoreOwner, which clears it when the owner
    // is destroyed.
    val viewModel: LibraryFavoritesViewModel = viewModel()

    // collectAsState recomposes this view whenever the view model emits a new list or selection.
    val favorites by viewModel.favorites.collectAsState()
    val selectedFavorite by viewModel.selectedFavorite.collectAsState()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Each column is at least 112dp wide, so on a 360dp-wide screen, after the 16dp padding on
        // each side, 328dp remain and two columns fit.
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Adaptive(112.dp),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Items get no key, so the grid identifies them by position.
            favorites.forEach { book ->
                item {
                    LibraryFavoriteCellView(
                        book = book, modifier = Modifier.clickable {
                            viewModel.selectFavorite(book)
                        }
                    )
                }
            }
        }

        // The empty-state view is drawn on top of the grid inside the same Box.
        if (favorites.isEmpty()) {
            LibraryEmptyListView(LibraryEmptyListStyle.Favorites)
        }

        // Both close paths clear the selection, and the dialog leaves composition once
        // selectedFavorite becomes null.
        selectedFavorite?.let {
            BottomCardDialog(onDismissRequest = { viewModel.unselectFavorite() }) {
                LibraryBookDetailView(it, null, onClose = { viewModel.unselectFavorite() })
            }
        }
    }
}

@Composable
fun LibraryFavoriteCellView(book: PojoBook, modifier: Modifier) {
    // The caller's modifier comes first, so the click area covers the whole 112x170 cell,
    // including its bottom padding.
    Column(
        modifier = modifier
            .size(width = 112.dp, height = 170.dp)
            .wrapContentSize(Alignment.Center)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .size(width = 96.dp, height = 128.dp)
                .wrapContentSize(Alignment.Center)
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            // A book without a cover gets a placeholder of the same 96x128 size, so every cell
            // keeps the same layout.
            book.cover?.let {
                AsyncImageGlide(
                    imageUrl = it,
                    size = Size(96.dp.toPx(), 128.dp.toPx()),
                )
            } ?: LibraryImagePlaceholderView(width = 96.dp, height = 128.dp)
        }
        // Long titles are cut to two lines.
        Text(
            text = book.title,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.CenterHorizontally)
                .padding(top = 8.dp),
            color = DesignCommons.textSecondary,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            fontSize = 13.sp,
            maxLines = 2
        )
    }
}

@Preview
@Composable
fun PreviewLibraryFavoritesView() {
    // The preview gets its view model through viewModel(), the same way as at runtime.
    LibraryFavoritesView()
}
