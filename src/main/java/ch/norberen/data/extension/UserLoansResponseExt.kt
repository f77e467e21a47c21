/*
 * Saves a library account response into the local Realm database in one awaited transaction. Each
 * part of the response is first mapped to its stored type, and a missing part becomes an empty
 * list. The user, blocks and notes are cleared and inserted again. Loans, requests and fees are
 * upserted and then pruned by stamp, so the stored set ends up matching the response.
 */
package ch.norberen.data.extension

import ch.norberen.data.pojo.PojoLibraryBlock
import ch.norberen.data.pojo.PojoLibraryFee
import ch.norberen.data.pojo.PojoLibraryLoan
import ch.norberen.data.pojo.PojoLibraryNote
import ch.norberen.data.pojo.PojoLibraryRequest
import ch.norberen.data.pojo.PojoLibraryUser
import ch.norberen.data.api.UserLoansResponse
import io.realm.Realm
import io.realm.kotlin.delete
import io.realm.kotlin.executeTransactionAwait
import io.realm.kotlin.where

suspend fun UserLoansResponse.saveData() {
    val userPojo = userInfo?.pojoLibraryUser ?: PojoLibraryUser()
    val loansPojo: List<PojoLibraryLoan> = userLoans?.itemLoans?.map { it.pojoLibraryLoan } ?: listOf()
    val requestsPojo: List<PojoLibraryRequest> = userRequests?.userRequest?.map { it.pojoLibraryRequest } ?: listOf()
    val feesPojo = userFees?.fees?.map { it.pojoLibraryFee } ?: listOf()
    val blocksPojo = userInfo?.userBlock?.map { it.pojoLibraryBlock } ?: listOf()
    val notesPojo = userInfo?.userNote?.map { it.pojoLibraryNote } ?: listOf()

    // Stamps are gathered before the transaction so the pruning queries can compare stored rows
    // against this response.
    val listLoanStamp = loansPojo.map { it.stamp }
    val listRequestStamp = requestsPojo.map { it.stamp }
    val listFeeStamp = feesPojo.map { it.stamp }

    // use closes the instance once the transaction finishes, and every change inside is committed
    // together.
    Realm.getDefaultInstance().use { instance -> instance.executeTransactionAwait { realm ->
        realm.delete<PojoLibraryUser>()
        realm.delete<PojoLibraryBlock>()
        realm.delete<PojoLibraryNote>()

        // insertOrUpdate updates rows that share a primary key with an incoming object instead of
        // failing on them.
        realm.insertOrUpdate(loansPojo)
        realm.insertOrUpdate(requestsPojo)
        realm.insertOrUpdate(feesPojo)
        realm.insert(userPojo)
        realm.insert(blocksPojo)
        realm.insert(notesPojo)

        // Remove stored entries that are no longer present in the response
        realm.where<PojoLibraryLoan>().not().`in`("stamp", listLoanStamp.toTypedArray()).findAll().deleteAllFromRealm()
        // For example, with requests A, B and C stored and only A and C in the response, B is
        // deleted.
        realm.where<PojoLibraryRequest>().not().`in`("stamp", listRequestStamp.toTypedArray()).findAll().deleteAllFromRealm()
        realm.where<PojoLibraryFee>().not().`in`("stamp", listFeeStamp.toTypedArray()).findAll().deleteAllFromRealm()
    } }
}
