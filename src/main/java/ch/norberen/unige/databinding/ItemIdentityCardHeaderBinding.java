/*
 * Inflates the item_identity_card_header layout or binds an existing view, exposing the single
 * text view inside the LinearLayout root. With only one child to find, bind checks it directly
 * instead of using a labeled block, and throws naming its ID when it is absent.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

public final class ItemIdentityCardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemIdentityCardHeaderTextview;

  private ItemIdentityCardHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemIdentityCardHeaderTextview) {
    this.rootView = rootView;
    this.itemIdentityCardHeaderTextview = itemIdentityCardHeaderTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentityCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentityCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only on request; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_identity_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentityCardHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.item_identity_card_header_textview;
    TextView itemIdentityCardHeaderTextview = ViewBindings.findChildViewById(rootView, id);
    // A null result means the view passed in has no item_identity_card_header_textview beneath it,
    // for example a view inflated from a different layout.
    if (itemIdentityCardHeaderTextview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ItemIdentityCardHeaderBinding((LinearLayout) rootView,
        itemIdentityCardHeaderTextview);
  }
}
