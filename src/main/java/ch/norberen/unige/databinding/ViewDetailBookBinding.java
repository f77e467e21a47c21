/*
 * Binds a book-detail layout whose root is a ScrollView and gives sixteen of its descendant views
 * as final, non-null fields, all resolved at construction. Callers either call inflate, which
 * inflates the layout and passes its root to bind, or call bind on a view inflated elsewhere. bind
 * looks up each required id under the root in a fixed order. It builds an instance through the
 * private constructor only when every lookup succeeds, and otherwise throws an exception naming
 * the first absent id. An instance keeps no other state and changes nothing after it is built.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class ViewDetailBookBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It is typed as ScrollView because bind casts
   * whatever root it receives to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout buttonFav;

  @NonNull
  public final RelativeLayout buttonLink;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final TextViewCustom dataIsbn;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextViewCustom descBook;

  @NonNull
  public final ImageView imageBook;

  @NonNull
  public final LinearLayout ispartofLayout;

  @NonNull
  public final ImageView starFav;

  @NonNull
  public final TextViewCustom textBook;

  @NonNull
  public final TextViewCustom textDate;

  @NonNull
  public final TextViewCustom textFav;

  @NonNull
  public final TextViewCustom textIspartof;

  @NonNull
  public final TextViewCustom titleBook;

  @NonNull
  public final TextViewCustom type;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found.
   */
  private ViewDetailBookBinding(@NonNull ScrollView rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout buttonFav, @NonNull RelativeLayout buttonLink,
      @NonNull LinearLayout dataContainer, @NonNull TextViewCustom dataIsbn,
      @NonNull LinearLayout dateLayout, @NonNull TextViewCustom descBook,
      @NonNull ImageView imageBook, @NonNull LinearLayout ispartofLayout,
      @NonNull ImageView starFav, @NonNull TextViewCustom textBook,
      @NonNull TextViewCustom textDate, @NonNull TextViewCustom textFav,
      @NonNull TextViewCustom textIspartof, @NonNull TextViewCustom titleBook,
      @NonNull TextViewCustom type) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.buttonFav = buttonFav;
    this.buttonLink = buttonLink;
    this.dataContainer = dataContainer;
    this.dataIsbn = dataIsbn;
    this.dateLayout = dateLayout;
    this.descBook = descBook;
    this.imageBook = imageBook;
    this.ispartofLayout = ispartofLayout;
    this.starFav = starFav;
    this.textBook = textBook;
    this.textDate = textDate;
    this.textFav = textFav;
    this.textIspartof = textIspartof;
    this.titleBook = titleBook;
    this.type = type;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same view that was passed to bind, which is the freshly inflated layout when
    // inflate was the entry point.
    return rootView;
  }

  @NonNull
  public static ViewDetailBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and is not attached
    // anywhere; the caller must add it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that suit it. attachToRoot
    // is false, so the call returns the layout's own top view rather than the parent, and that top
    // view is what bind needs.
    View root = inflater.inflate(R.layout.view_detail_book, parent, false);
    // parent must be non-null whenever attachToParent is true; with a null parent, addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailBookBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, and the code after the block reports that id. Example: if btn_close is found but
    // button_fav is not, id equals R.id.button_fav when control leaves the block.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.button_fav;
      LinearLayout buttonFav = ViewBindings.findChildViewById(rootView, id);
      if (buttonFav == null) {
        break missingId;
      }

      id = R.id.button_link;
      RelativeLayout buttonLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonLink == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.data_isbn;
      TextViewCustom dataIsbn = ViewBindings.findChildViewById(rootView, id);
      if (dataIsbn == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.desc_book;
      TextViewCustom descBook = ViewBindings.findChildViewById(rootView, id);
      if (descBook == null) {
        break missingId;
      }

      id = R.id.image_book;
      ImageView imageBook = ViewBindings.findChildViewById(rootView, id);
      if (imageBook == null) {
        break missingId;
      }

      id = R.id.ispartof_layout;
      LinearLayout ispartofLayout = ViewBindings.findChildViewById(rootView, id);
      if (ispartofLayout == null) {
        break missingId;
      }

      id = R.id.star_fav;
      ImageView starFav = ViewBindings.findChildViewById(rootView, id);
      if (starFav == null) {
        break missingId;
      }

      id = R.id.text_book;
      TextViewCustom textBook = ViewBindings.findChildViewById(rootView, id);
      if (textBook == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextViewCustom textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_fav;
      TextViewCustom textFav = ViewBindings.findChildViewById(rootView, id);
      if (textFav == null) {
        break missingId;
      }

      id = R.id.text_ispartof;
      TextViewCustom textIspartof = ViewBindings.findChildViewById(rootView, id);
      if (textIspartof == null) {
        break missingId;
      }

      id = R.id.title_book;
      TextViewCustom titleBook = ViewBindings.findChildViewById(rootView, id);
      if (titleBook == null) {
        break missingId;
      }

      // Looked up last, so a missing type view is reported only when all fifteen earlier lookups
      // succeeded.
      id = R.id.type;
      TextViewCustom type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all sixteen children exist. The cast runs after the lookups, so a root
      // that is not a ScrollView causes a ClassCastException only once every child has been found.
      return new ViewDetailBookBinding((ScrollView) rootView, btnClose, buttonFav, buttonLink,
          dataContainer, dataIsbn, dateLayout, descBook, imageBook, ispartofLayout, starFav,
          textBook, textDate, textFav, textIspartof, titleBook, type);
    }
    // getResourceName returns the full package:type/entry name, for example one ending in
    // id/button_fav. It throws Resources.NotFoundException if the root's resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result: callers get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
