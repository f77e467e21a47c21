/*
 * Inflates the item_exam_room layout or binds an existing view, exposing its circular image, its
 * link container and two custom title views as final fields. Both inflate overloads end in bind.
 * bind checks the four IDs in order and throws, naming the first one that is absent. The root must
 * be a LinearLayout.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.CircleImage;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class ItemExamRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImage imageRoom;

  @NonNull
  public final LinearLayout roomLink;

  @NonNull
  public final TextViewCustom roomSubtitle;

  @NonNull
  public final TextViewCustom roomTitle;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned a non-null
   * view.
   */
  private ItemExamRoomBinding(@NonNull LinearLayout rootView, @NonNull CircleImage imageRoom,
      @NonNull LinearLayout roomLink, @NonNull TextViewCustom roomSubtitle,
      @NonNull TextViewCustom roomTitle) {
    this.rootView = rootView;
    this.imageRoom = imageRoom;
    this.roomLink = roomLink;
    this.roomSubtitle = roomSubtitle;
    this.roomTitle = roomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_exam_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to the lookup that failed, so the error below names that view rather
    // than the last one in the list.
    missingId: {
      id = R.id.image_room;
      CircleImage imageRoom = ViewBindings.findChildViewById(rootView, id);
      if (imageRoom == null) {
        break missingId;
      }

      id = R.id.room_link;
      LinearLayout roomLink = ViewBindings.findChildViewById(rootView, id);
      if (roomLink == null) {
        break missingId;
      }

      id = R.id.room_subtitle;
      TextViewCustom roomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (roomSubtitle == null) {
        break missingId;
      }

      id = R.id.room_title;
      TextViewCustom roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemExamRoomBinding((LinearLayout) rootView, imageRoom, roomLink, roomSubtitle,
          roomTitle);
    }
    // Turns the failed ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
