/*
 * Shows the next two agenda events as a home widget and opens an event's detail screen on tap.
 * onActivityCreated reads the chosen faculties from preferences and registers a Realm change
 * listener on the stored events. It then filters a first copy of the events on a worker thread,
 * builds the list on the UI thread, and finally asks for an event refresh. Both paths copy events
 * out of Realm before leaving the calling thread and turn them into AgendaEvent entries through
 * AgendaFragment.getListEventFromListPojo. Each path keeps at most two entries, and onDestroy
 * removes the listener.
 */
package ch.norberen.fragment.widget;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.objects.AgendaEvent;
import ch.norberen.data.pojo.PojoEvent;
import ch.norberen.fragment.AgendaFragment;
import ch.norberen.ui.EventListItemDecorator;
import ch.norberen.ui.adapter.AgendaEventListAdapter;
import ch.norberen.unige.DetailEventActivity;
import ch.norberen.unige.R;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 *
 * Fragment to display Agenda widget
 */
public class AgendaWidgetFragment extends WidgetFragment {

    private int currentFilter = R.id.my_faculty;
    private RecyclerView mEventListView;
    private AgendaEventListAdapter mAdapter;
    private static AgendaWidgetFragment mInstance;

    /**
     * Faculty stamps saved under "pref_faculty"; the default is an empty set when the preference
     * was never saved.
     */
    private Set<String> mFacultyList;

    /**
     * Kept as a field so onDestroy can remove the change listener attached to it.
     */
    private RealmResults<PojoEvent> eventDBList;

    /**
     * Build new instance of Agenda fragment
     * @return Instance of fragment
     */
    public static AgendaWidgetFragment newInstance() {
        return new AgendaWidgetFragment();
    }


    @Override
    public int titleString() {
        return R.string.title_widget_agenda;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.widget_agenda, container, false);
        mEventListView = (RecyclerView) rootView.findViewById(R.id.event_recyclerview);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        mFacultyList = prefs.getStringSet("pref_faculty", new HashSet<String>());


        RealmChangeListener realmListener = new RealmChangeListener<RealmResults<PojoEvent>>() {
            @Override
            public void onChange(RealmResults<PojoEvent> pojoEvents) {
                Realm realm = Realm.getDefaultInstance();
                // The copy is taken on the listener's thread because Realm-managed objects cannot
                // be handed to the worker thread started below.
                final List<PojoEvent> resultCopyEvents = realm.copyFromRealm(pojoEvents);
                realm.close();

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the second element of the returned pair is used as the event list.
                        List<AgendaEvent> eventData = AgendaFragment.getListEventFromListPojo(resultCopyEvents, mFacultyList).second;
                        // Checked because the fragment may be detached by the time the worker
                        // finishes, leaving no activity to post to.
                        if (getActivity() != null) {
                            final List<AgendaEvent> finalEventData = eventData;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The widget may have been removed since this was posted.
                                    if (!isAdded()) return;
                                    if (mAdapter == null) {
                                        // subList(0, min(2, size)) keeps at most two events: five
                                        // events give indices 0 and 1, one event gives just that
                                        // one, and none gives an empty list.
                                        setRecyclerView(finalEventData.subList(0, Math.min(2, finalEventData.size())));
                                    } else {
                                        // Later changes only replace the adapter's data, so
                                        // setRecyclerView and its item decoration run only once.
                                        mAdapter.setData(finalEventData.subList(0, Math.min(2, finalEventData.size())));
                                    }
                                }
                            });
                        }

                    }
                }).start();

            }
        };

        // The listener is attached here, and refreshEvents is called last, so the refreshed
        // results reach onChange.
        eventDBList = UNIGEDataManager.getInstance().getEventsFromDb();
        eventDBList.addChangeListener(realmListener);

        Realm realm = Realm.getDefaultInstance();
        final List<PojoEvent> resultCopyEvents = realm.copyFromRealm(eventDBList);
        realm.close();

        new Thread(new Runnable() {
            @Override
            public void run() {
                List<AgendaEvent> eventData = AgendaFragment.getListEventFromListPojo(resultCopyEvents, mFacultyList).second;
                if (getActivity() != null) {
                    final List<AgendaEvent> finalEventData = eventData;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The widget may have been removed since this was posted.
                            if (!isAdded()) return;
                            if (mAdapter == null) {
                                // The list is built only if the change listener has not already
                                // done so; otherwise this first copy is dropped.
                                setRecyclerView(finalEventData.subList(0,Math.min(2,finalEventData.size())));
                            }
                        }
                    });
                }

            }
        }).start();

        // Refresh the event list
        UNIGEDataManager.getInstance().refreshEvents();
    }

    /**
     * Display events RecyclerView
     * @param eventData List of event to display
     */
    private void setRecyclerView(List<AgendaEvent> eventData) {
        mAdapter = new AgendaEventListAdapter(getActivity(), eventData);
        mAdapter.setOnItemClickListener(new AgendaEventListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AgendaEvent event) {
                /* GO on detailsEvent */
                Bundle args = new Bundle();

                // The detail screen receives the event id, its timestamp and the duplicate flag
                // under these keys.
                args.putString("event_stamp", event.event.getId());
                args.putLong("event_timestamp", event.dateTimeStamp);
                args.putBoolean("event_duplicate", event.duplicate);

                Intent i = new Intent(getActivity(), DetailEventActivity.class);
                i.putExtras(args);
                startActivity(i);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        mEventListView.setLayoutManager(layoutManager);
        mEventListView.addItemDecoration(new EventListItemDecorator(getActivity(), R.drawable.divider_event_list));
        mEventListView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the Realm listener from firing after the fragment is destroyed.
        eventDBList.removeAllChangeListeners();
    }

}
