/*
 * Binds a meal card layout rooted at a ConstraintLayout and gives eight descendant views. These
 * are a coloured background, four TextViews, a photo, a QR code image and the ConstraintLayout
 * that contains that image. inflate builds the layout and calls bind; bind can also wrap a view
 * that already exists. Lookups run in declaration order, and a single missing id ends the process
 * with an exception naming it. Nothing is mutated after the private constructor assigns the
 * fields.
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

public final class ViewMultiServicesCardMealBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.msc_card_biblio_code_textview, the same id the biblio card binding resolves, so
   * this meal layout must also contain a view with that id.
   */
  @NonNull
  public final TextView mscCardBiblioCodeTextview;

  @NonNull
  public final RelativeLayout mscCardMealColoredBackground;

  @NonNull
  public final TextView mscCardMealFirstnameTextview;

  @NonNull
  public final TextView mscCardMealInfoTextview;

  @NonNull
  public final TextView mscCardMealLastnameTextview;

  @NonNull
  public final AppCompatImageView mscCardMealPhotoImageview;

  @NonNull
  public final AppCompatImageView mscCardMealQrCodeImageview;

  /**
   * A nested ConstraintLayout distinct from the root; bind finds it by id beneath the root like
   * the other children.
   */
  @NonNull
  public final ConstraintLayout mscCardMealQrCodeImageviewContainer;

  /**
   * Called only by bind, once all eight lookups have returned views.
   */
  private ViewMultiServicesCardMealBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mscCardBiblioCodeTextview,
      @NonNull RelativeLayout mscCardMealColoredBackground,
      @NonNull TextView mscCardMealFirstnameTextview, @NonNull TextView mscCardMealInfoTextview,
      @NonNull TextView mscCardMealLastnameTextview,
      @NonNull AppCompatImageView mscCardMealPhotoImageview,
      @NonNull AppCompatImageView mscCardMealQrCodeImageview,
      @NonNull ConstraintLayout mscCardMealQrCodeImageviewContainer) {
    this.rootView = rootView;
    this.mscCardBiblioCodeTextview = mscCardBiblioCodeTextview;
    this.mscCardMealColoredBackground = mscCardMealColoredBackground;
    this.mscCardMealFirstnameTextview = mscCardMealFirstnameTextview;
    this.mscCardMealInfoTextview = mscCardMealInfoTextview;
    this.mscCardMealLastnameTextview = mscCardMealLastnameTextview;
    this.mscCardMealPhotoImageview = mscCardMealPhotoImageview;
    this.mscCardMealQrCodeImageview = mscCardMealQrCodeImageview;
    this.mscCardMealQrCodeImageviewContainer = mscCardMealQrCodeImageviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiServicesCardMealBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams from a container, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiServicesCardMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card's own root, which the cast in bind
    // expects.
    View root = inflater.inflate(R.layout.view_multi_services_card_meal, parent, false);
    // Requires a non-null parent when the flag is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiServicesCardMealBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each null lookup leaves this block with id naming the view just sought, so the message after
    // the block reports the earliest missing one in declaration order.
    missingId: {
      // Checked first, so its absence is reported ahead of any other missing meal view.
      id = R.id.msc_card_biblio_code_textview;
      TextView mscCardBiblioCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (mscCardBiblioCodeTextview == null) {
        break missingId;
      }

      id = R.id.msc_card_meal_colored_background;
      RelativeLayout mscCardMealColoredBackground = ViewBindings.findChildViewById(rootView, id);
      if (mscCardMealColoredBackground == null) {
        break missingId;
      }

      id = R.id.msc_card_meal_firstname_textview;
      TextView mscCardMealFirstnameTextview = ViewBindings.findChildViewById(rootView, id);
      if (mscCardMealFirstnameTextview == null) {
        break missingId;
      }

      id = R.id.msc_card_meal_info_textview;
      TextView mscCardMealInfoTextview = ViewBindings.findChildViewById(rootView, id);
      if (mscCardMealInfoTextview == null) {
        break missingId;
      }

      id = R.id.msc_card_meal_lastname_textview;
      TextView mscCardMealLastnameTextview = ViewBindings.findChildViewById(rootView, id);
      if (mscCardMealLastnameTextview == null) {
        break missingId;
      }

      id = R.id.msc_card_meal_photo_imageview;
      AppCompatImageView mscCardMealPhotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (mscCardMealPhotoImageview == null) {
        break missingId;
      }

      id = R.id.msc_card_meal_qr_code_imageview;
      AppCompatImageView mscCardMealQrCodeImageview = ViewBindings.findChildViewById(rootView, id);
      if (mscCardMealQrCodeImageview == null) {
        break missingId;
      }

      // The last lookup: if the QR container is absent but the image inside it was found, the
      // message still names only the container.
      id = R.id.msc_card_meal_qr_code_imageview_container;
      ConstraintLayout mscCardMealQrCodeImageviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mscCardMealQrCodeImageviewContainer == null) {
        break missingId;
      }

      // Reached only when every child is present; the cast to ConstraintLayout runs here and
      // throws ClassCastException for any other root type.
      return new ViewMultiServicesCardMealBinding((ConstraintLayout) rootView,
          mscCardBiblioCodeTextview, mscCardMealColoredBackground, mscCardMealFirstnameTextview,
          mscCardMealInfoTextview, mscCardMealLastnameTextview, mscCardMealPhotoImageview,
          mscCardMealQrCodeImageview, mscCardMealQrCodeImageviewContainer);
    }
    // Turns id into its full resource name for the message; an id unknown to the root's resources
    // makes this throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
