/*
 * Binds the item_resto_menu layout: a CardView root containing a title, a description, three price
 * labels and a price container. inflate creates the tree and hands it to bind. bind takes the
 * CardView from the root itself and then resolves the six children in a fixed order, throwing at
 * the first one that is missing. The result exposes the card both as the root and as a public
 * field, with all references final.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class ItemRestoMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView. bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextViewCustom menuDesc;

  @NonNull
  public final TextViewCustom menuTitle;

  @NonNull
  public final TextViewCustom price1Text;

  @NonNull
  public final TextViewCustom price2Text;

  @NonNull
  public final TextViewCustom price3Text;

  @NonNull
  public final LinearLayout priceContainer;

  private ItemRestoMenuBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextViewCustom menuDesc, @NonNull TextViewCustom menuTitle,
      @NonNull TextViewCustom price1Text, @NonNull TextViewCustom price2Text,
      @NonNull TextViewCustom price3Text, @NonNull LinearLayout priceContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.menuDesc = menuDesc;
    this.menuTitle = menuTitle;
    this.price1Text = price1Text;
    this.price2Text = price2Text;
    this.price3Text = price3Text;
    this.priceContainer = priceContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attachment is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_resto_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestoMenuBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // before a missing child could be reported.
    CardView cardView = (CardView) rootView;

    int id;
    // Lookups run in order: menu_desc, menu_title, price1_text, price2_text, price3_text,
    // price_container. For example, if price2_text and price_container are both absent, only
    // price2_text is reported.
    missingId: {
      id = R.id.menu_desc;
      TextViewCustom menuDesc = ViewBindings.findChildViewById(rootView, id);
      if (menuDesc == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextViewCustom menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.price1_text;
      TextViewCustom price1Text = ViewBindings.findChildViewById(rootView, id);
      if (price1Text == null) {
        break missingId;
      }

      id = R.id.price2_text;
      TextViewCustom price2Text = ViewBindings.findChildViewById(rootView, id);
      if (price2Text == null) {
        break missingId;
      }

      id = R.id.price3_text;
      TextViewCustom price3Text = ViewBindings.findChildViewById(rootView, id);
      if (price3Text == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      // Both the root and the cardView field are set to the same CardView.
      return new ItemRestoMenuBinding((CardView) rootView, cardView, menuDesc, menuTitle,
          price1Text, price2Text, price3Text, priceContainer);
    }
    // id is the last ID attempted, which is the missing one, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
