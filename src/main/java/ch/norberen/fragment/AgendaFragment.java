/*
 * Shows upcoming events as a sectioned list and in a collapsible month calendar, with a filter
 * between all events and events whose organisers belong to the faculties saved in preferences.
 * onActivityCreated reads events from the Realm database and copies them out.
 * getListEventFromListPojo expands them into one entry per day, and setRecyclerList builds the
 * list adapters and the calendar from them. A change listener on the stored results repeats that
 * conversion whenever the data changes, and it is removed in onDestroy. currentFilter picks which
 * of resultList and resultListPerso feeds both views, and the list and calendar keep each other in
 * step: scrolling the list moves the calendar, and picking a day or month scrolls the list.
 */
package ch.norberen.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.objects.AgendaEvent;
import ch.norberen.data.pojo.PojoEvent;
import ch.norberen.data.pojo.PojoFaculty;
import ch.norberen.data.pojo.PojoOrganisations;
import ch.norberen.ui.EventListItemDecorator;
import ch.norberen.ui.adapter.AgendaEventListAdapter;
import ch.norberen.ui.adapter.SectionedEventListAdapter;
import ch.norberen.unige.DetailEventActivity;
import ch.norberen.unige.R;
import ch.norberen.unige.UNIGEActivity;
import ch.norberen.utils.DateUtilities;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.google.android.material.appbar.AppBarLayout;

import io.realm.Realm;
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

public class AgendaFragment extends Fragment {

    private CompactCalendarView mCompactCalendarView;
    private RelativeLayout mDatePickerButton;
    private TextView mDatePickerTextView;
    private ImageView mArrow;
    private AppBarLayout mAppBarLayout;
    private RecyclerView mEventListView;

    /**
     * True once the app bar holding the calendar is fully open; the offset listener changes it
     * only at the two ends of its range, and the date-picker button reads it to choose between
     * collapsing and expanding.
     */
    private boolean isExpanded = false;

    private AgendaEventListAdapter mAdapter;
    private SectionedEventListAdapter mSelectionAdapter;
    /**
     * Full month name in the default locale, used for the title above the calendar; setTitle then
     * rewrites its capitalisation.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM", Locale.getDefault());

    private RecyclerView.OnScrollListener mScrollListener;

    private List<Event> mCalendarEventList;

    /**
     * Date of the section last reached by scrolling, kept so the calendar is moved only when the
     * first visible row's date changes, not on every scroll step.
     */
    private long mScrollTimestamp = 0;

    /**
     * Kept in a field so the change listener added to these results can be removed in onDestroy.
     */
    private RealmResults<PojoEvent> eventDBList;


    /**
     * Faculty ids from the "pref_faculty" preference, as strings; an empty set hides the filter
     * action and starts on the all-events filter.
     */
    private Set<String> mFacultyList;

    /**
     * resultList holds every upcoming day entry and resultListPerso the subset matched to the
     * saved faculties; both come from getListEventFromListPojo and are swapped into the adapter by
     * the filter menu and the change listener.
     */
    private ArrayList<AgendaEvent> resultList = new ArrayList<>();
    private ArrayList<AgendaEvent> resultListPerso = new ArrayList<>();

    /**
     * Menu item id of the active filter; all_biblio and my_faculty are the values the code sets
     * and checks.
     */
    private int currentFilter = R.id.my_faculty;

    public AgendaFragment() {
        // Required empty public constructor
    }

    public static AgendaFragment newInstance() {
        return new AgendaFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_agenda, container, false);
        mCompactCalendarView = root.findViewById(R.id.compactcalendar_view);
        mDatePickerTextView = root.findViewById(R.id.date_picker_text_view);
        mDatePickerButton = root.findViewById(R.id.date_picker_button);
        mArrow = root.findViewById(R.id.date_picker_arrow);
        mAppBarLayout = root.findViewById(R.id.app_bar_layout);
        mEventListView = root.findViewById(R.id.event_recyclerview);

        // The toolbar in this layout is handed to the hosting activity, which must be an
        // UNIGEActivity or the cast below throws.
        Toolbar myToolbar = root.findViewById(R.id.my_toolbar);

        ((UNIGEActivity) getActivity()).setToolbar(myToolbar);

