/*
 * Gives typed access to the views of the item_result_booksearch layout, a LinearLayout root
 * holding five TextViewCustom fields and one ImageView. Both inflate overloads build the view tree
 * and end in bind, which can also be called on a view already inflated from that layout. bind
 * looks up each required child by ID in a fixed order, then either builds the holder or throws an
 * exception naming the first ID it could not find.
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

public final class ItemResultBooksearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom date;

  @NonNull
  public final TextViewCustom descText;

  @NonNull
  public final TextViewCustom dispoText;

  @NonNull
  public final ImageView imageBook;

  @NonNull
  public final TextViewCustom titleText;

  @NonNull
  public final TextViewCustom type;

  private ItemResultBooksearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom date, @NonNull TextViewCustom descText,
      @NonNull TextViewCustom dispoText, @NonNull ImageView imageBook,
      @NonNull TextViewCustom titleText, @NonNull TextViewCustom type) {
    this.rootView = rootView;
    this.date = date;
    this.descText = descText;
    this.dispoText = dispoText;
    this.imageBook = imageBook;
    this.titleText = titleText;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultBooksearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultBooksearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only lends layout parameters and the
    // view is added by hand below. If attachToParent is true and parent is null, parent.addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_result_booksearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultBooksearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id on the first missing
    // view. If date is found but desc_text is not, the message names desc_text, even when later
    // views are missing too.
    missingId: {
      id = R.id.date;
      TextViewCustom date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextViewCustom descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.dispo_text;
      TextViewCustom dispoText = ViewBindings.findChildViewById(rootView, id);
      if (dispoText == null) {
        break missingId;
      }

      id = R.id.image_book;
      ImageView imageBook = ViewBindings.findChildViewById(rootView, id);
      if (imageBook == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextViewCustom titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.type;
      TextViewCustom type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ItemResultBooksearchBinding((LinearLayout) rootView, date, descText, dispoText,
          imageBook, titleText, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
