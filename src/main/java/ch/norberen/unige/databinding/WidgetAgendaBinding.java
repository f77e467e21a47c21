/*
 * Binds the widget_agenda layout, whose root is itself a RecyclerView, so there are no child views
 * to search for; inflate creates the tree and bind wraps it.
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

public final class WidgetAgendaBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView eventRecyclerview;

  private WidgetAgendaBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView eventRecyclerview) {
    this.rootView = rootView;
    this.eventRecyclerview = eventRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; with attachToParent true the view is added
    // afterwards, so a null parent then throws.
    View root = inflater.inflate(R.layout.widget_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAgendaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // One RecyclerView instance serves as both rootView and eventRecyclerview; a root of any other
    // type fails this cast with ClassCastException.
    return new WidgetAgendaBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
