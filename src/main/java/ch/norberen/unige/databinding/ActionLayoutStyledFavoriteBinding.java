package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.norberen.unige.R;

/**
 * A view binding class for the layout <code>R.layout.action_layout_styled_favorite</code>.
 */
@SuppressWarnings("unused")
public final class ActionLayoutStyledFavoriteBinding implements ViewBinding {

    /**
     * The root view this binding class holds a reference to.
     */
    @NonNull
    private final CheckBox rootView;

    /**
     * Private, so instances come only from bind, which checks the root before wrapping it.
     */
    private ActionLayoutStyledFavoriteBinding(
            @NonNull CheckBox rootView
    ) {

        this.rootView = rootView;

    }

    @NonNull
    @Override
    public CheckBox getRoot() {
        return this.rootView;
    }

    /**
     * Inflates a new view hierarchy from the specified {@code inflater}.
     *
     * @param inflater The inflater instance used to inflate the view hierarchy
     * @return The newly inflated view hierarchy
     */
    @NonNull
    public static ActionLayoutStyledFavoriteBinding inflate(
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
    public static ActionLayoutStyledFavoriteBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {

        // Passing parent while attach is false lets the inflater build the root's layout params
        // from the layout's own attributes, and leaves attaching to the check below.
        View root = inflater.inflate(R.layout.action_layout_styled_favorite, parent, false);

        if (attachToParent) {
            // A true attachToParent needs a non-null parent; with a null parent this call throws
            // NullPointerException.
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
    public static ActionLayoutStyledFavoriteBinding bind(
            @NonNull View rootView
    ) {

        // The @NonNull annotation is not enforced at runtime, so null is rejected here with the
        // parameter name as message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

            // The layout root must be a CheckBox; any other view type fails with
            // ClassCastException.
            return new ActionLayoutStyledFavoriteBinding((CheckBox) rootView);
    }

}
