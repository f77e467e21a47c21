/*
 * Wraps the item_identity_card_row layout, a LinearLayout root holding a title TextView and a
 * value TextView, so callers reach both through fields. Either inflate overload builds the view
 * tree from the layout resource and hands it to bind. bind looks up the two children and
 * constructs the instance, and it can also be called directly on a view that is already inflated.
 * All fields are final, so a binding always points at the same views.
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

public final class ItemIdentityCardRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemIdentityCardTitleTextview;

  @NonNull
  public final TextView itemIdentityCardValueTextview;

  /**
   * Private, so every instance comes from bind, which has already checked that both child views
   * exist.
   */
  private ItemIdentityCardRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemIdentityCardTitleTextview,
      @NonNull TextView itemIdentityCardValueTextview) {
    this.rootView = rootView;
    this.itemIdentityCardTitleTextview = itemIdentityCardTitleTextview;
    this.itemIdentityCardValueTextview = itemIdentityCardValueTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentityCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentityCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; attaching
    // is left to the addView below, so the root is added once. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_identity_card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentityCardRowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up. When a lookup returns null, the break
    // skips the return and the throw below names that exact view. The title is checked before the
    // value.
    missingId: {
      id = R.id.item_identity_card_title_textview;
      TextView itemIdentityCardTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemIdentityCardTitleTextview == null) {
        break missingId;
      }

      id = R.id.item_identity_card_value_textview;
      TextView itemIdentityCardValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemIdentityCardValueTextview == null) {
        break missingId;
      }

      return new ItemIdentityCardRowBinding((LinearLayout) rootView,
          itemIdentityCardTitleTextview, itemIdentityCardValueTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
