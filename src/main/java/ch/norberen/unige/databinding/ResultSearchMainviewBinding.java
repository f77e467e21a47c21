/*
 * Binds the main search result screen, a RelativeLayout root holding a swipe-to-refresh container
 * and a RecyclerView for results. It follows the same path as the book result binding without the
 * placeholder: inflate builds the views, and bind checks refresh_layout then search_result_list,
 * throwing with the missing name or else returning both.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

public final class ResultSearchMainviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView searchResultList;

  private ResultSearchMainviewBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView searchResultList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.searchResultList = searchResultList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultSearchMainviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultSearchMainviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root unattached until the explicit addView,
    // which runs only for a true flag.
    View root = inflater.inflate(R.layout.result_search_mainview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultSearchMainviewBinding bind(@NonNull View rootView) {
    int id;
    // Both ids must resolve; the first null result breaks out with id pointing at it.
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

      return new ResultSearchMainviewBinding((RelativeLayout) rootView, refreshLayout,
          searchResultList);
    }
    // getResourceName turns the int id into a readable name, e.g. a message ending in
    // id/search_result_list when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
