/*
 * Gives typed access to the views of the activity_floor layout: a MapView, a TabLayout and an
 * included toolbar. The toolbar is exposed as its own ToolbarBinding rather than as a plain view.
 * Both inflate overloads inflate the layout and pass its root to bind. bind reuses the root as
 * htabMaincontent, looks up the other children by id, and throws with the first missing id instead
 * of returning an incomplete binding.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

import com.google.android.gms.maps.MapView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFloorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout htabMaincontent;

  @NonNull
  public final MapView mapview;

  /**
   * A nested binding, not a view: bind wraps the view found under my_toolbar with
   * ToolbarBinding.bind and stores the result here.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityFloorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout htabMaincontent, @NonNull MapView mapview,
      @NonNull ToolbarBinding myToolbar, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.htabMaincontent = htabMaincontent;
    this.mapview = mapview;
    this.myToolbar = myToolbar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false inflate the root without parent layout params and leave it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A lookup that returns null breaks out of this labeled block with id holding that view's id.
    missingId: {
      // The root serves as htabMaincontent directly, with no lookup. id is not set here, because
      // this step can only fail by ClassCastException.
      CoordinatorLayout htabMaincontent = (CoordinatorLayout) rootView;

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Looked up as a plain View because the field stores a binding for this subtree rather than
      // the view itself.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Called only after the null check above, so ToolbarBinding.bind always receives an existing
      // view.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityFloorBinding((CoordinatorLayout) rootView, htabMaincontent, mapview,
          binding_myToolbar, tabLayout);
    }
    // getResourceName converts the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