        // Needed for onCreateOptionsMenu to be called, which adds the filter and today actions.
        setHasOptionsMenu(true);
        return root;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // verticalOffset runs from 0 when fully open to minus the total scroll range when
        // collapsed, so percent goes from 0 to 1 and the arrow turns from 180 to 360 degrees;
        // halfway collapsed gives 270.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {

            float percent = ((float) Math.abs(verticalOffset)) / (appBarLayout.getTotalScrollRange());
            mArrow.setRotation(percent * 180.0f + 180);

            if (percent >= 1.0 && isExpanded) {
                isExpanded = false;
            } else if (percent <= 0.0 && !isExpanded) {
                isExpanded = true;
            }
        });

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        mFacultyList = prefs.getStringSet("pref_faculty", new HashSet<String>());

        // With no saved faculty the filter starts on all events, matching the hidden filter action
        // in onCreateOptionsMenu.
        if (mFacultyList.size() <= 0) {
            currentFilter = R.id.all_biblio;
        }

        // The dialog covers the synchronous load and conversion below and is cancelled before the
        // views are built.
        ProgressDialog progressdial = ProgressDialog.show(getActivity(), null, getActivity().getResources().getString(R.string.loading_data));

        RealmResults<PojoEvent> events = UNIGEDataManager.getInstance().getEventsFromDb();

        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm gives unmanaged copies, so the conversion works on plain objects and the
        // temporary Realm instance can be closed right after.
        Pair<ArrayList<AgendaEvent>, ArrayList<AgendaEvent>> results = AgendaFragment.getListEventFromListPojo(realm.copyFromRealm(events), mFacultyList);
        realm.close();

        progressdial.cancel();

        setRecyclerList(results);


        // A second query result is kept only to listen for changes; the listener repeats the
        // conversion and pushes the list for the current filter into the adapter and calendar
        // markers.
        eventDBList = UNIGEDataManager.getInstance().getEventsFromDb();

        eventDBList.addChangeListener(results1 -> {
            Realm listenerRealm = Realm.getDefaultInstance();
            Pair<ArrayList<AgendaEvent>, ArrayList<AgendaEvent>> result = AgendaFragment.getListEventFromListPojo(listenerRealm.copyFromRealm(results1), mFacultyList);
            listenerRealm.close();
            resultList = result.first;
            resultListPerso = result.second;

            // mAdapter and mSelectionAdapter already exist here, because setRecyclerList ran above
            // before this listener was added.
            if (currentFilter == R.id.all_biblio) {
                mAdapter.setData(resultList);
                mSelectionAdapter.notifyDataSetChanged();
                setCalendarEvent(resultList);
            } else if (currentFilter == R.id.my_faculty) {
                mAdapter.setData(resultListPerso);
                mSelectionAdapter.notifyDataSetChanged();
                setCalendarEvent(resultListPerso);
            }
        });

        // The refresh is requested only after the change listener is in place, so any change it
        // makes to the stored events reaches the screen through that listener.
        UNIGEDataManager.getInstance().refreshEvents();
    }

    /**
     * Stores both lists, picks one by currentFilter (any value other than all_biblio means the
     * faculty list), then builds the list, the calendar and its markers in that order, so the
     * calendar listeners find the section adapter already built.
     */
    private void setRecyclerList(Pair<ArrayList<AgendaEvent>, ArrayList<AgendaEvent>> results) {
        resultList = results.first;
        resultListPerso = results.second;

        ArrayList<AgendaEvent> currentList;

        if (currentFilter == R.id.all_biblio) {
            currentList = resultList;
        } else {
            currentList = resultListPerso;
        }

        setRecyclerView(currentList);
        setCalendarView();
        setCalendarEvent(currentList);
    }

    private void setRecyclerView(List<AgendaEvent> eventList) {

        // The event adapter is wrapped by the section adapter, which is the one set on the
        // RecyclerView; filter changes call setData on this inner adapter.
        mAdapter = new AgendaEventListAdapter(getActivity(), eventList);

        mAdapter.setOnItemClickListener(new AgendaEventListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AgendaEvent event) {
                Bundle arguments = new Bundle();
                // Sends the event id together with this entry's own timestamp and duplicate flag,
                // which differ between the day entries of one multi-day event.
                arguments.putString("event_stamp", event.event.getId());
                arguments.putLong("event_timestamp", event.dateTimeStamp);
                arguments.putBoolean("event_duplicate", event.duplicate);

                Intent intent = new Intent(getActivity(), DetailEventActivity.class);
                intent.putExtras(arguments);
                startActivity(intent);
            }
        });


        mSelectionAdapter = new SectionedEventListAdapter(getActivity(), mAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        mEventListView.setLayoutManager(linearLayoutManager);
        mEventListView.addItemDecoration(new EventListItemDecorator(getActivity(), R.drawable.divider_event_list));
        mEventListView.setAdapter(mSelectionAdapter);
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The section adapter maps the first visible row to its date, or -1 when it has
                // none; e.g. scrolling from a 3 March row to a 4 March row moves the calendar
                // once, and further scrolling within 4 March does nothing.
                int currentPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                long currentTimestamp = mSelectionAdapter.getDateForItemPosition(currentPosition);

                if (currentTimestamp != -1) {

                    if (mScrollTimestamp != currentTimestamp) {
                        mScrollTimestamp = currentTimestamp;

                        Date scrollDate = new Date(mScrollTimestamp);

                        mCompactCalendarView.setCurrentDate(scrollDate);
                    }
                }
            }
        };

        mEventListView.addOnScrollListener(mScrollListener);
    }

    /**
     * Expands events into one AgendaEvent per covered day from the reference day on, keeping only
     * events without a parent that either have no child events or show days without sub-events.
     * Each entry goes into the full list and, when one of its organisers matches, into the faculty
     * list. Both lists are sorted by AgendaEvent's natural order and returned as (all, faculty).
     * Static, so the change listener uses it too.
     */
    public static Pair<ArrayList<AgendaEvent>, ArrayList<AgendaEvent>> getListEventFromListPojo(List<PojoEvent> events, Set<String> facultyList) {
        // Organiser codes already found to match, shared by all events in this call, so a repeated
        // code skips the organisation lookup.
        List<String> checkCodeOrganisation = new ArrayList<>();

        ArrayList<AgendaEvent> result = new ArrayList<>();
        ArrayList<AgendaEvent> resultPerso = new ArrayList<>();

        // Entries whose day key falls before this timestamp are dropped, so past days of an event
        // that is still running are left out.
        long currentTimeStamp = DateUtilities.getTimestampCurrentDay();
        for (PojoEvent eventObject : events) {
            if (!eventObject.getHas_child_event() || eventObject.getShow_days_without_subevent()) {
                if ((eventObject.getParent_event_id() == null)) {
                    // Count of extra days the event covers; the loop below runs diffDay + 1 times,
                    // and any value above 0 marks the entries as duplicates.
                    int diffDay = DateUtilities.getDiffDay(eventObject.getStart_date(), eventObject.getEnd_date());

                    Date startDate = new Date(eventObject.getStart_date().getTime());
                    long startTimestamp = startDate.getTime();

                    // Clears hours, minutes and seconds to get the start day's key, which each day
                    // entry offsets by whole days.
                    startDate.setHours(0);
                    startDate.setMinutes(0);
                    startDate.setSeconds(0);

                    long startMidnightTimestamp = startDate.getTime();

                    // One entry per day covered by the event
                    for (long i = 0; i <= diffDay; i++) {

                        // Steps of one calendar day. For a three-day event starting at 14:30,
                        // diffDay is 2, giving entries at 14:30 and day keys at 00:00 on days 0, 1
                        // and 2.
                        Calendar dayCalendar = Calendar.getInstance();
                        // The same Calendar gives two values per day: days added to the exact
                        // start give the entry time, and days added to the midnight start give the
                        // day key; adding calendar days rather than 24 hours keeps the local time
                        // across daylight-saving changes.
                        dayCalendar.setTimeInMillis(startTimestamp);
                        dayCalendar.add(Calendar.DAY_OF_YEAR, (int) i);
                        long currentDateTimestamp = dayCalendar.getTimeInMillis();
                        dayCalendar.setTimeInMillis(startMidnightTimestamp);
                        dayCalendar.add(Calendar.DAY_OF_YEAR, (int) i);
                        long currentMiddleDayTimestamp = dayCalendar.getTimeInMillis();

                        if (currentMiddleDayTimestamp >= currentTimeStamp) {

                            AgendaEvent event = new AgendaEvent();
                            // Every entry of a multi-day event is marked, the first day included.
                            if (diffDay > 0) {
                                event.duplicate = true;
                            }
                            event.dateTimeStamp = currentDateTimestamp;
                            event.dayTimeStamp = currentMiddleDayTimestamp;
                            event.event = eventObject;

                            result.add(event);

                            // An event with no organisers appears only in the full list.
                            if (eventObject.getOrganizers() != null && eventObject.getOrganizers().size() > 0) {

                                for (String codeOrganiser : eventObject.getOrganizers()) {

                                    // A cached code has matched before, so the entry is added
                                    // without a lookup; break keeps each entry from being added
                                    // twice.
                                    if (checkCodeOrganisation.contains(codeOrganiser)) {
                                        resultPerso.add(event);
                                        break;
                                    }

                                    PojoOrganisations organisations = UNIGEDataManager.getInstance().getOrganisationFromCode(codeOrganiser);

                                    PojoFaculty faculty = null;

                                    if (organisations != null) {
                                        faculty = organisations.getFaculty();
                                    }

                                    // An organiser matches when its organisation's faculty id, as
                                    // a string, is in the saved set, or when no organisation or
                                    // faculty is found for it; a non-matching organiser lets the
                                    // loop try the next one, and only matching codes are cached.
                                    if (faculty != null && facultyList.contains(String.valueOf(faculty.getId()))) {
                                        resultPerso.add(event);
                                        checkCodeOrganisation.add(codeOrganiser);
                                        break;
                                    } else if (faculty == null) {
                                        resultPerso.add(event);
                                        checkCodeOrganisation.add(codeOrganiser);
                                        break;
                                    }
                                }
                            }
                        }


                    }
                }
            }
        }

        // Sorting after the loop orders multi-day entries among the others by AgendaEvent's
        // natural order.
        Collections.sort(resultPerso);
        Collections.sort(result);

        return Pair.create(result, resultPerso);
    }


    /**
     * Starts the calendar collapsed (matching isExpanded's initial false), wires day clicks, month
     * swipes and the date-picker button, then shows today's month.
     */
    private void setCalendarView() {

        mAppBarLayout.setExpanded(false);
        mAppBarLayout.setActivated(false);

        mCompactCalendarView.setShouldDrawDaysHeader(true);
        mCompactCalendarView.setUseThreeLetterAbbreviation(true);

        mCompactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {

                // The title follows the clicked day's month, the list jumps to that day's section,
                // and performClick runs the button's toggle, which closes the app bar when it is
                // marked expanded.
                setTitle(dateFormat.format(dateClicked));

                int position = mSelectionAdapter.getPositionForSectionByTimestamp(dateClicked.getTime());

                LinearLayoutManager layoutManager = ((LinearLayoutManager) mEventListView.getLayoutManager());

                layoutManager.scrollToPositionWithOffset(position, 0);

                mDatePickerButton.performClick();
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {

                // Swiping back to the current month shows today at midnight instead of the first
                // of the month; e.g. on 17 May, swiping from June to May scrolls to 17 May's
                // section, while swiping to July scrolls to 1 July.
                Calendar firstDayEventCalendar = Calendar.getInstance();
                firstDayEventCalendar.setTime(firstDayOfNewMonth);


                Calendar defaultCalendar = Calendar.getInstance();
                defaultCalendar.set(Calendar.HOUR_OF_DAY, 0);
                defaultCalendar.set(Calendar.MINUTE, 0);
                defaultCalendar.set(Calendar.SECOND, 0);

                if (firstDayEventCalendar.get(Calendar.YEAR) == defaultCalendar.get(Calendar.YEAR) && firstDayEventCalendar.get(Calendar.MONTH) == defaultCalendar.get(Calendar.MONTH)) {


                    setCurrentDate(defaultCalendar.getTime());
                    setTitle(dateFormat.format(defaultCalendar.getTime()));

                    int position = mSelectionAdapter.getPositionForSectionByTimestamp(defaultCalendar.getTime().getTime());

                    LinearLayoutManager layoutManager = ((LinearLayoutManager) mEventListView.getLayoutManager());

                    layoutManager.scrollToPositionWithOffset(position, 0);
                    return;
                }

                setTitle(dateFormat.format(firstDayOfNewMonth));

                int position = mSelectionAdapter.getPositionForSectionByTimestamp(firstDayOfNewMonth.getTime());

                LinearLayoutManager layoutManager = ((LinearLayoutManager) mEventListView.getLayoutManager());

                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        });

        // Besides toggling the app bar, each press reports a "Calendar" action to the hosting
        // activity.
        mDatePickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() != null) {
                    ((UNIGEActivity) getActivity()).sendAction("Calendar");
                }
                if (isExpanded) {

                    mAppBarLayout.setExpanded(false, true);

                } else {
                    mAppBarLayout.setExpanded(true, true);
                }
            }
        });

        // Opens on today's date, which also sets the title.
        Calendar defaultCalendar = Calendar.getInstance();

        setCurrentDate(defaultCalendar.getTime());
    }

    /**
     * Builds one white marker per entry at its entry time, carrying the entry as data, then
     * replaces all markers on the UI thread; the fragment must still have an activity when this
     * runs.
     */
    private void setCalendarEvent(List<AgendaEvent> eventList) {
        mCalendarEventList = new ArrayList<>();

        for (AgendaEvent event : eventList) {
            Event calendarEvent = new Event(this.getResources().getColor(android.R.color.white), event.dateTimeStamp, event);
            mCalendarEventList.add(calendarEvent);

        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {


                mCompactCalendarView.removeAllEvents();
                mCompactCalendarView.addEvents(mCalendarEventList);
                mCompactCalendarView.invalidate();
            }
        });
    }


    /**
     * The null check allows calls before the view exists; the title is set either way.
     */
    public void setCurrentDate(Date date) {
        setTitle(dateFormat.format(date));
        if (mCompactCalendarView != null) {
            mCompactCalendarView.setCurrentDate(date);
        }
    }


    /**
     * Capitalises only the first letter and lowers the rest, e.g. "september" becomes "September".
     */
    public void setTitle(String title) {
        if (mDatePickerTextView != null && title != null) {
            mDatePickerTextView.setText(title.substring(0, 1).toUpperCase() + title.substring(1).toLowerCase());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_button_biblio, menu);

        // Without saved faculties the faculty filter has nothing to choose from, so its action is
        // hidden.
        if (mFacultyList.size() <= 0) {
            MenuItem facultyItem = menu.findItem(R.id.action_filter);
            facultyItem.setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Each filter item swaps the adapter data and calendar markers and records the filter, so
        // later database changes keep using it; the item's checked state is toggled.
        if (id == R.id.all_biblio) {
            if(getActivity() != null) {
                ((UNIGEActivity) getActivity()).sendAction("Filter");
            }
            mAdapter.setData(resultList);
            setCalendarEvent(resultList);
            currentFilter = R.id.all_biblio;
            if (item.isChecked()) {
                item.setChecked(false);
            } else {
                item.setChecked(true);
            }

            return true;
        } else if (id == R.id.my_faculty) {
            if(getActivity() != null) {
                ((UNIGEActivity) getActivity()).sendAction("Filter");
            }
            mAdapter.setData(resultListPerso);
            setCalendarEvent(resultListPerso);
            currentFilter = R.id.my_faculty;
            if (item.isChecked()) {
                item.setChecked(false);
            } else {
                item.setChecked(true);
            }

            return true;
        }else if (id == R.id.action_today) {
            // Scroll to today
            Date date = new Date();
            mCompactCalendarView.setCurrentDate(date);
            setTitle(dateFormat.format(date));

            // The position is range-checked before scrolling, as the section lookup may not return
            // a valid row for today.
            int position = mSelectionAdapter.getPositionForSectionByTimestamp(date.getTime());

            if(position >= 0 && position < mSelectionAdapter.getItemCount()) {
                LinearLayoutManager layoutManager = ((LinearLayoutManager) mEventListView.getLayoutManager());
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the scroll listener added in setRecyclerView.
        mEventListView.removeOnScrollListener(mScrollListener);

        // Detaches the database change listener attached in onActivityCreated.
        if (eventDBList != null) {
            eventDBList.removeAllChangeListeners();
        }
    }

}
