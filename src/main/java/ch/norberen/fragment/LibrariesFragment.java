/*
 * Lists every library grouped under the building that houses it, in a RecyclerView driven by a
 * FlexibleAdapter. Every data source calls setFullDataList, which rebuilds the whole list: the
 * live Realm library and building results, the one-off live-attendance request, and location fixes
 * delivered through the hosting UNIGEActivity. setFullDataList copies the buildings out of Realm
 * and sorts them nearest-first once a location is known. It then makes one header per building and
 * one item per library, and setListLibraries either creates the adapter or pushes the new list
 * into it. Realm listeners added in onActivityCreated are removed in onDestroyView, and the
 * location listener added in onStart is removed in onStop.
 */
package ch.norberen.fragment;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.objects.HeaderBuildingItem;
import ch.norberen.data.objects.LibraryItem;
import ch.norberen.data.pojo.PojoBuilding;
import ch.norberen.data.pojo.PojoLibrary;
import ch.norberen.data.pojo.PojoLiveAttendance;
import ch.norberen.unige.R;
import ch.norberen.unige.UNIGEActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LibrariesFragment extends FragmentLibPager {

    private int mInitialY;

    /**
     * Inflated only once per fragment instance; later onCreateView calls return the same view, but
     * the RecyclerView lookup still runs each time.
     */
    private View mRootview;
    private RelativeLayout mFullContainer;

    private RecyclerView mLibrariesRecyclerView;

    private FlexibleAdapter<LibraryItem> mAdapter;
    private View mViewInList;

    /**
     * Flat list of library items, cleared and refilled by each setFullDataList call; this same
     * list object is given to the adapter on creation and on every update.
     */
    private List<LibraryItem> mListLibrariesFlexible = new ArrayList<>();

    /**
     * Null until the first location fix; while null the buildings keep their Realm order and
     * headers get no user location.
     */
    private Location mUserLocation;
    /**
     * Null until the attendance request succeeds; items built before then get no attendance.
     */
    private List<PojoLiveAttendance.LibAttendance> mLiveAttList;
    private RealmResults<PojoBuilding> mAllBuilding;
    private OnLocationUpdatedListener mLocationListener;
    private RealmResults<PojoLibrary> mLibrariesDb;
    private RealmChangeListener<RealmResults<PojoLibrary>> mLibrariesChangeListener;
    private RealmChangeListener<RealmResults<PojoBuilding>> mBuildingsChangeListener;

    private View cardView;

    public static LibrariesFragment newInstance() {
        LibrariesFragment fragment = new LibrariesFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        if (mRootview == null) {
            mRootview = inflater.inflate(R.layout.fragment_libraries, container, false);
        }

        mLibrariesRecyclerView = (RecyclerView) mRootview.findViewById(R.id.libraries_recyclerview);

        return mRootview;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        PreferenceManager.getDefaultSharedPreferences(getActivity());

        setHasOptionsMenu(true);
        // Both are live Realm results, so the change listeners below fire whenever the stored
        // libraries or buildings change.
        mLibrariesDb = UNIGEDataManager.getInstance().getLibrariesFromDb();
        mAllBuilding = UNIGEDataManager.getInstance().getBuildingsFromDbOrderByName();

        // First build runs at once, before any listener, attendance or location arrives, so the
        // list appears in name order without attendance.
        setFullDataList();

        mLibrariesChangeListener = new RealmChangeListener<RealmResults<PojoLibrary>>() {
            @Override
            public void onChange(RealmResults<PojoLibrary> pojoLibraries) {
                // The change can be delivered after the fragment has left its activity; rebuilding
                // then would call getActivity() on items with no activity.
                if (getActivity() != null) {
                    setFullDataList();
                }

            }
        };
        mLibrariesDb.addChangeListener(mLibrariesChangeListener);


        mBuildingsChangeListener = new RealmChangeListener<RealmResults<PojoBuilding>>() {
            @Override
            public void onChange(RealmResults<PojoBuilding> pojoBuildings) {
                if (getActivity() != null) {
                    setFullDataList();
                }

            }
        };
        mAllBuilding.addChangeListener(mBuildingsChangeListener);


        // The attendance list is stored before the rebuild is posted with runOnUiThread, because
        // setFullDataList touches the adapter and RecyclerView. onError leaves mLiveAttList null,
        // so items simply never receive attendance.
        UNIGEDataManager.getInstance().getLiveAttendance(new UNIGEDataManager.LiveAttendanceCallback() {
            @Override
            public void onSuccess(List<PojoLiveAttendance.LibAttendance> libAttendanceList) {
                mLiveAttList = libAttendanceList;

                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setFullDataList();
                        }
                    });
                }
            }

            @Override
            public void onError() {

            }
        });

    }

    private void setFullDataList() {
        // Clearing first makes each call produce a fresh set rather than appending duplicates of
        // every library.
        mListLibrariesFlexible.clear();

        // One listener is shared by every item; it remembers the tapped view and hands the chosen
        // library, its building and its attendance to the activity's bottom sheet.
        LibraryItem.OnLibraryItemClickListener listener = new LibraryItem.OnLibraryItemClickListener() {
            @Override
            public void onLibrarySelected(View pViewInd, PojoLibrary library, PojoBuilding pBuilding, PojoLiveAttendance.LibAttendance libAttendance) {
                if (getActivity() != null) {
                    mViewInList = pViewInd;
                    setViewCard(library, pBuilding, libAttendance);
                }
            }
        };

        // copyFromRealm gives plain objects that can be sorted in place and still be read after
        // this Realm instance is closed in the finally block.
        Realm realm = Realm.getDefaultInstance();
        List<PojoBuilding> allBuilding;
        try {
            allBuilding = realm.copyFromRealm(mAllBuilding);
        } finally {
            realm.close();
        }

        if (mUserLocation != null) {

            Collections.sort(allBuilding, new Comparator<PojoBuilding>() {
                @Override
                public int compare(PojoBuilding o1, PojoBuilding o2) {
                    // The distance difference in metres is truncated to int. For example, 1200.7 m
                    // against 350.2 m gives 850, so the farther building sorts after the nearer
                    // one. Buildings less than a metre apart in distance compare as equal.
                    return (int) (mUserLocation.distanceTo((o1.getLocation())) - mUserLocation.distanceTo((o2.getLocation())));
                }
            });
        }


        for (PojoBuilding building : allBuilding) {

            // Only library items go into the list, and a header reaches the adapter only through
            // setHeader, so a building with no libraries adds nothing.
            List<PojoLibrary> libraries = UNIGEDataManager.getInstance().getLibrariesFromStamp(building.getStamp());

            // One header object is shared by all libraries of this building, which is how the
            // adapter groups them under it.
            HeaderBuildingItem headerBuildingItem = new HeaderBuildingItem(building, false);
            if (mUserLocation != null) headerBuildingItem.setUserLocation(mUserLocation);


            for (PojoLibrary lib : libraries) {
                LibraryItem libraryItem = new LibraryItem(lib, getActivity());
                libraryItem.setListener(listener);
                libraryItem.setHeader(headerBuildingItem);

                if (mLiveAttList != null) {
                    // Every item receives the whole attendance list rather than a single entry.
                    libraryItem.setAttendance(mLiveAttList);
                }

                mListLibrariesFlexible.add(libraryItem);

            }
        }

        setListLibraries();
    }


    /**
     * The first call creates the adapter and attaches it with a vertical LinearLayoutManager;
     * later calls only swap the data, keeping the existing adapter.
     */
    private void setListLibraries() {

        if (mAdapter == null) {
            mAdapter = new FlexibleAdapter<>(mListLibrariesFlexible);
            mAdapter.setDisplayHeadersAtStartUp(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mLibrariesRecyclerView.setLayoutManager(layoutManager);
            mLibrariesRecyclerView.setAdapter(mAdapter);

        } else {
            mAdapter.setDisplayHeadersAtStartUp(true);
            mAdapter.updateDataSet(mListLibrariesFlexible);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * The listener is created once and reused, so the removeLocationListener call in onStop
     * receives the same object that was added. Each fix replaces mUserLocation and rebuilds the
     * list, re-sorting buildings by the new distance.
     */
    private void setUpUserLocation() {
        if (mLocationListener == null) {
            mLocationListener = new OnLocationUpdatedListener() {
                @Override
                public void onLocationUpdated(Location location) {

                    mUserLocation = location;

                    setFullDataList();
                }
            };
        }

        if (getActivity() != null) {
            ((UNIGEActivity) getActivity()).addLocationListener(mLocationListener, this.getActivity().getResources().getString(R.string.location_rationale_library));
        }

    }


    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops Realm from triggering rebuilds against a RecyclerView whose
        // view is gone.
        if (mLibrariesDb != null && mLibrariesChangeListener != null) {
            mLibrariesDb.removeChangeListener(mLibrariesChangeListener);
        }
        if (mAllBuilding != null && mBuildingsChangeListener != null) {
            mAllBuilding.removeChangeListener(mBuildingsChangeListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        // Registered on every start and removed on every stop, so location updates only arrive
        // while the fragment is started.
        setUpUserLocation();
        super.onStart();
    }



    @Override
    public void onStop() {
        if (getActivity() != null) {
            if (mLocationListener != null) {
                ((UNIGEActivity) getActivity()).removeLocationListener(mLocationListener);
            }
        }

        super.onStop();

    }


    @Override
    boolean onBackPressed() {
        return false;
    }

    /**
     * Assumes the host activity is a UNIGEActivity; the cast fails otherwise.
     */
    public void setViewCard(PojoLibrary library, PojoBuilding building, PojoLiveAttendance.LibAttendance libAttendance) {


        ((UNIGEActivity) getActivity()).showBottomSheetLayout(libAttendance, library, building);

    }

}
