/*
 * Publishes library blocks and user-viewable notes from the default Realm as one message list,
 * newest first, plus whether the first library user is active. The init block starts async
 * queries, publishes what they hold now, and republishes on each change through listeners. The UI
 * reads both only through read-only StateFlows.
 */
package ch.norberen.ui.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.norberen.data.extension.isActive
import ch.norberen.data.objects.LibraryMessage
import ch.norberen.data.objects.createdAt
import ch.norberen.data.pojo.PojoLibraryBlock
import ch.norberen.data.pojo.PojoLibraryNote
import ch.norberen.data.pojo.PojoLibraryUser
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LibraryMessagesViewModel : ViewModel() {

    private val _messages = MutableStateFlow<List<LibraryMessage>>(emptyList())
    val messages: StateFlow<List<LibraryMessage>>
        get() = _messages.asStateFlow()

    /**
     * Null means no library user row exists or the query has not loaded yet.
     */
    private val _isLibraryAccountActive = MutableStateFlow<Boolean?>(null)
    val isLibraryAccountActive: StateFlow<Boolean?>
        get() = _isLibraryAccountActive.asStateFlow()

    private val realm: Realm by lazy { Realm.getDefaultInstance() }

    init {
        viewModelScope.launch {
            val blocks = realm.where(PojoLibraryBlock::class.java).findAllAsync()
            val notes = realm.where(PojoLibraryNote::class.java)
                .equalTo("userViewable", true).findAllAsync()
            // Async results may still be empty here; the listeners publish the data once it loads.
            updateMessages(blocks, notes)
            // Each listener pairs its fresh results with the other captured set, so a change to
            // either rebuilds the whole list.
            blocks.addChangeListener(RealmChangeListener { newBlocks ->
                updateMessages(newBlocks, notes)
            })
            notes.addChangeListener(RealmChangeListener { newNotes ->
                updateMessages(blocks, newNotes)
            })

            val portalUsers = realm.where(PojoLibraryUser::class.java).findAllAsync()
            _isLibraryAccountActive.value = portalUsers.firstOrNull()?.isActive()
            portalUsers.addChangeListener(RealmChangeListener { newUsers ->
                _isLibraryAccountActive.value = newUsers.firstOrNull()?.isActive()
            })
        }
    }

    private fun updateMessages(blocks: RealmResults<PojoLibraryBlock>, notes: RealmResults<PojoLibraryNote>) {
        val blocksAsMessage = blocks.map { LibraryMessage.Block(it) }
        val notesAsMessage = notes.map { LibraryMessage.Note(it) }
        // Sorted by createdAt descending, so a block created after a note comes before it.
        _messages.value = (blocksAsMessage + notesAsMessage).sortedByDescending { it.createdAt }
    }

    override fun onCleared() {
        super.onCleared()
        // Closes the Realm that the init queries and listeners were opened on.
        realm.close()
    }
}
