/*
 * Tests universal search: each test types into the search field and checks the result rows and the
 * screens they start. setUp opens the search screen from the dashboard's search bar, asserts that
 * the bar started SearchActivity, and builds that activity from the intent. The field mSearch and
 * its result list mResults are shared by the helpers. search replaces the query and waits for an
 * answer, row scrolls the list until a title matches, and assertStarts taps a row and reads the
 * intent it started. Result kinds are told apart by the screen and extra each one starts, and
 * people by their choice dialogs.
 */
package ch.norberen.campus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ch.norberen.TestHost;
import ch.norberen.data.pojo.PojoRoom;
import ch.norberen.unige.DetailBuildingActivity;
import ch.norberen.unige.DetailEventActivity;
import ch.norberen.unige.FloorActivity;
import ch.norberen.unige.LibraryDetailActivity;
import ch.norberen.unige.MainActivity;
import ch.norberen.unige.R;
import ch.norberen.unige.RestoDetailActivity;
import ch.norberen.unige.SearchActivity;

/** Universal search (M4), opened from the dashboard's search bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rCH-w360dp-h720dp-xhdpi")
public class SearchTest {

    /**
     * Search screen built in setUp from the intent the dashboard's search bar started.
     */
    private SearchActivity mSearch;
    /**
     * Result list of mSearch, read by search and row.
     */
    private RecyclerView mResults;

    @Before
    public void setUp() {
        TestHost.prepare();
        MainActivity main = TestHost.startMain();
        TestHost.showTab(main, 0).requireView().findViewById(R.id.search_bar_layout).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        // Fails setUp if the search bar starts any other screen.
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        mSearch = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        mResults = mSearch.findViewById(R.id.search_recycler_view);
    }

    @Test
    public void eachKindOfResultLeadsWhereItBelongs() {
        // One query brings results of every kind: building, restaurant, library, event, room and
        // infirmary.
        search("Tilleuls");

        assertStarts("Bâtiment des Tilleuls", DetailBuildingActivity.class, "building_stamp", "ab3okinxijwaxych");
        assertStarts("Cafétéria des Tilleuls", RestoDetailActivity.class, "restaurent_stamp", "resto-tilleuls");
        assertStarts("Bibliothèque des Tilleuls", LibraryDetailActivity.class, "library_stamp", "lib-tilleuls");
        // Events pass their stamp as the event_stamp string extra.
        assertStarts("Cours public : introduction à l'astronomie", DetailEventActivity.class, "event_stamp", "110");
        // Rooms and infirmaries show their level; the basement one is on level S1.
        assertEquals("1er", text(row("Auditoire A102"), R.id.distance));
        assertStarts("Auditoire A102", FloorActivity.class, "room_stamp", "room-til-a102");
        assertEquals("Rez", text(row("Auditoire A001"), R.id.distance));
        assertEquals("S1", text(row("Poste de premiers secours des Tilleuls"), R.id.distance));
        assertStarts("Poste de premiers secours des Tilleuls", FloorActivity.class, "room_stamp", "room-til-inf");

        search("Xylophone");
        // With no match, the list is empty and the empty view is fully opaque.
        assertEquals(0, mResults.getAdapter().getItemCount());
        assertEquals(1f, mSearch.findViewById(R.id.empty_view_search).getAlpha(), 0f);
        // The empty message quotes the query between « and ».
        assertEquals("Aucun résultat pour « Xylophone »", text(mSearch.findViewById(R.id.empty_view_search), R.id.empty_text));
    }

    @Test
    public void personResultCallsMailsAndShowsTheirRoom() {
        search("Perroud");
        View person = row("Mme Aurélie Perroud");
        // Intents left from earlier steps are cleared, so the null check below sees only what the
        // click starts.
        shadowOf(mSearch).clearNextStartedActivities();
        person.performClick();
        // A click on a person's row starts no screen.
        assertNull(shadowOf(mSearch).getNextStartedActivity());

        // Two numbers: the user picks one.
        person.findViewById(R.id.bnt_phone).performClick();
        AlertDialog numbers = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 picks the second of the two numbers.
        shadowOf(numbers.getListView()).performItemClick(1);
        Intent call = shadowOf(mSearch).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals(Uri.parse("tel:+41 22 555 20 13"), call.getData());

        person.findViewById(R.id.bnt_mail).performClick();
        // The mail button starts a chooser whose EXTRA_INTENT holds a SENDTO intent with a mailto
        // address.
        Intent mail = shadowOf(mSearch).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:conseil-info@campus.example"), mail.getData());

        // Two rooms: the user picks one, its floor plan opens on it.
        person.findViewById(R.id.bnt_room).performClick();
        AlertDialog rooms = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 picks the second room.
        shadowOf(rooms.getListView()).performItemClick(1);
        Intent plan = shadowOf(mSearch).getNextStartedActivity();
        assertEquals(FloorActivity.class.getName(), plan.getComponent().getClassName());
        // Rooms reach the floor screen as a serialized room_object, and the check reads its stamp.
        assertEquals("room-sci-l012", ((PojoRoom) plan.getSerializableExtra("room_object")).getStamp());
    }

    /** Types the text in place of the last as a user does and waits for the answer to be shown. */
    private void search(String text) {
        EditText field = mSearch.findViewById(R.id.search_edit_text);
        // Emptying the field first makes typing register as a change even when the new text
        // matches the old.
        field.setText("");
        field.setText(text);
        View empty = mSearch.findViewById(R.id.empty_view_search);
        // Done when the empty view is fully shown or any row is present.
        TestHost.waitFor(() -> empty.getAlpha() == 1f || mResults.getAdapter().getItemCount() > 0);
    }

    private void assertStarts(String title, Class<?> screen, String extra, String value) {
        // Fails through row if no result has this title.
        row(title).performClick();
        Intent next = shadowOf(mSearch).getNextStartedActivity();
        // Checks the started screen by class name and the stamp in the given string extra.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(value, next.getStringExtra(extra));
    }

    /** The result row with this title, scrolled into view. */
    private View row(String title) {
        // Walks every adapter position, because rows far down are not laid out until scrolled to.
        for (int position = 0; position < mResults.getAdapter().getItemCount(); position++) {
            mResults.scrollToPosition(position);
            TestHost.waitFor(() -> true);
            // The holder may still be null if the position has no view yet; that position is then
            // skipped.
            RecyclerView.ViewHolder holder = mResults.findViewHolderForAdapterPosition(position);
            TextView shown = holder == null ? null : holder.itemView.findViewById(R.id.search_title);
            if (shown != null && title.contentEquals(shown.getText())) {
                return holder.itemView;
            }
        }
        // No position showed the title.
        throw new AssertionError("No result " + title);
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // Fails if the row has no view of this id, and returns its text whether or not it is
        // visible.
        assertNotNull(view);
        return view.getText().toString();
    }
}
