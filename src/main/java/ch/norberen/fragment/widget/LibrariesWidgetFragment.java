/*
 * Shows libraries grouped by building as a home widget, nearest first once the user's location is
 * known, and opens a bottom sheet on tap. setLibrary loads libraries and buildings from Realm and
 * calls setFullDataList. That method runs again on every change to either result, when live
 * attendance arrives, and when the single location update arrives. It sorts a copy of the
 * buildings, adds a LibraryItem per library with its building header and attendance, and hands the
 * list to setListLibraries. The Realm instance and result listeners live until onDestroyView; the
 * location listener lives from onStart to onStop.
 */
package ch.norberen.fragment.widget;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import eu.davidea.flexibleadapter.items.IFlexible;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 *
 * Fragment to display Libraries widget
 */
public class LibrariesWidgetFragment extends WidgetFragment {

    private RecyclerView mLibrariesRecyclerView;
    private RealmResults<PojoBuilding> mAllBuilding;
    /**
     * Kept separately so onDestroyView can remove the listener attached in setLibrary.
     */
    private RealmResults<PojoLibrary> mLibraryResults;
    private OnLocationUpdatedListener mLocationListener;


    /**
     * Opened in onActivityCreated and closed in onDestroyView; setFullDataList uses it to copy the
     * buildings.
     */
    private Realm mRealm;
    /**
     * Null until the first location update; while null, the buildings keep the name order of the
     * query.
     */
    private Location mUserLocation;


    /**
     * Reused across rebuilds: setFullDataList clears and refills it before handing it to the
     * adapter.
     */
    private List<IFlexible> mListLibrariesFlexible = new ArrayList<>();
    /**
     * Null until getLiveAttendance succeeds; items built before then carry no attendance.
     */
    private List<PojoLiveAttendance.LibAttendance> mLiveAttList;


    private FlexibleAdapter<IFlexible> mAdapter;

    /**
     * Build new instance of this fragment
     * @return Builded fragment
     */
    public static LibrariesWidgetFragment newInstance () {
        return new LibrariesWidgetFragment();
    }

