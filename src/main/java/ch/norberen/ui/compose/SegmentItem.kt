/*
 * Pairs a library segment with whether its indicator dot shows and takes its title from the
 * segment.
 */
package ch.norberen.ui.compose

import androidx.annotation.StringRes

data class SegmentItem(
    val segment: LibrarySegment,
    val isIndicatorVisible: Boolean = false
) {
    @StringRes
    fun getTitle(): Int = segment.getTitle()

    companion object {
        // Builds all six segments in tab order. Only the loans entry follows isLoanOverdue, so
        // all(true) marks loans alone and every other indicator stays off.
        fun all(isLoanOverdue: Boolean = false): List<SegmentItem> = listOf(
            SegmentItem(LibrarySegment.SPACES, isIndicatorVisible = false),
            SegmentItem(LibrarySegment.LOANS, isIndicatorVisible = isLoanOverdue),
            SegmentItem(LibrarySegment.REQUESTS, isIndicatorVisible = false),
            SegmentItem(LibrarySegment.FEES, isIndicatorVisible = false),
            SegmentItem(LibrarySegment.MESSAGES, isIndicatorVisible = false),
            SegmentItem(LibrarySegment.FAVORITES, isIndicatorVisible = false)
        )
    }
}
