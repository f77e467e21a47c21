/*
 * Holds typed references to the toolbar, tab strip, pager and search views of the libraries screen
 * layout, so callers reach them without repeated id lookups. A caller gets an instance from
 * inflate, which builds the layout and hands its root to bind, or from bind directly on a view
 * tree that already exists. bind checks every required child before the constructor runs, so a
 * returned binding never holds a null view.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ch.norberen.ui.AkTabLayout;
import ch.norberen.unige.R;

import com.search.material.library.MaterialSearchView;

public final class MainFragmentLibrariesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout searchLibContainer;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final AkTabLayout shopTabs;

  private MainFragmentLibrariesBinding(@NonNull LinearLayout rootView, @NonNull Toolbar myToolbar,
      @NonNull ViewPager pager, @NonNull RelativeLayout searchLibContainer,
      @NonNull MaterialSearchView searchView, @NonNull AkTabLayout shopTabs) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.pager = pager;
    this.searchLibContainer = searchLibContainer;
    this.searchView = searchView;
    this.shopTabs = shopTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentLibrariesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentLibrariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the parent only supplies layout parameters;
    // attaching is done by hand below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_fragment_libraries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentLibrariesBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id names
    // exactly that view; checks run in field order and the first missing one is reported.
    missingId: {
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.search_lib_container;
      RelativeLayout searchLibContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchLibContainer == null) {
        break missingId;
      }

      id = R.id.search_view;
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.shop_tabs;
      AkTabLayout shopTabs = ViewBindings.findChildViewById(rootView, id);
      if (shopTabs == null) {
        break missingId;
      }

      return new MainFragmentLibrariesBinding((LinearLayout) rootView, myToolbar, pager,
          searchLibContainer, searchView, shopTabs);
    }
    // Reached only through a break; turns the numeric id into its resource name, e.g. a layout
    // lacking pager yields a message ending in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