    @Override
    public int titleString() {
        return R.string.title_widget_biblio;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.widget_libraries, container, false);
        mLibrariesRecyclerView = (RecyclerView) rootView.findViewById(R.id.library_recycler_view);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Get realm value
        mRealm = Realm.getDefaultInstance();
        // Setup libraries
        setLibrary();
    }

    /**
     * it displays the data in RecyclerView
     */
    private void setLibrary() {
        RealmResults<PojoLibrary> pojoLibraryRealmResults = UNIGEDataManager.getInstance().getLibrariesFromDb();
        mLibraryResults = pojoLibraryRealmResults;
        // Buildings come ordered by name, which stays the display order until a location is known.
        mAllBuilding = UNIGEDataManager.getInstance().getBuildingsFromDbOrderByName();

        // Display data
        setFullDataList();

        // Realm change listener
        pojoLibraryRealmResults.addChangeListener(new RealmChangeListener<RealmResults<PojoLibrary>>() {
            @Override
            public void onChange(RealmResults<PojoLibrary> pojoLibraries) {
                // Change callbacks can arrive after the fragment is detached; in that case the
                // list is not rebuilt.
                if (getActivity() != null) {
                    setFullDataList();
                }
            }
        });

        mAllBuilding.addChangeListener(new RealmChangeListener<RealmResults<PojoBuilding>>() {
            @Override
            public void onChange(RealmResults<PojoBuilding> pojoBuildings) {
                if (getActivity() != null) {
                    setFullDataList();
                }
            }
        });


        // Get attendance
        UNIGEDataManager.getInstance().getLiveAttendance(new UNIGEDataManager.LiveAttendanceCallback() {
            @Override
            public void onSuccess(List<PojoLiveAttendance.LibAttendance> libAttendances) {
                // Stored even when the fragment is detached, so the next rebuild still attaches
                // attendance.
                mLiveAttList = libAttendances;
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The widget may have been removed since this was posted.
                            if (!isAdded()) return;
                            // Display data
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

    /**
     * Set user location
     */
    private void setUserLocation() {

        mLocationListener = new OnLocationUpdatedListener() {
            @Override
            public void onLocationUpdated(Location location) {
                if (getActivity() != null) {
                    // Remove location listener
                    ((UNIGEActivity) getActivity()).removeLocationListener(this);
                    mUserLocation = location;
                    if (getActivity() != null) {
                        // Go to UI thread
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The widget may have been removed since this was posted.
                                if (!isAdded()) return;
                                // Display data
                                setFullDataList();
                            }
                        });
                    }
                }
            }
        };
        ((UNIGEActivity) getActivity()).addLocationListener(mLocationListener, getActivity().getResources().getString(R.string.location_rationale_library));
    }

    /**
     * Display full libraries list
     */
    private void setFullDataList() {
        // Clear the list
        mListLibrariesFlexible.clear();

        // One listener object is shared by all items built in this pass.
        final LibraryItem.OnLibraryItemClickListener onLibraryItemClickListener = new LibraryItem.OnLibraryItemClickListener() {
            @Override
            public void onLibrarySelected(View view, PojoLibrary library, PojoBuilding pojoBuilding, PojoLiveAttendance.LibAttendance libAttendance) {

                // Send analytics action
                if (getActivity() != null && getActivity() instanceof UNIGEActivity) {
                    ((UNIGEActivity) getActivity()).sendAction("user_action", "LibraryDetail", library.getName());
                }

                // Expand library and display information card
                if (getActivity() != null) {
                    setViewCard(library, pojoBuilding, libAttendance);
                }
            }
        };

        // Copy buildings out of Realm
        List<PojoBuilding> copyPojoBuilding = mRealm.copyFromRealm(mAllBuilding);

        // Get user location to display in order of distance
        if (mUserLocation != null) {
            Collections.sort(copyPojoBuilding, new Comparator<PojoBuilding>() {
                @Override
                public int compare(PojoBuilding o1, PojoBuilding o2) {
                    double distance1 = mUserLocation.distanceTo(o1.getLocation());
                    double distance2 = mUserLocation.distanceTo(o2.getLocation());

                    // Location.distanceTo gives metres, and the difference is truncated toward
                    // zero; for example, 350.7 and 120.2 give 230, so the nearer building sorts
                    // first.
                    return (int)(distance1-distance2);
                }
            });
        }

        // For every building display library
        for (PojoBuilding pojoBuilding : copyPojoBuilding) {
            // A building without libraries contributes no items; its header is built but never
            // added to the list.
            List<PojoLibrary> listPojoLibrary = UNIGEDataManager.getInstance().getLibrariesFromStamp(pojoBuilding.getStamp());

            HeaderBuildingItem headerBuildingItem = new HeaderBuildingItem(pojoBuilding, true);
            if (mUserLocation != null) {
                headerBuildingItem.setUserLocation(mUserLocation);
            }
            for (PojoLibrary l : listPojoLibrary) {

                // Set library listener to display bottom sheet
                LibraryItem libraryItem = new LibraryItem(l, getActivity());
                libraryItem.setListener(onLibraryItemClickListener);
                // The header is not a list entry of its own; each library item carries it.
                libraryItem.setHeader(headerBuildingItem);
                if (mLiveAttList != null) {
                    libraryItem.setAttendance(mLiveAttList);
                }
                mListLibrariesFlexible.add(libraryItem);
            }


            // Display only 3 items
            if (mListLibrariesFlexible.size() >= 3) {
                break;
            }
        }


        setListLibraries();
    }

    /**
     * Set library list
     */
    private void setListLibraries() {
        // The RecyclerView is set up on the first call for each view only; later rebuilds just
        // replace the data set.
        if (mAdapter == null) {
            mAdapter = new FlexibleAdapter<>(mListLibrariesFlexible);
            mLibrariesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mLibrariesRecyclerView.setAdapter(mAdapter);
            mLibrariesRecyclerView.setHasFixedSize(true);
            // Nested scrolling is turned off, so this list does not scroll on its own inside its
            // parent.
            mLibrariesRecyclerView.setNestedScrollingEnabled(false);
        }
        else {
            mAdapter.updateDataSet(mListLibrariesFlexible);
        }
    }

    /**
     * Display bottom card sheet
     * @param mLibrary Library to display
     * @param mBuilding Library building
     * @param mAttendance Library attendance
     */
    public void setViewCard(PojoLibrary mLibrary, PojoBuilding mBuilding, PojoLiveAttendance.LibAttendance mAttendance) {
        if (getActivity() != null) {
            ((UNIGEActivity) getActivity()).showBottomSheetLayout(mAttendance, mLibrary, mBuilding);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh location request is made each time the fragment starts; onStop drops it if no
        // fix came.
        setUserLocation();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mLocationListener != null) {
            ((UNIGEActivity) getActivity()).removeLocationListener(mLocationListener);
            // Cleared so that a later onStop does not try to remove it again.
            mLocationListener = null;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both result listeners are removed before the Realm instance they belong to is closed.
        mLibraryResults.removeAllChangeListeners();
        mAllBuilding.removeAllChangeListeners();
        // Resetting the adapter makes the next view build a new one bound to its new RecyclerView.
        mAdapter = null;
        mRealm.close();
    }

    public boolean onBackPressed() {
        return true;
    }
}
