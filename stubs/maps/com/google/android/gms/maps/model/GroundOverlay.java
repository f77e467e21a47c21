// Stand-in for Google Maps' GroundOverlay (the Maps renderer needs Google Play services, absent here): the overlay a
// map keeps once GoogleMap.addGroundOverlay has been given its options; the app calls none of its members, the
// stand-in MapView reads its options to draw it.
package com.google.android.gms.maps.model;

public final class GroundOverlay {

    private final GroundOverlayOptions mOptions;

    public GroundOverlay(GroundOverlayOptions options) {
        mOptions = options;
    }

    public GroundOverlayOptions getOptions() {
        return mOptions;
    }
}
