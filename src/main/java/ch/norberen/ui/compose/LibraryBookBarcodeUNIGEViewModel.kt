/*
 * Holds the state of a screen for borrowing one scanned book. On creation it reads the stored
 * library user and blocks from the default Realm to decide whether the borrow button starts
 * enabled or disabled. borrowBook sets LOADING, asks UNIGEDataManager to borrow the barcode, and
 * its callback maps the outcome to a new button state plus a one-shot toast or alert value. The UI
 * must reset those one-shot values through onToastShown and onAlertDismissed after showing them.
 * The Realm instance opens on first use and closes in onCleared.
 */
package ch.norberen.ui.compose

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ch.norberen.data.UNIGEDataManager
import ch.norberen.data.api.BookBorrowErrorResponse
import ch.norberen.data.api.BookBorrowResponse
import ch.norberen.data.extension.isActive
import ch.norberen.data.objects.BarcodeUNIGE
import ch.norberen.data.pojo.PojoLibraryBlock
import ch.norberen.data.pojo.PojoLibraryUser
import ch.norberen.utils.KPI
import ch.norberen.utils.KPIManager

import io.realm.Realm

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LibraryBookBarcodeUNIGEViewModel(
    val barcodeUNIGE: BarcodeUNIGE,
) : ViewModel() {

    /**
     * Opened on first access. The same instance serves the startup queries and the loan write in
     * the borrow callback.
     */
    private val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    /**
     * Only the first stored PojoLibraryUser is checked. With no user stored, the result is false.
     */
    private val isLibraryAccountActive: Boolean by lazy {
        val pojoLibraryUser = realm.where(PojoLibraryUser::class.java)
            .findAll()
            .firstOrNull()
        pojoLibraryUser?.isActive() == true
    }

    /**
     * Any stored PojoLibraryBlock makes this false.
     */
    private val isBlocksEmpty: Boolean by lazy {
        realm.where(PojoLibraryBlock::class.java)
            .findAll()
            .isEmpty()
    }

    /**
     * Computed once per view model, so later changes to the stored user or blocks are not picked
     * up.
     */
    private val isBorrowingBookAvailable: Boolean by lazy {
        isLibraryAccountActive && isBlocksEmpty
    }

    /**
     * Stays null until the init coroutine sets the initial button state.
     */
    private val _borrowContent: MutableStateFlow<BarcodeUNIGEBorrowContent?> =
        MutableStateFlow(null)
    /**
     * One-shot event carrying the book title.
     */
    private val _showToastBorrowedBook = MutableLiveData<String>()
    private val _showErrorAlertDialog = MutableLiveData<Boolean>()
    private val _showAlreadyBorrowErrorAlertDialog = MutableLiveData<Boolean>()

    val borrowContent: StateFlow<BarcodeUNIGEBorrowContent?>
        get() = _borrowContent.asStateFlow()

    val showToastBorrowedBook: LiveData<String>
        get() = _showToastBorrowedBook

    val showErrorAlertDialog: LiveData<Boolean>
        get() = _showErrorAlertDialog

    val showAlreadyBorrowErrorAlertDialog: LiveData<Boolean>
        get() = _showAlreadyBorrowErrorAlertDialog

    init {
        viewModelScope.launch {
            _borrowContent.value = if (isBorrowingBookAvailable) {
                BarcodeUNIGEBorrowContent.BORROW_BUTTON_ENABLE
            } else {
                BarcodeUNIGEBorrowContent.BORROW_BUTTON_DISABLE
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        realm.close()
    }

    fun onToastShown() {
        // Clearing the value stops a re-subscribing observer from receiving the same title again.
        _showToastBorrowedBook.value = null
    }

    fun onAlertDismissed() {
        _showErrorAlertDialog.value = false
        _showAlreadyBorrowErrorAlertDialog.value = false
    }

    fun borrowBook() {
        KPIManager.logEvent(KPI.Event.TapEmprunter)

        _borrowContent.value = BarcodeUNIGEBorrowContent.LOADING
        UNIGEDataManager.getInstance().borrowBook(
            barcodeUNIGE.barcode,
            object : UNIGEDataManager.OnBookBorrowLoaded {
                override fun onBookBorrowLoaded(
                    bookBorrowResponse: BookBorrowResponse?,
                    alreadyBookBorrowErrorResponse: BookBorrowErrorResponse?
                ) {
                    // viewModelScope runs on the main dispatcher, the thread where realm was first
                    // opened in init. So the Realm write and the setValue calls below run on that
                    // thread whatever thread calls back.
                    viewModelScope.launch {
                        // An already-borrowed error takes priority over any bookBorrowResponse,
                        // and the button returns to enabled.
                        if (alreadyBookBorrowErrorResponse != null && alreadyBookBorrowErrorResponse.isAlreadyBorrowedError) {
                            _showAlreadyBorrowErrorAlertDialog.value = true
                            _borrowContent.value =
                                BarcodeUNIGEBorrowContent.BORROW_BUTTON_ENABLE
                        } else {
                            if (bookBorrowResponse?.success == true) {
                                val pojoLibraryLoan =
                                    bookBorrowResponse.loan.getPojoLibraryLoan()
                                // The new loan is stored locally before the state switches to
                                // ALREADY_BORROWED_BUTTON.
                                realm.executeTransaction {
                                    realm.insertOrUpdate(pojoLibraryLoan)
                                }
                                _borrowContent.value =
                                    BarcodeUNIGEBorrowContent.ALREADY_BORROWED_BUTTON
                                // A null title yields an empty-string toast value.
                                _showToastBorrowedBook.value = barcodeUNIGE.title ?: ""
                            } else {
                                // Reached for a null response, for success false, or for an error
                                // response not flagged as already borrowed.
                                _showErrorAlertDialog.value = true
                                _borrowContent.value =
                                    BarcodeUNIGEBorrowContent.BORROW_BUTTON_ENABLE
                            }
                        }
                    }
                }

                // A failed request shows the same generic alert and re-enables the button.
                override fun onError() {
                    viewModelScope.launch {
                        _showErrorAlertDialog.value = true
                        _borrowContent.value = BarcodeUNIGEBorrowContent.BORROW_BUTTON_ENABLE
                    }
                }
            },
        )
    }
}
