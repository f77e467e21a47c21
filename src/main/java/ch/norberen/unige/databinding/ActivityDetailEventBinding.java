/*
 * Binds the activity_detail_event layout: a RelativeLayout root with a FrameLayout found by id
 * fragment_container and an included toolbar found by id my_toolbar. The toolbar view is not kept
 * as a view; it is handed to ToolbarBinding.bind, and the resulting nested binding is stored, so
 * its widgets are reached through that object. Either inflate overload inflates detached, adds the
 * root to the parent only on request, then binds.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

public final class ActivityDetailEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds a nested binding built from the view with id my_toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  private ActivityDetailEventBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ActivityDetailEventBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind receives a view that was
      // found.
      ToolbarBinding binding_myToolbar0 = ToolbarBinding.bind(myToolbar);

      return new ActivityDetailEventBinding((RelativeLayout) rootView, fragmentContainer,
          binding_myToolbar0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
