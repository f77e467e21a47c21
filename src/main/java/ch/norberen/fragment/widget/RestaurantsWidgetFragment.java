/*
 * Shows a horizontal, three-row grid of restaurants loaded from the local Realm store and reorders
 * it when the host activity reports a new user location. On each resume, setRestaurants copies the
 * restaurants out of Realm, sorts them and builds the adapter, then setUpUserLocation registers a
 * listener with the host activity, and onStop removes it. mLocation is written by the listener and
 * read by the sort comparator, so ordering changes from favourites-only to
 * favourites-plus-distance once a location arrives.
 */
package ch.norberen.fragment.widget;

import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoRestaurant;
import ch.norberen.unige.DetailBuildingActivity;
import ch.norberen.unige.R;
import ch.norberen.unige.RestoDetailActivity;
import ch.norberen.unige.UNIGEActivity;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.realm.Realm;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RestaurantsWidgetFragment extends WidgetFragment {
    /**
     * Last location reported by the listener; null until the first update, in which case sorting
     * uses favourites only.
     */
    private Location mLocation;
    private RecyclerView mRestaurantRecyclerView;
    private DetailBuildingActivity.RestoHorizontalAdapter mRestoAdapter;
    /**
     * Created once and kept so the same instance registered in onResume can be removed in onStop.
     */
    private OnLocationUpdatedListener mLocationListener;

    public RestaurantsWidgetFragment() {
    }

    public static RestaurantsWidgetFragment newInstance() {
        return new RestaurantsWidgetFragment();
    }

    @Override
    public int titleString() {
        return R.string.title_widget_restaurants;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.widget_restaurants, container, false);

        mRestaurantRecyclerView = (RecyclerView) view.findViewById(R.id.horizontal_recycler_view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is built before the listener is registered; the listener only re-sorts when
        // mRestoAdapter is non-null.
        setRestaurants();
        setUpUserLocation();
    }

    private void setRestaurants() {
        Realm realm = Realm.getDefaultInstance();
        UNIGEDataManager dataManager = UNIGEDataManager.getInstance();
        // copyFromRealm returns detached copies, so the list stays readable after the Realm
        // instance is closed on the next line.
        List<PojoRestaurant> pojoRestaurants = realm.copyFromRealm(dataManager.getRestaurants());
        realm.close();
        // When the store has no restaurants the grid is hidden rather than shown empty.
        if (pojoRestaurants != null && pojoRestaurants.size() > 0) {

            List<PojoRestaurant> sortedRestaurants = sortRestaurant(pojoRestaurants);
            // With HORIZONTAL orientation the span count of 3 gives three rows that scroll
            // sideways.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.HORIZONTAL, false);
            mRestaurantRecyclerView.setLayoutManager(gridLayoutManager);

            mRestoAdapter = new DetailBuildingActivity.RestoHorizontalAdapter(getActivity(), sortedRestaurants, true);
            mRestoAdapter.setOnRestaurantSelected(new DetailBuildingActivity.OnRestaurantSelected() {
                @Override
                public void onRestoSelected(PojoRestaurant resto) {

                    // The analytics action is sent only when the host is a UNIGEActivity; the
                    // detail screen opens either way.
                    if (getActivity() != null && getActivity() instanceof UNIGEActivity) {
                        ((UNIGEActivity) getActivity()).sendAction("user_action", "Restaurant", resto.getName());
                    }

                    // Start Restaurant Page
                    Bundle bundle = new Bundle();
                    // Only the restaurant's stamp is passed to the detail screen as its
                    // identifier.
                    bundle.putString("restaurent_stamp", resto.getStamp());
                    Intent i = new Intent(getActivity(), RestoDetailActivity.class);
                    i.putExtras(bundle);
                    startActivity(i);

                }
            });
            mRestaurantRecyclerView.setAdapter(mRestoAdapter);
            mRestaurantRecyclerView.setNestedScrollingEnabled(false);
            mRestaurantRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRestaurantRecyclerView.setVisibility(View.GONE);
        }
    }

    private List<PojoRestaurant> sortRestaurant(List<PojoRestaurant> restaurants) {
        /*
         * fav_restaurants
         */
        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Defaulting to an empty set lets contains() run without a null check when no favourites
        // have been saved.
        final Set<String> favResto = sharedPrefs.getStringSet("pref_fav_resto", new HashSet<String>());

        Collections.sort(restaurants, new Comparator<PojoRestaurant>() {
            @Override
            public int compare(PojoRestaurant resto, PojoRestaurant resto2) {
                // With a location, each restaurant scores its distance in metres plus 100000 if it
                // is not a favourite; a favourite 500 m away scores 500 and a non-favourite 200 m
                // away scores 100200, so the favourite comes first, while a favourite 150 km away
                // (150000) follows that non-favourite.
                if (mLocation != null) {
                    // non-favourites get +100000m (100km) so they sort after favourites
                    float value = favResto.contains(resto.getStamp()) ? 0f : 100000f;
                    float value2 = favResto.contains(resto2.getStamp()) ? 0f : 100000f;

                    // A latitude or longitude of 0 counts as unknown, so that restaurant gets no
                    // distance added and scores only 0 or 100000.
                    if (resto.getLatitude() != 0f && resto.getLongitude() != 0f) {
                        Location loc = new Location("");
                        loc.setLatitude(resto.getLatitude());
                        loc.setLongitude(resto.getLongitude());
                        value += loc.distanceTo(mLocation);
                    }
                    if (resto2.getLatitude() != 0f && resto2.getLongitude() != 0f) {
                        Location loc2 = new Location("");
                        loc2.setLatitude(resto2.getLatitude());
                        loc2.setLongitude(resto2.getLongitude());
                        value2 += loc2.distanceTo(mLocation);
                    }
                    return Float.compare(value, value2);
                }
                // Without a location, favourites go before non-favourites and ties return 0;
                // Collections.sort is stable, so order within each group stays as loaded.
                return favResto.contains(resto.getStamp()) == favResto.contains(resto2.getStamp()) ? 0
                        : favResto.contains(resto.getStamp()) ? -1 : 1;
            }
        });


        // The list passed in is sorted in place and the same object is returned.
        return restaurants;
    }

    private void setUpUserLocation() {
        if (mLocationListener == null) {
            mLocationListener = new OnLocationUpdatedListener() {
                @Override
                public void onLocationUpdated(Location location) {
                    // Stored first so the comparator used by sortRestaurant on the next lines sees
                    // the new position.
                    mLocation = location;
                    if (mRestoAdapter != null) {
                        mRestoAdapter.setLocation(location);
                        // Re-sorts the adapter's own list, hands it back, then redraws every item.
                        mRestoAdapter.setRestaurants(sortRestaurant(mRestoAdapter.getRestaurants()));
                        mRestoAdapter.notifyDataSetChanged();
                    }
                }
            };
        }
        // The cast requires the host activity to be a UNIGEActivity; a rationale string resource
        // is passed along with the listener.
        if (getActivity() != null) {
            ((UNIGEActivity) getActivity()).addLocationListener(mLocationListener,
                    getActivity().getResources().getString(R.string.location_rationale_search));
        }
    }

    @Override
    public void onStop() {
        // Removes the same listener instance that onResume registered.
        if (getActivity() != null && mLocationListener != null) {
            ((UNIGEActivity) getActivity()).removeLocationListener(mLocationListener);
        }
        super.onStop();
    }
}
