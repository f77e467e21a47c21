// Stand-in for Google Maps' BitmapDescriptor (the Maps renderer needs Google Play services, absent here): an image
// for a marker or a ground overlay, given by a drawable resource or a Bitmap.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final int resourceId;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
