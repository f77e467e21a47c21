/*
 * Exposes library requests sorted by stamp, newest first, and whether the first library user is
 * active, both from the default Realm as state flows, plus a selected request that the UI sets and
 * clears. Async queries started in init fill the flows, and change listeners refresh them. The
 * Realm is closed when the view model is cleared.
 */
package ch.norberen.ui.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.norberen.data.extension.isActive
import ch.norberen.data.pojo.PojoLibraryRequest
import ch.norberen.data.pojo.PojoLibraryUser
import io.realm.Realm
import io.realm.Sort
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LibraryRequestsViewModel : ViewModel() {

    private val realm: Realm by lazy { Realm.getDefaultInstance() }

    private val _requests = MutableStateFlow<List<PojoLibraryRequest>>(emptyList())
    val requests: StateFlow<List<PojoLibraryRequest>>
        get() = _requests.asStateFlow()
    
    private val _selectedRequest = MutableStateFlow<PojoLibraryRequest?>(null)
    val selectedRequest: StateFlow<PojoLibraryRequest?>
        get() = _selectedRequest.asStateFlow()
    
    /**
     * Null means no user is loaded or stored; otherwise it holds isActive of the first user.
     */
    private val _isLibraryAccountActive = MutableStateFlow<Boolean?>(null)
    val isLibraryAccountActive: StateFlow<Boolean?>
        get() = _isLibraryAccountActive.asStateFlow()

    init {
        viewModelScope.launch {
            // Fetch library requests from Realm database
            val requestsResults = realm
                .where(PojoLibraryRequest::class.java)
                .sort("stamp", Sort.DESCENDING)
                .findAllAsync()

            _requests.value = requestsResults
            // Each later update replaces the list with unmanaged copies, kept in the query's
            // descending stamp order.
            requestsResults.addChangeListener { results ->
                _requests.value = realm.copyFromRealm(results)
            }

            // Check library account status
            val userResults = realm.where(PojoLibraryUser::class.java).findAllAsync()
            // Async results may still be unloaded here, giving null until the listener below
            // fires.
            _isLibraryAccountActive.value = userResults.firstOrNull()?.isActive()
            userResults.addChangeListener { results ->
                _isLibraryAccountActive.value = results.firstOrNull()?.isActive()
            }
        }
    }

    fun selectRequest(request: PojoLibraryRequest) {
        _selectedRequest.value = request
    }

    fun unselectRequest() {
        _selectedRequest.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // Closes the instance opened lazily for the queries in init, so it does not outlive the
        // view model.
        realm.close()
    }
}
