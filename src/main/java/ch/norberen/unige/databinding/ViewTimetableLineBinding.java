/*
 * Gives typed access to the views of the view_timetable_line layout: a LinearLayout root holding a
 * day label and an hours label, both TextViewCustom. Both inflate overloads create the view tree
 * and pass it to bind, which finds each label by ID and returns a binding whose public fields
 * replace manual findViewById calls.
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

public final class ViewTimetableLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom textDay;

  @NonNull
  public final TextViewCustom textHours;

  private ViewTimetableLineBinding(@NonNull LinearLayout rootView, @NonNull TextViewCustom textDay,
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
  public static ViewTimetableLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimetableLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so parent only lends its layout params. Attaching
    // happens through addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_timetable_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimetableLineBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, when a break leaves the block, it still names the
    // absent view and the exception below can report it; the LinearLayout cast is reached only
    // after both lookups succeed.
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

      return new ViewTimetableLineBinding((LinearLayout) rootView, textDay, textHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
