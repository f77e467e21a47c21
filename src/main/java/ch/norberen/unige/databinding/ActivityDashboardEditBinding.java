package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

/**
 * A view binding class for the layout <code>R.layout.activity_dashboard_edit</code>.
 */
@SuppressWarnings("unused")
public final class ActivityDashboardEditBinding implements ViewBinding {

    /**
     * The root view this binding class holds a reference to.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout htabMaincontent;

    @NonNull
    public final ToolbarBinding myToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * bind passes the same CoordinatorLayout as both rootView and htabMaincontent.
     */
    private ActivityDashboardEditBinding(
            @NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout htabMaincontent,
            @NonNull ToolbarBinding myToolbar, @NonNull RecyclerView recyclerView
    ) {

        this.rootView = rootView;
        this.htabMaincontent = htabMaincontent;
        this.myToolbar = myToolbar;
        this.recyclerView = recyclerView;

    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates a new view hierarchy from the specified {@code inflater}.
     *
     * @param inflater The inflater instance used to inflate the view hierarchy
     * @return The newly inflated view hierarchy
     */
    @NonNull
    public static ActivityDashboardEditBinding inflate(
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
    public static ActivityDashboardEditBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {

        // Inflating against parent without attaching keeps the root's layout params for the
        // addView below.
        View root = inflater.inflate(R.layout.activity_dashboard_edit, parent, false);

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
     * @throws NullPointerException if a required child view is missing
     */
    @NonNull
    public static ActivityDashboardEditBinding bind(
            @NonNull View rootView
    ) {

        // The root view itself is also exposed as htabMaincontent
        CoordinatorLayout root = (CoordinatorLayout) rootView;

        // The cast above runs before any lookup, so a root that is not a CoordinatorLayout fails
        // with ClassCastException even when children are missing. The root is taken directly
        // because findChildViewById never returns rootView itself.
        int id;
        id = R.id.my_toolbar;
        // Kept as a plain View because it is the root of the layout that ToolbarBinding wraps
        // below.
        View myToolbar = ViewBindings.findChildViewById(rootView, id);

        if (myToolbar != null) {
            // Any exception from ToolbarBinding.bind propagates before recycler_view is looked up.
            ToolbarBinding myToolbarBinding = ToolbarBinding.bind(myToolbar);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);

            if (recyclerView != null) {

                return new ActivityDashboardEditBinding(root, root, myToolbarBinding, recyclerView);

            }

        }

        // The message names my_toolbar or recycler_view, whichever lookup ran last and returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

}
