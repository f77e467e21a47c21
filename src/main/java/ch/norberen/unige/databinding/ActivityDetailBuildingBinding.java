/*
 * Wraps the activity_detail_building layout in a typed holder of twenty-nine descendant views plus
 * the root, so callers reach each widget through a final field instead of repeated id lookups.
 * Either inflate overload creates the view tree and hands it to bind. bind can also be called
 * directly on a tree inflated elsewhere. bind checks every required id in a fixed order before the
 * private constructor stores the views. A missing id ends binding with a NullPointerException
 * naming that id, so an instance exists only when all views were found, and its fields are set
 * once and never reassigned.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ExpandableTextView;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot without knowing the
 * concrete layout class.
 */
public final class ActivityDetailBuildingBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView buttonCall;

  @NonNull
  public final RelativeLayout buttonExpand;

  @NonNull
  public final AppCompatImageView buttonNavigate;

  @NonNull
  public final AppCompatImageView buttonPlan;

  @NonNull
  public final LinearLayout buttonPlanLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextViewCustom distanceText;

  @NonNull
  public final TextViewCustom expandCollapse;

  /**
   * Not to be confused with expandableText: this one is the ExpandableTextView for id
   * expand_text_view, the other is a TextViewCustom for id expandable_text.
   */
  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final LinearLayout expandableContainer;

  /**
   * The field follows its id, expandableLayout, which unlike the other ids here is written in
   * camel case, so elsewhere it is R.id.expandableLayout.
   */
  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final TextViewCustom expandableText;

  @NonNull
  public final RelativeLayout fullscreenCardContainer;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  /**
   * This CoordinatorLayout is found below the root by id; it is not the root itself, which is a
   * RelativeLayout.
   */
  @NonNull
  public final CoordinatorLayout htabMaincontent;

  @NonNull
  public final ImageView imgButton;

  @NonNull
  public final LinearLayout libraryContainer;

  @NonNull
  public final RecyclerView libraryRecyclerView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final LinearLayout restoContainer;

  @NonNull
  public final TextViewCustom tableTitle;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textHours;

  @NonNull
  public final TextViewCustom textStatus;

  @NonNull
  public final LinearLayout timetableLayout;

  @NonNull
  public final ImageView toolbarBackground;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores references and performs no checks of its own.
   */
  private ActivityDetailBuildingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView buttonCall,
      @NonNull RelativeLayout buttonExpand, @NonNull AppCompatImageView buttonNavigate,
      @NonNull AppCompatImageView buttonPlan, @NonNull LinearLayout buttonPlanLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextViewCustom distanceText,
      @NonNull TextViewCustom expandCollapse, @NonNull ExpandableTextView expandTextView,
      @NonNull LinearLayout expandableContainer, @NonNull ExpandableLinearLayout expandableLayout,
      @NonNull TextViewCustom expandableText, @NonNull RelativeLayout fullscreenCardContainer,
      @NonNull RecyclerView horizontalRecyclerView, @NonNull CoordinatorLayout htabMaincontent,
      @NonNull ImageView imgButton, @NonNull LinearLayout libraryContainer,
      @NonNull RecyclerView libraryRecyclerView, @NonNull LinearLayout mainLayout,
      @NonNull Toolbar myToolbar, @NonNull NestedScrollView nestedScrollview,
      @NonNull LinearLayout restoContainer, @NonNull TextViewCustom tableTitle,
      @NonNull TextView textDay, @NonNull TextView textHours, @NonNull TextViewCustom textStatus,
      @NonNull LinearLayout timetableLayout, @NonNull ImageView toolbarBackground) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonCall = buttonCall;
    this.buttonExpand = buttonExpand;
    this.buttonNavigate = buttonNavigate;
    this.buttonPlan = buttonPlan;
    this.buttonPlanLayout = buttonPlanLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.distanceText = distanceText;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableContainer = expandableContainer;
    this.expandableLayout = expandableLayout;
    this.expandableText = expandableText;
    this.fullscreenCardContainer = fullscreenCardContainer;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.htabMaincontent = htabMaincontent;
    this.imgButton = imgButton;
    this.libraryContainer = libraryContainer;
    this.libraryRecyclerView = libraryRecyclerView;
    this.mainLayout = mainLayout;
    this.myToolbar = myToolbar;
    this.nestedScrollview = nestedScrollview;
    this.restoContainer = restoContainer;
    this.tableTitle = tableTitle;
    this.textDay = textDay;
    this.textHours = textHours;
    this.textStatus = textStatus;
    this.timetableLayout = timetableLayout;
    this.toolbarBackground = toolbarBackground;
  }

  /**
   * Returns the same RelativeLayout given to bind, narrowed from the View type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a detached root: with no parent, the root receives no layout parameters from one and
   * is not added anywhere.
   */
  @NonNull
  public static ActivityDetailBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since parent.addView is
   * called on it.
   */
  @NonNull
  public static ActivityDetailBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become layout parameters suited to it,
    // but attachment is refused here so that inflate returns the layout's root view rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_detail_building, parent, false);
    // Adding here keeps the layout parameters computed above; with attachToParent false the caller
    // decides when and where to add getRoot().
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding all twenty-nine ids; a root of
   * another type fails the cast at the end with ClassCastException even when every view is found.
   */
  @NonNull
  public static ActivityDetailBuildingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      // Ids are checked in field order, so when several are missing the error names the first in
      // this sequence, e.g. app_bar_layout before button_call.
      id = R.id.app_bar_layout;
      // findChildViewById looks among the root's descendants, not at the root itself.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_call;
      // The lookup result takes the type of the variable it is assigned to, so a view with id
      // button_call of another class fails with ClassCastException here instead of taking the
      // missing-view path.
      AppCompatImageView buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.button_expand;
      RelativeLayout buttonExpand = ViewBindings.findChildViewById(rootView, id);
      if (buttonExpand == null) {
        break missingId;
      }

      id = R.id.button_navigate;
      AppCompatImageView buttonNavigate = ViewBindings.findChildViewById(rootView, id);
      if (buttonNavigate == null) {
        break missingId;
      }

      id = R.id.button_plan;
      AppCompatImageView buttonPlan = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlan == null) {
        break missingId;
      }

      id = R.id.button_plan_layout;
      LinearLayout buttonPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlanLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextViewCustom distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      TextViewCustom expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.expandable_container;
      LinearLayout expandableContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandableContainer == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextViewCustom expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.fullscreen_card_container;
      RelativeLayout fullscreenCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenCardContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_recycler_view;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.htab_maincontent;
      CoordinatorLayout htabMaincontent = ViewBindings.findChildViewById(rootView, id);
      if (htabMaincontent == null) {
        break missingId;
      }

      id = R.id.img_button;
      ImageView imgButton = ViewBindings.findChildViewById(rootView, id);
      if (imgButton == null) {
        break missingId;
      }

      id = R.id.library_container;
      LinearLayout libraryContainer = ViewBindings.findChildViewById(rootView, id);
      if (libraryContainer == null) {
        break missingId;
      }

      id = R.id.library_recycler_view;
      RecyclerView libraryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (libraryRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // This is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar with id
      // my_toolbar would fail this typed assignment.
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.resto_container;
      LinearLayout restoContainer = ViewBindings.findChildViewById(rootView, id);
      if (restoContainer == null) {
        break missingId;
      }

      id = R.id.table_title;
      TextViewCustom tableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableTitle == null) {
        break missingId;
      }

      id = R.id.text_day;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.text_hours;
      TextView textHours = ViewBindings.findChildViewById(rootView, id);
      if (textHours == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextViewCustom textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.timetable_layout;
      LinearLayout timetableLayout = ViewBindings.findChildViewById(rootView, id);
      if (timetableLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null; the root cast
      // happens here, after all lookups.
      return new ActivityDetailBuildingBinding((RelativeLayout) rootView, appBarLayout, buttonCall,
          buttonExpand, buttonNavigate, buttonPlan, buttonPlanLayout, collapsingToolbar,
          distanceText, expandCollapse, expandTextView, expandableContainer, expandableLayout,
          expandableText, fullscreenCardContainer, horizontalRecyclerView, htabMaincontent,
          imgButton, libraryContainer, libraryRecyclerView, mainLayout, myToolbar, nestedScrollview,
          restoContainer, tableTitle, textDay, textHours, textStatus, timetableLayout,
          toolbarBackground);
    }
    // Runs only after a break; id still holds the value set just before the failed lookup, and
    // getResourceName turns it into the full package:id/name form, e.g. ending in id/text_hours
    // when text_hours is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers see the
    // missing id in the message instead of meeting a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
