/*
 * Binds the fragment_multi_card_services_bottom_sheet layout: a ConstraintLayout root containing a
 * header ConstraintLayout, a TextView, an ImageView, a ViewPager and a CircleIndicator. The
 * inflate overloads produce the view tree and delegate to bind. bind finds the five children by id
 * and either builds the holder through the private constructor or throws, naming the first id it
 * could not find.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ch.norberen.unige.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentMultiCardServicesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mscCardsViewHeaderDoneTextview;

  @NonNull
  public final ImageView mscCardsViewHeaderImageView;

  @NonNull
  public final ConstraintLayout mscCardsViewHeaderLayout;

  @NonNull
  public final CircleIndicator mscCardsViewPageIndicator;

  @NonNull
  public final ViewPager mscCardsViewPager;

  /**
   * Private, so bind is the only way to obtain an instance, and bind passes only views it found.
   */
  private FragmentMultiCardServicesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mscCardsViewHeaderDoneTextview,
      @NonNull ImageView mscCardsViewHeaderImageView,
      @NonNull ConstraintLayout mscCardsViewHeaderLayout,
      @NonNull CircleIndicator mscCardsViewPageIndicator, @NonNull ViewPager mscCardsViewPager) {
    this.rootView = rootView;
    this.mscCardsViewHeaderDoneTextview = mscCardsViewHeaderDoneTextview;
    this.mscCardsViewHeaderImageView = mscCardsViewHeaderImageView;
    this.mscCardsViewHeaderLayout = mscCardsViewHeaderLayout;
    this.mscCardsViewPageIndicator = mscCardsViewPageIndicator;
    this.mscCardsViewPager = mscCardsViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiCardServicesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiCardServicesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent. Attachment happens only
    // through the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multi_card_services_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiCardServicesBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before every search and is not touched on break, so after the block it identifies
    // the failed child. For example, if msc_cards_view_page_indicator is missing, the three header
    // views were found, id holds that indicator's id, and msc_cards_view_pager is never searched.
    missingId: {
      id = R.id.msc_cards_view_header_done_textview;
      TextView mscCardsViewHeaderDoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (mscCardsViewHeaderDoneTextview == null) {
        break missingId;
      }

      id = R.id.msc_cards_view_header_image_view;
      ImageView mscCardsViewHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (mscCardsViewHeaderImageView == null) {
        break missingId;
      }

      id = R.id.msc_cards_view_header_layout;
      // A second ConstraintLayout, separate from the root, resolved by id like the other children.
      ConstraintLayout mscCardsViewHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mscCardsViewHeaderLayout == null) {
        break missingId;
      }

      id = R.id.msc_cards_view_page_indicator;
      CircleIndicator mscCardsViewPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mscCardsViewPageIndicator == null) {
        break missingId;
      }

      id = R.id.msc_cards_view_pager;
      // A view with this id that is not a ViewPager fails with ClassCastException here, because of
      // the generic return type.
      ViewPager mscCardsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mscCardsViewPager == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout, or the cast throws.
      return new FragmentMultiCardServicesBottomSheetBinding((ConstraintLayout) rootView,
          mscCardsViewHeaderDoneTextview, mscCardsViewHeaderImageView, mscCardsViewHeaderLayout,
          mscCardsViewPageIndicator, mscCardsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
