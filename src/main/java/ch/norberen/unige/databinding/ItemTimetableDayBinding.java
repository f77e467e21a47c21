/*
 * Gives typed access to the item_timetable_day layout, a LinearLayout root with two TextViewCustom
 * children, text_day and text_hours. The inflate overloads create the tree and call bind. bind
 * looks up both children in that order and builds the holder only when both exist.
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

public final class ItemTimetableDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom textDay;

  @NonNull
  public final TextViewCustom textHours;

  private ItemTimetableDayBinding(@NonNull LinearLayout rootView, @NonNull TextViewCustom textDay,
      @NonNull TextViewCustom textHours) {
    this.rootView = rootView;
    this.textDay = textDay;
    this.textHours = textHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimetableDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimetableDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take that parent's layout
    // parameters before it is optionally added below.
    View root = inflater.inflate(R.layout.item_timetable_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimetableDayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left there on a break. So if text_day is present but
    // text_hours is not, the exception names text_hours.
    missingId: {
      id = R.id.text_day;
      TextViewCustom textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.text_hours;
      TextViewCustom textHours = ViewBindings.findChildViewById(rootView, id);
      if (textHours == null) {
        break missingId;
      }

      return new ItemTimetableDayBinding((LinearLayout) rootView, textDay, textHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
