/*
 * Binds the widget_libraries layout, a bare RecyclerView with no children, so bind has nothing to
 * search for and only null-checks and wraps the root.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.norberen.unige.R;

public final class WidgetLibrariesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView libraryRecyclerView;

  private WidgetLibrariesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView libraryRecyclerView) {
    this.rootView = rootView;
    this.libraryRecyclerView = libraryRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLibrariesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLibrariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach because attaching makes it return parent rather than the new
    // RecyclerView; addView attaches afterwards and throws for a null parent.
    View root = inflater.inflate(R.layout.widget_libraries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLibrariesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // rootView and libraryRecyclerView are the same object, and a root that is not a RecyclerView
    // fails this cast with ClassCastException.
    return new WidgetLibrariesBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
