// Stand-in for Google Maps' GroundOverlayOptions (the Maps renderer needs Google Play services, absent here): only the
// members this app calls.
package com.google.android.gms.maps.model;

/**
 * An image laid flat on the map over a latitude/longitude rectangle, turned by a bearing around
 * its anchor point.
 */
public final class GroundOverlayOptions {

    private BitmapDescriptor mImage;
    private LatLngBounds mBounds;
    private float mAnchorU = 0.5f;
    private float mAnchorV = 0.5f;
    private float mBearing;

    public GroundOverlayOptions image(BitmapDescriptor image) {
        mImage = image;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        mBounds = bounds;
        return this;
    }

    public GroundOverlayOptions anchor(float u, float v) {
        mAnchorU = u;
        mAnchorV = v;
        return this;
    }

    public GroundOverlayOptions bearing(float bearing) {
        mBearing = bearing;
        return this;
    }

    public LatLngBounds getBounds() {
        return mBounds;
    }

    public BitmapDescriptor getImage() {
        return mImage;
    }

    public float getAnchorU() {
        return mAnchorU;
    }

    public float getAnchorV() {
        return mAnchorV;
    }

    public float getBearing() {
        return mBearing;
    }
}
