// Stand-in for Google Maps' BitmapDescriptor (the Maps renderer needs Google Play services, absent here): an image
// for a marker or a ground overlay, given by a drawable resource or a Bitmap.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptor {

    final int resourceId;
    final Bitmap bitmap;
    private Bitmap mDrawn;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The image the stand-in map draws: the Bitmap given, or the drawable resource drawn at its own size. */
    public Bitmap toBitmap(Context context) {
        if (bitmap != null || mDrawn != null) {
            return bitmap != null ? bitmap : mDrawn;
        }
        Drawable drawable = context.getDrawable(resourceId);
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        mDrawn = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(mDrawn));
        return mDrawn;
    }
}
