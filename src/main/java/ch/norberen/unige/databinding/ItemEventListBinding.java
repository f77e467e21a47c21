/*
 * Binds the item_event_list layout, a LinearLayout root holding category, horaire, location and
 * title texts, two image views and a location_layout LinearLayout. The inflate methods inflate the
 * layout, add it to a parent only on request, and hand the root to bind. bind resolves seven
 * children by ID in a fixed order and builds the holder only when every one exists. If one is
 * absent, a NullPointerException reports the first absent ID.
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
 * A view binding class for the layout file {@code item_event_list.xml}.
 */
public final class ItemEventListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewCustom categoryText;

    @NonNull
    public final TextViewCustom horaireText;

    @NonNull
    public final ImageView icoIndicator;

    @NonNull
    public final ImageView imageType;

    @NonNull
    public final LinearLayout locationLayout;

    @NonNull
    public final TextViewCustom locationText;

    @NonNull
    public final TextViewCustom titleText;

    private ItemEventListBinding(@NonNull LinearLayout rootView,
            @NonNull TextViewCustom categoryText, @NonNull TextViewCustom horaireText,
            @NonNull ImageView icoIndicator, @NonNull ImageView imageType,
            @NonNull LinearLayout locationLayout, @NonNull TextViewCustom locationText,
            @NonNull TextViewCustom titleText) {
        this.rootView = rootView;
        this.categoryText = categoryText;
        this.horaireText = horaireText;
        this.icoIndicator = icoIndicator;
        this.imageType = imageType;
        this.locationLayout = locationLayout;
        this.locationText = locationText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached, so the returned View is the layout root rather
        // than the parent. addView then attaches it on request, and fails if attachToParent is
        // true while parent is null.
        View root = inflater.inflate(R.layout.item_event_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventListBinding bind(@NonNull View rootView) {
        int id;
        // id records the lookup in progress, so a break anywhere in this block reports that exact
        // view. For example, a layout lacking ico_indicator fails with that name, and image_type,
        // location_layout, location_text and title_text are never searched.
        missingId: {
            id = R.id.category_text;
            TextViewCustom categoryText = ViewBindings.findChildViewById(rootView, id);
            if (categoryText == null) {
                break missingId;
            }

            id = R.id.horaire_text;
            TextViewCustom horaireText = ViewBindings.findChildViewById(rootView, id);
            if (horaireText == null) {
                break missingId;
            }

            id = R.id.ico_indicator;
            ImageView icoIndicator = ViewBindings.findChildViewById(rootView, id);
            if (icoIndicator == null) {
                break missingId;
            }

            id = R.id.image_type;
            ImageView imageType = ViewBindings.findChildViewById(rootView, id);
            if (imageType == null) {
                break missingId;
            }

            id = R.id.location_layout;
            // The lookup's generic result is checked against the declared type when it is
            // assigned. A view with this ID but of another class therefore raises
            // ClassCastException rather than the missing-ID error.
            LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationLayout == null) {
                break missingId;
            }

            id = R.id.location_text;
            TextViewCustom locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextViewCustom titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root that is not a LinearLayout throws
            // ClassCastException here, after all lookups have passed.
            return new ItemEventListBinding((LinearLayout) rootView, categoryText, horaireText,
                    icoIndicator, imageType, locationLayout, locationText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
