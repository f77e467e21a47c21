/*
 * Gives typed access to the widget_container layout: a ConstraintLayout root holding a button, two
 * RelativeLayout containers and a TextViewCustom title. Both inflate overloads build the tree and
 * defer to bind. bind finds the four children in a fixed order and stops at the first one it can't
 * find, throwing a NullPointerException with that view's resource name. A binding is only produced
 * when all four exist, so its public fields are never null.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class WidgetContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton mfaEditButton;

  @NonNull
  public final RelativeLayout widgetContainer;

  @NonNull
  public final RelativeLayout widgetDisableView;

  @NonNull
  public final TextViewCustom widgetTitle;

  private WidgetContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton mfaEditButton, @NonNull RelativeLayout widgetContainer,
      @NonNull RelativeLayout widgetDisableView, @NonNull TextViewCustom widgetTitle) {
    this.rootView = rootView;
    this.mfaEditButton = mfaEditButton;
    this.widgetContainer = widgetContainer;
    this.widgetDisableView = widgetDisableView;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below because, when it attaches, the inflater returns parent
    // instead of the new root, and bind needs the root itself; passing true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.widget_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetContainerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the shared error path. id holds
    // the ID last searched, so the message names the missing view; for example, if the first two
    // lookups succeed, it reports widget_disable_view.
    missingId: {
      id = R.id.mfa_edit_button;
      AppCompatButton mfaEditButton = ViewBindings.findChildViewById(rootView, id);
      if (mfaEditButton == null) {
        break missingId;
      }

      id = R.id.widget_container;
      RelativeLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      id = R.id.widget_disable_view;
      RelativeLayout widgetDisableView = ViewBindings.findChildViewById(rootView, id);
      if (widgetDisableView == null) {
        break missingId;
      }

      id = R.id.widget_title;
      TextViewCustom widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      return new WidgetContainerBinding((ConstraintLayout) rootView, mfaEditButton, widgetContainer,
          widgetDisableView, widgetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
