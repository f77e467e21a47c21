/*
 * Holds the views of the milestone screen and renders a PojoMilestone and a click handler object
 * into them. Values reach the views in two ways: setMilestone and setHandlers apply theirs at
 * once, while invalidateAll marks the binding dirty and asks the data-binding framework for a
 * rebind, which later runs executeBindings to reapply both stored values. mMilestone, mHandlers
 * and mDirty are the state those paths share. Instances come only from bind, since the constructor
 * is private.
 */
package ch.norberen.unige.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.data.pojo.PojoMilestone;
import ch.norberen.unige.MilestoneActivity;
import ch.norberen.unige.R;
import ch.norberen.utils.DateUtilities;

/**
 * Data binding for R.layout.activity_milestone, written by hand (there is no data-binding
 * compiler here); DataBindingUtil gets it through androidx.databinding.DataBinderMapperImpl.
 * milestone fills the title and the dates; handlers receives the check box and registration
 * button clicks.
 */
public class ActivityMilestoneBinding extends ViewDataBinding {
  /**
   * Two-digit day, short month name and four-digit year in the default locale, for example 02 Mar
   * 2026 in English.
   */
  private static final String DATE_PATTERN = "dd MMM yyyy";

  @NonNull
  public final Button buttonLink;

  @NonNull
  public final CheckBox checkboxItem;

  @NonNull
  public final TextView dueDateText;

  /**
   * The included toolbar layout is held as its own binding rather than as a bare view.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView titleText;

  @Nullable
  private PojoMilestone mMilestone;

  @Nullable
  private MilestoneActivity mHandlers;

  /**
   * Set by invalidateAll and cleared by executeBindings; hasPendingBindings reports nothing else.
   */
  private boolean mDirty;

  private ActivityMilestoneBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Button buttonLink, @NonNull CheckBox checkboxItem,
      @NonNull TextView dueDateText, @NonNull ToolbarBinding myToolbar,
      @NonNull TextView startDateText, @NonNull TextView titleText) {
    // Zero observable local fields, which fits onFieldChange never reporting a change.
    super(bindingComponent, root, 0);
    this.buttonLink = buttonLink;
    this.checkboxItem = checkboxItem;
    this.dueDateText = dueDateText;
    this.myToolbar = myToolbar;
    this.startDateText = startDateText;
    this.titleText = titleText;
  }

  /**
   * Sets the milestone and shows it at once. A milestone without a start date hides that line;
   * one without a registration link hides the button.
   */
  public void setMilestone(@Nullable PojoMilestone milestone) {
    mMilestone = milestone;
    bindMilestone();
  }

  /**
   * Sets the object whose onCheckboxClick and onRegistrationClick receive the clicks.
   */
  public void setHandlers(@Nullable MilestoneActivity handlers) {
    mHandlers = handlers;
    bindHandlers();
  }

  private void bindMilestone() {
    PojoMilestone milestone = mMilestone;
    // With no milestone, the title is cleared and all three optional views are hidden, so nothing
    // from an earlier milestone stays on screen.
    if (milestone == null) {
      titleText.setText(null);
      startDateText.setVisibility(View.GONE);
      dueDateText.setVisibility(View.GONE);
      buttonLink.setVisibility(View.GONE);
      return;
    }
    titleText.setText(milestone.getTitle());
    // Visibility is set in both branches, because a rebind may follow one where the date was
    // present or absent.
    if (milestone.getStart_date() != null) {
      startDateText.setVisibility(View.VISIBLE);
      // The start_date string receives the formatted date as its format argument; due_date below
      // works the same way.
      startDateText.setText(getRoot().getResources().getString(R.string.start_date,
          DateUtilities.formatDate(milestone.getStart_date(), DATE_PATTERN)));
    } else {
      startDateText.setVisibility(View.GONE);
    }
    if (milestone.getDue_date() != null) {
      dueDateText.setVisibility(View.VISIBLE);
      dueDateText.setText(getRoot().getResources().getString(R.string.due_date,
          DateUtilities.formatDate(milestone.getDue_date(), DATE_PATTERN)));
    } else {
      dueDateText.setVisibility(View.GONE);
    }
    // TextUtils.isEmpty treats null and an empty link alike, so either hides the button.
    buttonLink.setVisibility(TextUtils.isEmpty(milestone.getRegistration_link()) ? View.GONE : View.VISIBLE);
  }

  private void bindHandlers() {
    // The listeners capture this local, so they keep calling the handler that was current when
    // they were made, until the next bindHandlers replaces them.
    final MilestoneActivity handlers = mHandlers;
    if (handlers == null) {
      // Both listeners are removed, so a cleared handler object no longer receives clicks.
      checkboxItem.setOnClickListener(null);
      buttonLink.setOnClickListener(null);
      return;
    }
    checkboxItem.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        handlers.onCheckboxClick(view);
      }
    });
    buttonLink.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        handlers.onRegistrationClick(view);
      }
    });
  }

  /**
   * No BR ids are generated here, so no variable can be set by id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * No observable field is bound.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    // requestRebind only schedules executeBindings; the views change later, not within this call.
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  protected void executeBindings() {
    // Cleared first, so hasPendingBindings reports false once the rebind has started.
    mDirty = false;
    bindMilestone();
    bindHandlers();
  }

  /**
   * Looks up the views of activity_milestone below rootView; throws NullPointerException naming
   * the first missing one.
   */
  @NonNull
  public static ActivityMilestoneBinding bind(@Nullable DataBindingComponent bindingComponent,
      @NonNull View rootView) {
    // After a break, this still holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.button_link;
      Button buttonLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonLink == null) {
        break missingId;
      }

      id = R.id.checkbox_item;
      CheckBox checkboxItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItem == null) {
        break missingId;
      }

      id = R.id.due_date_text;
      TextView dueDateText = ViewBindings.findChildViewById(rootView, id);
      if (dueDateText == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind casts the found view to Toolbar, so a my_toolbar of another type fails
      // here with ClassCastException rather than the missing-view error.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.start_date_text;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityMilestoneBinding(bindingComponent, rootView, buttonLink, checkboxItem,
          dueDateText, binding_myToolbar, startDateText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
