/*
 * Binds the empty_view_search layout, a RelativeLayout root with an emptyText text view and a
 * labelBackground image among its children. Both inflate methods defer to bind, which finds the
 * two children by id and also exposes the root as emptyViewSearch. When a child is not found, bind
 * throws a NullPointerException naming that id.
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

public final class EmptyViewSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustom emptyText;

  /**
   * Same object as rootView: bind casts its argument once for this field and once for the
   * constructor's root parameter.
   */
  @NonNull
  public final RelativeLayout emptyViewSearch;

  @NonNull
  public final ImageView labelBackground;

  private EmptyViewSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustom emptyText, @NonNull RelativeLayout emptyViewSearch,
      @NonNull ImageView labelBackground) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.emptyViewSearch = emptyViewSearch;
    this.labelBackground = labelBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Only the first missing id is reported; with empty_text present and label_background absent,
    // id is R.id.label_background when the block is left.
    missingId: {
      id = R.id.empty_text;
      TextViewCustom emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot trigger the missing-view error; a root that
      // is not a RelativeLayout fails with ClassCastException instead.
      RelativeLayout emptyViewSearch = (RelativeLayout) rootView;

      id = R.id.label_background;
      ImageView labelBackground = ViewBindings.findChildViewById(rootView, id);
      if (labelBackground == null) {
        break missingId;
      }

      return new EmptyViewSearchBinding((RelativeLayout) rootView, emptyText, emptyViewSearch,
          labelBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
