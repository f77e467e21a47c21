/*
 * Binds the faculties bottom-sheet layout, whose LinearLayout root doubles as the bottom sheet, to
 * a title text and a data container. inflate creates the tree from R.layout.bottom_sheet_faculties
 * and passes it to bind. bind reuses the root for bottomSheet and looks up the other two ids in
 * order, throwing on the first one absent.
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

public final class BottomSheetFacultiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final LinearLayout dataContainer;

  private BottomSheetFacultiesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView bottomSheetTitle,
      @NonNull LinearLayout dataContainer) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetTitle = bottomSheetTitle;
    this.dataContainer = dataContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFacultiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the view only when attachToParent is true. In that case a
   * null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static BottomSheetFacultiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_faculties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFacultiesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Runs before the lookups, so a root that is not a LinearLayout throws ClassCastException
      // first.
      LinearLayout bottomSheet = (LinearLayout) rootView;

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

      return new BottomSheetFacultiesBinding((LinearLayout) rootView, bottomSheet, bottomSheetTitle,
          dataContainer);
    }
    // Example: if bottom_sheet_title is present but data_container is not, the break fires on the
    // second lookup and the message carries the full resource name of data_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
