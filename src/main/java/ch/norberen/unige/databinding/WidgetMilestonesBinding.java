/*
 * Gives typed access to the widget_milestones layout: a LinearLayout root that itself serves as
 * milestonesLayout, plus a TextViewCustom found by the widget_text ID. bind returns the binding
 * only when that text view exists in the tree, and otherwise throws a NullPointerException naming
 * widget_text.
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

public final class WidgetMilestonesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout milestonesLayout;

  @NonNull
  public final TextViewCustom widgetText;

  private WidgetMilestonesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout milestonesLayout, @NonNull TextViewCustom widgetText) {
    this.rootView = rootView;
    this.milestonesLayout = milestonesLayout;
    this.widgetText = widgetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMilestonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMilestonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, so the inflated root reaches bind; a true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.widget_milestones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMilestonesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No search is made for milestonesLayout: the root is reused, so rootView and
      // milestonesLayout end up as one object. A root that isn't a LinearLayout fails here with
      // ClassCastException rather than with the missing-view error.
      LinearLayout milestonesLayout = (LinearLayout) rootView;

      id = R.id.widget_text;
      TextViewCustom widgetText = ViewBindings.findChildViewById(rootView, id);
      if (widgetText == null) {
        break missingId;
      }

      return new WidgetMilestonesBinding((LinearLayout) rootView, milestonesLayout, widgetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
