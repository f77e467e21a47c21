package ch.norberen.campus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import ch.norberen.TestHost;
import ch.norberen.fragment.widget.RestaurantsWidgetFragment;
import ch.norberen.unige.MainActivity;
import ch.norberen.unige.R;
import ch.norberen.unige.RestoDetailActivity;

/** A restaurant (M6), opened from the dashboard: the week's menus by day and the favourite star. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rCH-w360dp-h720dp-xhdpi")
public class RestaurantTest {

    @Test
    public void restaurantShowsTheWeeksMenusAndItsStarIsKeptAndShownFirst() {
        TestHost.prepare();
        MainActivity main = TestHost.startMain();
        RecyclerView cards = restaurantCards(main);
        assertEquals(Arrays.asList("Café du Lac", "Cafétéria des Tilleuls", "Restaurant des Sciences"), titles(cards));
        RestoDetailActivity resto = open(main, cards, "Restaurant des Sciences");

        // One page a weekday, today's shown first (Monday's at the weekend).
        ViewPager days = resto.findViewById(R.id.pager);
        TestHost.waitFor(() -> days.getAdapter().getCount() == 5);
        String[] names = {"Lundi", "Mardi", "Mercredi", "Jeudi", "Vendredi"};
        for (int day = 0; day < 5; day++) {
            assertTrue(days.getAdapter().getPageTitle(day).toString().startsWith(names[day] + " "));
        }
        int weekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY;
        assertEquals(weekday >= 0 && weekday < 5 ? weekday : 0, days.getCurrentItem());
        // The pager slides to today's page only as it draws, and nothing draws here: on a Friday
        // it would still show Monday's page. Thursday's page first, so Friday's is always a jump.
        days.setCurrentItem(3, false);
        days.setCurrentItem(4, false);
        TestHost.waitFor(() -> true);
        View friday = shownPage(days).findViewById(R.id.menu_recyclerview);
        View dish = ((RecyclerView) friday).getChildAt(0);
        assertEquals("Menu A", ((TextView) dish.findViewById(R.id.menu_title)).getText().toString());
        assertEquals("Fish and chips, sauce tartare", ((TextView) dish.findViewById(R.id.menu_desc)).getText().toString());

        MenuItem star = ((Toolbar) resto.findViewById(R.id.my_toolbar)).getMenu().findItem(R.id.action_fav);
        assertFalse(star.isChecked());
        resto.onOptionsItemSelected(star);
        assertEquals(R.drawable.ico_star_rempli, shadowOf(star.getIcon()).getCreatedFromResId());

        // The next start: the favourite comes first with its star, and its page shows the star filled.
        main = TestHost.startMain();
        cards = restaurantCards(main);
        assertEquals("Restaurant des Sciences", titles(cards).get(0));
        assertEquals(View.VISIBLE, cards.getChildAt(0).findViewById(R.id.favorite).getVisibility());
        assertEquals(View.INVISIBLE, cards.getChildAt(1).findViewById(R.id.favorite).getVisibility());
        resto = open(main, cards, "Restaurant des Sciences");
        assertTrue(((Toolbar) resto.findViewById(R.id.my_toolbar)).getMenu().findItem(R.id.action_fav).isChecked());
    }

    /** The dashboard's restaurant widget, as the main screen shows it. */
    private static RecyclerView restaurantCards(MainActivity main) {
        RestaurantsWidgetFragment widget = (RestaurantsWidgetFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RestaurantsWidgetFragment).findFirst().get();
        return widget.requireView().findViewById(R.id.horizontal_recycler_view);
    }

    private static List<String> titles(RecyclerView cards) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            titles.add(((TextView) cards.getChildAt(i).findViewById(R.id.text_title)).getText().toString());
        }
        return titles;
    }

    /** Taps the restaurant's card and shows the screen it starts. */
    private static RestoDetailActivity open(MainActivity main, RecyclerView cards, String name) {
        cards.getChildAt(titles(cards).indexOf(name)).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        RestoDetailActivity resto = Robolectric.buildActivity(RestoDetailActivity.class, next).setup().get();
        TestHost.waitFor(() -> true);
        return resto;
    }

    /** The pager's page in view. */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX() && page.findViewById(R.id.menu_recyclerview) != null) {
                return page;
            }
        }
        throw new AssertionError("no page in view");
    }
}
