/*
 * Holds direct references to the views of the dashboard fragment layout, so callers reach them
 * without repeated lookups. Both inflate overloads inflate R.layout.fragment_dashboard and pass
 * the new root to bind. bind can also be called on a view that is already inflated. It resolves
 * twelve child views by ID and builds an immutable holder, or throws a NullPointerException naming
 * the first ID it cannot find. getRoot returns the root typed as NestedCoordinatorLayout.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.NestedCoordinatorLayout;
import ch.norberen.ui.SmoothCollapsingToolbarLayout;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which narrows the ViewBinding return type to the
   * root's concrete class.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  /**
   * Each public field is final and set once by the private constructor, so every field refers to
   * the same inflated tree as rootView.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout dashboardLayout;

  @NonNull
  public final TextViewCustom editDashboard;

  @NonNull
  public final SmoothCollapsingToolbarLayout headerContainer;

  @NonNull
  public final LinearLayout searchBarLayout;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextViewCustom subtitle;

  @NonNull
  public final TextViewCustom title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackground;

  private FragmentDashboardBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView avatar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout dashboardLayout,
      @NonNull TextViewCustom editDashboard, @NonNull SmoothCollapsingToolbarLayout headerContainer,
      @NonNull LinearLayout searchBarLayout, @NonNull LinearLayout searchContainer,
      @NonNull TextViewCustom subtitle, @NonNull TextViewCustom title, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBackground) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.collapsingToolbar = collapsingToolbar;
    this.dashboardLayout = dashboardLayout;
    this.editDashboard = editDashboard;
    this.headerContainer = headerContainer;
    this.searchBarLayout = searchBarLayout;
    this.searchContainer = searchContainer;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root itself rather than
    // the parent. Passing parent still lets it build layout parameters that suit the parent's
    // type. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs against the new root only, not the parent's wider tree, whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Labelled block: any failed lookup breaks out with id still holding that view's ID. The only
    // way to leave the block without a break is the return at its end, so the code after the block
    // runs only on failure.
    missingId: {
      id = R.id.app_bar_layout;
      // The lookup is generic, so the assignment casts to the declared type; a view with this ID
      // but of another class throws ClassCastException here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in the order the fields are listed. If appBarLayout is found but avatar is
      // not, id is R.id.avatar at the break, that name is reported, and the later IDs are never
      // checked.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dashboard_layout;
      LinearLayout dashboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLayout == null) {
        break missingId;
      }

      id = R.id.edit_dashboard;
      TextViewCustom editDashboard = ViewBindings.findChildViewById(rootView, id);
      if (editDashboard == null) {
        break missingId;
      }

      id = R.id.header_container;
      SmoothCollapsingToolbarLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      LinearLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextViewCustom subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewCustom title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a NestedCoordinatorLayout; any other root class
      // fails with ClassCastException here, not with the missing-view message.
      return new FragmentDashboardBinding((NestedCoordinatorLayout) rootView, appBarLayout, avatar,
          collapsingToolbar, dashboardLayout, editDashboard, headerContainer, searchBarLayout,
          searchContainer, subtitle, title, toolbar, toolbarBackground);
    }
    // getResourceName expands the numeric ID into its package:id/entry form, for example ending in
    // id/avatar when avatar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
