/*
 * Provides a typed holder for the fragment_resto_menu layout, whose FrameLayout root holds a
 * single RecyclerView. inflate builds the tree and hands it to bind. bind looks up the
 * RecyclerView by id, creating the holder only when the view is found and otherwise throwing with
 * the missing id's name.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

public final class FragmentRestoMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView menuRecyclerview;

  private FragmentRestoMenuBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView menuRecyclerview) {
    this.rootView = rootView;
    this.menuRecyclerview = menuRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params, since no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root. A true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_resto_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestoMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.menu_recyclerview;
      RecyclerView menuRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerview == null) {
        break missingId;
      }

      // Both casts must hold: the root must be a FrameLayout and the found child a RecyclerView,
      // or ClassCastException is thrown.
      return new FragmentRestoMenuBinding((FrameLayout) rootView, menuRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
