/*
 * Gives typed access to the widget_transports layout: a LinearLayout root holding a destinations
 * RecyclerView, two TabLayouts (tab_line and tab_stop) and a TextViewCustom. The inflate overloads
 * build the tree and bind finds the four children in a fixed order. A binding exists only when all
 * four are present, so its public fields are never null.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

import com.google.android.material.tabs.TabLayout;

public final class WidgetTransportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView destinationsRecyclerview;

  @NonNull
  public final TabLayout tabLine;

  @NonNull
  public final TabLayout tabStop;

  @NonNull
  public final TextViewCustom widgetText;

  private WidgetTransportsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView destinationsRecyclerview, @NonNull TabLayout tabLine,
      @NonNull TabLayout tabStop, @NonNull TextViewCustom widgetText) {
    this.rootView = rootView;
    this.destinationsRecyclerview = destinationsRecyclerview;
    this.tabLine = tabLine;
    this.tabStop = tabStop;
    this.widgetText = widgetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTransportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTransportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps root pointing at the new
    // LinearLayout, not parent; a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.widget_transports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTransportsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order destinations_recyclerview, tab_line, tab_stop, widget_text. The
    // first miss breaks out with id unchanged, so if both tabs were absent only tab_line would be
    // reported.
    missingId: {
      id = R.id.destinations_recyclerview;
      RecyclerView destinationsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (destinationsRecyclerview == null) {
        break missingId;
      }

      id = R.id.tab_line;
      TabLayout tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tab_stop;
      TabLayout tabStop = ViewBindings.findChildViewById(rootView, id);
      if (tabStop == null) {
        break missingId;
      }

      id = R.id.widget_text;
      TextViewCustom widgetText = ViewBindings.findChildViewById(rootView, id);
      if (widgetText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed, so a wrong root
      // type shows up as ClassCastException and not as a missing view.
      return new WidgetTransportsBinding((LinearLayout) rootView, destinationsRecyclerview, tabLine,
          tabStop, widgetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
