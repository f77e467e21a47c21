/*
 * Binds the item_map_infowindow_resto layout, a LinearLayout root with one TextViewCustom. inflate
 * builds the tree and passes it to bind, which verifies the label exists before returning a
 * binding that exposes it. The root and label are final once bound.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class ItemMapInfowindowRestoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom textResto;

  private ItemMapInfowindowRestoBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom textResto) {
    this.rootView = rootView;
    this.textResto = textResto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapInfowindowRestoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapInfowindowRestoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the root is added to it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_map_infowindow_resto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapInfowindowRestoBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, the labeled block keeps the same shape: a null result breaks out
    // with id set to text_resto, which the exception then names.
    missingId: {
      id = R.id.text_resto;
      TextViewCustom textResto = ViewBindings.findChildViewById(rootView, id);
      if (textResto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemMapInfowindowRestoBinding((LinearLayout) rootView, textResto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
