/*
 * Binds the item_name_isopen layout: a LinearLayout root with an open-status ImageView and a
 * TextViewCustom title. inflate creates the tree and passes it to bind. bind resolves both
 * children by ID and returns a binding with final references to them, or throws if either is
 * missing.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class ItemNameIsopenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatusOpen;

  @NonNull
  public final TextViewCustom titleLibrary;

  private ItemNameIsopenBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatusOpen,
      @NonNull TextViewCustom titleLibrary) {
    this.rootView = rootView;
    this.imgStatusOpen = imgStatusOpen;
    this.titleLibrary = titleLibrary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameIsopenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameIsopenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the root from being added twice; the addView below is
    // the only place it joins the parent.
    View root = inflater.inflate(R.layout.item_name_isopen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameIsopenBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the title. img_status_open is also used by
    // ItemMapInfowindowBinding, but each lookup searches only its own rootView, so the two layouts
    // do not clash.
    missingId: {
      id = R.id.img_status_open;
      ImageView imgStatusOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusOpen == null) {
        break missingId;
      }

      id = R.id.title_library;
      TextViewCustom titleLibrary = ViewBindings.findChildViewById(rootView, id);
      if (titleLibrary == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemNameIsopenBinding((LinearLayout) rootView, imgStatusOpen, titleLibrary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
