/*
 * Gives typed access to the widget_unipass layout: a ConstraintLayout root holding seven children.
 * These are four card layouts (biblio, empty, identity, meal), a card-types container, a login
 * button and a login container. The inflate overloads build the tree and bind finds all seven by
 * ID in a fixed order. A binding is returned only when every child is found, so its public fields
 * are never null; otherwise bind throws a NullPointerException carrying the resource name of the
 * first ID that failed.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

public final class WidgetUnipassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat mscWidgetCardBiblioLayout;

  @NonNull
  public final LinearLayoutCompat mscWidgetCardEmptyLayout;

  @NonNull
  public final LinearLayoutCompat mscWidgetCardIdentityLayout;

  @NonNull
  public final LinearLayoutCompat mscWidgetCardMealLayout;

  @NonNull
  public final LinearLayoutCompat mscWidgetCardTypesContainer;

  @NonNull
  public final AppCompatButton mscWidgetLoginButton;

  @NonNull
  public final LinearLayoutCompat mscWidgetLoginContainer;

  private WidgetUnipassBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat mscWidgetCardBiblioLayout,
      @NonNull LinearLayoutCompat mscWidgetCardEmptyLayout,
      @NonNull LinearLayoutCompat mscWidgetCardIdentityLayout,
      @NonNull LinearLayoutCompat mscWidgetCardMealLayout,
      @NonNull LinearLayoutCompat mscWidgetCardTypesContainer,
      @NonNull AppCompatButton mscWidgetLoginButton,
      @NonNull LinearLayoutCompat mscWidgetLoginContainer) {
    this.rootView = rootView;
    this.mscWidgetCardBiblioLayout = mscWidgetCardBiblioLayout;
    this.mscWidgetCardEmptyLayout = mscWidgetCardEmptyLayout;
    this.mscWidgetCardIdentityLayout = mscWidgetCardIdentityLayout;
    this.mscWidgetCardMealLayout = mscWidgetCardMealLayout;
    this.mscWidgetCardTypesContainer = mscWidgetCardTypesContainer;
    this.mscWidgetLoginButton = mscWidgetLoginButton;
    this.mscWidgetLoginContainer = mscWidgetLoginContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUnipassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUnipassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves attaching to addView so that the returned view is the new
    // ConstraintLayout instead of parent; passing true with a null parent throws.
    View root = inflater.inflate(R.layout.widget_unipass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUnipassBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order the fields are declared, each storing its ID in id first. A
    // null result breaks to the shared error path, so id then holds the first absent ID; for
    // example, it holds msc_widget_card_meal_layout when the first three lookups succeeded.
    missingId: {
      id = R.id.msc_widget_card_biblio_layout;
      LinearLayoutCompat mscWidgetCardBiblioLayout = ViewBindings.findChildViewById(rootView, id);
      if (mscWidgetCardBiblioLayout == null) {
        break missingId;
      }

      id = R.id.msc_widget_card_empty_layout;
      LinearLayoutCompat mscWidgetCardEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mscWidgetCardEmptyLayout == null) {
        break missingId;
      }

      id = R.id.msc_widget_card_identity_layout;
      LinearLayoutCompat mscWidgetCardIdentityLayout = ViewBindings.findChildViewById(rootView, id);
      if (mscWidgetCardIdentityLayout == null) {
        break missingId;
      }

      id = R.id.msc_widget_card_meal_layout;
      LinearLayoutCompat mscWidgetCardMealLayout = ViewBindings.findChildViewById(rootView, id);
      if (mscWidgetCardMealLayout == null) {
        break missingId;
      }

      id = R.id.msc_widget_card_types_container;
      LinearLayoutCompat mscWidgetCardTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (mscWidgetCardTypesContainer == null) {
        break missingId;
      }

      id = R.id.msc_widget_login_button;
      AppCompatButton mscWidgetLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (mscWidgetLoginButton == null) {
        break missingId;
      }

      id = R.id.msc_widget_login_container;
      LinearLayoutCompat mscWidgetLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (mscWidgetLoginContainer == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new WidgetUnipassBinding((ConstraintLayout) rootView, mscWidgetCardBiblioLayout,
          mscWidgetCardEmptyLayout, mscWidgetCardIdentityLayout, mscWidgetCardMealLayout,
          mscWidgetCardTypesContainer, mscWidgetLoginButton, mscWidgetLoginContainer);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
