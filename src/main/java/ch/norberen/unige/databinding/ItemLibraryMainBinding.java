/*
 * Binds the item_library_main layout: a LinearLayout root with a name label, a MagicProgressBar
 * and a status label. inflate creates the tree and delegates to bind. bind resolves the three
 * children by ID in a fixed order and either returns a fully populated binding or throws naming
 * the first absent view. Callers then update the name, progress and status through the public
 * final fields.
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

import ch.norberen.ui.MagicProgressBar;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class ItemLibraryMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom nameLib;

  @NonNull
  public final MagicProgressBar progressBar;

  @NonNull
  public final TextViewCustom statusText;

  private ItemLibraryMainBinding(@NonNull LinearLayout rootView, @NonNull TextViewCustom nameLib,
      @NonNull MagicProgressBar progressBar, @NonNull TextViewCustom statusText) {
    this.rootView = rootView;
    this.nameLib = nameLib;
    this.progressBar = progressBar;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is attached by hand below, and
    // only when requested.
    View root = inflater.inflate(R.layout.item_library_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryMainBinding bind(@NonNull View rootView) {
    int id;
    // Order is name_lib, progress_bar, status_text. If both progress_bar and status_text are
    // missing, only progress_bar is reported, because the block is left at the first null.
    missingId: {
      id = R.id.name_lib;
      TextViewCustom nameLib = ViewBindings.findChildViewById(rootView, id);
      if (nameLib == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MagicProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextViewCustom statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException before any binding
      // is returned.
      return new ItemLibraryMainBinding((LinearLayout) rootView, nameLib, progressBar, statusText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
