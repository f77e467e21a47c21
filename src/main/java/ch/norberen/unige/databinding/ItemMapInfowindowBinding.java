/*
 * Binds the item_map_infowindow layout: a RelativeLayout root with a title container, an
 * open-status image, an info container and two text labels. inflate creates the view tree and
 * delegates to bind. bind resolves all five children in a fixed order and returns a binding only
 * if every one is found; otherwise it throws with the missing view's resource name. The two
 * container fields are typed as layouts rather than text views, so callers receive the container
 * objects themselves.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class ItemMapInfowindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, so the lookup in bind returns the container as that type.
   */
  @NonNull
  public final RelativeLayout containerTitle;

  @NonNull
  public final ImageView imgStatusOpen;

  /**
   * Typed as LinearLayout, so callers get the container rather than a single text view.
   */
  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextViewCustom textDistance;

  @NonNull
  public final TextViewCustom titleBuilding;

  private ItemMapInfowindowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerTitle, @NonNull ImageView imgStatusOpen,
      @NonNull LinearLayout infoContainer, @NonNull TextViewCustom textDistance,
      @NonNull TextViewCustom titleBuilding) {
    this.rootView = rootView;
    this.containerTitle = containerTitle;
    this.imgStatusOpen = imgStatusOpen;
    this.infoContainer = infoContainer;
    this.textDistance = textDistance;
    this.titleBuilding = titleBuilding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment waits for the explicit addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_map_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapInfowindowBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in order: container_title, img_status_open, info_container, text_distance,
    // title_building. A layout missing several of them reports only the first in this order,
    // because the first null leaves the block with id still set to that ID.
    missingId: {
      id = R.id.container_title;
      RelativeLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.img_status_open;
      ImageView imgStatusOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusOpen == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.text_distance;
      TextViewCustom textDistance = ViewBindings.findChildViewById(rootView, id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.title_building;
      TextViewCustom titleBuilding = ViewBindings.findChildViewById(rootView, id);
      if (titleBuilding == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemMapInfowindowBinding((RelativeLayout) rootView, containerTitle, imgStatusOpen,
          infoContainer, textDistance, titleBuilding);
    }
    // Reached only after a break, so id is the view that was not found, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
