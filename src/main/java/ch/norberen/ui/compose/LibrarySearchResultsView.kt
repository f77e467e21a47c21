/*
 * Shows library search results as a scrolling list in which each LibrarySearchRow becomes a
 * tappable book entry, a no-result message or a connection-error message. A book entry shows the
 * book's cover, or a placeholder icon when it has no cover, next to its title, creator, cleaned
 * creation date, availability location and a type badge. Selection stays with the caller: tapping
 * an entry passes its PojoBook back through the callback.
 */
package ch.norberen.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ch.norberen.data.extension.creationDateCleaned
import ch.norberen.data.extension.availabilityLocation
import ch.norberen.data.extension.type
import ch.norberen.data.pojo.PojoBook
import ch.norberen.unige.R

import unnamed.DesignCommons

@Composable
fun LibrarySearchResultsView(searchResults: List<LibrarySearchRow>,
                             onBookSelection: (PojoBook) -> Unit){

    // The navigation bar and keyboard insets are added together, so the last row can scroll above
    // both. For example, a 48dp bar plus a 300dp open keyboard gives 348dp of bottom padding.
    val bottomPadding = WindowInsets.navigationBars.add(WindowInsets.ime).asPaddingValues().calculateBottomPadding()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            bottom = bottomPadding
        ),
        verticalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        // Rows are addressed by position, and the index lambda reads each row straight from
        // searchResults.
        items(searchResults.size) {
            // Book and NoResult are matched by type because they carry data, while Error is
            // compared as a single value.
            when (val searchResultModel = searchResults[it]) {
                is LibrarySearchRow.Book -> {
                    // The clickable modifier is built here and applied to the entry's outer
                    // Column, so the whole entry, divider included, is the tap target. Its closure
                    // captures this row's book.
                    SearchResultBookView(
                        searchResultModel.book, Modifier.clickable {
                            onBookSelection.invoke(searchResultModel.book)
                        }
                    )
                }

                is LibrarySearchRow.NoResult -> {
                    // The searched text is passed as the format argument of the empty-result
                    // string.
                    SearchEmptyView(stringResource(R.string.empty_search_result_text, searchResultModel.searchedText))
                }

                LibrarySearchRow.Error -> {
                    SearchEmptyView(stringResource(R.string.default_connection_error))
                }
            }
        }
    }
}


/**
 * Lays out one book entry as a padded row (cover box, then a text column) with a full-width
 * divider underneath. The modifier it receives goes on the outer Column only.
 */
@Composable
fun SearchResultBookView(book: PojoBook, modifier: Modifier){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically

        ) {
            Box(modifier = Modifier
                .size(56.dp, 72.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                book.cover?.let {
                    // The pixel size is the 56x72dp box converted at the screen density, so at
                    // density 2 it is 112 by 144. The elvis branch draws the placeholder only when
                    // cover is null.
                    AsyncImageGlide(imageUrl = it, size = Size(56.dp.toPx(), 72.dp.toPx()))
                }?: LibraryImagePlaceholderView()
            }
            Column(
                modifier = Modifier.padding(
                    start = 8.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title becomes an empty string, so the row keeps its layout. Long titles
                // stop at two lines.
                Text(
                    text = book.title?:"",
                    color = DesignCommons.textPrimary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 2
                )
                // SpaceBetween puts the creator at the start edge and the date at the end edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 3.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = book.creator?:"",
                        color = DesignCommons.textTertiary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        maxLines = 1
                    )
                    Text(
                        text = book.creationDateCleaned,
                        color = DesignCommons.textTertiary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        maxLines = 1
                    )
                }
                // This row pairs the availability location, shown in the success colour, with the
                // type badge on the far side.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = book.availabilityLocation,
                        color = DesignCommons.semanticSuccessRoot,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        maxLines = 1
                    )
                    LibraryBookBadgeView(text = book.type)
                }
            }
            // The weighted spacer takes whatever width is left in the row after the cover and text
            // column.
            Spacer(Modifier.weight(1f))
        }
        // The 1dp divider sits inside the clickable Column, so it closes each entry.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = DesignCommons.strokeColorsDivider
        )
    }
}

/**
 * The default size matches the cover box in SearchResultBookView, so the placeholder fills that
 * box exactly.
 */
@Composable
fun LibraryImagePlaceholderView(width: Dp = 56.dp, height: Dp = 72.dp,) {
    // clip comes before background so the fill gets the 4dp rounded corners. wrapContentSize comes
    // last so the 30dp icon is centred inside the box.
    Box(
        modifier = Modifier
            .size(width, height)
            .clip(RoundedCornerShape(4.dp))
            .background(DesignCommons.containerSurfaceContainerLow)
            .wrapContentSize(align = Alignment.Center)
    ) {
        Image(
            painter = painterResource(R.drawable.book),
            contentDescription = "Book Icon",
            modifier = Modifier.size(30.dp)
        )
    }
}
