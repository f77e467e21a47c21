/*
 * Holds typed references to the views of the item_search layout. Its root is a RelativeLayout
 * containing four ImageViews, a LinearLayout and three TextViewCustom fields. Either inflate
 * overload builds the tree and passes it to bind, which finds the eight required children by ID
 * and hands them to the private constructor. A missing child stops construction with an exception
 * naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bntMail;

  @NonNull
  public final ImageView bntPhone;

  @NonNull
  public final ImageView bntRoom;

  @NonNull
  public final TextViewCustom distance;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextViewCustom searchSubtitle;

  @NonNull
  public final TextViewCustom searchTitle;

  private ItemSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bntMail,
      @NonNull ImageView bntPhone, @NonNull ImageView bntRoom, @NonNull TextViewCustom distance,
      @NonNull ImageView image, @NonNull LinearLayout layoutButton,
      @NonNull TextViewCustom searchSubtitle, @NonNull TextViewCustom searchTitle) {
    this.rootView = rootView;
    this.bntMail = bntMail;
    this.bntPhone = bntPhone;
    this.bntRoom = bntRoom;
    this.distance = distance;
    this.image = image;
    this.layoutButton = layoutButton;
    this.searchSubtitle = searchSubtitle;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below only when asked, after the view
    // has taken its parent's layout parameters.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up. When a lookup returns null and breaks out, the code
    // after the block reports that exact ID. The checks run in order from bnt_mail to
    // search_title.
    missingId: {
      id = R.id.bnt_mail;
      ImageView bntMail = ViewBindings.findChildViewById(rootView, id);
      if (bntMail == null) {
        break missingId;
      }

      id = R.id.bnt_phone;
      ImageView bntPhone = ViewBindings.findChildViewById(rootView, id);
      if (bntPhone == null) {
        break missingId;
      }

      id = R.id.bnt_room;
      ImageView bntRoom = ViewBindings.findChildViewById(rootView, id);
      if (bntRoom == null) {
        break missingId;
      }

      id = R.id.distance;
      TextViewCustom distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_button;
      // findChildViewById is generic, so its result is cast to LinearLayout on assignment. A view
      // of another type under this ID throws ClassCastException instead of reaching the null
      // check.
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.search_subtitle;
      TextViewCustom searchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchSubtitle == null) {
        break missingId;
      }

      id = R.id.search_title;
      TextViewCustom searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ItemSearchBinding((RelativeLayout) rootView, bntMail, bntPhone, bntRoom, distance,
          image, layoutButton, searchSubtitle, searchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
