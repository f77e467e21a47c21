/*
 * Gives typed access to the fragment_mfa_error layout: a ConstraintLayout root plus seven
 * children, including a CircularProgressIndicator, a button and two text views. inflate builds the
 * tree and delegates to bind. bind resolves the children one id at a time and creates the holder
 * through the private constructor only when none is missing, so callers never see a partly filled
 * instance.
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

public final class FragmentMfaErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bodyContainer;

  @NonNull
  public final LinearLayoutCompat buttonsContainer;

  @NonNull
  public final RelativeLayout logoContainer;

  @NonNull
  public final CircularProgressIndicator mfaErrorProgressIndicator;

  @NonNull
  public final AppCompatButton mfaNeedHelpButton;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Reached only from bind, which passes the root and the seven children it has already found as
   * non-null.
   */
  private FragmentMfaErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bodyContainer, @NonNull LinearLayoutCompat buttonsContainer,
      @NonNull RelativeLayout logoContainer,
      @NonNull CircularProgressIndicator mfaErrorProgressIndicator,
      @NonNull AppCompatButton mfaNeedHelpButton, @NonNull AppCompatTextView textDesc,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.buttonsContainer = buttonsContainer;
    this.logoContainer = logoContainer;
    this.mfaErrorProgressIndicator = mfaErrorProgressIndicator;
    this.mfaNeedHelpButton = mfaNeedHelpButton;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMfaErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMfaErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root. The parent, when given,
    // only supplies layout params until the manual addView below, which requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mfa_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMfaErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with id still
    // holding the failing resource. If mfa_need_help_button is absent, the first four lookups have
    // succeeded, id is R.id.mfa_need_help_button, and text_desc and text_title are not searched.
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

      id = R.id.mfa_error_progress_indicator;
      // The generic return type means that a view with this id that is not a
      // CircularProgressIndicator throws ClassCastException here.
      CircularProgressIndicator mfaErrorProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mfaErrorProgressIndicator == null) {
        break missingId;
      }

      id = R.id.mfa_need_help_button;
      AppCompatButton mfaNeedHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (mfaNeedHelpButton == null) {
        break missingId;
      }

      id = R.id.text_desc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the root given to bind to be a ConstraintLayout.
      return new FragmentMfaErrorBinding((ConstraintLayout) rootView, bodyContainer,
          buttonsContainer, logoContainer, mfaErrorProgressIndicator, mfaNeedHelpButton, textDesc,
          textTitle);
    }
    // getResourceName yields the full package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
