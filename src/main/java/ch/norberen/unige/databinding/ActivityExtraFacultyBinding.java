/*
 * Gives typed access to the views of the activity_extra_faculty layout. Both inflate overloads
 * inflate that layout and pass its root to bind; bind can also take a root the caller inflated.
 * bind resolves eight children by id, reuses the root itself as htabMaincontent, and passes all of
 * them to the private constructor. The first child not found stops the process with an exception
 * naming its id, so a returned binding never holds a null field. getRoot and htabMaincontent
 * return the same CoordinatorLayout object.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityExtraFacultyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView contactRecyclerview;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds the same object as rootView. bind fills it with the cast root instead of looking up a
   * child.
   */
  @NonNull
  public final CoordinatorLayout htabMaincontent;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final RelativeLayout toolbarBackgroundContainer;

  @NonNull
  public final ImageView toolbarForground;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ActivityExtraFacultyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView contactRecyclerview, @NonNull FrameLayout fragmentContainer,
      @NonNull CoordinatorLayout htabMaincontent, @NonNull Toolbar myToolbar,
      @NonNull ImageView toolbarBackground, @NonNull RelativeLayout toolbarBackgroundContainer,
      @NonNull ImageView toolbarForground) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.contactRecyclerview = contactRecyclerview;
    this.fragmentContainer = fragmentContainer;
    this.htabMaincontent = htabMaincontent;
    this.myToolbar = myToolbar;
    this.toolbarBackground = toolbarBackground;
    this.toolbarBackgroundContainer = toolbarBackgroundContainer;
    this.toolbarForground = toolbarForground;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtraFacultyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without parent layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtraFacultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout's own root
    // for bind. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_extra_faculty, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true is not allowed here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtraFacultyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the id that failed.
    // Lookups run in field order, so if several views are missing, only the first one in that
    // order is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contact_recyclerview;
      RecyclerView contactRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contactRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // There is no lookup and no change to id here. The root is cast and reused, so this step can
      // fail only with a ClassCastException, never through the missing-view path.
      CoordinatorLayout htabMaincontent = (CoordinatorLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbar_background_container;
      RelativeLayout toolbarBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackgroundContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_forground;
      ImageView toolbarForground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForground == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as htabMaincontent.
      return new ActivityExtraFacultyBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, contactRecyclerview, fragmentContainer, htabMaincontent, myToolbar,
          toolbarBackground, toolbarBackgroundContainer, toolbarForground);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into a name
    // of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
