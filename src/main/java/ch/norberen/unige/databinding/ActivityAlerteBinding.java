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
 * A view binding class for the layout <code>R.layout.activity_alerte</code>.
 */
@SuppressWarnings("unused")
public final class ActivityAlerteBinding implements ViewBinding {

    /**
     * The root view this binding class holds a reference to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView descAlert;

    @NonNull
    public final TextView titleAlert;

    /**
     * Both text views are required; bind throws rather than build an instance with a missing
     * child.
     */
    private ActivityAlerteBinding(
            @NonNull LinearLayout rootView, @NonNull TextView descAlert, @NonNull TextView titleAlert
    ) {

        this.rootView = rootView;
        this.descAlert = descAlert;
        this.titleAlert = titleAlert;

    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates a new view hierarchy from the specified {@code inflater}.
     *
     * @param inflater The inflater instance used to inflate the view hierarchy
     * @return The newly inflated view hierarchy
     */
    @NonNull
    public static ActivityAlerteBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the specified {@code inflater}.
     *
     * @param inflater    The inflater instance used to inflate the view hierarchy
     * @param parent      The parent to which the newly inflated view hierarchy should be attached.
     *                    This value may be {@code null} if {@code attachToParent} is {@code false}.
     * @param attachToParent If {@code true}, the newly inflated view hierarchy is added to the {@code parent}
     * @return The newly inflated view hierarchy
     */
    @NonNull
    public static ActivityAlerteBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {

        // Inflating against parent without attaching keeps the root's layout params; attaching
        // happens below only on request.
        View root = inflater.inflate(R.layout.activity_alerte, parent, false);

        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }

        return bind(root);

    }

    /**
     * Binds a view hierarchy rooted to the specified {@code rootView}.
     *
     * @param rootView The root view of the view hierarchy
     * @return The newly bound view hierarchy
     * @throws NullPointerException if a required child view is missing
     */
    @NonNull
    public static ActivityAlerteBinding bind(
            @NonNull View rootView
    ) {

        int id;
        // id always holds the ID being looked up, so the exception at the end names the first one
        // missing: desc_alert, then title_alert.
        id = R.id.desc_alert;
        // The search covers the views under rootView, not rootView itself. The generic result is
        // cast implicitly, so a non-TextView under this ID throws ClassCastException.
        TextView descAlert = ViewBindings.findChildViewById(rootView, id);

        if (descAlert != null) {
            id = R.id.title_alert;
            TextView titleAlert = ViewBindings.findChildViewById(rootView, id);

            if (titleAlert != null) {

                // The root is cast only after both children are found, so a missing child is
                // reported before a wrong root type.
                return new ActivityAlerteBinding((LinearLayout) rootView, descAlert, titleAlert);

            }

        }

        // Reached only when a lookup returned null; getResourceName turns the numeric ID into a
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

}
