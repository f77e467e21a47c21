/*
 * Binds the item_widget_edit_mfa layout, a RelativeLayout root containing one
 * AppCompatImageButton, mfa_add_button. Callers reach bind through either inflate overload or call
 * it directly. They get the holder or a NullPointerException naming the absent button ID.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

public final class ItemWidgetEditMfaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton mfaAddButton;

  private ItemWidgetEditMfaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton mfaAddButton) {
    this.rootView = rootView;
    this.mfaAddButton = mfaAddButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetEditMfaBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so it has no parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetEditMfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_widget_edit_mfa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetEditMfaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mfa_add_button;
      // findChildViewById is generic, so its result is cast to AppCompatImageButton on assignment.
      // A view of another class under this ID throws ClassCastException instead of reaching the
      // null check.
      AppCompatImageButton mfaAddButton = ViewBindings.findChildViewById(rootView, id);
      if (mfaAddButton == null) {
        break missingId;
      }

      return new ItemWidgetEditMfaBinding((RelativeLayout) rootView, mfaAddButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
