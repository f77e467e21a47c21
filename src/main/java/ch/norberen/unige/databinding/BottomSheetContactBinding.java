/*
 * Binds the contact bottom-sheet layout, whose LinearLayout root is itself the bottom sheet, to a
 * description text, a title text and a data container. inflate builds the tree from
 * R.layout.bottom_sheet_contact and hands the root to bind. bind takes bottomSheet from the root
 * instead of looking it up, then resolves the remaining three ids in order, throwing on the first
 * one absent.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

public final class BottomSheetContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind passes the root for both. getRoot and this field
   * therefore return one view.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView bottomSheetDesc;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final LinearLayout dataContainer;

  private BottomSheetContactBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView bottomSheetDesc,
      @NonNull TextView bottomSheetTitle, @NonNull LinearLayout dataContainer) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetDesc = bottomSheetDesc;
    this.bottomSheetTitle = bottomSheetTitle;
    this.dataContainer = dataContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false in the call below. When attachToParent is true the view is added by
   * hand, which needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static BottomSheetContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContactBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type fails with ClassCastException
      // before any missing id could be reported.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.bottom_sheet_desc;
      TextView bottomSheetDesc = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDesc == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as bottomSheet.
      return new BottomSheetContactBinding((LinearLayout) rootView, bottomSheet, bottomSheetDesc,
          bottomSheetTitle, dataContainer);
    }
    // Example: a root lacking bottom_sheet_title fails on the second lookup after
    // bottom_sheet_desc was found. data_container is never searched, and the message names
    // bottom_sheet_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
