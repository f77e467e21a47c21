package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.SmoothCollapsingToolbarLayout;
import ch.norberen.unige.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * A view binding class for the layout <code>R.layout.activity_attestations</code>.
 */
@SuppressWarnings("unused")
public final class ActivityAttestationsBinding implements ViewBinding {

    /**
     * The root view this binding class holds a reference to.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final RecyclerView recyclerviewNotes;

    @NonNull
    public final SmoothCollapsingToolbarLayout smoothcollapsingToolbar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarBackground;

    /**
     * Every view is required; bind throws before building an instance with any field missing.
     */
    private ActivityAttestationsBinding(
            @NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull RecyclerView recyclerviewNotes,
            @NonNull SmoothCollapsingToolbarLayout smoothcollapsingToolbar, @NonNull Toolbar toolbar,
            @NonNull ImageView toolbarBackground
    ) {

        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerviewNotes = recyclerviewNotes;
        this.smoothcollapsingToolbar = smoothcollapsingToolbar;
        this.toolbar = toolbar;
        this.toolbarBackground = toolbarBackground;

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
    public static ActivityAttestationsBinding inflate(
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
    public static ActivityAttestationsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {

        // Inflating against parent without attaching keeps the layout's root params for the later
        // addView.
        View root = inflater.inflate(R.layout.activity_attestations, parent, false);

        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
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
    public static ActivityAttestationsBinding bind(
            @NonNull View rootView
    ) {

        // id tracks the lookup in progress, so the final exception names the first missing view in
        // this order: app_bar_layout, collapsing_toolbar, recyclerview_notes,
        // smoothcollapsing_toolbar, toolbar, toolbar_background.
        int id;
        id = R.id.app_bar_layout;
        // findChildViewById looks through the views under rootView but never returns rootView
        // itself. The result is cast implicitly to the declared type, so a view of a different
        // class under this ID throws ClassCastException.
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);

        if (appBarLayout != null) {
            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);

            if (collapsingToolbar != null) {
                id = R.id.recyclerview_notes;
                RecyclerView recyclerviewNotes = ViewBindings.findChildViewById(rootView, id);

                if (recyclerviewNotes != null) {
                    id = R.id.smoothcollapsing_toolbar;
                    // SmoothCollapsingToolbarLayout and CollapsingToolbarLayout are looked up
                    // under separate IDs, and both must be present.
                    SmoothCollapsingToolbarLayout smoothcollapsingToolbar = ViewBindings.findChildViewById(rootView, id);

                    if (smoothcollapsingToolbar != null) {
                        id = R.id.toolbar;
                        // Toolbar is the androidx.appcompat class; a platform
                        // android.widget.Toolbar under this ID would fail the cast.
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

                        if (toolbar != null) {
                            id = R.id.toolbar_background;
                            ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);

                            if (toolbarBackground != null) {

                                // The root must be a CoordinatorLayout; it is cast only after all
                                // six children are found.
                                return new ActivityAttestationsBinding((CoordinatorLayout) rootView, appBarLayout, collapsingToolbar, recyclerviewNotes, smoothcollapsingToolbar, toolbar, toolbarBackground);

                            }

                        }

                    }

                }

            }

        }

        // Reached only when a lookup returned null; the message carries the resource name of that
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

}
