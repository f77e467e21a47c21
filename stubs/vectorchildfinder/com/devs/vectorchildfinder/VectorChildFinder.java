// Stand-in for VectorChildFinder's VectorChildFinder (the library is not served by the registry here): only the members this app calls.
package com.devs.vectorchildfinder;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

/**
 * Loads a vector drawable resource, shows it in an ImageView and gives access to its named
 * paths, so that their colours can be changed while it is shown.
 */
public class VectorChildFinder {

    private final VectorDrawableCompat vectorDrawable;

    public VectorChildFinder(Context context, @DrawableRes int vectorRes, ImageView imageView) {
        vectorDrawable = VectorDrawableCompat.inflate(context, vectorRes);
        imageView.setImageDrawable(vectorDrawable);
    }

    /** The path with this android:name, or null when the drawable has none. */
    public VectorDrawableCompat.VFullPath findPathByName(String name) {
        return vectorDrawable.findPath(name);
    }
}
