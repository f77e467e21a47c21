/*
 * Holds typed references to the bar, bubble and handle views of the fast-scroller layout. inflate
 * adds the layout's views to the given parent and then passes that parent to bind, so the parent
 * becomes the root view. bind looks up the three children by id in a fixed order. It builds the
 * binding only when all three exist, and otherwise throws an exception naming the first id it
 * could not find.
 */
package eu.davidea.flexibleadapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.davidea.flexibleadapter.R;

public final class LibraryFastScrollerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View fastScrollerBar;

  @NonNull
  public final TextView fastScrollerBubble;

  @NonNull
  public final ImageView fastScrollerHandle;

  private LibraryFastScrollerLayoutBinding(@NonNull View rootView, @NonNull View fastScrollerBar,
      @NonNull TextView fastScrollerBubble, @NonNull ImageView fastScrollerHandle) {
    this.rootView = rootView;
    this.fastScrollerBar = fastScrollerBar;
    this.fastScrollerBubble = fastScrollerBubble;
    this.fastScrollerHandle = fastScrollerHandle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryFastScrollerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are attached to it and it is then used as
    // the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.library_fast_scroller_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LibraryFastScrollerLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and reaches
    // the error path with id still holding that view's id; a full match returns from inside the
    // block.
    missingId: {
      id = R.id.fast_scroller_bar;
      View fastScrollerBar = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerBar == null) {
        break missingId;
      }

      id = R.id.fast_scroller_bubble;
      TextView fastScrollerBubble = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerBubble == null) {
        break missingId;
      }

      id = R.id.fast_scroller_handle;
      ImageView fastScrollerHandle = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerHandle == null) {
        break missingId;
      }

      return new LibraryFastScrollerLayoutBinding(rootView, fastScrollerBar, fastScrollerBubble,
          fastScrollerHandle
      );
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
