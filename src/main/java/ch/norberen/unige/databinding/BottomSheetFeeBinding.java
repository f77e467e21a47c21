/*
 * Binds the fee bottom-sheet layout, a ConstraintLayout root holding a NestedScrollView sheet, to
 * sixteen typed descendants. These are text views plus the layouts and one image around them.
 * inflate builds the tree from R.layout.bottom_sheet_fee and passes it to bind. bind resolves all
 * sixteen ids in alphabetical order and constructs the binding only if none is missing; otherwise
 * it throws naming the first absent one. After construction the fields are final references that
 * callers fill and show or hide.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

public final class BottomSheetFeeBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the sheet layouts whose root is the sheet, this root is distinct
   * from bottomSheet.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountInfoAccount;

  @NonNull
  public final LinearLayout accountInfoContainer;

  @NonNull
  public final TextView accountInfoRef;

  @NonNull
  public final LinearLayout blockReste;

  /**
   * A descendant found by id lookup, not the root, so a layout without bottom_sheet fails in bind.
   */
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final RelativeLayout containerReste;

  @NonNull
  public final LinearLayout delayContainer;

  @NonNull
  public final ImageView imageCalendar;

  @NonNull
  public final TextView numberDateDelay;

  @NonNull
  public final TextView numberTaxeReste;

  @NonNull
  public final LinearLayout refundInfoContainer;

  @NonNull
  public final TextView taxToInfo;

  @NonNull
  public final TextView taxeName;

  @NonNull
  public final TextView textDelayAlert;

  @NonNull
  public final TextView textTaxe;

  @NonNull
  public final TextView titleReste;

  /**
   * Private. The parameter order matches bind's alphabetical lookup order, from
   * account_info_account to title_reste.
   */
  private BottomSheetFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountInfoAccount, @NonNull LinearLayout accountInfoContainer,
      @NonNull TextView accountInfoRef, @NonNull LinearLayout blockReste,
      @NonNull NestedScrollView bottomSheet, @NonNull RelativeLayout containerReste,
      @NonNull LinearLayout delayContainer, @NonNull ImageView imageCalendar,
      @NonNull TextView numberDateDelay, @NonNull TextView numberTaxeReste,
      @NonNull LinearLayout refundInfoContainer, @NonNull TextView taxToInfo,
      @NonNull TextView taxeName, @NonNull TextView textDelayAlert, @NonNull TextView textTaxe,
      @NonNull TextView titleReste) {
    this.rootView = rootView;
    this.accountInfoAccount = accountInfoAccount;
    this.accountInfoContainer = accountInfoContainer;
    this.accountInfoRef = accountInfoRef;
    this.blockReste = blockReste;
    this.bottomSheet = bottomSheet;
    this.containerReste = containerReste;
    this.delayContainer = delayContainer;
    this.imageCalendar = imageCalendar;
    this.numberDateDelay = numberDateDelay;
    this.numberTaxeReste = numberTaxeReste;
    this.refundInfoContainer = refundInfoContainer;
    this.taxToInfo = taxToInfo;
    this.taxeName = taxeName;
    this.textDelayAlert = textDelayAlert;
    this.textTaxe = textTaxe;
    this.titleReste = titleReste;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the inflated root is neither attached nor given container layout
   * params.
   */
  @NonNull
  public static BottomSheetFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attachment is a separate addView step so that bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_fee, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFeeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each failed check breaks out to the throw after this block with id left on the failing view.
    // A full pass returns inside the block.
    missingId: {
      id = R.id.account_info_account;
      TextView accountInfoAccount = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoAccount == null) {
        break missingId;
      }

      id = R.id.account_info_container;
      LinearLayout accountInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoContainer == null) {
        break missingId;
      }

      id = R.id.account_info_ref;
      TextView accountInfoRef = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoRef == null) {
        break missingId;
      }

      id = R.id.block_reste;
      LinearLayout blockReste = ViewBindings.findChildViewById(rootView, id);
      if (blockReste == null) {
        break missingId;
      }

      // Fifth lookup. A missing bottom_sheet is reported only when the first four account and
      // block views exist, since an earlier absence stops the search first.
      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.container_reste;
      RelativeLayout containerReste = ViewBindings.findChildViewById(rootView, id);
      if (containerReste == null) {
        break missingId;
      }

      id = R.id.delay_container;
      LinearLayout delayContainer = ViewBindings.findChildViewById(rootView, id);
      if (delayContainer == null) {
        break missingId;
      }

      id = R.id.image_calendar;
      ImageView imageCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageCalendar == null) {
        break missingId;
      }

      id = R.id.number_date_delay;
      TextView numberDateDelay = ViewBindings.findChildViewById(rootView, id);
      if (numberDateDelay == null) {
        break missingId;
      }

      id = R.id.number_taxe_reste;
      TextView numberTaxeReste = ViewBindings.findChildViewById(rootView, id);
      if (numberTaxeReste == null) {
        break missingId;
      }

      id = R.id.refund_info_container;
      LinearLayout refundInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (refundInfoContainer == null) {
        break missingId;
      }

      id = R.id.tax_to_info;
      TextView taxToInfo = ViewBindings.findChildViewById(rootView, id);
      if (taxToInfo == null) {
        break missingId;
      }

      id = R.id.taxe_name;
      TextView taxeName = ViewBindings.findChildViewById(rootView, id);
      if (taxeName == null) {
        break missingId;
      }

      id = R.id.text_delay_alert;
      TextView textDelayAlert = ViewBindings.findChildViewById(rootView, id);
      if (textDelayAlert == null) {
        break missingId;
      }

      id = R.id.text_taxe;
      TextView textTaxe = ViewBindings.findChildViewById(rootView, id);
      if (textTaxe == null) {
        break missingId;
      }

      // Sixteenth and last lookup. Only after it succeeds does control reach the constructor.
      id = R.id.title_reste;
      TextView titleReste = ViewBindings.findChildViewById(rootView, id);
      if (titleReste == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a non-ConstraintLayout root throws
      // ClassCastException only once every child was found.
      return new BottomSheetFeeBinding((ConstraintLayout) rootView, accountInfoAccount,
          accountInfoContainer, accountInfoRef, blockReste, bottomSheet, containerReste,
          delayContainer, imageCalendar, numberDateDelay, numberTaxeReste, refundInfoContainer,
          taxToInfo, taxeName, textDelayAlert, textTaxe, titleReste);
    }
    // Example: with refund_info_container absent, the eleventh lookup breaks out. The message
    // gives its full resource name, and tax_to_info through title_reste are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
