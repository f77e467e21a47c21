/*
 * Binds the item_destination layout, a RelativeLayout root with an arrow image, a title and three
 * time texts. Both inflate methods inflate the layout, attach it to the parent only when asked,
 * and delegate to bind. bind finds the five children in the order arrow, time1, time2, time3,
 * title. It either returns the holder or throws, naming the first ID that was absent.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

/**
 * A view binding class for the layout file {@code item_destination.xml}.
 */
public final class ItemDestinationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextViewCustom time1;

    @NonNull
    public final TextViewCustom time2;

    @NonNull
    public final TextViewCustom time3;

    @NonNull
    public final TextViewCustom title;

    private ItemDestinationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
            @NonNull TextViewCustom time1, @NonNull TextViewCustom time2,
            @NonNull TextViewCustom time3, @NonNull TextViewCustom title) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.time1 = time1;
        this.time2 = time2;
        this.time3 = time3;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, which leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDestinationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here only lets the inflater build layout parameters for it. The attach
        // flag is honoured by the addView below, which throws if parent is null.
        View root = inflater.inflate(R.layout.item_destination, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDestinationBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id at the failing view. For
        // example, if time1 and time2 are found but time3 is not, the message names time3 and
        // title is never searched.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.time1;
            TextViewCustom time1 = ViewBindings.findChildViewById(rootView, id);
            if (time1 == null) {
                break missingId;
            }

            id = R.id.time2;
            TextViewCustom time2 = ViewBindings.findChildViewById(rootView, id);
            if (time2 == null) {
                break missingId;
            }

            id = R.id.time3;
            TextViewCustom time3 = ViewBindings.findChildViewById(rootView, id);
            if (time3 == null) {
                break missingId;
            }

            id = R.id.title;
            TextViewCustom title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all five children are non-null, so every public field keeps its
            // @NonNull promise.
            return new ItemDestinationBinding((RelativeLayout) rootView, arrow, time1, time2, time3,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
