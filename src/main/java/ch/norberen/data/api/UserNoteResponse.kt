/*
 * Reads one account note from the library system's JSON and turns it into a PojoLibraryNote to
 * store, keeping only the description of the note type and dropping its code value.
 */
package ch.norberen.data.api

import ch.norberen.data.pojo.PojoLibraryNote
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * A note on the library account; only the user-viewable ones are shown.
 */
data class UserNoteResponse(
    @SerializedName("note_type") val noteType: StudentLoansValueDescription?,
    @SerializedName("note_text") val noteText: String?,
    @SerializedName("user_viewable") val userViewable: Boolean?,
    @SerializedName("created_date") val createdDate: Date?,
): Serializable {
    /**
     * Each read builds a new PojoLibraryNote, so two reads give two distinct objects.
     */
    val pojoLibraryNote: PojoLibraryNote
        get() = PojoLibraryNote().also {
            // Null when the note has no type.
            it.setNoteType(noteType?.desc)
            it.noteText = noteText
            it.setUserViewable(userViewable)
            it.createdDate = createdDate
        }
}
