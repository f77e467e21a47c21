/*
 * Wraps the inflated MFA setup layout so callers reach its five child views through final fields
 * instead of repeated lookups. Both inflate overloads end in bind, which searches the root for
 * each required child by id and either builds the binding or throws, naming the first id it could
 * not find. The only state is the set of view references, fixed once in the private constructor.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

/**
 * Holds the views of R.layout.activity_mfa_setup: a toolbar with back and cancel buttons around
 * the title, over the container of the setup's navigation host.
 */
public final class ActivityMfaSetupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final FragmentContainerView mfaNavHostFragment;

  @NonNull
  public final TextView mfaSetupTitle;

  @NonNull
  public final Toolbar mfaSetupToolbar;

  private ActivityMfaSetupBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton,
      @NonNull TextView cancelButton, @NonNull FragmentContainerView mfaNavHostFragment,
      @NonNull TextView mfaSetupTitle, @NonNull Toolbar mfaSetupToolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.mfaNavHostFragment = mfaNavHostFragment;
    this.mfaSetupTitle = mfaSetupTitle;
    this.mfaSetupToolbar = mfaSetupToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMfaSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMfaSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the return value; with
    // attachToRoot true, LayoutInflater would return the parent instead, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_mfa_setup, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMfaSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id; only the path where every view is found returns from inside it.
    missingId: {
      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.mfa_nav_host_fragment;
      FragmentContainerView mfaNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (mfaNavHostFragment == null) {
        break missingId;
      }

      id = R.id.mfa_setup_title;
      TextView mfaSetupTitle = ViewBindings.findChildViewById(rootView, id);
      if (mfaSetupTitle == null) {
        break missingId;
      }

      id = R.id.mfa_setup_toolbar;
      Toolbar mfaSetupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mfaSetupToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityMfaSetupBinding((LinearLayout) rootView, backButton, cancelButton,
          mfaNavHostFragment, mfaSetupTitle, mfaSetupToolbar);
    }
    // getResourceName gives the full package:type/entry name, so the message tells which layout id
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
