/*
 * Inflates the item_horizontal_restaurant_widget layout or binds an existing view, exposing two
 * images and two custom text views under a LinearLayout root. bind checks favorite, image_resto,
 * text_distance and text_title in that order. It throws naming the first that is absent. The ID
 * names match the non-widget restaurant holder, and bind does not check which layout the view came
 * from, only that the four IDs exist and the root is a LinearLayout.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class ItemHorizontalRestaurantWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView imageResto;

  @NonNull
  public final TextViewCustom textDistance;

  @NonNull
  public final TextViewCustom textTitle;

  private ItemHorizontalRestaurantWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView favorite, @NonNull ImageView imageResto,
      @NonNull TextViewCustom textDistance, @NonNull TextViewCustom textTitle) {
    this.rootView = rootView;
    this.favorite = favorite;
    this.imageResto = imageResto;
    this.textDistance = textDistance;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalRestaurantWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalRestaurantWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_horizontal_restaurant_widget, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalRestaurantWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to its ID. For example, a missing text_distance
    // stops the search before text_title is tried.
    missingId: {
      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.image_resto;
      ImageView imageResto = ViewBindings.findChildViewById(rootView, id);
      if (imageResto == null) {
        break missingId;
      }

      id = R.id.text_distance;
      TextViewCustom textDistance = ViewBindings.findChildViewById(rootView, id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextViewCustom textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemHorizontalRestaurantWidgetBinding((LinearLayout) rootView, favorite, imageResto,
          textDistance, textTitle);
    }
    // Names the first missing view by its full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
