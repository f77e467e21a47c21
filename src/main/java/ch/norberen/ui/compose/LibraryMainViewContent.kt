/*
 * Draws the library screen's top bar, switching between a title with two icon buttons and a search
 * field with a cancel button depending on isSearchActive. The three states are read during
 * composition, so a change to any of them redraws the bar. Query edits and search toggling go to
 * the view model, while the caller owns the states and the scan callback. The bar changes mode
 * only when the caller's isSearchActive changes, so calling enableSearch or disableSearch has no
 * visible effect here unless that state follows.
 */
package ch.norberen.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ch.norberen.unige.R

import unnamed.DesignCommons

@Composable
internal fun LibraryMainViewContent(
    viewModel: LibraryMainViewModel,
    isSearchActive: State<Boolean>,
    searchText: State<String>,
    isSearching: State<Boolean>,
    onScanClick: () -> Unit
) {
    // The brand background is applied before the status bar inset padding, so the colour fills the
    // area behind the status bar while the bar's content starts below it.
    Box(
        modifier = Modifier
            .background(DesignCommons.semanticBrandRoot)
            .windowInsetsPadding(WindowInsets.statusBars)
    ) {
        // Using the Box's colour with zero elevation leaves no shadow or edge between the bar and
        // the status bar area above it.
        TopAppBar(
            backgroundColor = DesignCommons.semanticBrandRoot,
            contentColor = DesignCommons.semanticNeutralOnRoot,
            elevation = 0.dp,
            content = {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When this is true, the title and both icons are replaced by the search field
                    // and the cancel button.
                    if (isSearchActive.value) {
                        // Barre de recherche active
                        SearchBarTextField(
                            searchText.value,
                            isSearching.value,
                            viewModel::onSearchTextChange,
                            Modifier
                                .weight(1f)
                                .padding(start = 8.dp),
                            stringResource(R.string.library_search),
                        )

                        // The field's weight of 1 gives this button its natural width and gives
                        // the field the rest of the row.
                        TextButton(onClick = viewModel::disableSearch) {
                            Text(
                                text = stringResource(id = R.string.library_cancel),
                                color = DesignCommons.semanticNeutralOnRoot
                            )
                        }
                    } else {
                        // Vue normale sans recherche
                        Text(
                            text = stringResource(R.string.library),
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = DesignCommons.semanticNeutralOnRoot,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold
                        )

                        // The icons are grouped in their own row so that SpaceBetween on the outer
                        // row keeps the title at the start and both icons together at the end.
                        Row(
                            verticalAlignment = Alignment.Top
                        ) {
                            IconButton(onClick = viewModel::enableSearch) {
                                Icon(
                                    ImageVector.vectorResource(id = R.drawable.img_search),
                                    contentDescription = stringResource(id = R.string.common_search),
                                    tint = DesignCommons.semanticNeutralOnRoot
                                )
                            }
                            // This icon sends taps to the caller's onScanClick callback, not to
                            // the view model.
                            IconButton(onClick = onScanClick) {
                                Icon(
                                    Icons.Default.MoreVert,
                                    contentDescription = stringResource(id = R.string.common_menu),
                                    tint = DesignCommons.semanticNeutralOnRoot
                                )
                            }
                        }
                    }
                }
            }
        )
    }
}
