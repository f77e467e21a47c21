/*
 * Binds the item_map_infowindow_sup layout: a LinearLayout root holding an inner LinearLayout
 * container and a TextViewCustom title. inflate creates the tree and delegates to bind. bind finds
 * the container first and then the title, and returns a binding only when both are present. The
 * inner container is exposed as its layout type.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class ItemMapInfowindowSupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerSupinfo;

  @NonNull
  public final TextViewCustom title;

  private ItemMapInfowindowSupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerSupinfo, @NonNull TextViewCustom title) {
    this.rootView = rootView;
    this.containerSupinfo = containerSupinfo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapInfowindowSupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapInfowindowSupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater use the parent's layout
    // parameters. The addView below attaches only on request.
    View root = inflater.inflate(R.layout.item_map_infowindow_sup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapInfowindowSupBinding bind(@NonNull View rootView) {
    int id;
    // The container is checked before the title. The first missing view leaves the block with id
    // still set, so the message names it.
    missingId: {
      id = R.id.container_supinfo;
      LinearLayout containerSupinfo = ViewBindings.findChildViewById(rootView, id);
      if (containerSupinfo == null) {
        break missingId;
      }

      // The ID here is plain title. The lookup is made within this rootView only, so other layouts
      // that use the same ID do not interfere.
      id = R.id.title;
      TextViewCustom title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The outer root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemMapInfowindowSupBinding((LinearLayout) rootView, containerSupinfo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
