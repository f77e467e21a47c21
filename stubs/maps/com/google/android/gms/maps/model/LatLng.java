// Stand-in for Google Maps' LatLng (the Maps renderer needs Google Play services, absent here): only the members this
// app calls.
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
