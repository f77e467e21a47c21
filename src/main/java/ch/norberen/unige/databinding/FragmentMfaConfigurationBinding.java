/*
 * Turns the fragment_mfa_configuration layout into a holder with typed, non-null fields for its
 * ConstraintLayout root and seven named children. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or hand an already inflated view straight to
 * bind. bind is the only caller of the private constructor, so an instance exists only when all
 * seven lookups succeeded.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

public final class FragmentMfaConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bodyContainer;

  @NonNull
  public final LinearLayoutCompat buttonsContainer;

  @NonNull
  public final RelativeLayout logoContainer;

  @NonNull
  public final AppCompatButton qrCodeButton;

  @NonNull
  public final LinearLayoutCompat sendSmsButton;

  @NonNull
  public final AppCompatTextView sendSmsButtonDesc;

  @NonNull
  public final AppCompatTextView textDesc;

  private FragmentMfaConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bodyContainer, @NonNull LinearLayoutCompat buttonsContainer,
      @NonNull RelativeLayout logoContainer, @NonNull AppCompatButton qrCodeButton,
      @NonNull LinearLayoutCompat sendSmsButton, @NonNull AppCompatTextView sendSmsButtonDesc,
      @NonNull AppCompatTextView textDesc) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.buttonsContainer = buttonsContainer;
    this.logoContainer = logoContainer;
    this.qrCodeButton = qrCodeButton;
    this.sendSmsButton = sendSmsButton;
    this.sendSmsButtonDesc = sendSmsButtonDesc;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMfaConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMfaConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not the parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_mfa_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMfaConfigurationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup and left as is on break, so after the block it names the
    // view that failed. For example, if logo_container is absent, body_container and
    // buttons_container were found, id equals R.id.logo_container, and the remaining four lookups
    // never run.
    missingId: {
      id = R.id.body_container;
      // findChildViewById is generic in its return type. A view that has this id but a different
      // class therefore fails with a ClassCastException at this assignment instead of yielding
      // null.
      LinearLayoutCompat bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayoutCompat buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.logo_container;
      RelativeLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.qr_code_button;
      AppCompatButton qrCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeButton == null) {
        break missingId;
      }

      id = R.id.send_sms_button;
      LinearLayoutCompat sendSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsButton == null) {
        break missingId;
      }

      id = R.id.send_sms_button_desc;
      AppCompatTextView sendSmsButtonDesc = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsButtonDesc == null) {
        break missingId;
      }

      id = R.id.text_desc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentMfaConfigurationBinding((ConstraintLayout) rootView, bodyContainer,
          buttonsContainer, logoContainer, qrCodeButton, sendSmsButton, sendSmsButtonDesc,
          textDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
