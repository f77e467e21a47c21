/*
 * Gives typed access to the widget_news layout, whose LinearLayout root doubles as newsLayout and
 * contains a TextViewCustom with the widget_text ID. The inflate overloads create the tree and
 * bind finds that single child, throwing a NullPointerException naming widget_text if it is
 * absent.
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

public final class WidgetNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final TextViewCustom widgetText;

  private WidgetNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout newsLayout,
      @NonNull TextViewCustom widgetText) {
    this.rootView = rootView;
    this.newsLayout = newsLayout;
    this.widgetText = widgetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the new root instead of parent;
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is stored as newsLayout, so rootView and newsLayout in the binding are one
      // object and only widget_text is looked up; a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout newsLayout = (LinearLayout) rootView;

      id = R.id.widget_text;
      TextViewCustom widgetText = ViewBindings.findChildViewById(rootView, id);
      if (widgetText == null) {
        break missingId;
      }

      return new WidgetNewsBinding((LinearLayout) rootView, newsLayout, widgetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
