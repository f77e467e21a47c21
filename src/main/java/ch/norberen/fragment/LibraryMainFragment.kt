/*
 * Shows a Compose library screen whose scan button starts a barcode scan through the host
 * MainActivity, then turns the scan result into a displayed item. Two Compose states, created in
 * onCreate and shared with LibraryMainView, hold either a looked-up book or a UNIGE barcode
 * record. onActivityResult opens web links in a viewer and sends ten-digit or UNIGE-prefixed codes
 * to the barcode lookup. Every other code goes to the book search, with a progress dialog covering
 * the asynchronous call. Each callback moves back to the UI thread, closes the dialog and drops
 * the result if the fragment is no longer attached.
 */
package ch.norberen.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import ch.norberen.data.UNIGEDataManager
import ch.norberen.data.api.BarcodeUNIGEResponse
import ch.norberen.data.objects.BarcodeUNIGE
import ch.norberen.data.pojo.PojoBook
import ch.norberen.ui.compose.AppTheme
import ch.norberen.ui.compose.LibraryMainView
import ch.norberen.unige.MainActivity
import ch.norberen.unige.R
import ch.norberen.utils.KPI
import ch.norberen.utils.KPIManager
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import java.util.regex.Pattern

class LibraryMainFragment : Fragment() {
    /**
     * Holds the first book from searchBookData; LibraryMainView recomposes when it changes, and
     * startScan resets it to null.
     */
    private lateinit var scannedBookState: MutableState<PojoBook?>
    /**
     * Holds the record from searchBarcodeUNIGE; each scan branch below writes only one of the two
     * states.
     */
    private lateinit var scannedBarcodeUNIGEState: MutableState<BarcodeUNIGE?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scannedBookState = mutableStateOf(null)
        scannedBarcodeUNIGEState = mutableStateOf(null)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val ctx = requireContext()
        return ComposeView(ctx).apply {
            setContent {
                AppTheme {
                    LibraryMainView(
                            scannedBookState = scannedBookState,
                            scannedBarcodeUNIGEState = scannedBarcodeUNIGEState,
                            onScanClick = {
                                KPIManager.logEvent(KPI.Event.ScanPrets)
                                startScan()
                            }
                    )
                }
            }
        }
    }

    private fun startScan() {
        // Clearing both states before launching means a cancelled or failed scan leaves the screen
        // empty rather than showing the previous result.
        scannedBookState.value = null
        scannedBarcodeUNIGEState.value = null
        (requireActivity() as MainActivity).startScanProcess(MainActivity.REQUEST_BOOK_SCAN, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code given to startScanProcess.
        if (requestCode == MainActivity.REQUEST_BOOK_SCAN) { // Scan system process
            var result: IntentResult?
            result = IntentIntegrator.parseActivityResult(IntentIntegrator.REQUEST_CODE, resultCode, data)
            // A cancelled scan gives null contents, so nothing happens and the cleared screen
            // stays empty.
            if (result != null && result?.contents != null) {
                val barcode = result?.contents!!
                if (barcode.contains("http://") || barcode.contains("https://")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(barcode)
                    startActivity(intent)
                } else {
                    val hostActivity = requireActivity()
                    // Every callback below cancels this dialog before its isAdded check, so it
                    // closes on success, empty result and error alike.
                    val progressDialog = ProgressDialog
                            .show(hostActivity, null, getString(R.string.loading_book))
                    // Routing examples: 0123456789 matches the ten-digit pattern and goes to the
                    // UNIGE lookup; unige123456789 also matches after uppercasing; 9781234567890
                    // has thirteen digits, fails both UNIGE patterns and goes to the book search.
                    if (isBarcodeUNIGE(barcode) && !isISBN(barcode)) {
                        UNIGEDataManager.getInstance().searchBarcodeUNIGE(barcode, object :
                                UNIGEDataManager.OnSearchBarcodeUNIGELoaded {
                            // Called when async task finished
                            override fun onSearchBarcodeUNIGELoaded(response: BarcodeUNIGEResponse?) {
                                // runOnUiThread moves dialog and state changes onto the main
                                // thread, and hostActivity was captured earlier because
                                // requireActivity throws once the fragment is detached.
                                hostActivity.runOnUiThread {
                                    progressDialog.cancel()
                                    // If the fragment was detached while the request ran, the
                                    // result is dropped, since the alert needs requireActivity.
                                    if (!isAdded) return@runOnUiThread
                                    // Display book data search result
                                    if(response?.barcodeUNIGE?.itemData?.barcode != null) {
                                        scannedBarcodeUNIGEState.value =
                                            BarcodeUNIGE.fromResponse(response)
                                    } else {
                                        // Call error if book wasn't found
                                        displayNoBookResultAlert()
                                    }
                                }
                            }

                            // Called when async task errors
                            override fun onError() {
                                hostActivity.runOnUiThread {
                                    progressDialog.cancel()
                                    if (!isAdded) return@runOnUiThread
                                    displayNoBookResultAlert()
                                }
                            }
                        })
                    } else {
                        UNIGEDataManager.getInstance()
                            .searchBookData(barcode, object : UNIGEDataManager.OnBookLoaded {
                                // Called when async task finished
                                override fun onBookLoaded(
                                    results: java.util.ArrayList<PojoBook>,
                                    search: String
                                ) {
                                    hostActivity.runOnUiThread {
                                        progressDialog.cancel()
                                        if (!isAdded) return@runOnUiThread
                                        // Display book data search result
                                        if (results.isNotEmpty()) {
                                            // Only the first search hit is shown; any further
                                            // results are ignored.
                                            scannedBookState.value = results.first()
                                        } else {
                                            // Call error if book wasn't found
                                            displayNoBookResultAlert()
                                        }
                                    }
                                }

                                // Called when async task errors
                                override fun onBookError() {
                                    hostActivity.runOnUiThread {
                                        progressDialog.cancel()
                                        if (!isAdded) return@runOnUiThread
                                        displayNoBookResultAlert()
                                    }
                                }
                            })
                    }
                }
            }
        }
    }

    private fun displayNoBookResultAlert() {
        // Uses requireActivity, so callers must check isAdded first, as every callback here does.
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(R.string.no_book_result)
                .setPositiveButton(R.string.ok) { _, _ ->  }
        builder.create().show()
    }

    private fun isBarcodeUNIGE(input: String): Boolean {
        // Accepts exactly ten digits, e.g. 1234567890; 123456789 or 12345678901 fail because of
        // the anchors.
        val barcodeTest = Pattern.compile("^[0-9]{10}$")
        // Runs on the uppercased input, so Unige123456789 passes, but the digit count is fixed at
        // nine: UNIGE12345678 fails.
        val barcodeUnigeTest = Pattern.compile("^UNIGE[0-9]{9}$")
        val matches1 = barcodeTest.matcher(input)
        val matches2 = barcodeUnigeTest.matcher(input.uppercase())
        return (matches1.matches() || matches2.matches())
    }

    private fun isISBN(input: String): Boolean {
        // Matches only thirteen-digit codes starting with 978 or 979, so an all-digit ten-digit
        // ISBN is routed as a UNIGE barcode.
        val barcodeUnigeTest = Pattern.compile("^(978|979)[0-9]{10}$")
        val matches = barcodeUnigeTest.matcher(input)
        return matches.matches()
    }
}
