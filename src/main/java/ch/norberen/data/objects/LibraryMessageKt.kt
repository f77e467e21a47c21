/*
 * Gives both message kinds one view: a title string resource id, text with null mapped to an empty
 * string, and a creation date falling back to now when missing.
 */
@file:JvmName("LibraryMessageKt")

package ch.norberen.data.objects

import ch.norberen.unige.R
import java.util.Date

val LibraryMessage.title get() = when (this) {
    is LibraryMessage.Block -> R.string.lib_block
    is LibraryMessage.Note -> R.string.lib_messages
}

val LibraryMessage.message get() = when (this) {
    is LibraryMessage.Block -> this.block.blockDescription ?: ""
    is LibraryMessage.Note -> this.note.noteText ?: ""
}

val LibraryMessage.createdAt get() = when (this) {
    is LibraryMessage.Block -> this.block.createdDate ?: Date()
    is LibraryMessage.Note -> this.note.createdDate ?: Date()
}
