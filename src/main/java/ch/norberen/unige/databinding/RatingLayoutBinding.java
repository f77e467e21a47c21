/*
 * Binds the rating prompt layout: two custom buttons, a close area, a question text and an
 * animating inner layout, all under a RelativeLayout root. inflate builds the layout and passes
 * the root to bind, which looks up each required child in turn and either returns a fully filled
 * binding or throws naming the first absent id. Both ratingLayout and the private root field refer
 * to the same view object.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.AnimatingRelativeLayout;
import ch.norberen.ui.ButtonCustom;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class RatingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustom buttonLeft;

  @NonNull
  public final ButtonCustom buttonRight;

  @NonNull
  public final RelativeLayout ratingCloseButton;

  /**
   * Not looked up: bind casts the root itself into this field, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout ratingLayout;

  @NonNull
  public final AnimatingRelativeLayout ratingLayoutFirst;

  @NonNull
  public final TextViewCustom ratingTextQuestion;

  private RatingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ButtonCustom buttonLeft,
      @NonNull ButtonCustom buttonRight, @NonNull RelativeLayout ratingCloseButton,
      @NonNull RelativeLayout ratingLayout, @NonNull AnimatingRelativeLayout ratingLayoutFirst,
      @NonNull TextViewCustom ratingTextQuestion) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.ratingCloseButton = ratingCloseButton;
    this.ratingLayout = ratingLayout;
    this.ratingLayoutFirst = ratingLayoutFirst;
    this.ratingTextQuestion = ratingTextQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; the view is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button_left, button_right, rating_close_button,
    // rating_layout_first, rating_text_question; id is set before each, so a null result leaves it
    // holding the id to report.
    missingId: {
      id = R.id.button_left;
      ButtonCustom buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      ButtonCustom buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.rating_close_button;
      RelativeLayout ratingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingCloseButton == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so the root's id is never checked; a root that is
      // not a RelativeLayout throws ClassCastException here rather than the missing-view error.
      RelativeLayout ratingLayout = (RelativeLayout) rootView;

      id = R.id.rating_layout_first;
      AnimatingRelativeLayout ratingLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayoutFirst == null) {
        break missingId;
      }

      id = R.id.rating_text_question;
      TextViewCustom ratingTextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextQuestion == null) {
        break missingId;
      }

      return new RatingLayoutBinding((RelativeLayout) rootView, buttonLeft, buttonRight,
          ratingCloseButton, ratingLayout, ratingLayoutFirst, ratingTextQuestion);
    }
    // For example, a layout without rating_text_question passes four lookups, breaks on the fifth,
    // and the message ends in id/rating_text_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
