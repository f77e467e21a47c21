/*
 * Shows the details of one library request as a full-width column: a close icon at the top end,
 * then the book's title and author with the status as a badge, then labelled rows for the pickup
 * place, request date and stamp. Null title or author become empty text, and null optional rows
 * are left out.
 */
package ch.norberen.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ch.norberen.unige.R

import unnamed.DesignCommons

@Composable
fun LibraryRequestDetailView(
    title: String?,
    author: String?,
    status: String?,
    retirementPlace: String?,
    dateOfDemand: String?,
    stamp: String,
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Tapping the icon only calls onClose; the icon is aligned to the end of the outer column
        // and tinted from DesignCommons.
        Image(
            painter = painterResource(id = R.drawable.close),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp)
                .size(24.dp)
                .align(Alignment.End)
                .clickable { onClose() },
            colorFilter = ColorFilter.tint(DesignCommons.textQuarternary)
        )
        // The three paddings add up, giving 16dp at the sides, 12dp at the top and 24dp at the
        // bottom, with 8dp between children.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Only the status fills a badge; badgeTwo is always null here.
            LibraryBookMainInfoView(
                title = title ?: "",
                author = author ?: "",
                badgeOne = status,
                badgeTwo = null
            )
            // Only null hides this row; an empty string still shows a label with empty text.
            if (retirementPlace != null) {
                LibraryBookInfoView(
                    stringResource(id = R.string.lib_retirementPlace),
                    retirementPlace
                )
            }
            if (dateOfDemand != null) {
                LibraryBookInfoView(stringResource(id = R.string.lib_dateOfDemand), dateOfDemand)
            }
            // The stamp is non-null, so this row always shows.
            LibraryBookInfoView(stringResource(id = R.string.lib_idOfDemand), stamp)
        }
    }
}

@Preview
@Composable
fun PreviewLibraryRequestDetailView() {
    // Every optional argument is non-null, so all rows render; the trailing empty lambda is
    // onClose.
    LibraryRequestDetailView(
        "Temps Noir la revue des littératures policières",
        "",
        "RequestStatus",
        "CompleteLocation",
        "RequestDate",
        "Stamp"
    ) {}
}
