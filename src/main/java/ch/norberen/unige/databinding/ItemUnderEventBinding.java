/*
 * Wraps the item_under_event layout: a LinearLayout root holding a plain View,
 * indicator_today_view, and two TextViewCustom fields, time_text and title_text. Inflation through
 * either overload ends in bind. bind finds the three children in order, then either builds the
 * holder or throws an exception naming the first one absent.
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

public final class ItemUnderEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View indicatorTodayView;

  @NonNull
  public final TextViewCustom timeText;

  @NonNull
  public final TextViewCustom titleText;

  private ItemUnderEventBinding(@NonNull LinearLayout rootView,
      @NonNull View indicatorTodayView, @NonNull TextViewCustom timeText,
      @NonNull TextViewCustom titleText) {
    this.rootView = rootView;
    this.indicatorTodayView = indicatorTodayView;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnderEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnderEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_under_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnderEventBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, and a null result breaks out with id still on that
    // ID. So a layout lacking both time_text and title_text reports time_text.
    missingId: {
      id = R.id.indicator_today_view;
      View indicatorTodayView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTodayView == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextViewCustom timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextViewCustom titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemUnderEventBinding((LinearLayout) rootView, indicatorTodayView, timeText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
