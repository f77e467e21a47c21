/*
 * Renders a library loan detail panel with Jetpack Compose: a close icon, then the book's title,
 * author and up to two badges, the due and loan dates side by side, and optional location and
 * barcode rows. LibraryLoanDetailView turns its nullable inputs into display values and passes
 * title, author and badges to LibraryBookMainInfoView, which draws each badge with
 * LibraryBookBadgeView. Each labelled value is laid out by LibraryBookInfoView. The views hold no
 * state of their own; colors come from DesignCommons and labels from string resources.
 */
package ch.norberen.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ch.norberen.unige.R

import unnamed.DesignCommons

@Composable
fun LibraryLoanDetailView(
    title: String?,
    author: String?,
    badgeTwo: String?,
    badgeOne: String?,
    dueDate: String,
    loanDate: String,
    location: String?,
    barcode: String?,
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Tapping the icon only calls onClose, so what closing means is up to the caller.
        Image(
            painter = painterResource(R.drawable.close),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp)
                .size(24.dp)
                .align(Alignment.End)
                .clickable {
                    onClose()
                },
            colorFilter = ColorFilter.tint(DesignCommons.textQuarternary)
        )
        // The chained paddings add up to 16dp on each side, 12dp on top and 24dp at the bottom.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A null title or author becomes an empty string. An empty author line is dropped, but
            // an empty title still takes up a Text.
            LibraryBookMainInfoView(
                title = title ?: "",
                author = author ?: "",
                badgeOne = badgeOne,
                badgeTwo = badgeTwo
            )
            // Both cells get weight 1, so each takes half of the row's width.
            Row(modifier = Modifier.fillMaxWidth()) {
                LibraryBookInfoView(
                    title = stringResource(R.string.lib_dueDate),
                    value = dueDate,
                    modifier = Modifier.weight(1F),

                    )
                LibraryBookInfoView(
                    title = stringResource(R.string.lib_loanDate),
                    value = loanDate,
                    modifier = Modifier.weight(1F)
                )
            }
            // The location and barcode rows appear only when their values are non-null. An empty
            // string still shows the label above a blank value.
            location?.let {
                LibraryBookInfoView(
                    title = stringResource(R.string.lib_Localisation),
                    value = it,
                    modifier = Modifier
                )
            }
            barcode?.let {
                LibraryBookInfoView(
                    title = stringResource(R.string.lib_barcode),
                    value = it,
                    modifier = Modifier
                )
            }
        }
    }
}

@Composable
fun LibraryBookMainInfoView(
    title: String,
    author: String,
    badgeOne: String?,
    badgeTwo: String?,
    badgeBackground: Color = DesignCommons.semanticNeutralRoot,
    badgeTextColor: Color = DesignCommons.semanticNeutralOnRoot
) {
    // The Column and the Row below have no shared wrapper, so the caller's layout places them.
    // Inside LibraryLoanDetailView's Column they stack with its 8dp spacing between them.
    Column() {
        Text(
            text = title,
            color = DesignCommons.textPrimary,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold
        )
        if (author.isNotEmpty())
            Text(
                text = author,
                modifier = Modifier.padding(top = 4.dp),
                color = DesignCommons.textTertiary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal
            )
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // badgeOne keeps the badge's default colors, while badgeTwo takes badgeBackground and
        // badgeTextColor. Both defaults are the same neutral pair, so the two badges only look
        // different when a caller passes other colors. With both badges null, the Row is empty.
        badgeOne?.let {
            LibraryBookBadgeView(text = it)
        }
        badgeTwo?.let {
            LibraryBookBadgeView(text = it, backgroundColor = badgeBackground, textColor = badgeTextColor)
        }
    }
}

@Composable
fun LibraryBookBadgeView(
    text: String,
    backgroundColor: Color = DesignCommons.semanticNeutralRoot,
    textColor: Color = DesignCommons.semanticNeutralOnRoot
) {
        // The clip comes before the background, which rounds the fill's corners. The padding comes
        // after it, so the fill also covers the padding.
        Text(
        text = text,
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(backgroundColor)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = textColor,
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,

    )
}

@Composable
fun LibraryBookInfoView(
    title: String,
    value: String,
    color: Color = DesignCommons.textPrimary,
    modifier: Modifier = Modifier
) {
    // The 8dp top padding is chained after the caller's modifier, so a weight passed in from a Row
    // still applies.
    Column(
        modifier = modifier.padding(top = 8.dp)
    ) {
        Text(
            text = title,
            color = DesignCommons.textTertiary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal
        )
        Text(
            text = value,
            color = color,
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

@Preview
@Composable
fun PreviewLibraryLoanDetailView() {
    // Both badges are null here, so the preview shows an empty badge row.
    LibraryLoanDetailView(
        title = "Title",
        author = "Author",
        badgeTwo = null,
        badgeOne = null,
        dueDate = "Due date",
        loanDate = "Loan date",
        location = "Location",
        barcode = "Barcode",
        onClose = {}

    )
}
