// Stand-in for Realm Java's Kotlin extensions (io.realm.kotlin; the native core can't load on a desktop JVM): only the members this app calls, on top of the in-memory store.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** `realm.where<T>()` for `realm.where(T::class.java)`. */
inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)

/** `realm.delete<T>()` for `realm.delete(T::class.java)`: deletes every stored T. */
inline fun <reified T : RealmModel> Realm.delete() {
    this.delete(T::class.java)
}

/**
 * Runs [transaction] in a write transaction on [context], with a Realm instance of its own, and
 * suspends until it is committed (or cancelled, if it throws).
 */
suspend fun Realm.executeTransactionAwait(
    context: CoroutineContext = Dispatchers.IO,
    transaction: (realm: Realm) -> Unit,
) {
    check(!isClosed) { "This Realm instance has already been closed, making it unusable." }
    withContext(context) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { transaction(it) }
        } finally {
            realm.close()
        }
    }
}
