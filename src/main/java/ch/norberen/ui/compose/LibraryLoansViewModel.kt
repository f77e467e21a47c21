/*
 * Exposes library loans, a selected loan and whether the library account is active as state flows
 * for a UI. The init coroutine runs asynchronous Realm queries for loans and the library user on
 * one shared Realm. Change listeners keep the loan list and the account flag current. The
 * selection changes only through selectLoan and unselectLoan, and onCleared closes the Realm.
 */
package ch.norberen.ui.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.norberen.data.extension.isActive
import ch.norberen.data.pojo.PojoLibraryLoan
import ch.norberen.data.pojo.PojoLibraryUser
import io.realm.Realm
import io.realm.Sort
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LibraryLoansViewModel : ViewModel() {
    /**
     * Opened lazily on first use inside init, on the thread running viewModelScope.
     */
    private val realm: Realm by lazy { Realm.getDefaultInstance() }

    private val _loans = MutableStateFlow<List<PojoLibraryLoan>>(emptyList())
    private val _selectedLoan = MutableStateFlow<PojoLibraryLoan?>(null)
    private val _isLibraryAccountActive = MutableStateFlow<Boolean?>(null)

    init {
        viewModelScope.launch {
            // Loans due soonest come first, and ties on dueDate put the larger stamp first. For
            // example, two loans due the same day with stamps 5 and 9 list as 9, then 5.
            realm.where(PojoLibraryLoan::class.java)
                .sort(
                    arrayOf("dueDate", "stamp"),
                    arrayOf(Sort.ASCENDING, Sort.DESCENDING)
                )
                .findAllAsync()
                .apply {
                    _loans.value = this
                    // Each change replaces the list with a detached copyFromRealm snapshot.
                    addChangeListener { loans ->
                        _loans.value = realm.copyFromRealm(loans)
                    }
                }
            realm.where(PojoLibraryUser::class.java)
                .findAllAsync()
                .apply {
                    // Null while no user row is available. Only the first row is checked.
                    _isLibraryAccountActive.value = firstOrNull()?.isActive()
                    addChangeListener { libraryUsers ->
                        _isLibraryAccountActive.value = libraryUsers.firstOrNull()?.isActive()
                    }
                }
        }
    }

    val loans: StateFlow<List<PojoLibraryLoan>> get() = _loans.asStateFlow()
    val selectedLoan: StateFlow<PojoLibraryLoan?> get() = _selectedLoan.asStateFlow()
    val isLibraryAccountActive: StateFlow<Boolean?> get() = _isLibraryAccountActive.asStateFlow()

    override fun onCleared() {
        super.onCleared()
        realm.close()
    }

    fun selectLoan(loan: PojoLibraryLoan) {
        _selectedLoan.value = loan
    }

    fun unselectLoan() {
        _selectedLoan.value = null
    }
}
