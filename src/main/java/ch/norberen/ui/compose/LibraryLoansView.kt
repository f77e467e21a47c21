/*
 * Shows a library loans screen: a scrolling list that opens with a scan-and-borrow card, one row
 * per loan, and a bottom-card dialog with the details of the selected loan. LibraryLoansView reads
 * the loan list and the current selection from LibraryLoansViewModel as state. Tapping a row logs
 * a KPI event and selects that loan, which makes the dialog appear, and closing or dismissing the
 * dialog clears the selection again. The scan card only passes its button tap on to the
 * onScanClick callback from the caller.
 */
package ch.norberen.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import ch.norberen.data.extension.completeLocation
import ch.norberen.data.extension.formattedDueDate
import ch.norberen.data.extension.formattedLoanDate
import ch.norberen.data.extension.status
import ch.norberen.data.pojo.PojoLibraryLoan
import ch.norberen.utils.KPI
import ch.norberen.utils.KPIManager
import ch.norberen.unige.R
import unnamed.DesignCommons

/**
 * Holds no state of its own: what is shown depends only on the two view model values, so the
 * screen can be rebuilt at any time from the view model.
 */
@Composable
fun LibraryLoansView(
    onScanClick: () -> Unit,
) {
    // The view model is held by the current ViewModelStoreOwner, which clears it when the owner
    // is destroyed.
    val viewModel: LibraryLoansViewModel = viewModel()
    // collectAsState without an initial value needs a StateFlow, so the first frame uses the
    // flow's current value, and each new emission triggers recomposition.
    val loans by viewModel.loans.collectAsState()
    val selectedLoan by viewModel.selectedLoan.collectAsState()

    // The Box stacks the dialog over the list, so the list stays in place behind it.
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {

            // The card is a list item rather than a fixed header, so it scrolls away with the
            // loans.
            item {
                LibraryScanAndBorrowView(modifier = Modifier.padding(16.dp), action = onScanClick)
            }

            // No key is given, so rows are matched by their position in the list when the list
            // changes.
            items(loans) { loan: PojoLibraryLoan ->
                LibraryBookRowView(
                    modifier = Modifier.clickable {
                        // The event is logged before the selection changes, once for each tap,
                        // even when the same loan is tapped twice.
                        KPIManager.logEvent(KPI.Event.TapPretsLivre)
                        viewModel.selectLoan(loan)
                    },
                    title = loan.title ?: "",
                    author = loan.author ?: "",
                    status = loan.status
                )
            }
        }

        // The dialog exists only while a loan is selected. Closing it or dismissing the card
        // clears the selection, which removes the dialog on the next recomposition.
        selectedLoan?.let { loan ->
            BottomCardDialog(onDismissRequest = {
                viewModel.unselectLoan()
            }) {
                // Loan fields are passed through still nullable, and the badge fields are
                // always null from this screen.
                LibraryLoanDetailView(
                    title = loan.title,
                    author = loan.author,
                    badgeOne = null,
                    badgeTwo = null,
                    dueDate = loan.formattedDueDate,
                    loanDate = loan.formattedLoanDate,
                    location = loan.completeLocation,
                    barcode = loan.barcode,
                    onClose = { viewModel.unselectLoan() }
                )
            }
        }
    }
}

/**
 * The text column and the button share the space left by the image, and the rounded primary
 * background is drawn behind the whole row.
 */
@Composable
fun LibraryScanAndBorrowView(modifier: Modifier, action: () -> Unit) {
    Row(
        modifier = modifier.background(
            color = DesignCommons.semanticPrimaryRootContainer,
            shape = RoundedCornerShape(12.dp)
        )
    ) {
        // weight(1f) gives this column all the width the image does not take, so a wide image
        // narrows the text instead of overflowing.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.lib_scanAndBorrowTitle),
                    modifier = Modifier.fillMaxWidth(),
                    color = DesignCommons.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    text = stringResource(R.string.lib_scanAndBorrowMessage),
                    modifier = Modifier.fillMaxWidth(),
                    color = DesignCommons.textPrimary,
                    fontSize = 15.sp,
                )
            }
            // The clip comes after the size modifiers, so the 10dp corners are cut from the full
            // 36dp-high, full-width button.
            Button(
                onClick = action,
                modifier = Modifier
                    .height(36.dp)
                    .fillMaxWidth()
                    .clip(
                        shape = RoundedCornerShape(10.dp)
                    ),
                colors = ButtonDefaults.buttonColors(backgroundColor = DesignCommons.semanticPrimaryRoot),
            ) {
                Text(
                    text = stringResource(R.string.lib_scanAndBorrowButton),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
        // A null contentDescription makes the image decorative, so screen readers skip it.
        // Aligning it to Bottom keeps it at the base of the card when the text column is taller.
        Image(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .align(Alignment.Bottom),
            painter = painterResource(id = R.drawable.borrowstudent),
            contentDescription = null,
        )
    }
}

@Preview
@Composable
fun PreviewLibraryLoansView() {
    // The empty trailing lambda becomes onScanClick, so tapping the scan button in the preview
    // does nothing.
    LibraryLoansView {}
}
