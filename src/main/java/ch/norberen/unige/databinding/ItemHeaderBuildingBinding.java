/*
 * Inflates the item_header_building layout or binds an existing view, keeping its two custom text
 * views alongside the RelativeLayout root. bind looks up both IDs in order. It throws naming the
 * first one missing; otherwise it builds the holder.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class ItemHeaderBuildingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustom distSection;

  @NonNull
  public final TextViewCustom nameSection;

  private ItemHeaderBuildingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustom distSection, @NonNull TextViewCustom nameSection) {
    this.rootView = rootView;
    this.distSection = distSection;
    this.nameSection = nameSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_header_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBuildingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The block is left early on a failed lookup, which leaves id at the missing view's ID for the
    // message after it.
    missingId: {
      id = R.id.dist_section;
      TextViewCustom distSection = ViewBindings.findChildViewById(rootView, id);
      if (distSection == null) {
        break missingId;
      }

      id = R.id.name_section;
      TextViewCustom nameSection = ViewBindings.findChildViewById(rootView, id);
      if (nameSection == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the root has another type.
      return new ItemHeaderBuildingBinding((RelativeLayout) rootView, distSection, nameSection);
    }
    // getResourceName renders the failed ID as package:type/entry, naming dist_section or
    // name_section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
