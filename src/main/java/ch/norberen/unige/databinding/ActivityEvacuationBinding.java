/*
 * Binds the activity_evacuation layout: a LinearLayoutCompat root with a footer LinearLayoutCompat
 * and a RelativeLayout from the com.rey.material widget library, both required. bind looks up the
 * footer first, then the button, and throws a NullPointerException naming the first id not found.
 * Both inflate overloads funnel into bind.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

import com.rey.material.widget.RelativeLayout;

public final class ActivityEvacuationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat activityEvacuationFooter;

  /**
   * This is com.rey.material.widget.RelativeLayout, not the android.widget one; a platform
   * RelativeLayout with this id would fail the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout attackMoreInfoLinkButton;

  private ActivityEvacuationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat activityEvacuationFooter,
      @NonNull RelativeLayout attackMoreInfoLinkButton) {
    this.rootView = rootView;
    this.activityEvacuationFooter = activityEvacuationFooter;
    this.attackMoreInfoLinkButton = attackMoreInfoLinkButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvacuationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvacuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused during inflation so the returned view is the layout's root; it is
    // added to the parent afterwards only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_evacuation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvacuationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.activity_evacuation_footer;
      LinearLayoutCompat activityEvacuationFooter = ViewBindings.findChildViewById(rootView, id);
      if (activityEvacuationFooter == null) {
        break missingId;
      }

      id = R.id.attack_more_info_link_button;
      RelativeLayout attackMoreInfoLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (attackMoreInfoLinkButton == null) {
        break missingId;
      }

      return new ActivityEvacuationBinding((LinearLayoutCompat) rootView, activityEvacuationFooter,
          attackMoreInfoLinkButton);
    }
    // When both ids are absent, the message names activity_evacuation_footer, the first one
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
