/*
 * Shows the details of a library fee: a tinted close icon at the top end that calls onClose, then
 * a title block and rows of label and value drawn with LibraryBookInfoView. Each nullable input is
 * handled on its own: a missing title shows "-", while a missing subtitle, balance or date leaves
 * that element out. The fee stamp is not nullable, so its row always appears. The preview fills
 * every field with sample strings.
 */
package ch.norberen.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
fun LibraryFeeDetailView(
    title: String?,
    subtitle: String?,
    remainingBalance: String?,
    date: String?,
    feeStamp: String,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // clickable comes after padding and size, so only the 24dp icon responds to taps, not its
        // padding; align(End) places it at the right edge of the full-width column.
        Image(
            painter = painterResource(R.drawable.close),
            contentDescription = "",
            modifier =
                Modifier
                    .padding(top = 16.dp, end = 16.dp)
                    .size(24.dp)
                    .align(Alignment.End)
                    .clickable { onClose() },
            colorFilter = ColorFilter.tint(color = DesignCommons.textQuarternary),
        )
        // The three padding calls add up to 16dp on each side, 12dp on top and 24dp at the bottom.
        // spacedBy leaves no gap for rows that are left out.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Wrapping title and subtitle in their own column keeps the outer 8dp spacing from
            // going between them; the subtitle uses its own 4dp top padding instead.
            Column {
                Text(
                    title ?: "-",
                    color = DesignCommons.textPrimary,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                if (subtitle != null) {
                    Text(
                        subtitle,
                        modifier = Modifier.padding(top = 4.dp),
                        color = DesignCommons.textTertiary,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Normal,
                    )
                }
            }
            // Only the balance row passes a third colour argument; the date and fee rows pass two.
            remainingBalance?.let {
                LibraryBookInfoView(
                    stringResource(R.string.lib_remainingBalance),
                    it,
                    DesignCommons.semanticPrimaryRoot,
                )
            }
            date?.let {
                LibraryBookInfoView(stringResource(R.string.lib_date), it)
            }
            LibraryBookInfoView(stringResource(R.string.lib_feesId), feeStamp)
        }
    }
}

@Preview
@Composable
fun PreviewLibraryFeeDetailView() {
    LibraryFeeDetailView(
        title = "Title",
        subtitle = "Owner",
        remainingBalance = "Balance",
        date = "Creation Date",
        feeStamp = "Fee Stamp",
        onClose = {},
    )
}
