/*
 * Gives typed access to the views of the activity_firstaid layout: a footer, a text view, an icon
 * and three button containers under a LinearLayoutCompat root. Both inflate overloads inflate that
 * layout and hand its root to bind; bind can also take a root the caller inflated. bind checks the
 * six children one at a time in field order and builds the binding only when all are present. The
 * three button fields are typed as com.rey.material.widget.RelativeLayout, not
 * android.widget.RelativeLayout.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

import com.rey.material.widget.RelativeLayout;

public final class ActivityFirstaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat activityFirstAidFooter;

  @NonNull
  public final AppCompatTextView attackCallTwoNumber;

  @NonNull
  public final AppCompatImageView cardiacMassageIcon;

  /**
   * Uses the com.rey.material RelativeLayout imported above. If the layout declared a different
   * view class under this id, the assignment in bind would fail with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout firstAidDefibrillatorButton;

  @NonNull
  public final RelativeLayout firstAidMoreInfoLinkButton;

  @NonNull
  public final RelativeLayout firstAidVitalEmergencyCallButton;

  /**
   * Private, so instances come only from bind once every view has been resolved.
   */
  private ActivityFirstaidBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat activityFirstAidFooter,
      @NonNull AppCompatTextView attackCallTwoNumber, @NonNull AppCompatImageView cardiacMassageIcon,
      @NonNull RelativeLayout firstAidDefibrillatorButton,
      @NonNull RelativeLayout firstAidMoreInfoLinkButton,
      @NonNull RelativeLayout firstAidVitalEmergencyCallButton) {
    this.rootView = rootView;
    this.activityFirstAidFooter = activityFirstAidFooter;
    this.attackCallTwoNumber = attackCallTwoNumber;
    this.cardiacMassageIcon = cardiacMassageIcon;
    this.firstAidDefibrillatorButton = firstAidDefibrillatorButton;
    this.firstAidMoreInfoLinkButton = firstAidMoreInfoLinkButton;
    this.firstAidVitalEmergencyCallButton = firstAidVitalEmergencyCallButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstaidBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false inflate the root without parent layout params and leave it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_firstaid, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstaidBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A lookup that returns null breaks out of this labeled block with id still naming that view.
    // Because lookups run in field order, if several views are missing, the message names the
    // earliest one. For example, with both cardiac_massage_icon and first_aid_defibrillator_button
    // absent, only cardiac_massage_icon is reported.
    missingId: {
      id = R.id.activity_first_aid_footer;
      LinearLayoutCompat activityFirstAidFooter = ViewBindings.findChildViewById(rootView, id);
      if (activityFirstAidFooter == null) {
        break missingId;
      }

      id = R.id.attack_call_two_number;
      AppCompatTextView attackCallTwoNumber = ViewBindings.findChildViewById(rootView, id);
      if (attackCallTwoNumber == null) {
        break missingId;
      }

      id = R.id.cardiac_massage_icon;
      AppCompatImageView cardiacMassageIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardiacMassageIcon == null) {
        break missingId;
      }

      id = R.id.first_aid_defibrillator_button;
      // The generic lookup result is cast to the declared RelativeLayout type here, so a type
      // mismatch surfaces on this line rather than as a null.
      RelativeLayout firstAidDefibrillatorButton = ViewBindings.findChildViewById(rootView, id);
      if (firstAidDefibrillatorButton == null) {
        break missingId;
      }

      id = R.id.first_aid_more_info_link_button;
      RelativeLayout firstAidMoreInfoLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (firstAidMoreInfoLinkButton == null) {
        break missingId;
      }

      id = R.id.first_aid_vital_emergency_call_button;
      RelativeLayout firstAidVitalEmergencyCallButton = ViewBindings.findChildViewById(rootView, id);
      if (firstAidVitalEmergencyCallButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after all lookups
      // have succeeded.
      return new ActivityFirstaidBinding((LinearLayoutCompat) rootView, activityFirstAidFooter,
          attackCallTwoNumber, cardiacMassageIcon, firstAidDefibrillatorButton,
          firstAidMoreInfoLinkButton, firstAidVitalEmergencyCallButton);
    }
    // getResourceName turns the id of the view that failed into a name of the form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
