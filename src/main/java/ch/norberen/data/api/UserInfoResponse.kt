package ch.norberen.data.api

import ch.norberen.data.pojo.PojoLibraryUser
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * State of the library account, with its blocks and notes.
 */
data class UserInfoResponse(
    val status: StudentLoansValueDescription?,
    @SerializedName("user_block") val userBlock: List<UserBlockResponse>?,
    @SerializedName("user_note") val userNote: List<UserNoteResponse>?,
): Serializable {
    /**
     * The user to store; its status is the raw value, e.g. "ACTIVE".
     */
    val pojoLibraryUser: PojoLibraryUser
        get() = PojoLibraryUser().also { it.status = status?.value }
}
