/*
 * Shows one building's floor plans on a Google map, one tab per floor, with an optional marker for
 * a requested room. onCreate resolves the room, floor and building from the launch extras, copies
 * the building's floors out of Realm, sorts them by level and builds the tabs. The map starts only
 * once location permission is held, and its ready callback draws the first overlay. Each tab
 * change then calls setupOverlay, which clears the map, re-adds the room marker and loads the
 * floor image with Glide into a rotated ground overlay; mCurrentFloor is the state all of them
 * share.
 */
package ch.norberen.unige;

import android.Manifest;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import ch.norberen.aklibrary.utilities.Log;
import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoBuilding;
import ch.norberen.data.pojo.PojoFloor;
import ch.norberen.data.pojo.PojoRoom;
import ch.norberen.utils.InsetsHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class FloorActivity extends UNIGEActivity {

    /**
     * Intent extra keys: onCreate checks ROOM_STAMP first, then ROOM_OBJECT, and otherwise reads
     * BUILDING_STAMP with the optional BUILDING_NAME.
     */
    public static final String ROOM_STAMP = "room_stamp";
    public static final String BUILDING_STAMP = "building_stamp";
    public static final String BUILDING_NAME = "building_name";
    public static final String ROOM_OBJECT = "room_object";
    private static final int RC_LOCATION = 42;
    /**
     * Null until onMapReady runs; the tab listener checks it, so a tab change before the map is
     * ready only updates mCurrentFloor.
     */
    private GoogleMap mGoolgeMap;
    private MapView mMapView;
    /**
     * Set only when launched for a room; setupOverlay adds its marker only while the shown floor's
     * stamp equals the room's floor stamp.
     */
    private PojoRoom mRoom;
    private TabLayout mTabLayout;
    /**
     * Floor whose plan is drawn; changed by the tab listener and read by setupOverlay and the
     * map-ready callback.
     */
    private PojoFloor mCurrentFloor;
    private PojoBuilding mCurrentBuilding;

    /**
     * When not null, getRealmQuery keeps only the building's floors whose building_name equals it.
     */
    private String mbuildingName;

    /**
     * Spinner for the current image load, kept in a field so a newer load or onDestroy can dismiss
     * it.
     */
    private ProgressDialog progress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floor);

        UNIGEApplication application = (UNIGEApplication) getApplication();

        Toolbar my_toolbar = findViewById(R.id.my_toolbar);
        mMapView = findViewById(R.id.mapview);
        InsetsHelper.applySystemBarsPadding(mMapView, false, false, false, true);
        InsetsHelper.applySystemBarsPadding(my_toolbar, false, true, false, false);
        setToolbar(my_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mTabLayout = findViewById(R.id.tab_layout);
        mTabLayout.removeAllTabs();

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).build();
        ImageLoader.getInstance().init(config);
        mMapView.onCreate(savedInstanceState);

        // extras is dereferenced without a null check, so the activity must be started with
        // extras.
        Bundle extras = getIntent().getExtras();
        if (extras.containsKey(ROOM_STAMP)) {
            // The room's floor stamp leads to the floor and the floor's building stamp to the
            // building; the building name is taken from the floor, so the floor query below is
            // filtered by it.
            mRoom = UNIGEDataManager.getInstance().getRoomFromStamp(extras.getString(ROOM_STAMP));

            mCurrentFloor = UNIGEDataManager.getInstance().getFloorFromStamp(mRoom.getFloor_stamp());
            mbuildingName = mCurrentFloor.getBuilding_name();
            mCurrentBuilding = UNIGEDataManager.getInstance().getBuildingFromStamp(mCurrentFloor.getBuildingStamp());
            setToolbarTitle(mRoom.getName());
        } else if (extras.containsKey(ROOM_OBJECT)) {
            // Same chain as the stamp case, but the room arrives as a serialized PojoRoom instead
            // of being looked up.
            mRoom = (PojoRoom) extras.getSerializable(ROOM_OBJECT);
            mCurrentFloor = UNIGEDataManager.getInstance().getFloorFromStamp(mRoom.getFloor_stamp());
            mbuildingName = mCurrentFloor.getBuilding_name();
            mCurrentBuilding = UNIGEDataManager.getInstance().getBuildingFromStamp(mCurrentFloor.getBuildingStamp());
            setToolbarTitle(mRoom.getName());
        } else {

            // With no room, the start floor is level "0"; if the building has none, mCurrentFloor
            // stays null here and is filled from the sorted list below. mbuildingName is set first
            // because getRealmQuery reads it.
            mCurrentBuilding = UNIGEDataManager.getInstance().getBuildingFromStamp(getExtraStamp(extras));
            mbuildingName = extras.getString(BUILDING_NAME, null);
            mCurrentFloor = getRealmQuery().equalTo("level", "0").findFirst();

            if (mbuildingName != null) {
                setToolbarTitle(mbuildingName);
            } else {
                // Without BUILDING_NAME the title falls back to the building's own name.
                setToolbarTitle(mCurrentBuilding.getName());
            }
        }

        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm detaches the floors, so the list stays usable after realm.close() and
        // later inside the tab listener.
        final List<PojoFloor> floorList = realm.copyFromRealm(getRealmQuery().findAll());
        realm.close();
        // Levels are compared as integers after each "S" becomes a minus sign, so "S2", "S1", "0",
        // "3" sort as -2, -1, 0, 3; a level that is not an integer after this makes
        // Integer.valueOf throw.
        Collections.sort(floorList, new Comparator<PojoFloor>() {
            @Override
            public int compare(PojoFloor floor1, PojoFloor floor2) {
                String level1 = floor1.getLevel().replace("S", "-");
                String level2 = floor2.getLevel().replace("S", "-");
                return Integer.valueOf(level1).compareTo(Integer.valueOf(level2));
            }
        });

        // Falls back to the lowest level when no floor was chosen, so the loop below has a floor
        // to compare with.
        if (mCurrentFloor == null && !floorList.isEmpty()) {
            mCurrentFloor = floorList.get(0);
        }

        // Tabs are added in list order after removeAllTabs, so a tab's position equals its floor's
        // index in floorList, which the listener relies on.
        for (PojoFloor floor : floorList) {
            TabLayout.Tab mTab1 = mTabLayout.newTab();
            mTab1.setText(floor.getLevel().replace("S", "-"));

            mTabLayout.addTab(mTab1);

            if (floor.getLevel().equals(mCurrentFloor.getLevel())) {
                mTab1.select();
            }
        }


        // Registered after the tabs exist, so the select() calls above do not trigger it;
        // afterwards each selection swaps the floor and redraws once the map exists.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabIndex = tab.getPosition();
                mCurrentFloor = floorList.get(tabIndex);
                if (mGoolgeMap != null) {
                    setupOverlay();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        requiresLocationPermission();
    }

    /**
     * Starts from the building's floor list and adds the building_name filter when a name is
     * known; each call returns a fresh query.
     */
    private RealmQuery<PojoFloor> getRealmQuery() {
        RealmQuery<PojoFloor> query = mCurrentBuilding.getFloors().where();

        if (mbuildingName != null) {
            query.equalTo("building_name", mbuildingName
            );
        }
        return query;
    }

    /**
     * Returns null when there are no extras or no BUILDING_STAMP entry.
     */
    public String getExtraStamp(Bundle extras) {
        String stamp = null;
        if (extras != null) {
            stamp = extras.getString(BUILDING_STAMP);
        }
        return stamp;
    }

    /**
     * Setup happens in the async ready callback: camera on the building at zoom 17 turned by the
     * floor angle, then the raw style, then the first overlay. setMyLocationEnabled needs location
     * permission, which is why this is reached only from requiresLocationPermission.
     */
    private void startMapView() {
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mGoolgeMap = googleMap;
                mGoolgeMap.setMinZoomPreference(11);
                mGoolgeMap.getUiSettings().setMapToolbarEnabled(false);
                mGoolgeMap.getUiSettings().setZoomControlsEnabled(false);
                mGoolgeMap.setMyLocationEnabled(true);

                mGoolgeMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                        .target(new LatLng(mCurrentBuilding.getLatitude(), mCurrentBuilding.getLongitude()))
                        .zoom(17)
                        .bearing((float) mCurrentFloor.getAngle())
                        .build()));

                // setMapStyle returns false when the style JSON can't be parsed; the map then
                // keeps its default look and only an error is logged.
                boolean success = googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(FloorActivity.this, R.raw.style_json));

                if (!success) {
                    Log.e("Style parsing failed.");
                }
                setupOverlay();
            }
        });
        MapsInitializer.initialize(this);
    }


    /**
     * clear() removes the previous marker and overlay, so after a tab switch only the current
     * floor is shown.
     */
    private void setupOverlay() {
        mGoolgeMap.clear();

        if (mRoom != null && mCurrentFloor.getStamp().equals(mRoom.getFloor_stamp())) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(mRoom.getLatitude(), mRoom.getLongitude()))
                    .title(mRoom.getName());
            mGoolgeMap.addMarker(markerOptions);
        }

        // A spinner from an earlier load still showing is closed first, so only one is on screen.
        if (progress != null && progress.isShowing())
            progress.dismiss();

        progress = ProgressDialog.show(this, null, "Loading ...", true);

        // Glide decodes the floor image as a bitmap and hands it to the target; the overlay and
        // camera moves happen in its callback.
        Glide.with(this)
                .asBitmap()
                .load(mCurrentFloor.getImage())
                .fitCenter()
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                        LatLng latLngBottomLeft = new LatLng(mCurrentFloor.getLatitude_bottom_left(), mCurrentFloor.getLongitude_bottom_left());
                        LatLng latLngTopRight = new LatLng(mCurrentFloor.getLatitude_top_right(), mCurrentFloor.getLongitude_top_right());

                        // Both stored corners are projected to screen pixels, where y grows
                        // downward, so the rotation below works in screen space.
                        Point projTopLeft = mGoolgeMap.getProjection().toScreenLocation(latLngBottomLeft);
                        Point projBottomRight = mGoolgeMap.getProjection().toScreenLocation(latLngTopRight);

                        double angle = mCurrentFloor.getAngle();

                        double angleR = Math.toRadians(angle);

                        // Rotate the screen-space diagonal by the floor angle to find the opposite corner of the plan
                        double x1 = (projBottomRight.x - projTopLeft.x) * Math.cos(angleR) - (projTopLeft.y - projBottomRight.y) * Math.sin(angleR);
                        double y1 = (projBottomRight.x - projTopLeft.x) * Math.sin(angleR) + (projTopLeft.y - projBottomRight.y) * Math.cos(angleR);
                        // With bottom-left at (100, 400) and top-right at (300, 200), angle 0
                        // gives x1 = 200, y1 = 200 and the point (300, 200), the top-right itself;
                        // angle 90 gives x1 = -200, y1 = 200 and the point (-100, 200).
                        int iTopLeftX = (int) (projTopLeft.x + x1);
                        int iTopLeftY = (int) (projTopLeft.y - y1);

                        LatLng latlngBottomLeft = mGoolgeMap.getProjection().fromScreenLocation(new Point(iTopLeftX, iTopLeftY));

                        // bounds takes the floor's bottom-left as southwest and the rotated corner
                        // as northeast and positions the overlay; llbnds, from the two stored
                        // corners, only supplies the camera centre.
                        LatLngBounds bounds = new LatLngBounds(latLngBottomLeft, latlngBottomLeft);
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        builder.include(latLngBottomLeft);
                        builder.include(latLngTopRight);
                        LatLngBounds llbnds = builder.build();
                        LatLng center = llbnds.getCenter();

                        try {
                            // anchor(0, 1) is the image's bottom-left corner, the point the
                            // bearing rotates the image around.
                            GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions()
                                    .image(BitmapDescriptorFactory.fromBitmap(resource))
                                    .positionFromBounds(bounds)
                                    .anchor(0.0f, 1.0f)
                                    .bearing((float) angle);

                            mGoolgeMap.addGroundOverlay(groundOverlayOptions);
                            // The first move fits the overlay bounds with 10 px padding to pick a
                            // zoom; the second keeps that zoom, recentres on the stored corners'
                            // centre and turns the map to the floor angle.
                            mGoolgeMap.moveCamera(CameraUpdateFactory.newLatLngBounds(groundOverlayOptions.getBounds(), 10));
                            mGoolgeMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                    .target(center)
                                    .zoom(mGoolgeMap.getCameraPosition().zoom)
                                    .bearing((float) angle)
                                    .build()));
                            // The spinner is closed two seconds later from a Timer task, and left
                            // alone if the activity is finishing.
                            Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {

                                    if (progress != null && progress.isShowing()&& !isFinishing())
                                        progress.dismiss();
                                }
                            }, 2000);
                        } catch (Exception e) {
                            // Failures while adding the overlay or moving the camera are printed
                            // and not rethrown.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // A failed image load closes the spinner so it doesn't stay over the map.
                        if (progress != null && progress.isShowing())
                            progress.dismiss();
                    }
                });
    }

    /**
     * When permission is missing, EasyPermissions asks for it and, once granted, calls this method
     * again, which then reaches startMapView; if denied, the map never starts.
     */
    @AfterPermissionGranted(RC_LOCATION)
    private void requiresLocationPermission() {

        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startMapView();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.location_rationale_detail_building),
                    RC_LOCATION, perms);
        }
    }

    @Override
    public void onResume() {
        // MapView needs every lifecycle event forwarded to it. onCreate, onStart, onResume,
        // onPause, onStop, onDestroy and onLowMemory are passed on here.
        mMapView.onResume();
        super.onResume();
        // Reports this screen to analytics on every resume.
        sendAnalyticsScreen("Floor", "FloorActivity");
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

    }

    @Override
    public void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    public void onDestroy() {
        // The spinner is closed before the activity goes away, since a dialog still showing then
        // leaks its window.
        if (progress != null && progress.isShowing())
            progress.dismiss();
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Respond to requests for permissions at runtime for API 23 and above.
     *
     * @param requestCode  The request code passed in
     *                     {@link androidx.core.app.ActivityCompat#requestPermissions(android.app.Activity, String[], int)}.
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either {@link android.content.pm.PackageManager#PERMISSION_GRANTED}
     *                     or {@link android.content.pm.PackageManager#PERMISSION_DENIED}. Never null.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions match RC_LOCATION and rerun requiresLocationPermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
