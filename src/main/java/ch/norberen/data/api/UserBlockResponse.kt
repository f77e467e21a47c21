package ch.norberen.data.api

import ch.norberen.data.pojo.PojoLibraryBlock
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * A block on the library account; any block stops borrowing.
 */
data class UserBlockResponse(
    @SerializedName("block_type") val blockType: StudentLoansValueDescription?,
    @SerializedName("block_description") val blockDescription: StudentLoansValueDescription?,
    @SerializedName("created_date") val createdDate: Date?,
): Serializable {
    /**
     * The block to store, with the descriptions of its type and text.
     */
    val pojoLibraryBlock: PojoLibraryBlock
        get() = PojoLibraryBlock().also {
            it.blockType = blockType?.desc
            it.blockDescription = blockDescription?.desc
            it.createdDate = createdDate
        }
}
