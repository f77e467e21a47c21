/*
 * Inflates or wraps the calendar bottom-sheet layout and exposes its ConstraintLayout root plus
 * six child views as typed final fields. Both inflate overloads end in bind, which checks each
 * child id in a fixed order. It then either builds an instance through the private constructor or
 * throws with the first absent id. An instance holds only these view references, so it is tied to
 * the one view tree it was built from.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

public final class BottomSheetAccountCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout only after all six child
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final Button buttonSynchroMyCalendar;

  @NonNull
  public final ImageView imageCalendar;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView textNotifCal;

  @NonNull
  public final TextView textTaxe;

  /**
   * Called only from bind, which has already confirmed that no argument is null.
   */
  private BottomSheetAccountCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull Button buttonSynchroMyCalendar,
      @NonNull ImageView imageCalendar, @NonNull SwitchCompat switchCompat,
      @NonNull TextView textNotifCal, @NonNull TextView textTaxe) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonSynchroMyCalendar = buttonSynchroMyCalendar;
    this.imageCalendar = imageCalendar;
    this.switchCompat = switchCompat;
    this.textNotifCal = textNotifCal;
    this.textTaxe = textTaxe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater gives the root no layout params from a container until someone
   * attaches it.
   */
  @NonNull
  public static BottomSheetAccountCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccountCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching
    // happens separately just below.
    View root = inflater.inflate(R.layout.bottom_sheet_account_calendar, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere and searches only the root's descendants for the six ids.
   */
  @NonNull
  public static BottomSheetAccountCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.button_synchro_my_calendar;
      Button buttonSynchroMyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (buttonSynchroMyCalendar == null) {
        break missingId;
      }

      id = R.id.image_calendar;
      ImageView imageCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageCalendar == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.text_notif_cal;
      TextView textNotifCal = ViewBindings.findChildViewById(rootView, id);
      if (textNotifCal == null) {
        break missingId;
      }

      id = R.id.text_taxe;
      TextView textTaxe = ViewBindings.findChildViewById(rootView, id);
      if (textTaxe == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even when every
      // child was found.
      return new BottomSheetAccountCalendarBinding((ConstraintLayout) rootView, bottomSheet,
          buttonSynchroMyCalendar, imageCalendar, switchCompat, textNotifCal, textTaxe);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full
    // package:type/entry name. For example, a missing switchCompat ends the search at the fourth
    // lookup, so text_notif_cal and text_taxe are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
