/*
 * Binds the item_library layout: a LinearLayout root with an ImageView indicator and a
 * TextViewCustom text. inflate builds the tree from the resource and passes it to bind. bind finds
 * both children by ID and throws as soon as one is absent. The resulting object gives typed, final
 * access to the root and both views.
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

public final class ItemLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icoIndicator;

  @NonNull
  public final TextViewCustom textLibrary;

  private ItemLibraryBinding(@NonNull LinearLayout rootView, @NonNull ImageView icoIndicator,
      @NonNull TextViewCustom textLibrary) {
    this.rootView = rootView;
    this.icoIndicator = icoIndicator;
    this.textLibrary = textLibrary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to that
    // parent, while the explicit addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.item_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order icon, then text. The first null jumps past the return with id still
    // set to the failing ID, so a layout lacking text_library reports that name.
    missingId: {
      id = R.id.ico_indicator;
      ImageView icoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (icoIndicator == null) {
        break missingId;
      }

      id = R.id.text_library;
      TextViewCustom textLibrary = ViewBindings.findChildViewById(rootView, id);
      if (textLibrary == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemLibraryBinding((LinearLayout) rootView, icoIndicator, textLibrary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
