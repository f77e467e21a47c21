/*
 * Binds a card layout rooted at a ConstraintLayout and gives seven of its child views as public
 * final fields. These are two AppCompatImageViews, four TextViews and a coloured RelativeLayout
 * background. The inflate overloads inflate the card layout and hand the root to bind. bind
 * resolves each id in declaration order and either builds the binding or throws on the first id it
 * cannot find. Fields are assigned once in the private constructor and never change afterwards.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

public final class ViewMultiServicesCardBiblioBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot; bind casts the incoming view to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mscCardBiblioCodeImageview;

  @NonNull
  public final TextView mscCardBiblioCodeTextview;

  @NonNull
  public final RelativeLayout mscCardBiblioColoredBackground;

  @NonNull
  public final TextView mscCardBiblioFirstnameTextview;

  @NonNull
  public final TextView mscCardBiblioInfoTextview;

  @NonNull
  public final TextView mscCardBiblioLastnameTextview;

  @NonNull
  public final AppCompatImageView mscCardBiblioPhotoImageview;

  /**
   * Only bind calls this, after confirming that no argument is null.
   */
  private ViewMultiServicesCardBiblioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mscCardBiblioCodeImageview,
      @NonNull TextView mscCardBiblioCodeTextview,
      @NonNull RelativeLayout mscCardBiblioColoredBackground,
      @NonNull TextView mscCardBiblioFirstnameTextview, @NonNull TextView mscCardBiblioInfoTextview,
      @NonNull TextView mscCardBiblioLastnameTextview,
      @NonNull AppCompatImageView mscCardBiblioPhotoImageview) {
    this.rootView = rootView;
    this.mscCardBiblioCodeImageview = mscCardBiblioCodeImageview;
    this.mscCardBiblioCodeTextview = mscCardBiblioCodeTextview;
    this.mscCardBiblioColoredBackground = mscCardBiblioColoredBackground;
    this.mscCardBiblioFirstnameTextview = mscCardBiblioFirstnameTextview;
    this.mscCardBiblioInfoTextview = mscCardBiblioInfoTextview;
    this.mscCardBiblioLastnameTextview = mscCardBiblioLastnameTextview;
    this.mscCardBiblioPhotoImageview = mscCardBiblioPhotoImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiServicesCardBiblioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the two-argument overload skips addView, so the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiServicesCardBiblioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card root itself; a true value would
    // return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.view_multi_services_card_biblio, parent, false);
    // Attaching is done here by hand; it needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiServicesCardBiblioBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // The block is left early on the first null lookup, so id identifies exactly one missing view.
    // If every lookup succeeds, the return inside the block skips the throw.
    missingId: {
      id = R.id.msc_card_biblio_code_imageview;
      AppCompatImageView mscCardBiblioCodeImageview = ViewBindings.findChildViewById(rootView, id);
      if (mscCardBiblioCodeImageview == null) {
        break missingId;
      }

      id = R.id.msc_card_biblio_code_textview;
      TextView mscCardBiblioCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (mscCardBiblioCodeTextview == null) {
        break missingId;
      }

      id = R.id.msc_card_biblio_colored_background;
      RelativeLayout mscCardBiblioColoredBackground = ViewBindings.findChildViewById(rootView, id);
      if (mscCardBiblioColoredBackground == null) {
        break missingId;
      }

      id = R.id.msc_card_biblio_firstname_textview;
      TextView mscCardBiblioFirstnameTextview = ViewBindings.findChildViewById(rootView, id);
      if (mscCardBiblioFirstnameTextview == null) {
        break missingId;
      }

      id = R.id.msc_card_biblio_info_textview;
      TextView mscCardBiblioInfoTextview = ViewBindings.findChildViewById(rootView, id);
      if (mscCardBiblioInfoTextview == null) {
        break missingId;
      }

      id = R.id.msc_card_biblio_lastname_textview;
      TextView mscCardBiblioLastnameTextview = ViewBindings.findChildViewById(rootView, id);
      if (mscCardBiblioLastnameTextview == null) {
        break missingId;
      }

      id = R.id.msc_card_biblio_photo_imageview;
      AppCompatImageView mscCardBiblioPhotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (mscCardBiblioPhotoImageview == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unchecked until this line, so passing some other root type
      // fails here with ClassCastException.
      return new ViewMultiServicesCardBiblioBinding((ConstraintLayout) rootView,
          mscCardBiblioCodeImageview, mscCardBiblioCodeTextview, mscCardBiblioColoredBackground,
          mscCardBiblioFirstnameTextview, mscCardBiblioInfoTextview, mscCardBiblioLastnameTextview,
          mscCardBiblioPhotoImageview);
    }
    // Converts the numeric id into its readable resource name for the message; an id the root's
    // resources cannot resolve makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
