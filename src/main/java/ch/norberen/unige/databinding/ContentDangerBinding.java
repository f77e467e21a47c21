/*
 * Binds the content_danger layout, which has no child views looked up by id: the binding only
 * wraps the inflated RelativeLayout root.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.norberen.unige.R;

public final class ContentDangerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentDanger;

  private ContentDangerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentDanger) {
    this.rootView = rootView;
    this.contentDanger = contentDanger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_danger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDangerBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so without this check a null root would be stored silently;
    // instead it raises a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentDanger is the root itself, so contentDanger and getRoot refer to the same
    // RelativeLayout; a root of another type throws ClassCastException here.
    RelativeLayout contentDanger = (RelativeLayout) rootView;

    return new ContentDangerBinding((RelativeLayout) rootView, contentDanger);
  }
}
