/*
 * Robolectric tests of the Realm-backed store that the screens read through UNIGEDataManager.
 * setUp empties the store through TestHost, then sets up the manager and takes its singleton, so
 * each test starts with no rows. The store helper parses a JSON array with the manager's own Gson
 * and inserts the objects in one transaction. The tests then check milestone filtering against a
 * preference set, closest-building lookup, managed versus detached results, and how MFA entries
 * are saved, replaced and deleted.
 */
package ch.norberen.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.location.Location;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import ch.norberen.data.pojo.PojoBuilding;
import ch.norberen.data.pojo.PojoLibrary;
import ch.norberen.data.pojo.PojoMilestone;
import io.realm.Realm;
import ch.norberen.TestHost;
import io.realm.RealmObject;
import io.realm.RealmResults;

/** The local store the screens read through UNIGEDataManager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalStoreTest {

    private UNIGEDataManager mData;

    @Before
    public void setUp() {
        // Emptied before setup so the manager never sees rows left by an earlier test.
        TestHost.emptyStore();
        UNIGEDataManager.setup(RuntimeEnvironment.getApplication());
        mData = UNIGEDataManager.getInstance();
    }

    private void store(String json, Class<? extends RealmObject> type) {
        // Array.newInstance(type, 0).getClass() yields the array class, e.g.
        // PojoMilestone[].class, so Gson parses the whole JSON array with the app's field naming
        // (due_date, building_stamp); the cast holds because Java arrays are covariant.
        RealmObject[] objects = (RealmObject[]) mData.getGson().fromJson(json, java.lang.reflect.Array.newInstance(type, 0).getClass());
        // insertOrUpdate replaces any row with the same primary key, and executeTransaction
        // commits before returning, so the queries that follow see the rows.
        Realm.getDefaultInstance().executeTransaction(r -> r.insertOrUpdate(Arrays.asList(objects)));
    }

    @Test
    public void uncheckedMilestonesLeaveOutTickedOnesAndFollowTheStore() {
        store("[{\"id\":1,\"title\":\"Inscription aux cours\",\"due_date\":\"2030-01-10 23:59:00\"},"
                + "{\"id\":2,\"title\":\"Inscription aux examens\",\"due_date\":\"2030-02-10 23:59:00\"},"
                + "{\"id\":3,\"title\":\"Taxes\",\"due_date\":\"2030-03-10 23:59:00\"}]", PojoMilestone.class);
        // Checked milestones are kept as a set of id strings; "2" ticks the second milestone.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putStringSet("pref_checked_milestones", new HashSet<>(Arrays.asList("2"))).commit();

        RealmResults<PojoMilestone> unchecked = mData.getUncheckedMilestones();
        // The results keep store order, so ids 1 and 3 remain once 2 is filtered out.
        assertEquals(Arrays.asList(1, 3), Arrays.asList(unchecked.get(0).getId(), unchecked.get(1).getId()));
        assertEquals(2, unchecked.size());

        store("[{\"id\":4,\"title\":\"Mobilité\",\"due_date\":\"2030-04-10 23:59:00\"}]", PojoMilestone.class);
        // The results are live: idling the main looper lets the earlier query refresh, so the same
        // unchecked list now holds 3 without being queried again, while getMilestones counts all 4
        // including the ticked one.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(3, unchecked.size());
        assertEquals(4, mData.getMilestones().size());
    }

    @Test
    public void closestBuildingAndItsLibrariesAsDetachedCopies() {
        store("[{\"stamp\":\"near\",\"name\":\"Sciences\",\"latitude\":46.1990,\"longitude\":6.1430},"
                + "{\"stamp\":\"far\",\"name\":\"Lac\",\"latitude\":46.2200,\"longitude\":6.1600}]", PojoBuilding.class);
        store("[{\"stamp\":\"L1\",\"name\":\"Bibliothèque des sciences\",\"building_stamp\":\"near\"},"
                + "{\"stamp\":\"L2\",\"name\":\"Bibliothèque du lac\",\"building_stamp\":\"far\"}]", PojoLibrary.class);

        Location here = new Location("test");
        // This point is 0.001° from far in both axes but about 0.02° and 0.016° from near; the
        // next point is 0.0005° and 0.0001° from near.
        here.setLatitude(46.2190);
        here.setLongitude(6.1590);
        assertEquals("far", mData.getClosestBuilding(here).getStamp());
        here.setLatitude(46.1995);
        here.setLongitude(6.1431);
        assertEquals("near", mData.getClosestBuilding(here).getStamp());

        List<PojoLibrary> libraries = mData.getLibrariesFromStamp("near");
        assertEquals(1, libraries.size());
        assertEquals("L1", libraries.get(0).getStamp());
        // Libraries come back as detached copies, unlike the managed building, so they do not
        // follow later changes to the store.
        assertFalse(libraries.get(0).isManaged());
        assertTrue(mData.getBuildingFromStamp("near").isManaged());
    }

    @Test
    public void mfaEntriesAreSavedReplacedAndDeleted() {
        mData.saveNewMfa("Campus:camille", "JBSWY3DPEHPK3PXP", 30, 6, "Campus", "SHA1");
        // Same id as the line above: the entry is replaced, not added, so the count stays 2 and
        // the second secret wins.
        mData.saveNewMfa("Campus:camille", "KRSXG5CTMVRXEZLU", 60, 8, "Campus", "SHA256");
        // A null issuer is accepted.
        mData.saveNewMfa("Autre:camille", "GEZDGNBVGY3TQOJQ", 30, 6, null, "SHA512");
        assertEquals(2, mData.getAllMfa().size());
        assertEquals("KRSXG5CTMVRXEZLU", mData.getAllMfa().where().equalTo("id", "Campus:camille").findFirst().getSecretKey());

        // Deleting by id removes only that entry and leaves the other one in place.
        mData.deleteMfa("Campus:camille");
        assertEquals(1, mData.getAllMfa().size());
        assertEquals("Autre:camille", mData.getAllMfa().get(0).getId());
    }
}
