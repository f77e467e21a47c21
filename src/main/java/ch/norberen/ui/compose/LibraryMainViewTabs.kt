/*
 * Draws one Tab per segment in the segment list state and sends the index of a clicked tab to the
 * view model.
 */
package ch.norberen.ui.compose

import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class LibraryMainViewTabs(
    private val segments: State<List<SegmentItem>>,
    private val selectedTabIndex: State<Int>,
    private val viewModel: LibraryMainViewModel
) {

    @Composable
    operator fun invoke() {
        // Reading both State values here makes the tabs recompose whenever the segment list or
        // selected index changes.
        segments.value.forEachIndexed { index, item ->
            Tab(
                selected = selectedTabIndex.value == index,
                onClick = { viewModel.selectTabIndex(index) }
            ) {
                LibrarySegmentTabView(segment = item, selected = selectedTabIndex.value == index)
            }
        }
    }

}
