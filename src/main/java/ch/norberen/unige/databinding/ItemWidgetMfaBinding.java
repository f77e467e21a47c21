/*
 * Gives typed access to the item_widget_mfa layout, a RelativeLayout root with four children: two
 * AppCompatTextView fields, mfa_code and mfa_id; a LinearTimerView from the lineartimer library,
 * mfa_countdown_timer; and an AppCompatImageButton, mfa_delete_button. Both inflate overloads end
 * in bind, which resolves the four children in that order and builds the holder only when all are
 * found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

import io.github.krtkush.lineartimer.LinearTimerView;

public final class ItemWidgetMfaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView mfaCode;

  @NonNull
  public final LinearTimerView mfaCountdownTimer;

  @NonNull
  public final AppCompatImageButton mfaDeleteButton;

  @NonNull
  public final AppCompatTextView mfaId;

  private ItemWidgetMfaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView mfaCode, @NonNull LinearTimerView mfaCountdownTimer,
      @NonNull AppCompatImageButton mfaDeleteButton, @NonNull AppCompatTextView mfaId) {
    this.rootView = rootView;
    this.mfaCode = mfaCode;
    this.mfaCountdownTimer = mfaCountdownTimer;
    this.mfaDeleteButton = mfaDeleteButton;
    this.mfaId = mfaId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetMfaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetMfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the root first gets the parent's layout
    // parameters. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_widget_mfa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetMfaBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the four lookups, so after a break it names the one that
    // failed. The order runs mfa_code, mfa_countdown_timer, mfa_delete_button, mfa_id.
    missingId: {
      id = R.id.mfa_code;
      AppCompatTextView mfaCode = ViewBindings.findChildViewById(rootView, id);
      if (mfaCode == null) {
        break missingId;
      }

      id = R.id.mfa_countdown_timer;
      LinearTimerView mfaCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (mfaCountdownTimer == null) {
        break missingId;
      }

      id = R.id.mfa_delete_button;
      AppCompatImageButton mfaDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (mfaDeleteButton == null) {
        break missingId;
      }

      id = R.id.mfa_id;
      AppCompatTextView mfaId = ViewBindings.findChildViewById(rootView, id);
      if (mfaId == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new ItemWidgetMfaBinding((RelativeLayout) rootView, mfaCode, mfaCountdownTimer,
          mfaDeleteButton, mfaId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
