// Stand-in for Google Maps' Marker (the Maps renderer needs Google Play services, absent here): the members this app
// calls and the getters the map draws it with.
package com.google.android.gms.maps.model;

/**
 * A marker on a map, made by GoogleMap.addMarker. Changing its icon asks the map to redraw.
 */
public final class Marker {

    private final LatLng mPosition;
    private final String mTitle;
    private final String mSnippet;
    private BitmapDescriptor mIcon;
    private final float mAnchorU;
    private final float mAnchorV;
    private final Runnable mOnChange;

    public Marker(MarkerOptions options, Runnable onChange) {
        mPosition = options.getPosition();
        mTitle = options.getTitle();
        mSnippet = options.getSnippet();
        mIcon = options.getIcon();
        mAnchorU = options.getAnchorU();
        mAnchorV = options.getAnchorV();
        mOnChange = onChange;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
        mOnChange.run();
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSnippet() {
        return mSnippet;
    }

    /** The icon set, or null for the default marker. */
    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public float getAnchorU() {
        return mAnchorU;
    }

    public float getAnchorV() {
        return mAnchorV;
    }
}
