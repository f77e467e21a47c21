/*
 * Binds a layout whose root is itself a single custom text view, exposed as tabTitle; no child
 * lookups take place.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class TabLineBinding implements ViewBinding {
  @NonNull
  private final TextViewCustom rootView;

  @NonNull
  public final TextViewCustom tabTitle;

  private TabLineBinding(@NonNull TextViewCustom rootView, @NonNull TextViewCustom tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public TextViewCustom getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLineBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard; a null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root cast to TextViewCustom, so tabTitle and getRoot return the same
    // object; any other root type throws ClassCastException.
    TextViewCustom tabTitle = (TextViewCustom) rootView;

    return new TabLineBinding((TextViewCustom) rootView, tabTitle);
  }
}
