/*
 * Gives typed access to the views of the activity_library_detail layout: four action icons, their
 * four containers, a distance label, a toolbar and a nested scroll view with its content
 * container. Both inflate overloads inflate that layout and pass its root to bind; bind can also
 * be called with a root the caller inflated. bind resolves twelve children by id in field order
 * and reuses the LinearLayout root itself as htabMaincontent. It then builds an object whose final
 * fields are all non-null. A missing child ends bind with an exception naming the first absent id.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class ActivityLibraryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView buttonCall;

  @NonNull
  public final AppCompatImageView buttonEmail;

  @NonNull
  public final AppCompatImageView buttonNavigate;

  @NonNull
  public final AppCompatImageView buttonWeb;

  @NonNull
  public final LinearLayout callContainer;

  /**
   * Typed as the custom TextViewCustom class. A view of another class under distance_text makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextViewCustom distanceText;

  /**
   * Holds the same object as rootView. bind fills it by casting the root, not by looking up a
   * child.
   */
  @NonNull
  public final LinearLayout htabMaincontent;

  @NonNull
  public final LinearLayout mailContainer;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout navigationContainer;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final LinearLayout scrollContainerContainer;

  @NonNull
  public final LinearLayout webContainer;

  /**
   * Private, so every instance comes from bind with all thirteen views already checked.
   */
  private ActivityLibraryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView buttonCall, @NonNull AppCompatImageView buttonEmail,
      @NonNull AppCompatImageView buttonNavigate, @NonNull AppCompatImageView buttonWeb,
      @NonNull LinearLayout callContainer, @NonNull TextViewCustom distanceText,
      @NonNull LinearLayout htabMaincontent, @NonNull LinearLayout mailContainer,
      @NonNull Toolbar myToolbar, @NonNull LinearLayout navigationContainer,
      @NonNull NestedScrollView nestedScrollview, @NonNull LinearLayout scrollContainerContainer,
      @NonNull LinearLayout webContainer) {
    this.rootView = rootView;
    this.buttonCall = buttonCall;
    this.buttonEmail = buttonEmail;
    this.buttonNavigate = buttonNavigate;
    this.buttonWeb = buttonWeb;
    this.callContainer = callContainer;
    this.distanceText = distanceText;
    this.htabMaincontent = htabMaincontent;
    this.mailContainer = mailContainer;
    this.myToolbar = myToolbar;
    this.navigationContainer = navigationContainer;
    this.nestedScrollview = nestedScrollview;
    this.scrollContainerContainer = scrollContainerContainer;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false inflate the root without parent layout params and leave it
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root and not the parent. bind
    // expects that root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_library_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each null lookup breaks out of this labeled block with id still naming that view. Lookups
    // follow field order, so if button_call and web_container are both absent, the message names
    // button_call and the later lookups are never tried.
    missingId: {
      id = R.id.button_call;
      AppCompatImageView buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.button_email;
      AppCompatImageView buttonEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmail == null) {
        break missingId;
      }

      id = R.id.button_navigate;
      AppCompatImageView buttonNavigate = ViewBindings.findChildViewById(rootView, id);
      if (buttonNavigate == null) {
        break missingId;
      }

      id = R.id.button_web;
      AppCompatImageView buttonWeb = ViewBindings.findChildViewById(rootView, id);
      if (buttonWeb == null) {
        break missingId;
      }

      id = R.id.call_container;
      LinearLayout callContainer = ViewBindings.findChildViewById(rootView, id);
      if (callContainer == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextViewCustom distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      // No lookup and no update of id. The cast root is reused, so this step cannot take the
      // missing-view path; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout htabMaincontent = (LinearLayout) rootView;

      id = R.id.mail_container;
      LinearLayout mailContainer = ViewBindings.findChildViewById(rootView, id);
      if (mailContainer == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.navigation_container;
      LinearLayout navigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationContainer == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      // The generic lookup is cast to NestedScrollView at this assignment, so a view of another
      // type under this id throws here instead of returning null.
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.scroll_container_container;
      LinearLayout scrollContainerContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainerContainer == null) {
        break missingId;
      }

      id = R.id.web_container;
      LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as htabMaincontent, so both fields refer to one
      // object.
      return new ActivityLibraryDetailBinding((LinearLayout) rootView, buttonCall, buttonEmail,
          buttonNavigate, buttonWeb, callContainer, distanceText, htabMaincontent, mailContainer,
          myToolbar, navigationContainer, nestedScrollview, scrollContainerContainer,
          webContainer);
    }
    // id holds the value from the last lookup attempted, which is the one that failed.
    // getResourceName turns it into a name of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every @NonNull field filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
