/*
 * Wraps the widget_restaurants layout, which is a single RecyclerView with no children to find;
 * the inflate overloads create it and bind null-checks and casts it.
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

public final class WidgetRestaurantsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  private WidgetRestaurantsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView horizontalRecyclerView) {
    this.rootView = rootView;
    this.horizontalRecyclerView = horizontalRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching, when asked for, is done by addView below and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.widget_restaurants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRestaurantsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // The same RecyclerView is stored as both rootView and horizontalRecyclerView; any other root
    // type fails the cast with ClassCastException.
    return new WidgetRestaurantsBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
