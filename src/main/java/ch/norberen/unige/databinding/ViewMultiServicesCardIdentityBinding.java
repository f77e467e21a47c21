/*
 * Binds an identity card layout rooted at a ConstraintLayout. It gives a header made of a coloured
 * RelativeLayout, three TextViews and a photo AppCompatImageView, plus a RecyclerView. inflate
 * creates the layout and passes its root to bind, while bind alone serves views that were inflated
 * elsewhere. Six lookups run in a fixed order, and the first one that fails stops the process with
 * an exception naming its id. The resulting object only holds references and adds no behaviour of
 * its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

public final class ViewMultiServicesCardIdentityBinding implements ViewBinding {
  /**
   * Stored after bind casts the incoming view; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout mscCardHeaderColoredBackground;

  @NonNull
  public final TextView mscCardHeaderFirstnameTextview;

  @NonNull
  public final TextView mscCardHeaderInfoTextview;

  @NonNull
  public final TextView mscCardHeaderLastnameTextview;

  @NonNull
  public final AppCompatImageView mscCardHeaderPhotoImageview;

  /**
   * bind only checks that this list view exists; no adapter or layout manager is set here, so
   * callers must configure it before items appear.
   */
  @NonNull
  public final RecyclerView mscCardIdentityRecyclerview;

  /**
   * Reachable only from bind, so each stored reference has been checked for null.
   */
  private ViewMultiServicesCardIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout mscCardHeaderColoredBackground,
      @NonNull TextView mscCardHeaderFirstnameTextview,
      @NonNull TextView mscCardHeaderInfoTextview,
      @NonNull TextView mscCardHeaderLastnameTextview,
      @NonNull AppCompatImageView mscCardHeaderPhotoImageview,
      @NonNull RecyclerView mscCardIdentityRecyclerview) {
    this.rootView = rootView;
    this.mscCardHeaderColoredBackground = mscCardHeaderColoredBackground;
    this.mscCardHeaderFirstnameTextview = mscCardHeaderFirstnameTextview;
    this.mscCardHeaderInfoTextview = mscCardHeaderInfoTextview;
    this.mscCardHeaderLastnameTextview = mscCardHeaderLastnameTextview;
    this.mscCardHeaderPhotoImageview = mscCardHeaderPhotoImageview;
    this.mscCardIdentityRecyclerview = mscCardIdentityRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiServicesCardIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no parent LayoutParams are applied and nothing gets
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiServicesCardIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the card root, which bind
    // requires.
    View root = inflater.inflate(R.layout.view_multi_services_card_identity, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiServicesCardIdentityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // When a lookup returns null, control breaks to the lines after this block with id set to the
    // failing id; the earlier ids were all found.
    missingId: {
      id = R.id.msc_card_header_colored_background;
      RelativeLayout mscCardHeaderColoredBackground = ViewBindings.findChildViewById(rootView, id);
      if (mscCardHeaderColoredBackground == null) {
        break missingId;
      }

      id = R.id.msc_card_header_firstname_textview;
      TextView mscCardHeaderFirstnameTextview = ViewBindings.findChildViewById(rootView, id);
      if (mscCardHeaderFirstnameTextview == null) {
        break missingId;
      }

      id = R.id.msc_card_header_info_textview;
      TextView mscCardHeaderInfoTextview = ViewBindings.findChildViewById(rootView, id);
      if (mscCardHeaderInfoTextview == null) {
        break missingId;
      }

      id = R.id.msc_card_header_lastname_textview;
      TextView mscCardHeaderLastnameTextview = ViewBindings.findChildViewById(rootView, id);
      if (mscCardHeaderLastnameTextview == null) {
        break missingId;
      }

      id = R.id.msc_card_header_photo_imageview;
      AppCompatImageView mscCardHeaderPhotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (mscCardHeaderPhotoImageview == null) {
        break missingId;
      }

      id = R.id.msc_card_identity_recyclerview;
      RecyclerView mscCardIdentityRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mscCardIdentityRecyclerview == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the root cast happens here, after the children
      // were checked.
      return new ViewMultiServicesCardIdentityBinding((ConstraintLayout) rootView,
          mscCardHeaderColoredBackground, mscCardHeaderFirstnameTextview,
          mscCardHeaderInfoTextview, mscCardHeaderLastnameTextview, mscCardHeaderPhotoImageview,
          mscCardIdentityRecyclerview);
    }
    // Produces a name such as one ending in id/msc_card_identity_recyclerview for the message, or
    // throws if the resources cannot resolve id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
