/*
 * Binds the item_application_extra layout, a LinearLayout root with an ImageView and a
 * TextViewCustom. The inflate methods inflate the layout, add it to a parent only on request, and
 * delegate to bind. bind resolves both children by ID before it constructs the holder.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

/**
 * A view binding class for the layout file {@code item_application_extra.xml}.
 */
public final class ItemApplicationExtraBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageApp;

    @NonNull
    public final TextViewCustom nameApp;

    private ItemApplicationExtraBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageApp,
            @NonNull TextViewCustom nameApp) {
        this.rootView = rootView;
        this.imageApp = imageApp;
        this.nameApp = nameApp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApplicationExtraBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment, so the root's layout parameters are
        // not derived from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApplicationExtraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This method attaches the root with addView rather than through the inflater. Passing
        // attachToParent as true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.item_application_extra, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApplicationExtraBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order image_app, then name_app, and id tracks the current one. If
        // image_app is absent, the error names image_app even when name_app is missing too.
        missingId: {
            id = R.id.image_app;
            ImageView imageApp = ViewBindings.findChildViewById(rootView, id);
            if (imageApp == null) {
                break missingId;
            }

            id = R.id.name_app;
            TextViewCustom nameApp = ViewBindings.findChildViewById(rootView, id);
            if (nameApp == null) {
                break missingId;
            }

            return new ItemApplicationExtraBinding((LinearLayout) rootView, imageApp, nameApp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
