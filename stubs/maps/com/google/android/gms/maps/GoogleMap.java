// Stand-in for Google Maps' GoogleMap (the Maps renderer needs Google Play services, absent here): only the members
// this app calls. It keeps the markers, ground overlays, camera, style and settings it is given; its MapView draws the
// markers and calls the listeners and the info-window adapter when the view is tapped.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    /** Zoom levels the camera can take (the highest is that of the real maps). */
    private static final float MIN_ZOOM = 0;
    private static final float MAX_ZOOM = 21;

    public interface OnMarkerClickListener {
        /** @return true when the app handled the click: the camera then stays and no info window opens */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        /** The whole window for the marker, or null for the default frame around getInfoContents. */
        View getInfoWindow(Marker marker);

        /** The inside of the default frame, or null for the marker's title and snippet. */
        View getInfoContents(Marker marker);
    }

    private final MapView mView;
    private final UiSettings mUiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private CameraPosition mCameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private float mMinZoom = MIN_ZOOM;
    private MapStyleOptions mMapStyle;
    private boolean mMyLocationEnabled;

    OnMarkerClickListener onMarkerClickListener;
    OnMapClickListener onMapClickListener;
    OnInfoWindowClickListener onInfoWindowClickListener;
    InfoWindowAdapter infoWindowAdapter;

    GoogleMap(MapView view) {
        mView = view;
    }

    public void setMinZoomPreference(float minZoomPreference) {
        mMinZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, minZoomPreference));
        setCamera(mCameraPosition);
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    /** Removes every marker and ground overlay (and the open info window). */
    public void clear() {
        markers.clear();
        groundOverlays.clear();
        mView.hideInfoWindow();
        mView.invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mView::invalidate);
        markers.add(marker);
        mView.invalidate();
        return marker;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(options);
        groundOverlays.add(overlay);
        mView.invalidate();
        return overlay;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.position != null) {
            setCamera(update.position);
        } else {
            setCamera(fit(update.bounds, update.padding));
        }
    }

    /** The stand-in does not animate: the camera moves at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    public Projection getProjection() {
        return new Projection(mCameraPosition, mView.getWidth(), mView.getHeight(),
                mView.getResources().getDisplayMetrics().density);
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    /**
     * @return false when the style is not a JSON list of rules (it is then not applied)
     */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style != null) {
            try {
                new JSONArray(style.getJson());
            } catch (JSONException e) {
                return false;
            }
        }
        mMapStyle = style;
        return true;
    }

    /** The position that shows the whole of bounds, padding px inside the view's edges, north up. */
    private CameraPosition fit(LatLngBounds bounds, int padding) {
        double west = Projection.mercatorX(bounds.southwest.longitude);
        double east = Projection.mercatorX(bounds.northeast.longitude);
        double north = Projection.mercatorY(bounds.northeast.latitude);
        double south = Projection.mercatorY(bounds.southwest.latitude);
        LatLng center = new LatLng(Projection.latitude((north + south) / 2), Projection.longitude((west + east) / 2));

        float zoom = mCameraPosition.zoom;
        int width = mView.getWidth() - 2 * padding;
        int height = mView.getHeight() - 2 * padding;
        if (width > 0 && height > 0) {
            double worldAtZoom0 = Projection.worldPx(0, mView.getResources().getDisplayMetrics().density);
            double scale = Math.min(width / (Math.abs(east - west) * worldAtZoom0),
                    height / (Math.abs(south - north) * worldAtZoom0));
            zoom = (float) Math.min(MAX_ZOOM, Math.log(scale) / Math.log(2));
        }
        return new CameraPosition(center, zoom, 0, 0);
    }

    private void setCamera(CameraPosition position) {
        float zoom = Math.max(mMinZoom, Math.min(MAX_ZOOM, position.zoom));
        mCameraPosition = new CameraPosition(position.target, zoom, position.tilt, position.bearing);
        mView.requestLayout();
        mView.invalidate();
    }
}
