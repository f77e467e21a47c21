/*
 * Inflates the item_horizontal_restaurant layout or binds an existing view, exposing two images
 * and two custom text views. bind resolves the four IDs in order, favorite first. It either wraps
 * them with the LinearLayout root or throws, naming the first ID not found. bind looks only for
 * those IDs under the given view, not at which layout produced it.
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

public final class ItemHorizontalRestaurantBinding implements ViewBinding {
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

  private ItemHorizontalRestaurantBinding(@NonNull LinearLayout rootView,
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
  public static ItemHorizontalRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; any parent only supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.item_horizontal_restaurant, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalRestaurantBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Order matters for reporting. With favorite present and image_resto missing, id is
    // R.id.image_resto at the break, and the two text views are never checked.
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

      // Reached only after all four views were found. The root must be a LinearLayout.
      return new ItemHorizontalRestaurantBinding((LinearLayout) rootView, favorite, imageResto,
          textDistance, textTitle);
    }
    // id is still the failed lookup's ID, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
