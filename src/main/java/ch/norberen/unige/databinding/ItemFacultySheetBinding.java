/*
 * Inflates the item_faculty_sheet layout or binds an existing view, exposing an icon image, a text
 * view and the RelativeLayout root. bind looks up the icon and the text by ID and throws, naming
 * the first one missing. The plan container needs no lookup because it is the root itself.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

public final class ItemFacultySheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icoImage;

  @NonNull
  public final RelativeLayout planContainer;

  @NonNull
  public final TextView textData;

  private ItemFacultySheetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icoImage,
      @NonNull RelativeLayout planContainer, @NonNull TextView textData) {
    this.rootView = rootView;
    this.icoImage = icoImage;
    this.planContainer = planContainer;
    this.textData = textData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacultySheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacultySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent, if any, supplies layout parameters, and it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_faculty_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacultySheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ico_image;
      ImageView icoImage = ViewBindings.findChildViewById(rootView, id);
      if (icoImage == null) {
        break missingId;
      }

      // planContainer is the root cast directly, so getRoot and planContainer return the same
      // object. This cast runs before text_data is checked, so a root that is not a RelativeLayout
      // throws ClassCastException here first.
      RelativeLayout planContainer = (RelativeLayout) rootView;

      id = R.id.text_data;
      TextView textData = ViewBindings.findChildViewById(rootView, id);
      if (textData == null) {
        break missingId;
      }

      return new ItemFacultySheetBinding((RelativeLayout) rootView, icoImage, planContainer,
          textData);
    }
    // Reached only through a break, so id names the lookup that failed, either ico_image or
    // text_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
