// Stand-in for Google Maps' MapView (the Maps renderer needs Google Play services, absent here): only the members this
// app calls. It draws a plain background, the ground overlays' images in their bounds and each marker's icon (a dot
// for the default marker) placed by the map's Projection, and answers taps
// the way the real map does: a tap on a marker calls the marker-click listener and, unless that returns true, centres
// the camera on the marker and opens its info window from the InfoWindowAdapter; a tap on the info window calls the
// info-window-click listener; a tap elsewhere closes the info window and calls the map-click listener.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private static final int BACKGROUND_COLOR = Color.rgb(229, 227, 223);
    private static final int MARKER_COLOR = Color.rgb(211, 47, 47);
    private static final float MARKER_RADIUS_DP = 6;
    /** How far from a dot, in dp, a tap still hits its marker. */
    private static final float MARKER_TOUCH_DP = 24;

    private final GoogleMap mMap = new GoogleMap(this);
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> mPendingCallbacks = new ArrayList<>();
    private final Paint mMarkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkerOutlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private boolean mCreated;
    private Marker mInfoWindowMarker;
    private View mInfoWindow;
    private float mDownX;
    private float mDownY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        setBackgroundColor(BACKGROUND_COLOR);
        mMarkerPaint.setColor(MARKER_COLOR);
        mMarkerOutlinePaint.setColor(Color.WHITE);
        mMarkerOutlinePaint.setStyle(Paint.Style.STROKE);
        mMarkerOutlinePaint.setStrokeWidth(2 * mDensity);
    }

    /** The map is ready once created: callbacks asked for before then are handed the map now. */
    public void onCreate(Bundle savedInstanceState) {
        mCreated = true;
        for (OnMapReadyCallback callback : mPendingCallbacks) {
            postMapReady(callback);
        }
        mPendingCallbacks.clear();
    }

    /**
     * These lifecycle methods do nothing in this stub, whereas the Google Maps MapView needs each
     * of them forwarded from its host to run the map.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /** Drops callbacks not yet run and everything on the map. */
    public void onDestroy() {
        mCreated = false;
        mPendingCallbacks.clear();
        mHandler.removeCallbacksAndMessages(null);
        mMap.clear();
    }

    public void onLowMemory() {
    }

    /** Nothing of the map is kept across a restart here. */
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Hands the map over on the main thread, after this call returns and, as the real renderer
     * does, once the view has a size.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (mCreated) {
            postMapReady(callback);
        } else {
            mPendingCallbacks.add(callback);
        }
    }

    private void postMapReady(OnMapReadyCallback callback) {
        if (getWidth() > 0 && getHeight() > 0) {
            mHandler.post(() -> callback.onMapReady(mMap));
            return;
        }
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (right > left && bottom > top) {
                    removeOnLayoutChangeListener(this);
                    if (mCreated) {
                        postMapReady(callback);
                    }
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = mMap.getProjection();
        for (GroundOverlay overlay : mMap.groundOverlays) {
            drawOverlay(canvas, projection, overlay.getOptions());
        }
        float radius = MARKER_RADIUS_DP * mDensity;
        for (Marker marker : mMap.markers) {
            Point point = projection.toScreenLocation(marker.getPosition());
            if (marker.getIcon() == null) {
                canvas.drawCircle(point.x, point.y, radius, mMarkerPaint);
                canvas.drawCircle(point.x, point.y, radius, mMarkerOutlinePaint);
                continue;
            }
            Bitmap icon = marker.getIcon().toBitmap(getContext());
            canvas.drawBitmap(icon, point.x - marker.getAnchorU() * icon.getWidth(),
                    point.y - marker.getAnchorV() * icon.getHeight(), null);
        }
    }

    /** Draws the overlay's image over its bounds, turned by its bearing around its anchor. */
    private void drawOverlay(Canvas canvas, Projection projection, GroundOverlayOptions overlay) {
        LatLngBounds bounds = overlay.getBounds();
        if (bounds == null || overlay.getImage() == null) {
            return;
        }
        CameraPosition camera = mMap.getCameraPosition();
        double world = Projection.worldPx(camera.zoom, mDensity);
        double west = Projection.mercatorX(bounds.southwest.longitude);
        double north = Projection.mercatorY(bounds.northeast.latitude);
        double width = Projection.mercatorX(bounds.northeast.longitude) - west;
        double height = Projection.mercatorY(bounds.southwest.latitude) - north;
        float u = overlay.getAnchorU();
        float v = overlay.getAnchorV();
        Point anchor = projection.toScreenLocation(new LatLng(Projection.latitude(north + v * height),
                Projection.longitude(west + u * width)));
        float w = (float) (width * world);
        float h = (float) (height * world);
        canvas.save();
        canvas.translate(anchor.x, anchor.y);
        canvas.rotate(overlay.getBearing() - camera.bearing);
        canvas.drawBitmap(overlay.getImage().toBitmap(getContext()), null, new RectF(-u * w, -v * h, (1 - u) * w, (1 - v) * h), null);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This stub only recognises taps within touch slop; unlike Google Maps, no drag, pinch or
        // rotate gesture moves the camera, so only code can move it.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) <= slop && Math.abs(event.getY() - mDownY) <= slop) {
                    onTap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    private void onTap(float x, float y) {
        Projection projection = mMap.getProjection();
        Marker hit = null;
        double best = MARKER_TOUCH_DP * mDensity;
        for (Marker marker : mMap.markers) {
            Point point = projection.toScreenLocation(marker.getPosition());
            double distance = Math.hypot(point.x - x, point.y - y);
            if (distance <= best) {
                best = distance;
                hit = marker;
            }
        }
        if (hit == null) {
            hideInfoWindow();
            if (mMap.onMapClickListener != null) {
                mMap.onMapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
            }
            return;
        }
        if (mMap.onMarkerClickListener != null && mMap.onMarkerClickListener.onMarkerClick(hit)) {
            return;
        }
        CameraPosition camera = mMap.getCameraPosition();
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(hit.getPosition(), camera.zoom, camera.tilt, camera.bearing)));
        showInfoWindow(hit);
    }

    private void showInfoWindow(Marker marker) {
        hideInfoWindow();
        GoogleMap.InfoWindowAdapter adapter = mMap.infoWindowAdapter;
        View window = adapter != null ? adapter.getInfoWindow(marker) : null;
        if (window == null) {
            View contents = adapter != null ? adapter.getInfoContents(marker) : null;
            if (contents == null) {
                if (marker.getTitle() == null) {
                    return;
                }
                contents = defaultContents(marker);
            }
            FrameLayout frame = new FrameLayout(getContext());
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(4 * mDensity);
            frame.setBackground(background);
            int padding = (int) (8 * mDensity);
            frame.setPadding(padding, padding, padding, padding);
            frame.addView(contents);
            window = frame;
        }
        FrameLayout holder = new FrameLayout(getContext());
        holder.addView(window);
        holder.setOnClickListener(v -> {
            if (mMap.onInfoWindowClickListener != null) {
                mMap.onInfoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        mInfoWindowMarker = marker;
        mInfoWindow = holder;
        addView(holder, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private View defaultContents(Marker marker) {
        LinearLayout contents = new LinearLayout(getContext());
        contents.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText(marker.getTitle());
        title.setTextColor(Color.BLACK);
        contents.addView(title);
        if (marker.getSnippet() != null) {
            TextView snippet = new TextView(getContext());
            snippet.setText(marker.getSnippet());
            snippet.setTextColor(Color.DKGRAY);
            contents.addView(snippet);
        }
        return contents;
    }

    void hideInfoWindow() {
        if (mInfoWindow != null) {
            removeView(mInfoWindow);
            mInfoWindow = null;
            mInfoWindowMarker = null;
        }
    }

    /** Keeps the open info window just above its marker's dot. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mInfoWindow != null) {
            Point point = mMap.getProjection().toScreenLocation(mInfoWindowMarker.getPosition());
            mInfoWindow.setX(point.x - mInfoWindow.getMeasuredWidth() / 2f);
            mInfoWindow.setY(point.y - MARKER_RADIUS_DP * mDensity - mInfoWindow.getMeasuredHeight());
        }
    }
}
