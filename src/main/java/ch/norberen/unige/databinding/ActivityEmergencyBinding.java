/*
 * Binds the activity_emergency layout, whose root is a LinearLayoutCompat, giving typed access to
 * its buttons, an image and a title. bind looks up thirteen descendants by id in field order and
 * stops at the first missing one with a NullPointerException naming it. htabMaincontent is not
 * looked up but set to the root itself. Both inflate overloads funnel into bind, and the private
 * constructor only stores what bind found.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class ActivityEmergencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout buttonAttack;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout buttonDataEvac;

  @NonNull
  public final LinearLayout buttonDataFire;

  /**
   * Button containers mix types: buttonDataFirstAid is a RelativeLayout while the other
   * button_data_ views are LinearLayouts. The types here must match the layout, or the typed
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout buttonDataFirstAid;

  @NonNull
  public final LinearLayout buttonDataTheft;

  @NonNull
  public final RelativeLayout buttonPolice;

  @NonNull
  public final RelativeLayout buttonPompier;

  @NonNull
  public final RelativeLayout buttonPsyline;

  @NonNull
  public final RelativeLayout buttonSecurity;

  @NonNull
  public final RelativeLayout buttonUrgence;

  @NonNull
  public final LinearLayoutCompat htabMaincontent;

  @NonNull
  public final ImageView imageFirstAid;

  @NonNull
  public final TextViewCustom titleText;

  private ActivityEmergencyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout buttonAttack, @NonNull LinearLayout buttonContainer,
      @NonNull LinearLayout buttonDataEvac, @NonNull LinearLayout buttonDataFire,
      @NonNull RelativeLayout buttonDataFirstAid, @NonNull LinearLayout buttonDataTheft,
      @NonNull RelativeLayout buttonPolice, @NonNull RelativeLayout buttonPompier,
      @NonNull RelativeLayout buttonPsyline, @NonNull RelativeLayout buttonSecurity,
      @NonNull RelativeLayout buttonUrgence, @NonNull LinearLayoutCompat htabMaincontent,
      @NonNull ImageView imageFirstAid, @NonNull TextViewCustom titleText) {
    this.rootView = rootView;
    this.buttonAttack = buttonAttack;
    this.buttonContainer = buttonContainer;
    this.buttonDataEvac = buttonDataEvac;
    this.buttonDataFire = buttonDataFire;
    this.buttonDataFirstAid = buttonDataFirstAid;
    this.buttonDataTheft = buttonDataTheft;
    this.buttonPolice = buttonPolice;
    this.buttonPompier = buttonPompier;
    this.buttonPsyline = buttonPsyline;
    this.buttonSecurity = buttonSecurity;
    this.buttonUrgence = buttonUrgence;
    this.htabMaincontent = htabMaincontent;
    this.imageFirstAid = imageFirstAid;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused during inflation so the returned view is the layout's root, not the
    // parent; attachment, if asked for, happens next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_emergency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat: it is cast twice below, and a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  public static ActivityEmergencyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      // Lookups run in field order, so if button_police and title_text are both absent, the
      // message names button_police.
      id = R.id.button_attack;
      LinearLayout buttonAttack = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttack == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_data_evac;
      LinearLayout buttonDataEvac = ViewBindings.findChildViewById(rootView, id);
      if (buttonDataEvac == null) {
        break missingId;
      }

      id = R.id.button_data_fire;
      LinearLayout buttonDataFire = ViewBindings.findChildViewById(rootView, id);
      if (buttonDataFire == null) {
        break missingId;
      }

      id = R.id.button_data_first_aid;
      RelativeLayout buttonDataFirstAid = ViewBindings.findChildViewById(rootView, id);
      if (buttonDataFirstAid == null) {
        break missingId;
      }

      id = R.id.button_data_theft;
      LinearLayout buttonDataTheft = ViewBindings.findChildViewById(rootView, id);
      if (buttonDataTheft == null) {
        break missingId;
      }

      id = R.id.button_police;
      RelativeLayout buttonPolice = ViewBindings.findChildViewById(rootView, id);
      if (buttonPolice == null) {
        break missingId;
      }

      id = R.id.button_pompier;
      RelativeLayout buttonPompier = ViewBindings.findChildViewById(rootView, id);
      if (buttonPompier == null) {
        break missingId;
      }

      id = R.id.button_psyline;
      RelativeLayout buttonPsyline = ViewBindings.findChildViewById(rootView, id);
      if (buttonPsyline == null) {
        break missingId;
      }

      id = R.id.button_security;
      RelativeLayout buttonSecurity = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecurity == null) {
        break missingId;
      }

      id = R.id.button_urgence;
      RelativeLayout buttonUrgence = ViewBindings.findChildViewById(rootView, id);
      if (buttonUrgence == null) {
        break missingId;
      }

      // The root is taken as htabMaincontent without a lookup, since findChildViewById searches
      // only the root's descendants and would not match the root itself. This cast runs before
      // image_first_aid and title_text are checked, so a wrong root type fails here first.
      LinearLayoutCompat htabMaincontent = (LinearLayoutCompat) rootView;

      id = R.id.image_first_aid;
      ImageView imageFirstAid = ViewBindings.findChildViewById(rootView, id);
      if (imageFirstAid == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextViewCustom titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; htabMaincontent and the root argument
      // are the same object.
      return new ActivityEmergencyBinding((LinearLayoutCompat) rootView, buttonAttack,
          buttonContainer, buttonDataEvac, buttonDataFire, buttonDataFirstAid, buttonDataTheft,
          buttonPolice, buttonPompier, buttonPsyline, buttonSecurity, buttonUrgence,
          htabMaincontent, imageFirstAid, titleText);
    }
    // id holds the last id attempted, the one whose lookup returned null, and is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
