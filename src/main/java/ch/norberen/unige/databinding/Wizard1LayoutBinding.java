/*
 * Gives typed access to the wizard_1_layout layout: a RelativeLayout root with a single
 * LinearLayout child found by the wizard_layout_container ID. inflate creates the tree and bind
 * returns the binding only if that child exists; otherwise it throws a NullPointerException naming
 * the ID.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

public final class Wizard1LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout wizardLayoutContainer;

  private Wizard1LayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout wizardLayoutContainer) {
    this.rootView = rootView;
    this.wizardLayoutContainer = wizardLayoutContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Wizard1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Wizard1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards by addView so that root is the new RelativeLayout and not
    // parent; passing true with a null parent throws.
    View root = inflater.inflate(R.layout.wizard_1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Wizard1LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wizard_layout_container;
      LinearLayout wizardLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (wizardLayoutContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the lookup, so a missing container is reported before
      // a wrong root type would be.
      return new Wizard1LayoutBinding((RelativeLayout) rootView, wizardLayoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
