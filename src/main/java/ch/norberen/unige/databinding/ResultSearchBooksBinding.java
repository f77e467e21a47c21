/*
 * Binds the book search result screen: a swipe-to-refresh container, the result RecyclerView and a
 * placeholder LinearLayout, under a RelativeLayout root. Callers inflate it or bind an existing
 * tree; bind resolves the three children in order and fails with the name of the first one absent,
 * so every public field is non-null once an instance exists.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

public final class ResultSearchBooksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView searchResultList;

  /**
   * Required like the other children: a layout without view_placeholder cannot be bound at all,
   * even when the refresh layout and list are present.
   */
  @NonNull
  public final LinearLayout viewPlaceholder;

  private ResultSearchBooksBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView searchResultList,
      @NonNull LinearLayout viewPlaceholder) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.searchResultList = searchResultList;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultSearchBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultSearchBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.result_search_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultSearchBooksBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and jumps to the error path, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_result_list;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      LinearLayout viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      return new ResultSearchBooksBinding((RelativeLayout) rootView, refreshLayout, searchResultList,
          viewPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
