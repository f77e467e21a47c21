// Stand-in for Google Maps' Projection (the Maps renderer needs Google Play services, absent here): only the members
// this app calls, with the simple projection the stand-in map draws with.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Converts between latitude/longitude and view pixels for the camera at the time it was made:
 * Web Mercator with a world of 256 dp at zoom 0 (doubling with each zoom level), the camera target
 * at the centre of the view and the camera bearing pointing up.
 */
public final class Projection {

    private static final int WORLD_DP = 256;

    private final CameraPosition mCamera;
    private final int mWidth;
    private final int mHeight;
    private final double mWorldPx;

    Projection(CameraPosition camera, int width, int height, float density) {
        mCamera = camera;
        mWidth = width;
        mHeight = height;
        mWorldPx = worldPx(camera.zoom, density);
    }

    public Point toScreenLocation(LatLng location) {
        double dx = (mercatorX(location.longitude) - mercatorX(mCamera.target.longitude)) * mWorldPx;
        double dy = (mercatorY(location.latitude) - mercatorY(mCamera.target.latitude)) * mWorldPx;
        double angle = Math.toRadians(mCamera.bearing);
        double x = dx * Math.cos(angle) + dy * Math.sin(angle);
        double y = -dx * Math.sin(angle) + dy * Math.cos(angle);
        return new Point((int) Math.round(mWidth / 2.0 + x), (int) Math.round(mHeight / 2.0 + y));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = point.x - mWidth / 2.0;
        double y = point.y - mHeight / 2.0;
        double angle = Math.toRadians(mCamera.bearing);
        double dx = x * Math.cos(angle) - y * Math.sin(angle);
        double dy = x * Math.sin(angle) + y * Math.cos(angle);
        return new LatLng(latitude(mercatorY(mCamera.target.latitude) + dy / mWorldPx),
                longitude(mercatorX(mCamera.target.longitude) + dx / mWorldPx));
    }

    /** Width of the whole world in px at this zoom. */
    static double worldPx(float zoom, float density) {
        return WORLD_DP * density * Math.pow(2, zoom);
    }

    /** 0 at longitude -180, 1 at +180. */
    static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** 0 at the top of the Mercator world, 1 at its bottom (growing southwards, as screen y does). */
    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double longitude(double mercatorX) {
        return mercatorX * 360 - 180;
    }

    static double latitude(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh((0.5 - mercatorY) * 2 * Math.PI)));
    }
}
