/*
 * Shows a list of library fees with a detail card for the selected one. LibraryFeesView reads the
 * fee list, the selected fee and the account-active flag from LibraryFeesViewModel as Compose
 * state, so any new value redraws the screen. Each fee becomes a LibraryFeeRowView; tapping a row
 * sends the fee back through selectFee, and the resulting non-null selection opens a bottom card
 * that calls unselectFee when closed. The selection therefore lives in the view model rather than
 * in the composition, so the loop is tap, view model state, redraw.
 */
package ch.norberen.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import ch.norberen.data.extension.formattedBalance
import ch.norberen.data.extension.formattedCreationDate
import ch.norberen.data.pojo.PojoLibraryFee
import ch.norberen.unige.R
import unnamed.DesignCommons

@Composable
fun LibraryFeesView() {
    // The view model is held by the current ViewModelStoreOwner, which clears it when the owner
    // is destroyed.
    val viewModel: LibraryFeesViewModel = viewModel()

    // Calling collectAsState without an initial value means these three properties are StateFlows,
    // so each read starts from the flow's current value.
    val fees by viewModel.fees.collectAsState()
    val selectedFee by viewModel.selectedFee.collectAsState()
    val isLibraryAccountActive by viewModel.isLibraryAccountActive.collectAsState()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The list is always composed, even when empty, and the empty-state view is stacked over
        // it inside the Box.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // Each fee is captured in its own click lambda, so a tap selects exactly the fee drawn
            // in that row.
            items(fees) { fee ->
                LibraryFeeRowView(
                    modifier = Modifier.clickable { viewModel.selectFee(fee) },
                    fee = fee
                )
            }
        }

        // This shows only for an empty list; the active flag is passed on so the placeholder can
        // vary between active and inactive accounts.
        if (fees.isEmpty()) {
            LibraryEmptyListView(
                style = LibraryEmptyListStyle.Fees,
                active = isLibraryAccountActive
            )
        }

        // Présentation de la carte de détail
        selectedFee?.let { fee ->
            BottomCardDialog(
                onDismissRequest = { viewModel.unselectFee() },
            ) {
                // Both outside dismissal and the close button call unselectFee, so the two ways of
                // closing behave the same.
                LibraryFeeDetailView(
                    title = fee.title,
                    subtitle = fee.owner,
                    remainingBalance = fee.formattedBalance,
                    date = fee.formattedCreationDate,
                    feeStamp = fee.stamp,
                    onClose = { viewModel.unselectFee() },
                )
            }
        }
    }
}

/**
 * Draws one fee row: title and balance on one line, the owner below, an optional date line, then a
 * divider.
 */
@Composable
fun LibraryFeeRowView(
    modifier: Modifier,
    fee: PojoLibraryFee
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The caller's clickable modifier comes before the padding, so taps on the 16 by 12 dp
        // padding also select the row, while the divider outside this Column stays inert.
        Column(
            modifier = modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Weight with fill false lets the title use only the width it needs, up to what is
                // left after the spacer and balance are measured; long titles wrap to at most two
                // lines instead of pushing the balance off screen.
                Text(
                    text = fee.title ?: "",
                    modifier = Modifier.weight(1f, false),
                    color = DesignCommons.textPrimary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The balance text appears only when formattedBalance is non-null; otherwise the
                // title row holds just the title and the spacer.
                fee.formattedBalance?.let { balance ->
                    Text(
                        text = balance,
                        modifier = Modifier.wrapContentWidth(),
                        color = DesignCommons.semanticPrimaryRoot,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
            Text(
                text = fee.owner ?: "",
                modifier = Modifier.padding(top = 4.dp),
                color = DesignCommons.textTertiary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )
            // The whole date row, icon included, is skipped when no formatted creation date
            // exists.
            fee.formattedCreationDate?.let { date ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The null contentDescription marks the icon as decorative for accessibility
                    // services.
                    Image(
                        painter = painterResource(R.drawable.bookstatuscaldendaricon),
                        contentDescription = null
                    )
                    Text(
                        text = date,
                        modifier = Modifier.offset(y = 1.dp),
                        color = DesignCommons.textQuarternary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
        // The divider sits outside the padded Column, so it spans the full row width.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = DesignCommons.strokeColorsDivider
        )
    }
}

/**
 * The preview renders the full screen, view model included, rather than a row with sample data.
 */
@Preview(showBackground = true)
@Composable
fun PreviewLibraryFeesView() {
    LibraryFeesView()
}
