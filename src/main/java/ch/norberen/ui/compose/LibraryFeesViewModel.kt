/*
 * Turns stored library fees and the library user record into state flows for a UI, and keeps a
 * separate fee selection. The init coroutine runs two asynchronous Realm queries on one shared
 * Realm. It pushes each result, and every later change, into its flow. onCleared closes that
 * Realm.
 */
package ch.norberen.ui.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.norberen.data.extension.isActive
import ch.norberen.data.pojo.PojoLibraryFee
import ch.norberen.data.pojo.PojoLibraryUser
import io.realm.Realm
import io.realm.Sort
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LibraryFeesViewModel : ViewModel() {
    /**
     * Opened lazily on first use inside init, so it belongs to the thread running viewModelScope.
     */
    private val realm: Realm by lazy { Realm.getDefaultInstance() }

    private val _fees = MutableStateFlow<List<PojoLibraryFee>>(emptyList())
    private val _selectedFee = MutableStateFlow<PojoLibraryFee?>(null)
    /**
     * Null until a user row is read, and null whenever no user exists.
     */
    private val _isLibraryAccountActive = MutableStateFlow<Boolean?>(null)

    init {
        viewModelScope.launch {
            // Newest fees come first, ordered by stamp descending.
            realm.where(PojoLibraryFee::class.java)
                .sort("stamp", Sort.DESCENDING)
                .findAllAsync()
                .apply {
                    _fees.value = this
                    // Each change publishes a detached copyFromRealm snapshot in place of the
                    // query result set assigned above.
                    addChangeListener { fees ->
                        _fees.value = realm.copyFromRealm(fees)
                    }
                }
            realm.where(PojoLibraryUser::class.java)
                .findAllAsync()
                .apply {
                    // Only the first user row decides the flag.
                    _isLibraryAccountActive.value = firstOrNull()?.isActive()
                    addChangeListener { libraryUsers ->
                        _isLibraryAccountActive.value = libraryUsers.firstOrNull()?.isActive()

                    }
                }
        }
    }

    val fees: StateFlow<List<PojoLibraryFee>> get() = _fees.asStateFlow()
    val selectedFee: StateFlow<PojoLibraryFee?> get() = _selectedFee.asStateFlow()
    val isLibraryAccountActive: StateFlow<Boolean?> get() = _isLibraryAccountActive.asStateFlow()

    override fun onCleared() {
        super.onCleared()
        realm.close()
    }

    fun selectFee(fee: PojoLibraryFee) {
        _selectedFee.value = fee
    }

    fun unselectFee() {
        _selectedFee.value = null
    }
}
