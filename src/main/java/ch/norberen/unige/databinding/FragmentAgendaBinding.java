/*
 * Collects the views of the fragment_agenda layout into typed, non-null fields and keeps its
 * CoordinatorLayout root. Both inflate methods inflate the layout unattached and pass the root to
 * bind. bind searches the root's descendants for ten ids in a fixed order and throws with the
 * first missing id's name. The eleventh field, toolbarContainer, is not searched for: it is the
 * root itself, so getRoot and toolbarContainer return the same object.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentAgendaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout compactCalendarViewContainer;

  /**
   * Declared as the sundeepk CompactCalendarView. The name keeps the single lower-case c of the
   * compactcalendar_view id, unlike compactCalendarViewContainer, which comes from
   * compact_calendar_view_container.
   */
  @NonNull
  public final CompactCalendarView compactcalendarView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView datePickerArrow;

  @NonNull
  public final RelativeLayout datePickerButton;

  /**
   * Declared as TextViewCustom from ch.norberen.ui, so a plain TextView under
   * date_picker_text_view fails bind with ClassCastException.
   */
  @NonNull
  public final TextViewCustom datePickerTextView;

  @NonNull
  public final RecyclerView eventRecyclerview;

  /**
   * Declared as the androidx.appcompat Toolbar, not android.widget.Toolbar, so a platform Toolbar
   * under my_toolbar would fail bind's cast.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final CoordinatorLayout toolbarContainer;

  /**
   * bind passes the root twice, as rootView and as toolbarContainer, so these two fields always
   * hold the same object.
   */
  private FragmentAgendaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout compactCalendarViewContainer,
      @NonNull CompactCalendarView compactcalendarView, @NonNull FrameLayout container,
      @NonNull ImageView datePickerArrow, @NonNull RelativeLayout datePickerButton,
      @NonNull TextViewCustom datePickerTextView, @NonNull RecyclerView eventRecyclerview,
      @NonNull Toolbar myToolbar, @NonNull CoordinatorLayout toolbarContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.compactCalendarViewContainer = compactCalendarViewContainer;
    this.compactcalendarView = compactcalendarView;
    this.container = container;
    this.datePickerArrow = datePickerArrow;
    this.datePickerButton = datePickerButton;
    this.datePickerTextView = datePickerTextView;
    this.eventRecyclerview = eventRecyclerview;
    this.myToolbar = myToolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. If attachToParent is true the root is added below,
    // and a null parent then throws NullPointerException at addView before bind.
    View root = inflater.inflate(R.layout.fragment_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgendaBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this block leaves id on the first view
    // that was not found; the ten checks run from app_bar_layout to my_toolbar.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.compact_calendar_view_container;
      LinearLayout compactCalendarViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (compactCalendarViewContainer == null) {
        break missingId;
      }

      id = R.id.compactcalendar_view;
      CompactCalendarView compactcalendarView = ViewBindings.findChildViewById(rootView, id);
      if (compactcalendarView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date_picker_arrow;
      ImageView datePickerArrow = ViewBindings.findChildViewById(rootView, id);
      if (datePickerArrow == null) {
        break missingId;
      }

      id = R.id.date_picker_button;
      RelativeLayout datePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (datePickerButton == null) {
        break missingId;
      }

      id = R.id.date_picker_text_view;
      TextViewCustom datePickerTextView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTextView == null) {
        break missingId;
      }

      id = R.id.event_recyclerview;
      RecyclerView eventRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (eventRecyclerview == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // No lookup or null check: findChildViewById searches only below rootView and never returns
      // the root, so this field is taken from rootView directly. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout toolbarContainer = (CoordinatorLayout) rootView;

      return new FragmentAgendaBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, compactCalendarViewContainer, compactcalendarView, container,
          datePickerArrow, datePickerButton, datePickerTextView, eventRecyclerview, myToolbar,
          toolbarContainer);
    }
    // Reports the missing view by its resource name, in package:type/entry form, so a layout
    // without event_recyclerview produces a message ending in that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
