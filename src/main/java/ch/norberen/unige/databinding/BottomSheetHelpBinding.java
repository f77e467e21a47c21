/*
 * Binds the help bottom-sheet layout, whose LinearLayout root is the bottom sheet, to three
 * LinearLayout entries: change password, forgot password and need help. inflate creates the tree
 * from R.layout.bottom_sheet_help and passes it to bind. bind reuses the root for bottomSheet and
 * looks up the three entries in order, throwing on the first one absent.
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

import ch.norberen.unige.R;

public final class BottomSheetHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * All three entries are typed LinearLayout, so callers get only ViewGroup and View methods on
   * them.
   */
  @NonNull
  public final LinearLayout changePassword;

  @NonNull
  public final LinearLayout forgotPassword;

  @NonNull
  public final LinearLayout needHelp;

  private BottomSheetHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull LinearLayout changePassword, @NonNull LinearLayout forgotPassword,
      @NonNull LinearLayout needHelp) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.changePassword = changePassword;
    this.forgotPassword = forgotPassword;
    this.needHelp = needHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches only on request. Passing true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static BottomSheetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before missing ids are checked.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.change_password;
      LinearLayout changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      LinearLayout forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.need_help;
      LinearLayout needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      return new BottomSheetHelpBinding((LinearLayout) rootView, bottomSheet, changePassword,
          forgotPassword, needHelp);
    }
    // Example: if change_password exists but forgot_password does not, the second lookup breaks
    // out. need_help is never searched, and the message names forgot_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
