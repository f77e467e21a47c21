/*
 * Gives typed access to the views of the activity_fire layout: a footer and two clickable
 * containers under a LinearLayout root. Both inflate overloads inflate that layout and pass its
 * root to bind; bind can also take a root the caller inflated. bind looks up the three children by
 * id and builds the binding only if every one is found. Otherwise it throws with the name of the
 * first id that was missing.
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

public final class ActivityFireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityFireFooter;

  @NonNull
  public final RelativeLayout buttonFirefighter;

  @NonNull
  public final RelativeLayout buttonInternalSecurity;

  private ActivityFireBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityFireFooter, @NonNull RelativeLayout buttonFirefighter,
      @NonNull RelativeLayout buttonInternalSecurity) {
    this.rootView = rootView;
    this.activityFireFooter = activityFireFooter;
    this.buttonFirefighter = buttonFirefighter;
    this.buttonInternalSecurity = buttonInternalSecurity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFireBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root and not the parent. Attaching,
    // when it is asked for, happens below.
    View root = inflater.inflate(R.layout.activity_fire, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFireBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A lookup that returns null breaks out of this labeled block with id naming that view. The
    // return inside is reached only when all three lookups found a view.
    missingId: {
      id = R.id.activity_fire_footer;
      LinearLayout activityFireFooter = ViewBindings.findChildViewById(rootView, id);
      if (activityFireFooter == null) {
        break missingId;
      }

      id = R.id.button_firefighter;
      RelativeLayout buttonFirefighter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirefighter == null) {
        break missingId;
      }

      id = R.id.button_internal_security;
      RelativeLayout buttonInternalSecurity = ViewBindings.findChildViewById(rootView, id);
      if (buttonInternalSecurity == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityFireBinding((LinearLayout) rootView, activityFireFooter,
          buttonFirefighter, buttonInternalSecurity);
    }
    // getResourceName converts the failing numeric id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
