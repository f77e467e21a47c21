// Stand-in for Google Maps' CameraUpdate (the Maps renderer needs Google Play services, absent here): a camera move,
// made by CameraUpdateFactory and applied by GoogleMap.moveCamera / animateCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    /** Set for a move to a given position. */
    final CameraPosition position;
    /** Set for a move that fits these bounds in the view, keeping padding px from its edges. */
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(CameraPosition position, LatLngBounds bounds, int padding) {
        this.position = position;
        this.bounds = bounds;
        this.padding = padding;
    }
}
