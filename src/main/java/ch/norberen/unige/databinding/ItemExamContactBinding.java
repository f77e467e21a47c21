/*
 * Binds the item_exam_contact layout, a LinearLayout root that is also exposed as
 * contactContainer, with a title text and a description text. Both inflate methods end in bind,
 * which reuses the root for the container and looks up the two texts by ID.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

/**
 * A view binding class for the layout file {@code item_exam_contact.xml}.
 */
public final class ItemExamContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, so getRoot and contactContainer refer to one view.
     */
    @NonNull
    public final LinearLayout contactContainer;

    @NonNull
    public final TextView contactDesc;

    @NonNull
    public final TextView contactTitle;

    private ItemExamContactBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contactContainer, @NonNull TextView contactDesc,
            @NonNull TextView contactTitle) {
        this.rootView = rootView;
        this.contactContainer = contactContainer;
        this.contactDesc = contactDesc;
        this.contactTitle = contactTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExamContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExamContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root. addView attaches the
        // root when requested and throws if parent is null.
        View root = inflater.inflate(R.layout.item_exam_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExamContactBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container is the root itself, so it needs no lookup and can never be the ID
            // reported missing. A root that is not a LinearLayout fails this cast before any
            // search runs.
            LinearLayout contactContainer = (LinearLayout) rootView;

            id = R.id.contact_desc;
            TextView contactDesc = ViewBindings.findChildViewById(rootView, id);
            if (contactDesc == null) {
                break missingId;
            }

            id = R.id.contact_title;
            TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
            if (contactTitle == null) {
                break missingId;
            }

            return new ItemExamContactBinding((LinearLayout) rootView, contactContainer,
                    contactDesc, contactTitle);
        }
        // id is contact_desc or contact_title, whichever was checked first and not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
