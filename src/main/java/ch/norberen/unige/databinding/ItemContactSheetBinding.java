/*
 * Binds the item_contact_sheet layout, whose RelativeLayout root is also exposed as planContainer.
 * Either inflate method inflates the layout and passes its root to bind. bind finds the icon and
 * text children by ID and reuses the root for the container.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

/**
 * A view binding class for the layout file {@code item_contact_sheet.xml}.
 */
public final class ItemContactSheetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icoImage;

    /**
     * Same object as rootView, so changes made through planContainer and through getRoot affect
     * one view.
     */
    @NonNull
    public final RelativeLayout planContainer;

    @NonNull
    public final TextView textData;

    private ItemContactSheetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icoImage,
            @NonNull RelativeLayout planContainer, @NonNull TextView textData) {
        this.rootView = rootView;
        this.icoImage = icoImage;
        this.planContainer = planContainer;
        this.textData = textData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true, addView adds the root,
        // and this requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_contact_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ico_image;
            ImageView icoImage = ViewBindings.findChildViewById(rootView, id);
            if (icoImage == null) {
                break missingId;
            }

            // The root itself is used as planContainer, so no child lookup is done for it and it
            // can never be reported missing. The cast throws ClassCastException if the root is not
            // a RelativeLayout.
            RelativeLayout planContainer = (RelativeLayout) rootView;

            id = R.id.text_data;
            TextView textData = ViewBindings.findChildViewById(rootView, id);
            if (textData == null) {
                break missingId;
            }

            return new ItemContactSheetBinding((RelativeLayout) rootView, icoImage, planContainer,
                    textData);
        }
        // id holds ico_image or text_data, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
