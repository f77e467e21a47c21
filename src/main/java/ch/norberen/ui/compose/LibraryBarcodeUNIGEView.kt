/*
 * Shows the details of one scanned library item with a close icon, title and author, an optional
 * location and storage rating, a borrow button and an optional swisscovery link. A view model
 * built from the barcode holds the borrow state: a StateFlow picks how the button looks, and
 * LiveData values trigger a success toast or one of two error dialogs. Tapping Borrow calls
 * borrowBook. When the success value carries a title, the effect shows a toast, opens the loans
 * screen, closes the view and then calls onToastShown. Dismissing either dialog calls
 * onAlertDismissed.
 */
package ch.norberen.ui.compose

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ch.norberen.data.objects.BarcodeUNIGE
import ch.norberen.fragment.LibraryMainFragmentManager
import ch.norberen.unige.R
import ch.norberen.utils.KPI
import ch.norberen.utils.KPIManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DesignCommons

/**
 * Shows the sheet for barcodeUNIGE; onClose is called when the close icon is tapped and again
 * after a successful borrow, so the caller must be able to take down the sheet in both cases.
 */
@Composable
fun LibraryBarcodeUNIGEView(
    barcodeUNIGE: BarcodeUNIGE,
    onClose: () -> Unit
) {
    // remember has no key, so the view model lives across recompositions; a later call with a
    // different barcodeUNIGE keeps the view model built for the first barcode.
    val viewModel = remember { LibraryBookBarcodeUNIGEViewModel(barcodeUNIGE) }

    // The StateFlow is read without an initial value, and its current BarcodeUNIGEBorrowContent
    // picks which button the when block below draws.
    val borrowContent by viewModel.borrowContent.collectAsState()

    // The value is used as the book title in the toast text, and null means there is nothing to
    // show.
    val showToast by viewModel.showToastBorrowedBook.observeAsState()
    val showAlert by viewModel.showErrorAlertDialog.observeAsState()
    // The two dialog flags are read separately, so if both are true at once both dialogs are
    // composed.
    val showAlreadyBorrowAlert by viewModel.showAlreadyBorrowErrorAlertDialog.observeAsState()

    val context = LocalContext.current
    // The effect restarts whenever showToast changes, and it does nothing while the value is null.
    LaunchedEffect(showToast) {
        showToast?.let { title ->
            val hasBeenAddedToYourLoans = withContext(Dispatchers.Main) { context.getString(R.string.lib_hasBeenAddedToYourLoans) }
            Toast.makeText(context, "“$title” $hasBeenAddedToYourLoans", Toast.LENGTH_LONG).show()
            // The order is to show the loans screen, close this view, and only then acknowledge
            // the toast. None of these calls suspend, so they all still run even if closing
            // removes this composable and cancels the effect.
            LibraryMainFragmentManager.displayLoans()
            onClose()
            viewModel.onToastShown()
        }
    }

    // observeAsState gives a nullable Boolean, so comparing with true treats both null (no value
    // posted yet) and false as hidden; dismissing by tapping outside or by Ok goes to the same
    // view model call.
    if (showAlert == true) {
        AlertDialog(
            onDismissRequest = { viewModel.onAlertDismissed() },
            confirmButton = {
                Button(
                    onClick = { viewModel.onAlertDismissed() },
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = DesignCommons.semanticPrimaryRoot,
                        contentColor = DesignCommons.semanticSuccessOnRoot
                    ),
                    content = {
                        Text(
                            text = "Ok",
                            fontWeight = FontWeight.ExtraBold
                        )
                    }
                )
            },
            title = { Text("Error") },
            text = { Text("Something went wrong. Try later.") }
        )
    }

    // Same dialog layout as above with a different message; it also clears through
    // onAlertDismissed.
    if (showAlreadyBorrowAlert == true) {
        AlertDialog(
            onDismissRequest = { viewModel.onAlertDismissed() },
            confirmButton = {
                Button(
                    onClick = { viewModel.onAlertDismissed() },
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = DesignCommons.semanticPrimaryRoot,
                        contentColor = DesignCommons.semanticSuccessOnRoot
                    ),
                    content = {
                        Text(
                            text = "Ok",
                            fontWeight = FontWeight.ExtraBold
                        )
                    }
                )
            },
            title = { Text("Error") },
            text = { Text("You have already borrowed this book.") }
        )
    }

    // The outer column stacks the close row above the padded content column.
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // Tapping the icon only calls onClose and tells the view model nothing; the empty
            // contentDescription gives the icon no accessibility label.
            Image(
                painter = painterResource(id = R.drawable.close),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 16.dp, end = 16.dp)
                    .size(24.dp)
                    .clickable { onClose() },
                colorFilter = ColorFilter.tint(DesignCommons.textQuarternary)
            )
        }
        // The three padding calls add up to 16dp on the sides, 16dp on top and 24dp at the bottom,
        // and each child is 8dp apart.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A missing title or author is shown as an empty string instead of skipping the view;
            // the last two arguments are always null here.
            LibraryBookMainInfoView(
                barcodeUNIGE.title ?: "",
                barcodeUNIGE.author ?: "",
                null,
                null
            )
            // The location row appears only when the field is not null.
            barcodeUNIGE.localisation?.let {
                LibraryBookInfoView(
                    title = stringResource(R.string.lib_location),
                    value = it
                )
            }
            // The storage rating row follows the same rule, so an item with neither field goes
            // straight from the main info to the button.
            barcodeUNIGE.storageRating?.let {
                LibraryBookInfoView(
                    title = stringResource(R.string.lib_storageRating),
                    value = it
                )
            }
            // Only BORROW_BUTTON_ENABLE gives a live button. The disabled and already-borrowed
            // states draw inert buttons at 0.4 alpha, LOADING shows a 16dp spinner at 0.6 alpha,
            // and any other value draws no button at all.
            when (borrowContent) {
                // This is the only branch that starts a borrow, and the view model then reports
                // the result through the toast or alert values.
                BarcodeUNIGEBorrowContent.BORROW_BUTTON_ENABLE -> {
                    Button(
                        onClick = {
                            viewModel.borrowBook()
                        },
                        modifier = Modifier.fillMaxWidth(),
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp
                        ),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = DesignCommons.semanticPrimaryRoot,
                            contentColor = DesignCommons.semanticSuccessOnRoot
                        ),
                        content = {
                            Text(
                                text = "Borrow",
                                fontWeight = FontWeight.ExtraBold
                            )
                        }
                    )
                }
                // The button is disabled, so its empty onClick never runs; the label stays
                // "Borrow" and the look differs only in colour and alpha.
                BarcodeUNIGEBorrowContent.BORROW_BUTTON_DISABLE -> {
                    Button(
                        onClick = {
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .alpha(0.4F),
                        enabled = false,
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp
                        ),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = DesignCommons.semanticNeutralRootContainer,
                            contentColor = DesignCommons.semanticNeutralOnRootContainer
                        ),
                        content = {
                            Text(
                                text = "Borrow",
                                fontWeight = FontWeight.ExtraBold
                            )
                        }
                    )
                }
                // This has the same inert styling as the disabled state, but the label tells the
                // user the book is already on loan.
                BarcodeUNIGEBorrowContent.ALREADY_BORROWED_BUTTON -> {
                    Button(
                        onClick = {
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .alpha(0.4F),
                        enabled = false,
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp
                        ),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = DesignCommons.semanticNeutralRootContainer,
                            contentColor = DesignCommons.semanticNeutralOnRootContainer
                        ),
                        content = {
                            Text(
                                text = "Already borrowed",
                                fontWeight = FontWeight.ExtraBold
                            )
                        }
                    )
                }
                // The spinner stands in for the label, and the slightly higher alpha keeps it
                // easier to see than the disabled states.
                BarcodeUNIGEBorrowContent.LOADING -> {
                    Button(
                        onClick = {
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .alpha(0.6F),
                        enabled = false,
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp
                        ),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = DesignCommons.semanticNeutralRootContainer,
                            contentColor = DesignCommons.semanticNeutralOnRootContainer
                        ),
                        content = {
                            CircularProgressIndicator(
                                modifier = Modifier.size(16.dp)
                            )
                        }
                    )
                }
                else -> { }
            }
            // The link button is shown only when a link exists. A tap logs the TapSwisscovery
            // event first and then hands the parsed URI to any app that handles ACTION_VIEW.
            barcodeUNIGE.swisscoveryLink?.let { link ->
                Button(
                    onClick = { 
                        KPIManager.logEvent(KPI.Event.TapSwisscovery)
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                        context.startActivity(intent)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp
                    ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = DesignCommons.semanticNeutralRootContainer,
                        contentColor = DesignCommons.semanticNeutralOnRootContainer
                    ),
                    content = {
                        Text(
                            text = "swisscovery",
                            fontWeight = FontWeight.ExtraBold
                        )
                    }
                )
            }
        }
    }
}
