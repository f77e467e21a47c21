package ch.norberen.data.api

import ch.norberen.data.pojo.PojoLibraryFee
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * One library fee; owner is the library that charges it.
 */
data class UserFeeResponse(
    val id: String?,
    val title: String?,
    val balance: Double?,
    val owner: StudentLoansValueDescription?,
    @SerializedName("creation_time") val creationTime: Date?,
): Serializable {
    /**
     * The fee to store, keyed by its id, with the owner's description.
     */
    val pojoLibraryFee: PojoLibraryFee
        get() = PojoLibraryFee().also {
            it.stamp = id
            it.title = title
            it.balance = balance
            it.owner = owner?.desc
            it.creationDate = creationTime
        }
}
