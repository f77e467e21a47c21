package ch.norberen.ui.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.norberen.data.pojo.PojoBook
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LibraryFavoritesViewModel : ViewModel() {
    /**
     * Opened lazily on first use in init; viewModelScope runs on the main thread, so this
     * thread-confined instance is always used there.
     */
    private val realm: Realm by lazy { Realm.getDefaultInstance() }

    private val _favorites = MutableStateFlow<List<PojoBook>>(listOf())
    val favorites: StateFlow<List<PojoBook>> get() = _favorites.asStateFlow()

    private val _selectedFavorite = MutableStateFlow<PojoBook?>(null)
    val selectedFavorite: StateFlow<PojoBook?> get() = _selectedFavorite.asStateFlow()

    /** Held here: the listener is called only while its results are referenced. */
    private lateinit var results: RealmResults<PojoBook>

    init {
        viewModelScope.launch {
            results = realm.where(PojoBook::class.java).findAllAsync()
            // Async results start empty until loaded; the change listener below publishes the
            // loaded contents, each time as a new list (the flow drops a value equal to its own).
            _favorites.value = results.toList()
            results.addChangeListener(RealmChangeListener<RealmResults<PojoBook>> { results -> _favorites.value = results.toList() })
        }
    }

    override fun onCleared() {
        super.onCleared()
        realm.close()
    }

    fun selectFavorite(book: PojoBook) {
        _selectedFavorite.value = book
    }

    fun unselectFavorite() {
        _selectedFavorite.value = null
    }
}
