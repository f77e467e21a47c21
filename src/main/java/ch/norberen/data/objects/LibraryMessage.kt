/*
 * Closed union of a library block or note, letting when expressions cover both cases exhaustively.
 */
package ch.norberen.data.objects

import ch.norberen.data.pojo.PojoLibraryBlock
import ch.norberen.data.pojo.PojoLibraryNote

sealed class LibraryMessage {
    data class Block(val block: PojoLibraryBlock): LibraryMessage()
    data class Note(val note: PojoLibraryNote): LibraryMessage()
}
