/*
 * Holds the library screen's state as StateFlows that the UI reads and the public methods change.
 * At creation it starts async Realm queries for loans sorted by due date and for student accounts;
 * their change listeners keep the loan list, the connexion flag and the segment list current.
 * refreshData asks UNIGEDataManager for the student's loans and passes any non-null reply to
 * saveData. Search text goes through a 300 ms debounce before performSearch calls the remote
 * search, and replies for older text are dropped. onCleared removes the LiveData observer and
 * closes the Realm.
 */
package ch.norberen.ui.compose

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.norberen.data.UNIGEDataManager
import ch.norberen.data.api.UserLoansResponse
import ch.norberen.data.extension.saveData
import ch.norberen.data.objects.BarcodeUNIGE
import ch.norberen.data.pojo.PojoBook
import ch.norberen.data.pojo.PojoLibraryLoan
import ch.norberen.data.pojo.PojoStudientAccount
import ch.norberen.fragment.LibraryMainFragmentManager
import io.realm.Realm
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LibraryMainViewModel : ViewModel() {
    /**
     * Opened on first access, which is the init coroutine on viewModelScope; onCleared closes it,
     * so nothing may touch it after clearing.
     */
    private val realm: Realm by lazy { Realm.getDefaultInstance() }

    private val _overdueLoans = MutableStateFlow<List<PojoLibraryLoan>>(emptyList())
    val overdueLoans = _overdueLoans.asStateFlow()

    private val _isConnexionNeeded = MutableStateFlow(true)
    val isConnexionNeeded = _isConnexionNeeded.asStateFlow()

    /**
     * Starts from SegmentItem.all() with no argument until a Realm listener first calls
     * updateSegments.
     */
    private val _segments = MutableStateFlow(SegmentItem.all())
    val segments: StateFlow<List<SegmentItem>> = _segments

    private val _selectedTabIndex = MutableStateFlow(0)
    val selectedTabIndex = _selectedTabIndex.asStateFlow()

    private val _isSearchActive = MutableStateFlow(false)
    val isSearchActive = _isSearchActive.asStateFlow()

    private val _searchText = MutableStateFlow("")
    val searchText = _searchText.asStateFlow()

    private val _isSearching = MutableStateFlow(false)
    val isSearching = _isSearching.asStateFlow()

    private val _searchResults = MutableStateFlow<List<LibrarySearchRow>>(emptyList())
    val searchResults = _searchResults.asStateFlow()

    private val _selectedSearchResultBook = MutableStateFlow<PojoBook?>(null)
    val selectedSearchResultBook: StateFlow<PojoBook?>
        get() = _selectedSearchResultBook.asStateFlow()

    private val _selectedSearchBarcodeUNIGE = MutableStateFlow<BarcodeUNIGE?>(null)
    val selectedSearchBarcodeUNIGE: StateFlow<BarcodeUNIGE?>
        get() = _selectedSearchBarcodeUNIGE.asStateFlow()

    /**
     * Holds the pending debounce so the next keystroke can cancel it before it searches.
     */
    private var searchJob: Job? = null

    // Kept so the same instance can be removed in onCleared
    private val displayLoansObserver = Observer<Boolean> {
        if (it == true) selectTabIndex(1)
    }

    init {
        viewModelScope.launch {
            // 1. Load of overdue loan
            val results = realm.where(PojoLibraryLoan::class.java)
                .sort("dueDate")
                .findAllAsync()
            // findAllAsync returns at once with results that may not be loaded yet, so this first
            // value can be empty; segments are only recomputed when a listener fires.
            _overdueLoans.value = results
            results.addChangeListener {
                _overdueLoans.value = it
                updateSegments()
            }

            // 2. Check if account is needed
            val account = realm.where(PojoStudientAccount::class.java).findAllAsync()
            _isConnexionNeeded.value = account.isEmpty()
            account.addChangeListener {
                _isConnexionNeeded.value = it.isEmpty()
                updateSegments()
            }

            // 3. Select the second tab when displayLoans is set to true
            LibraryMainFragmentManager.displayLoans.observeForever(displayLoansObserver)
        }
    }

    private fun updateSegments() {
        // True only with at least one loan and an existing account: two loans but no account gives
        // isConnexionNeeded true, so this is false.
        val overdueLoans = !_overdueLoans.value.isEmpty() && !_isConnexionNeeded.value
        _segments.value = SegmentItem.all(overdueLoans)
    }

    override fun onCleared() {
        super.onCleared()
        LibraryMainFragmentManager.displayLoans.removeObserver(displayLoansObserver)
        realm.close()
    }

    fun selectTabIndex(index: Int) {
        _selectedTabIndex.value = index
    }

    /**
     * Errors and a null reply are both ignored, so a failed refresh leaves the stored loans
     * unchanged.
     */
    fun refreshData() {
        val unigeManager = UNIGEDataManager.getInstance()
        unigeManager.getStudentLoans(object : UNIGEDataManager.OnStudentLoansLoaded {

            override fun onStudentsLoanLoaded(objects: UserLoansResponse?) {
                objects?.let {
                    viewModelScope.launch {
                        objects.saveData()
                    }
                }

            }

            override fun onError() {

            }
        })
    }

    fun enableSearch() {
        _isSearchActive.value = true
    }

    fun disableSearch() {
        _isSearchActive.value = false
    }

    fun setSearchText(text: String) {
        // Whitespace such as "  " turns search off but still schedules performSearch, which then
        // empties the results.
        if (text.isBlank()) disableSearch() else enableSearch()
        onSearchTextChange(text)
    }

    fun onSearchTextChange(newText: String) {
        _searchText.value = newText
        // Cancel the old search
        searchJob?.cancel()
        // Typing "ab" then "abc" within 300 ms cancels the first job during its delay, so only
        // "abc" is searched.
        searchJob = viewModelScope.launch {
            // debounce: wait 300ms before launch the search
            delay(300)
            performSearch(newText)
        }
    }

    private fun performSearch(newText: String) {
        // Blank or whitespace-only text clears the list and the searching flag without a request:
        // an answer still on its way is for another text and is dropped.
        if (newText.isBlank()) {
            _searchResults.value = emptyList()
            _isSearching.value = false
            return
        }
        // Stays true until a reply for the current text arrives or the text becomes blank.
        _isSearching.value = true
        val unigeManager = UNIGEDataManager.getInstance()
        unigeManager.searchBookData(newText, object : UNIGEDataManager.OnBookLoaded {

            override fun onBookLoaded(
                objectsFound: ArrayList<PojoBook>,
                search: String
            ) {
                // Safe check: does the query match the input field at the moment of receiving it ?
                if (search != _searchText.value) return
                // An empty reply becomes a single NoResult row carrying the query; otherwise there
                // is one Book row per PojoBook, in the order received.
                _isSearching.value = false
                if (objectsFound.isEmpty()) {
                    _searchResults.value = listOf(LibrarySearchRow.NoResult(search))
                } else {
                    _searchResults.value = objectsFound.map { LibrarySearchRow.Book(it) }
                }
            }

            override fun onBookError() {
                // This callback gets no query back, so the captured newText is compared with the
                // current field instead.
                if (newText != _searchText.value) return
                _isSearching.value = false
                _searchResults.value = listOf(LibrarySearchRow.Error)
            }

        })
    }

    /**
     * Selection is kept apart from searchResults, so a new search does not clear the chosen book
     * or barcode.
     */
    fun selectSearchResultBook(book: PojoBook) {
        _selectedSearchResultBook.value = book
    }

    fun unselectSearchResultBook() {
        _selectedSearchResultBook.value = null
    }

    fun selectSearchBarcodeUNIGE(barcodeUNIGE: BarcodeUNIGE) {
        _selectedSearchBarcodeUNIGE.value = barcodeUNIGE
    }

    fun unselectSearchBarcodeUNIGE() {
        _selectedSearchBarcodeUNIGE.value = null
    }
}
