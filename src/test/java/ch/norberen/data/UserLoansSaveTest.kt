/*
 * Saves two account snapshots in turn through saveData and then reads the Realm store, expecting
 * only what the second snapshot holds: its loans, one user with its status, and no blocks. setUp
 * empties the store and sets up the data manager before each test, and the snapshot helper parses
 * with that manager's Gson. loan builds the JSON of one loan, and snapshot wraps loans and an
 * optional block into a whole account response.
 */
package ch.norberen.data

import android.app.Application
import android.os.Looper
import ch.norberen.data.api.UserLoansResponse
import ch.norberen.data.extension.saveData
import ch.norberen.data.pojo.PojoLibraryBlock
import ch.norberen.data.pojo.PojoLibraryLoan
import ch.norberen.data.pojo.PojoLibraryUser
import io.realm.Realm
import ch.norberen.TestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A library-account snapshot replaces the stored one: loans no longer listed are pruned. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserLoansSaveTest {

    @Before
    fun setUp() {
        TestHost.emptyStore()
        UNIGEDataManager.setup(RuntimeEnvironment.getApplication())
    }

    /**
     * The id is used twice: as the loan id and as the tail of the item barcode, so loans with
     * different ids differ in both. The library and desk objects carry a value and a desc; the
     * test expects the desc to be what is stored.
     */
    private fun loan(id: String, title: String) =
        """{"loan_id":"$id","title":"$title","due_date":"2030-01-15 23:59:00","loan_date":"2029-12-15 10:00:00",""" +
            """"item_barcode":"10002345$id","library":{"value":"SC","desc":"Sciences"},"circ_desk":{"value":"P","desc":"Prêt"}}"""

    /**
     * With blocked = true, user_block holds one block entry. With false, the array is empty, so
     * the second save carries no block to keep.
     */
    private fun snapshot(vararg loans: String, blocked: Boolean) = UNIGEDataManager.getInstance().gson.fromJson(
        """{"user_info":{"status":{"value":"ACTIVE","desc":"Actif"},"user_block":[""" +
            (if (blocked) """{"block_type":{"value":"B","desc":"Retard"},"block_description":{"value":"D","desc":"Livre en retard"},"created_date":"2029-12-01 09:00:00"}""" else "") +
            """]},"user_loans":{"item_loan":[${loans.joinToString(",")}]}}""",
        UserLoansResponse::class.java
    )

    @Test
    fun snapshotReplacesUserAndBlocksAndPrunesLoans() {
        runBlocking { snapshot(loan("01", "Les glaciers"), loan("02", "Germinal"), blocked = true).saveData() }
        runBlocking { snapshot(loan("02", "Germinal"), loan("03", "Candide"), blocked = false).saveData() }
        // Drains the main looper, so any work the saves queued there has run before Realm is
        // queried.
        shadowOf(Looper.getMainLooper()).idle()

        val realm = Realm.getDefaultInstance()
        // Sorting by stamp gives a fixed order to compare with. Loan 01 appears only in the first
        // snapshot, so it has to be gone; loan 02 appears in both and must be stored once.
        val loans = realm.where(PojoLibraryLoan::class.java).sort("stamp").findAll()
        assertEquals(listOf("02", "03"), loans.map { it.stamp })
        assertEquals("Sciences", loans[0].library)
        assertEquals("Prêt", loans[0].desk)
        // One user row after two saves, with the second snapshot's status, means the user is
        // replaced rather than added. Zero blocks means the first snapshot's block went with it.
        assertEquals(1, realm.where(PojoLibraryUser::class.java).findAll().size)
        assertEquals("ACTIVE", realm.where(PojoLibraryUser::class.java).findFirst()!!.status)
        assertEquals(0, realm.where(PojoLibraryBlock::class.java).findAll().size)
    }
}
