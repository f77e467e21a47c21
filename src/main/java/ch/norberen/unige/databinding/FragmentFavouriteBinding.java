/*
 * Binds the favourites fragment layout, a FrameLayout root holding one RecyclerView, for direct
 * typed access. inflate loads R.layout.fragment_favourite and passes its root to bind. bind either
 * returns the binding or throws a NullPointerException naming the missing list view.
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

public final class FragmentFavouriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView librariesRecyclerview;

  private FragmentFavouriteBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView librariesRecyclerview) {
    this.rootView = rootView;
    this.librariesRecyclerview = librariesRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; attaching, if requested, requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.libraries_recyclerview;
      // A view with this ID but not a RecyclerView throws ClassCastException on this assignment.
      RecyclerView librariesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (librariesRecyclerview == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to succeed.
      return new FragmentFavouriteBinding((FrameLayout) rootView, librariesRecyclerview);
    }
    // Reached only when the RecyclerView lookup fails, so id is always R.id.libraries_recyclerview
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
