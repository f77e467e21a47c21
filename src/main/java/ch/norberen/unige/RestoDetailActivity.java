/*
 * Shows one restaurant's menus as a pager with one tab per distinct menu date. onCreate finds the
 * restaurant by the stamp passed in the intent and loads its menus as live Realm results. A change
 * listener on those results rebuilds the date list and refreshes the pager whenever they change,
 * and the data manager is then asked for this restaurant's menus. A toolbar star toggles the
 * restaurant's stamp in a favourites string set kept in default shared preferences. onDestroy
 * removes the Realm listeners.
 */
package ch.norberen.unige;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoMenus;
import ch.norberen.data.pojo.PojoRestaurant;
import ch.norberen.fragment.RestoMenuFragment;
import ch.norberen.utils.DateUtilities;
import ch.norberen.utils.Utilities;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.lang3.text.WordUtils;

public class RestoDetailActivity extends UNIGEActivity {

	// -------------------------------------------------------------------------
	// Constants
	// -------------------------------------------------------------------------

	public static final String RESTO_STAMP = "restaurent_stamp";

	// -------------------------------------------------------------------------
	// Members
	// -------------------------------------------------------------------------

	public PojoRestaurant	mCurrentRestaurant;

	/**
	 * Created on the first setViewPager call and reused afterwards; null means the pager is not
	 * set up yet.
	 */
	private TabsPagerAdapter mTabsAdapter;

	private ViewPager mMenuViewPager;

	/**
	 * Sorted, duplicate-free menu dates; the pager shows one page per entry.
	 */
	public List<Date> mDateList;

	/**
	 * Live results whose change listener drives the pager refreshes; the listeners are removed in
	 * onDestroy.
	 */
	public RealmResults<PojoMenus> mWeekMenu;

