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
 * A view binding class for the layout <code>R.layout.activity_agenda</code>.
 */
@SuppressWarnings("unused")
public final class ActivityAgendaBinding implements ViewBinding {

    /**
     * The root view this binding class holds a reference to.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, after its null check and cast.
     */
    private ActivityAgendaBinding(
            @NonNull LinearLayout rootView
    ) {

        this.rootView = rootView;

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
    public static ActivityAgendaBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout attributes are dropped until a container supplies params.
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
    public static ActivityAgendaBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {

        // Inflating against parent without attaching keeps the layout's root params while
        // attaching stays optional.
        View root = inflater.inflate(R.layout.activity_agenda, parent, false);

        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }

        return bind(root);

    }

    /**
     * Binds a view hierarchy rooted to the specified {@code rootView}.
     *
     * @param rootView The root view of the view hierarchy
     * @return The newly bound view hierarchy
     * @throws NullPointerException if {@code rootView} is {@code null}
     */
    @NonNull
    public static ActivityAgendaBinding bind(
            @NonNull View rootView
    ) {

        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

            // The root must be a LinearLayout, or this throws ClassCastException.
            return new ActivityAgendaBinding((LinearLayout) rootView);
    }

}
