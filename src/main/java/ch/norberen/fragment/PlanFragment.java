/*
 * Shows every stored building as a marker on a Google MapView. The camera is fitted to the
 * buildings' bounds, and each marker has an info window showing open status, distance, libraries
 * and restaurants; clicking the window opens DetailBuildingActivity for that building.
 * onActivityCreated loads the live building results, registers a listener that redraws the
 * markers, and requests the map. When the map is ready, setUpUserLocation and setMarkerOnMap run.
 * Each marker's snippet carries the building stamp, which the info window adapter and click
 * listener use to find the building again. Location updates turn on the my-location layer and
 * animate the camera to the stored bounds once. Fragment lifecycle calls are forwarded to the
 * MapView, which needs them to work.
 */
package ch.norberen.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoBuilding;
import ch.norberen.data.pojo.PojoLibrary;
import ch.norberen.data.pojo.PojoRestaurant;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.DetailBuildingActivity;
import ch.norberen.unige.R;
import ch.norberen.unige.UNIGEActivity;
import ch.norberen.utils.Utilities;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.List;

public class PlanFragment extends Fragment {


    /**
     * Null until onMapReady; setMarkerOnMap does nothing while it is null.
     */
    private GoogleMap mGoolgeMap;
    private MapView mMapView;

    private OnLocationUpdatedListener mLocationListener;

    private RealmResults<PojoBuilding> mBuildingDBList;
    /**
     * Bounds of the buildings included by setMarkerOnMap; customizeMapView reads them for its
     * one-time camera animation.
     */
    private LatLngBounds mBound;
    /**
     * customizeMapView sets this to the last known location, and then the location listener
     * overwrites it with the delivered fix.
     */
    private Location mUserLocation;
    /**
     * The marker currently showing the active icon; at most one marker is active, and map clicks
     * or new selections reset it.
     */
    private Marker mSelectedMarker;

    public static PlanFragment newInstance() {
        PlanFragment fragment = new PlanFragment();
        return fragment;
    }