	// -------------------------------------------------------------------------
	// Lifecycle
	// -------------------------------------------------------------------------

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_resto_detail);

		UNIGEApplication application = (UNIGEApplication) getApplication();

		// retrieve extra
		String extraRestoStamp = getExtraStamp(getIntent().getExtras());

		// getExtraStamp returns null when the extra is missing; the restaurant found here is used
		// by every later step, so this lookup comes first.
		mCurrentRestaurant = UNIGEDataManager.getInstance().getRestoFromStamp(extraRestoStamp);
		mWeekMenu = UNIGEDataManager.getInstance().getMenusFromRestoStamp(mCurrentRestaurant.getStamp());

		// setup date list
		mDateList = getDateListFromMenuElements(mWeekMenu);

		mWeekMenu.addChangeListener(new RealmChangeListener<RealmResults<PojoMenus>>() {
			@Override
			public void onChange(RealmResults<PojoMenus> menuObject)
			{
				mDateList = getDateListFromMenuElements(menuObject);
				setViewPager();
			}
		});

		setCollapsingToolbar();

		setViewPager();

		// Runs after the listener and pager exist, so any change it brings to the stored menus
		// finds both ready.
		UNIGEDataManager.getInstance().getMenusByRestoStamp(mCurrentRestaurant.getStamp());
	}

	private List<Date> getDateListFromMenuElements(RealmResults<PojoMenus> menu)
	{
		// Several menus can share a date, so the date strings are gathered in a set first; for
		// example, three menus on one day and two on another give two tabs.
		Set<String> stringSet = new HashSet<>();
		for (PojoMenus pojoMenus : menu)
			stringSet.add(pojoMenus.getDate());

		List<String> testDateList = new ArrayList<>(stringSet);

		ArrayList<Date> timestamps = new ArrayList<>();

		// Each string is parsed with the input_date_menu pattern, and the dates are then sorted so
		// tabs run in chronological order, since set order is undefined.
		for (String currDate : testDateList)
			timestamps.add(DateUtilities.formattedDateToTimeStamp(getResources().getString(R.string.input_date_menu), currDate));

		Collections.sort(timestamps);

		return timestamps;
	}

	private void setViewPager()
	{
		// Tab
		if (mTabsAdapter == null)
		{
			PagerTitleStrip strip = findViewById(R.id.pager_header);
			strip.setTextSpacing(Utilities.getSizeInPixels(this, 40));
			strip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			mTabsAdapter = new TabsPagerAdapter(getSupportFragmentManager(), mDateList);
			mMenuViewPager = findViewById(R.id.pager);
			mMenuViewPager.setAdapter(mTabsAdapter);

		} else
		{
			// Add data to the adapter
			mTabsAdapter.setDateList(mDateList);
			// Because getItemPosition returns POSITION_NONE, this notify makes the pager recreate
			// its pages for the new dates.
			mTabsAdapter.notifyDataSetChanged();
		}

		// Get current day and select it
		int currentDay = getCurrentDayOfWeek();
		// currentDay is a tab index; for example, on a Wednesday with five dates the third tab is
		// selected.
		if (mDateList.size() >= currentDay)
			mMenuViewPager.setCurrentItem(currentDay);
	}

	public int getCurrentDayOfWeek()
	{
		Calendar cal = Calendar.getInstance();

		// Maps Monday to 0 through Friday to 4; Saturday and Sunday also map to 0, the first tab.
		switch (cal.get(Calendar.DAY_OF_WEEK))
		{
			case Calendar.SUNDAY:
			case Calendar.MONDAY:
				return 0;
			case Calendar.TUESDAY:
				return 1;
			case Calendar.WEDNESDAY:
				return 2;
			case Calendar.THURSDAY:
				return 3;
			case Calendar.FRIDAY:
				return 4;
			case Calendar.SATURDAY:
				return 0;
		}

		// Reached only if the calendar gives a value outside the seven weekday constants.
		return 1;
	}

	public String getExtraStamp(Bundle bundle)
	{
		String result = null;
		// Returns null when there are no extras or the key is absent.
		if (bundle != null &&
		    bundle.containsKey(RESTO_STAMP))
			result = (String) bundle.getString(RESTO_STAMP);

		return result;
	}

	private void setCollapsingToolbar()
	{
		Toolbar toolbar = findViewById(R.id.my_toolbar);
		// The navigation click goes straight to back, as the home case in onOptionsItemSelected
		// also does.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				onBackPressed();
			}
		});
		setToolbar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		setToolbarTitle(mCurrentRestaurant.getName());
		CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);

		Typeface typeface = ResourcesCompat.getFont(this, R.font.sanfranciscotextmedium);
		collapsingToolbar.setCollapsedTitleTypeface(typeface);
		collapsingToolbar.setExpandedTitleTypeface(typeface);

		ImageView headerImage = findViewById(R.id.toolbar_background);

		// Glide loads the header image asynchronously and center-crops it into the collapsing
		// header.
		Glide.with(this).load(mCurrentRestaurant.getImage_header()).centerCrop().into(headerImage);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.toolbar_button_resto, menu);

		MenuItem item = menu.findItem(R.id.action_fav);
		// The star's checked state and icon start from the saved favourites, so the toggle in
		// onOptionsItemSelected starts from the stored state.
		boolean isFav = currentRestoFav();
		item.setChecked(isFav);
		item.setIcon(isFav ? R.drawable.ico_star_rempli : R.drawable.ico_star_border);

		return true;
	}

	private boolean currentRestoFav()
	{
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		Set<String> idSet = sharedPref.getStringSet("pref_fav_resto", new HashSet<String>());
		return idSet.contains(mCurrentRestaurant.getStamp());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case android.R.id.home:
				onBackPressed();
				break;
			case R.id.action_fav:

				// The checked flag is flipped first; its new value then picks the icon and whether
				// the stamp is added or removed.
				item.setChecked(!item.isChecked());
				item.setIcon((item.isChecked() ? R.drawable.ico_star_rempli : R.drawable.ico_star_border));
				addCurrentRestoToFav(item.isChecked());
				break;
			default:
				break;
		}

		return super.onOptionsItemSelected(item);
	}

	private void addCurrentRestoToFav(boolean isFav)
	{
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		// The stored set is copied before editing because the instance returned by getStringSet
		// must not be modified.
		Set<String> idSet = new HashSet<>(sharedPref.getStringSet("pref_fav_resto", new HashSet<String>()));
		if (isFav)
			idSet.add(mCurrentRestaurant.getStamp());
		else
			idSet.remove(mCurrentRestaurant.getStamp());

		sharedPref.edit().putStringSet("pref_fav_resto", idSet).commit();
	}

	// -------------------------------------------------------------------------
	// View Pager
	// -------------------------------------------------------------------------

	public class TabsPagerAdapter extends FragmentPagerAdapter {

		private SimpleDateFormat	 dateFormat;
		private List<Date> mDateList;

		public TabsPagerAdapter(FragmentManager fragmentManager, List<Date> list)
		{
			super(fragmentManager);
			// Tab titles use the title_tab_menu date pattern in the device locale, and
			// getPageTitle capitalises each word.
			dateFormat = new SimpleDateFormat(RestoDetailActivity.this.getResources().getString(R.string.title_tab_menu), Locale.getDefault());
			mDateList = list;
		}

		@Override
		public Fragment getItem(int position)
		{
			// Each page is a new fragment for this restaurant and the date at that position.
			return RestoMenuFragment.newInstance(mCurrentRestaurant.getStamp(), mDateList.get(position));
		}

		@Override
		public int getCount()
		{
			return mDateList.size();
		}

		@Override
		public long getItemId(int position)
		{
			// The date's epoch milliseconds serve as the item id, so a date keeps its fragment tag
			// even if its position shifts.
			return mDateList.get(position).getTime();
		}

		@Override
		public int getItemPosition(Object object)
		{
			// POSITION_NONE makes the pager treat every existing page as gone on
			// notifyDataSetChanged, so the pages are rebuilt for the new list.
			return POSITION_NONE;
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			// A title asked for past the end of the list comes back empty.
			if (mDateList.size() > position)
				return WordUtils.capitalize(dateFormat.format(mDateList.get(position)));
			else
				return "";
		}

		public void setDateList(List<Date> list)
		{
			// Only swaps the reference; the caller must then call notifyDataSetChanged, as
			// setViewPager does.
			mDateList = list;
		}
	}

	// -------------------------------------------------------------------------
	// Analytics
	// -------------------------------------------------------------------------

	protected void onResume()
	{
		super.onResume();

		sendAnalyticsScreen("RestaurantDetail", "RestoDetailActivity");
	}

	@Override
	protected void onDestroy()
	{
		// Removes every listener on the live results, so the one added in onCreate no longer calls
		// setViewPager on a destroyed activity.
		if (mWeekMenu != null)
			mWeekMenu.removeAllChangeListeners();
		super.onDestroy();
	}
}
