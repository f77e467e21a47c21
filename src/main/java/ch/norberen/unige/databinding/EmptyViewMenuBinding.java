/*
 * Binds the empty_view_menu layout: a RelativeLayout root holding an emptyText text view and a
 * labelBackground image. bind looks up the two children by id and stores the root a second time as
 * emptyView. If a child is not found, it throws a NullPointerException naming the first missing
 * id.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class EmptyViewMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustom emptyText;

  /**
   * Refers to the same object as rootView, not to a child; both are set from the argument of bind.
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView labelBackground;

  private EmptyViewMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextViewCustom emptyText,
      @NonNull RelativeLayout emptyView, @NonNull ImageView labelBackground) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.labelBackground = labelBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // If empty_text is missing, the message names empty_text even when label_background is also
    // missing, since the block ends at the first failed lookup.
    missingId: {
      id = R.id.empty_text;
      TextViewCustom emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it cannot be missing; a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout emptyView = (RelativeLayout) rootView;

      id = R.id.label_background;
      ImageView labelBackground = ViewBindings.findChildViewById(rootView, id);
      if (labelBackground == null) {
        break missingId;
      }

      return new EmptyViewMenuBinding((RelativeLayout) rootView, emptyText, emptyView,
          labelBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