    /**
     * Makes the animated fit to mBound happen only once per fragment instance, however many
     * location updates follow.
     */
    private boolean isMapCustomized = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_plan, container, false);

        mMapView = (MapView) view.findViewById(R.id.mapview);
        // The MapView must receive onCreate with the saved state before getMapAsync; the other
        // lifecycle callbacks are forwarded further down.
        mMapView.onCreate(savedInstanceState);

        // The controller belongs to the activity's window, so the light bar appearance applies to
        // the whole activity, not only this fragment.
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(requireActivity().getWindow(), requireActivity().getWindow().getDecorView());

        // Dark status bar icons on Android 6.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            windowInsetsController.setAppearanceLightStatusBars(true);
        }

        // Dark navigation bar icons on Android 8.1+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1){
            windowInsetsController.setAppearanceLightNavigationBars(true);
        }

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Live results: the anonymous listener redraws all markers on every change and is removed
        // by removeAllChangeListeners in onDestroyView.
        mBuildingDBList = UNIGEDataManager.getInstance().getBuildingsFromDb();

        mBuildingDBList.addChangeListener(new RealmChangeListener<RealmResults<PojoBuilding>>() {
            @Override
            public void onChange(RealmResults<PojoBuilding> pojoBuildings) {
                setMarkerOnMap();
            }
        });

        startMapView();

    }

    private void startMapView() {
        // The callback runs only once the map exists, which is why the location listener and
        // markers are set up inside it rather than here.
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mGoolgeMap = googleMap;

                // Zoom level 11 is the furthest the user can zoom out.
                googleMap.setMinZoomPreference(11);
                googleMap.getUiSettings().setMapToolbarEnabled(false);
                googleMap.getUiSettings().setZoomControlsEnabled(false);

                // Listen to user location updates
                setUpUserLocation();

                // For dropping a marker at a point on the Map
                setMarkerOnMap();


            }
        });

        if (getActivity() != null)
            MapsInitializer.initialize(getActivity());
    }

    /**
     * Called from onMapReady and, on later starts, from onStart only when the map exists, so
     * customizeMapView always has a map to configure. The listener is created once so onStop
     * removes the same object.
     */
    private void setUpUserLocation() {
        if (mLocationListener == null) {
            mLocationListener = new OnLocationUpdatedListener() {
                @Override
                public void onLocationUpdated(Location location) {
                    // Each update re-checks permission and turns on the location layer. The camera
                    // moves to the building bounds only once.
                    customizeMapView();
                    mUserLocation = location;
                }
            };
        }

        if (getActivity() != null) {
            ((UNIGEActivity) getActivity()).addLocationListener(mLocationListener, this.getActivity().getResources().getString(R.string.location_rationale));
        }

    }

    /**
     * Redraws from scratch on each call: clear removes every marker, then the click listeners and
     * info window adapter are installed again before markers are added.
     */
    private void setMarkerOnMap() {

        if (mGoolgeMap != null && mBuildingDBList != null && getActivity() != null) {

            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            mGoolgeMap.clear();

            mGoolgeMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {

                    // The previous selection goes back to the default icon before the tapped
                    // marker gets the active one.
                    if (mSelectedMarker != null) {
                        mSelectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ico_button_map_default));
                        mSelectedMarker = null;
                    }

                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ico_button_map_active));

                    mSelectedMarker = marker;

                    // Returning false lets the map's default behaviour run, which centres on the
                    // marker and opens its info window.
                    return false;
                }
            });

            // A tap on empty map deselects, restoring the default icon.
            mGoolgeMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    if (mSelectedMarker != null) {
                        mSelectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ico_button_map_default));
                        mSelectedMarker = null;
                    }
                }
            });


            setCustomInfoWindow();

            // Stays true until at least one building is added to the builder;
            // LatLngBounds.Builder.build throws if no point was included, so bounds are built only
            // when this is false.
            boolean firstIteration = true;
            for (PojoBuilding location : mBuildingDBList) {
                // The snippet stores the building stamp rather than visible text; the info window
                // adapter and info window click listener both read it back.
                mGoolgeMap.addMarker(new MarkerOptions()
                        .position(new LatLng(location.getLatitude(), location.getLongitude()))
                        .title(location.getName())
                        .anchor(0.5f, 0.5f)
                        .flat(true)
                        .snippet(location.getStamp())
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_button_map_default)));


                // One building is left out of the camera bounds
                if (!location.getStamp().contentEquals("CMHKcYsMN8sJQ3tX")) {

                    builder.include(new LatLng(location.getLatitude(), location.getLongitude()));
                    firstIteration = false;
                }

            }

            if (!firstIteration) {
                mBound = builder.build();

                // Moving to bounds without an explicit size needs a laid-out map, so the move is
                // skipped while the MapView has zero width. The fit then happens through
                // animateCamera on the first location update.
                if (mGoolgeMap != null && getActivity() != null && mMapView != null && mMapView.getWidth() != 0) {
                    // 100 is the padding in pixels kept between the bounds and the map edges.
                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(mBound, 100);

                    mGoolgeMap.moveCamera(cu);
                }

            }
        }
    }

        /**
         * Returning null from getInfoWindow keeps the default window frame and fills it with the
         * view built in getInfoContents.
         */
        private void setCustomInfoWindow() {

            // Setting a custom info window adapter for the google map
            mGoolgeMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                @Override
                public View getInfoWindow(Marker marker) {
                    return null;
                }

                // Defines the contents of the InfoWindow
                @Override
                public View getInfoContents(Marker marker) {

                    // Returning null here makes the map fall back to its default contents.
                    if(getActivity() == null) return null;

                    PojoBuilding selectedBuilding = UNIGEDataManager.getInstance().getBuildingFromStamp(marker.getSnippet());

                    View v = getActivity().getLayoutInflater().inflate(R.layout.item_map_infowindow, null);

                    // The open or closed icon is shown only when the building has schedules;
                    // otherwise the icon is hidden.
                    if(selectedBuilding.getSchedules(UNIGEDataManager.getInstance().getGson()) != null) {

                        if(selectedBuilding.isOpen()) {
                            ((ImageView) v.findViewById(R.id.img_status_open)).setImageDrawable(getResources().getDrawable(R.drawable.ico_open_round));
                        } else {
                            ((ImageView) v.findViewById(R.id.img_status_open)).setImageDrawable(getResources().getDrawable(R.drawable.ico_closed_round));
                        }
                    } else {
                        ((ImageView) v.findViewById(R.id.img_status_open)).setVisibility(View.GONE);
                    }

                    ((TextViewCustom) v.findViewById(R.id.title_building)).setText(selectedBuilding.getName());

                    TextViewCustom distance = (TextViewCustom) v.findViewById(R.id.text_distance);

                    if (mUserLocation != null) {
                        distance.setVisibility(View.VISIBLE);


                        // Two fresh Location objects carrying only latitude and longitude are
                        // compared; distanceTo gives metres, which Utilities.formatDist turns into
                        // the displayed text.
                        Location buildingLocation = new Location("");
                        buildingLocation.setLatitude(selectedBuilding.getLatitude());
                        buildingLocation.setLongitude(selectedBuilding.getLongitude());

                        Location userLocation = new Location("");
                        userLocation.setLatitude(mUserLocation.getLatitude());
                        userLocation.setLongitude(mUserLocation.getLongitude());

                        distance.setText(Utilities.formatDist(buildingLocation.distanceTo(userLocation)));

                    } else {
                        distance.setVisibility(View.GONE);
                    }

                    LinearLayout infoContainer = (LinearLayout) v.findViewById(R.id.info_container);

                    RealmList<PojoRestaurant> restaurants = selectedBuilding.getRestaurants();
                    List<PojoLibrary> libraries = UNIGEDataManager.getInstance().getLibrariesFromStamp(selectedBuilding.getStamp());
                    LinearLayout supInfoContainer;
                    boolean showInfoWindow = false;
                    // A section is added only for a non-empty list. showInfoWindow records whether
                    // any section was added, and if none was, the extra-info container is hidden.
                    if(libraries != null && libraries.size() > 0) {


                        View libInfoWindowSup = getActivity().getLayoutInflater().inflate(R.layout.item_map_infowindow_sup, null);
                        ((TextViewCustom)libInfoWindowSup.findViewById(R.id.title)).setText(getResources().getString(R.string.title_widget_biblio));

                        supInfoContainer = (LinearLayout) libInfoWindowSup.findViewById(R.id.container_supinfo);
                        for(PojoLibrary library : libraries) {
                            View lib = getActivity().getLayoutInflater().inflate(R.layout.item_name_isopen, null);
                            ((TextViewCustom)lib.findViewById(R.id.title_library)).setText(library.getName());

                            if(library.isOpen()) {
                                ((ImageView) lib.findViewById(R.id.img_status_open)).setImageDrawable(getResources().getDrawable(R.drawable.ico_open_round));
                            } else {
                                ((ImageView) lib.findViewById(R.id.img_status_open)).setImageDrawable(getResources().getDrawable(R.drawable.ico_closed_round));
                            }

                            supInfoContainer.addView(lib);
                        }

                        infoContainer.addView(libInfoWindowSup);
                        showInfoWindow = true;

                    }

                    if(restaurants != null && restaurants.size() > 0) {

                        View restaurantInfoWindowSup = getActivity().getLayoutInflater().inflate(R.layout.item_map_infowindow_sup, null);
                        ((TextViewCustom)restaurantInfoWindowSup.findViewById(R.id.title)).setText(getResources().getString(R.string.restaurants));

                        LinearLayout supInfoContainerRes = (LinearLayout) restaurantInfoWindowSup.findViewById(R.id.container_supinfo);

                        for(PojoRestaurant restaurant :  restaurants) {
                            // Restaurants reuse the library row layout with its status icon
                            // hidden.
                            View lib = getActivity().getLayoutInflater().inflate(R.layout.item_name_isopen, null);
                            lib.findViewById(R.id.img_status_open).setVisibility(View.GONE);
                            ((TextViewCustom)lib.findViewById(R.id.title_library)).setText(restaurant.getName());

                            supInfoContainerRes.addView(lib);
                        }

                        infoContainer.addView(restaurantInfoWindowSup);
                        showInfoWindow = true;

                    }

                    if(!showInfoWindow) {
                        infoContainer.setVisibility(View.GONE);
                    }

                    // Returning the view containing InfoWindow contents
                    return v;

                }

            });

            // Reports a "POI" action to the activity, then opens the building detail screen with
            // the stamp passed under the key "building_stamp".
            mGoolgeMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick(Marker pMarker) {
                    Bundle bundle = new Bundle();
                    bundle.putString("building_stamp", pMarker.getSnippet());

                    if (getActivity() != null) {
                        ((UNIGEActivity) PlanFragment.this.getActivity()).sendAction("POI");
                        Intent intent = new Intent(PlanFragment.this.getActivity(), DetailBuildingActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
        }

    /**
     * Runs only when fine or coarse location permission is granted. With empty Criteria and
     * enabledOnly false, getBestProvider may name a disabled provider, and getLastKnownLocation
     * can return null.
     */
    private void customizeMapView() {


        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            Criteria c = new Criteria();

            mGoolgeMap.setMyLocationEnabled(true);
            mGoolgeMap.getUiSettings().setMyLocationButtonEnabled(false);

            mUserLocation = locationManager.getLastKnownLocation(locationManager.getBestProvider(c, false));

            // mBound exists only after setMarkerOnMap has included at least one building; until
            // then no animation runs and the flag stays false.
            if (mBound != null && !isMapCustomized) {
                isMapCustomized = true;
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(mBound, 100);

                mGoolgeMap.animateCamera(cu);
            }
        }

    }


    @Override
    public void onDetach() {
        super.onDetach();

    }


    @Override
    public void onResume() {
        super.onResume();
        // MapView needs each of these lifecycle calls forwarded to show and update the map.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        mMapView.onStart();
        // On the first start the map is not ready yet and onMapReady registers the listener; later
        // starts re-register the listener that onStop removed.
        if (mGoolgeMap != null) {
            setUpUserLocation();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBuildingDBList != null) {
            // Removes every listener on these results, including the anonymous one added in
            // onActivityCreated.
            mBuildingDBList.removeAllChangeListeners();
        }
    }



    @Override
    public void onStop() {
        super.onStop();

        if (getActivity() != null) {
            if (mLocationListener != null) {
                ((UNIGEActivity) getActivity()).removeLocationListener(mLocationListener);
            }
        }

        // The location listener is removed before the MapView stops.
        mMapView.onStop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }
}
