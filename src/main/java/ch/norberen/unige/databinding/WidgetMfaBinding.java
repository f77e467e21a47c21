/*
 * Gives typed access to the widget_mfa layout: a ConstraintLayout root containing an add button
 * and two LinearLayoutCompat containers, one for the empty state and one for items. inflate builds
 * the tree and bind looks up the three children in order. bind returns a binding only when all of
 * them are found; otherwise it throws a NullPointerException naming the absent ID.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

public final class WidgetMfaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton mfaEmptyAddButton;

  @NonNull
  public final LinearLayoutCompat mfaEmptyWidgetContainer;

  @NonNull
  public final LinearLayoutCompat mfaItemContainer;

  private WidgetMfaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton mfaEmptyAddButton,
      @NonNull LinearLayoutCompat mfaEmptyWidgetContainer,
      @NonNull LinearLayoutCompat mfaItemContainer) {
    this.rootView = rootView;
    this.mfaEmptyAddButton = mfaEmptyAddButton;
    this.mfaEmptyWidgetContainer = mfaEmptyWidgetContainer;
    this.mfaItemContainer = mfaItemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMfaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView after inflation so that the returned root is the
    // inflated ConstraintLayout, not parent; a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.widget_mfa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMfaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just searched. For
    // example, if mfa_item_container is absent, the first two lookups succeed and the message
    // reports that ID.
    missingId: {
      id = R.id.mfa_empty_add_button;
      AppCompatButton mfaEmptyAddButton = ViewBindings.findChildViewById(rootView, id);
      if (mfaEmptyAddButton == null) {
        break missingId;
      }

      id = R.id.mfa_empty_widget_container;
      LinearLayoutCompat mfaEmptyWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (mfaEmptyWidgetContainer == null) {
        break missingId;
      }

      id = R.id.mfa_item_container;
      LinearLayoutCompat mfaItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (mfaItemContainer == null) {
        break missingId;
      }

      return new WidgetMfaBinding((ConstraintLayout) rootView, mfaEmptyAddButton,
          mfaEmptyWidgetContainer, mfaItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
