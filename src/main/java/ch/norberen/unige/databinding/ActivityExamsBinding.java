/*
 * Gives typed access to the views of the activity_exams layout, so callers do not look up child
 * views by id themselves. Both inflate overloads inflate that layout and pass its root to bind;
 * bind can also be called on a root the caller has already inflated. bind finds all six children
 * under the root and hands them to the private constructor, which stores them in final fields. If
 * any child is absent, bind throws rather than return a partly filled object, so every field is
 * non-null once construction succeeds.
 */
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

public final class ActivityExamsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView recyclerviewExams;

  @NonNull
  public final SmoothCollapsingToolbarLayout smoothcollapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackground;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each argument was found.
   */
  private ActivityExamsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView recyclerviewExams,
      @NonNull SmoothCollapsingToolbarLayout smoothcollapsingToolbar, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBackground) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerviewExams = recyclerviewExams;
    this.smoothcollapsingToolbar = smoothcollapsingToolbar;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated without layout params from any parent and
    // is not attached anywhere; the caller must place getRoot into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. attachToRoot stays false
    // and attachment is done by hand below, because inflating with attachToRoot true returns the
    // parent, and bind would then receive the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.activity_exams, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A failed lookup leaves this labeled block early through break, with id still holding the id
    // that failed, so the code after the block knows which view to name. The return inside the
    // block is reached only when all six lookups found a view.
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

      id = R.id.recyclerview_exams;
      RecyclerView recyclerviewExams = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewExams == null) {
        break missingId;
      }

      id = R.id.smoothcollapsing_toolbar;
      SmoothCollapsingToolbarLayout smoothcollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (smoothcollapsingToolbar == null) {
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

      // The root is cast to CoordinatorLayout only after every lookup has succeeded; a root of
      // another type throws ClassCastException here.
      return new ActivityExamsBinding((CoordinatorLayout) rootView, appBarLayout, collapsingToolbar,
          recyclerviewExams, smoothcollapsingToolbar, toolbar, toolbarBackground);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
