/*
 * Exposes the fragment_mfa_sms layout as a holder with non-null fields for its ConstraintLayout
 * root and eight children: containers, a send-again button, a progress indicator and three text
 * views. Both inflate overloads inflate the layout and end in bind. bind resolves each child by id
 * in declaration order. Because bind is the sole caller of the private constructor, every holder
 * has all eight views set.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentMfaSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bodyContainer;

  @NonNull
  public final LinearLayoutCompat buttonsContainer;

  @NonNull
  public final RelativeLayout logoContainer;

  @NonNull
  public final AppCompatButton mfaSendAgain;

  @NonNull
  public final CircularProgressIndicator mfaSmsProgressIndicator;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textResendTimer;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private FragmentMfaSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bodyContainer, @NonNull LinearLayoutCompat buttonsContainer,
      @NonNull RelativeLayout logoContainer, @NonNull AppCompatButton mfaSendAgain,
      @NonNull CircularProgressIndicator mfaSmsProgressIndicator,
      @NonNull AppCompatTextView textDesc, @NonNull AppCompatTextView textResendTimer,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.buttonsContainer = buttonsContainer;
    this.logoContainer = logoContainer;
    this.mfaSendAgain = mfaSendAgain;
    this.mfaSmsProgressIndicator = mfaSmsProgressIndicator;
    this.textDesc = textDesc;
    this.textResendTimer = textResendTimer;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMfaSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMfaSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null, since addView is invoked on it directly.
    View root = inflater.inflate(R.layout.fragment_mfa_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMfaSmsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the missing view. For
    // example, if text_resend_timer is absent, the six lookups before it have succeeded, id is
    // R.id.text_resend_timer, and text_title is skipped.
    missingId: {
      id = R.id.body_container;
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

      id = R.id.mfa_send_again;
      AppCompatButton mfaSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (mfaSendAgain == null) {
        break missingId;
      }

      id = R.id.mfa_sms_progress_indicator;
      // Because findChildViewById's return type is inferred from this declaration, a view with
      // this id of another class throws ClassCastException rather than returning null.
      CircularProgressIndicator mfaSmsProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mfaSmsProgressIndicator == null) {
        break missingId;
      }

      id = R.id.text_desc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_resend_timer;
      AppCompatTextView textResendTimer = ViewBindings.findChildViewById(rootView, id);
      if (textResendTimer == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded. It still throws
      // ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentMfaSmsBinding((ConstraintLayout) rootView, bodyContainer, buttonsContainer,
          logoContainer, mfaSendAgain, mfaSmsProgressIndicator, textDesc, textResendTimer,
          textTitle);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
