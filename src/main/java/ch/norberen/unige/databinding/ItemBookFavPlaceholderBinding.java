/*
 * Wraps the item_book_fav_placeholder layout, whose LinearLayout root is the only view exposed,
 * through getRoot. There are no children to look up, so bind only checks and casts the root.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.norberen.unige.R;

/**
 * A view binding class for the layout file {@code item_book_fav_placeholder.xml}.
 */
public final class ItemBookFavPlaceholderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemBookFavPlaceholderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookFavPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookFavPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only. Attaching is a separate addView call,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_book_fav_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookFavPlaceholderBinding bind(@NonNull View rootView) {
        // No child lookups run here, so nothing else would reject a null root before the
        // constructor; the check is made explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemBookFavPlaceholderBinding((LinearLayout) rootView);
    }
}
