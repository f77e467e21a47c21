/*
 * Binds a timetable row: title, day, hours and status texts, an expand button with its image, and
 * an ExpandableLinearLayout inside an expandable container, all under a LinearLayout root. inflate
 * builds the row and hands its root to bind, which resolves all eight children in a fixed order
 * and returns a binding only when every one is found. A missing child stops the lookups at once
 * and raises a NullPointerException carrying that child's resource name.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;

public final class RowTimetableInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonExpand;

  @NonNull
  public final LinearLayout expandableContainer;

  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final ImageView imgButton;

  @NonNull
  public final TextViewCustom tableTitle;

  @NonNull
  public final TextViewCustom textDay;

  @NonNull
  public final TextViewCustom textHours;

  @NonNull
  public final TextViewCustom textStatus;

  private RowTimetableInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonExpand, @NonNull LinearLayout expandableContainer,
      @NonNull ExpandableLinearLayout expandableLayout, @NonNull ImageView imgButton,
      @NonNull TextViewCustom tableTitle, @NonNull TextViewCustom textDay,
      @NonNull TextViewCustom textHours, @NonNull TextViewCustom textStatus) {
    this.rootView = rootView;
    this.buttonExpand = buttonExpand;
    this.expandableContainer = expandableContainer;
    this.expandableLayout = expandableLayout;
    this.imgButton = imgButton;
    this.tableTitle = tableTitle;
    this.textDay = textDay;
    this.textHours = textHours;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimetableInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimetableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the row is attached by hand below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_timetable_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimetableInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order from button_expand to text_status; id is assigned before each, so
    // a break leaves it on the failing view.
    missingId: {
      id = R.id.button_expand;
      LinearLayout buttonExpand = ViewBindings.findChildViewById(rootView, id);
      if (buttonExpand == null) {
        break missingId;
      }

      id = R.id.expandable_container;
      LinearLayout expandableContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandableContainer == null) {
        break missingId;
      }

      // This id is spelled expandableLayout rather than with underscores; the layout must use that
      // exact name or bind throws here.
      id = R.id.expandableLayout;
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.img_button;
      // Typed as a plain ImageView, so any ImageView subclass carrying this id binds.
      ImageView imgButton = ViewBindings.findChildViewById(rootView, id);
      if (imgButton == null) {
        break missingId;
      }

      id = R.id.table_title;
      TextViewCustom tableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableTitle == null) {
        break missingId;
      }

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

      // Last check; reaching the constructor below means all eight children were found.
      id = R.id.text_status;
      TextViewCustom textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      return new RowTimetableInfoBinding((LinearLayout) rootView, buttonExpand, expandableContainer,
          expandableLayout, imgButton, tableTitle, textDay, textHours, textStatus);
    }
    // For example, if text_day is absent the first five lookups succeed, the sixth breaks, and the
    // message ends in id/text_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
