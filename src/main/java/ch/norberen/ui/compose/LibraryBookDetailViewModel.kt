/*
 * Tracks whether one book is saved as a favorite in the default Realm, and what its status is,
 * exposing both as state flows. A book counts as favorite while a Realm row has its id, and a
 * change listener on that query keeps the flag current. The status starts from the given value and
 * is fetched once when that value is null.
 */
package ch.norberen.ui.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.norberen.data.UNIGEDataManager
import ch.norberen.data.extension.statusDescription
import ch.norberen.data.pojo.PojoBook
import io.realm.Realm
import io.realm.RealmResults
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LibraryBookDetailViewModel(
    val book: PojoBook,
    val initialStatus: Int?
) : ViewModel() {

    private val realm: Realm by lazy { Realm.getDefaultInstance() }

    /** Held so the change listener stays registered for the lifetime of this view model. */
    private var favoriteResults: RealmResults<PojoBook>? = null

    private val _isFavorite = MutableStateFlow(false)
    val isFavorite: StateFlow<Boolean>
        get() = _isFavorite.asStateFlow()

    private val _statusDescription = MutableStateFlow(initialStatus)
    val statusDescription: StateFlow<Int?>
        get() = _statusDescription.asStateFlow()

    init {
        viewModelScope.launch {
            val results = realm.where(PojoBook::class.java)
                .equalTo("id", book.id)
                .findAllAsync()
            favoriteResults = results

            // The async query may not have loaded yet, so this can read false; the listener below
            // sets the real value once results arrive.
            _isFavorite.value = !results.isEmpty()

            results.addChangeListener { res ->
                _isFavorite.value = !res.isEmpty()
            }

            // Only fetches when the caller supplied no status.
            if (initialStatus == null) refreshStatusDescription()
        }
    }

    override fun onCleared() {
        super.onCleared()
        realm.close()
    }

    fun toggleFavorite() {
        viewModelScope.launch {
            // Removes every row with this id or stores the book; either way the registered
            // listener then updates isFavorite.
            if (_isFavorite.value) {
                realm.executeTransaction { r ->
                    r.where(PojoBook::class.java)
                        .equalTo("id", book.id)
                        .findAll()
                        .deleteAllFromRealm()
                }
            } else {
                realm.executeTransaction { r ->
                    r.insertOrUpdate(book)
                }
            }
        }
    }

    fun refreshStatusDescription() {
        // Search by ISBN when known, otherwise by title
        val search = book.isbn ?: book.title
        UNIGEDataManager.getInstance()
            .searchBookData(search, object : UNIGEDataManager.OnBookLoaded {
                override fun onBookLoaded(results: ArrayList<PojoBook>, search: String) {
                    viewModelScope.launch {
                        // Keeps only the result with the same id; if none matches, the status
                        // becomes null.
                        val updatedBook = results.firstOrNull { it.id == book.id }
                        _statusDescription.value = updatedBook?.statusDescription
                    }
                }

                // On error the status keeps its previous value.
                override fun onBookError() {}
            })
    }
}
