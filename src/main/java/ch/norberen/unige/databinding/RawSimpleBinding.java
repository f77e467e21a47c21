/*
 * Binds a LinearLayout row that holds two custom text views, data and title, so callers can set
 * both without searching the tree. inflate creates the layout and passes its root to bind, which
 * either returns both views or throws.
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

public final class RawSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom data;

  @NonNull
  public final TextViewCustom title;

  private RawSimpleBinding(@NonNull LinearLayout rootView, @NonNull TextViewCustom data,
      @NonNull TextViewCustom title) {
    this.rootView = rootView;
    this.data = data;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies layout parameters; attachment follows only
    // when requested.
    View root = inflater.inflate(R.layout.raw_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawSimpleBinding bind(@NonNull View rootView) {
    int id;
    // data is checked before title; id tracks the current lookup, so the break leaves it on the
    // missing view.
    missingId: {
      id = R.id.data;
      TextViewCustom data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewCustom title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RawSimpleBinding((LinearLayout) rootView, data, title);
    }
    // If both views are absent only data is named, since the first break stops the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
