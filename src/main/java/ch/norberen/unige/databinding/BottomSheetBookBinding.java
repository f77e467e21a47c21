/*
 * Binds the book-detail bottom-sheet layout to fifteen typed child views: eight TextViewCustom,
 * two ImageView and five containers. inflate builds the tree from R.layout.bottom_sheet_book and
 * passes the root to bind. bind resolves the children one by one in alphabetical id order and
 * constructs the binding only when every one exists. Callers then read the public final fields to
 * fill and wire the sheet, and none of them can be reassigned after construction.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class BottomSheetBookBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its ConstraintLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  /**
   * buttonFav and buttonLink are typed as LinearLayout and RelativeLayout rather than Button, so
   * code using them sees only ViewGroup and View methods.
   */
  @NonNull
  public final LinearLayout buttonFav;

  @NonNull
  public final RelativeLayout buttonLink;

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
   * The parameters follow the same alphabetical id order as bind's lookups, from bottom_sheet to
   * type. Keep both in step when a view is added.
   */
  private BottomSheetBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull LinearLayout buttonFav,
      @NonNull RelativeLayout buttonLink, @NonNull TextViewCustom dataIsbn,
      @NonNull LinearLayout dateLayout, @NonNull TextViewCustom descBook,
      @NonNull ImageView imageBook, @NonNull LinearLayout ispartofLayout,
      @NonNull ImageView starFav, @NonNull TextViewCustom textBook,
      @NonNull TextViewCustom textDate, @NonNull TextViewCustom textFav,
      @NonNull TextViewCustom textIspartof, @NonNull TextViewCustom titleBook,
      @NonNull TextViewCustom type) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonFav = buttonFav;
    this.buttonLink = buttonLink;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching, when requested, is done by addView below, so one
    // path serves both cases.
    View root = inflater.inflate(R.layout.bottom_sheet_book, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBookBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // A failed lookup breaks out to the throw after this block with id still set to that view's
    // id. A full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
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

      // Last of the fifteen lookups. If only this one is absent, the fourteen views already found
      // are discarded when the exception is thrown.
      id = R.id.type;
      TextViewCustom type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is cast only here, so a wrong root type shows up as ClassCastException after all
      // children were found.
      return new BottomSheetBookBinding((ConstraintLayout) rootView, bottomSheet, buttonFav,
          buttonLink, dataIsbn, dateLayout, descBook, imageBook, ispartofLayout, starFav, textBook,
          textDate, textFav, textIspartof, titleBook, type);
    }
    // Example: a tree lacking star_fav stops at the ninth lookup. The message ends with the full
    // resource name of star_fav, and text_book through type are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
