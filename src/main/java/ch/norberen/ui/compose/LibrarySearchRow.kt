package ch.norberen.ui.compose

import ch.norberen.data.pojo.PojoBook

/**
 * Represents different states in the library search.
 */
sealed class LibrarySearchRow {
    /**
     * Carries no data, so one shared instance is enough.
     */
    object Error : LibrarySearchRow()
    /**
     * Keeps the query text so the empty state can show it.
     */
    data class NoResult(val searchedText: String) : LibrarySearchRow()
    data class Book(val book: PojoBook) : LibrarySearchRow()
}
