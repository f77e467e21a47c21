/*
 * Wraps the inflated fragment_libraries layout, a FrameLayout root holding one RecyclerView, in a
 * typed holder. Both inflate overloads build the view tree and pass it to bind. bind looks up the
 * RecyclerView by id and either returns a holder or throws, naming the missing id.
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

public final class FragmentLibrariesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView librariesRecyclerview;

  private FragmentLibrariesBinding(@NonNull FrameLayout rootView,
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
  public static FragmentLibrariesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibrariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself rather than the parent.
    // A non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_libraries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibrariesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.libraries_recyclerview;
      RecyclerView librariesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves id set to R.id.libraries_recyclerview, which the code after the block
      // turns into the exception message.
      if (librariesRecyclerview == null) {
        break missingId;
      }

      return new FragmentLibrariesBinding((FrameLayout) rootView, librariesRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
