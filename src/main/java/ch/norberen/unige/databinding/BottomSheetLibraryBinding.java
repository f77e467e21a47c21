/*
 * Binds the views of the bottom_sheet_library layout to typed final fields so callers reach them
 * without their own lookups. Either inflate method inflates the layout and hands the root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when every
 * one is found. The first id that finds nothing ends the lookups, and bind then throws a
 * NullPointerException naming that id's resource. Instances never change after construction and
 * hold references into one inflated view tree, which getRoot exposes.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Every public view field is non-null in any instance, because the private constructor is reached
 * only after bind has found each of those views.
 */
public final class BottomSheetLibraryBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, already cast to ConstraintLayout, so getRoot needs no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final AppCompatImageView buttonCall;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final AppCompatImageView buttonEmail;

  @NonNull
  public final AppCompatImageView buttonNavigate;

  @NonNull
  public final AppCompatImageView buttonWeb;

  @NonNull
  public final LinearLayout callContainer;

  @NonNull
  public final CircleIndicator chartIndicator;

  @NonNull
  public final ViewPager chartPager;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final TextViewCustom disciplinesText;

  @NonNull
  public final LinearLayout mailContainer;

  @NonNull
  public final TextViewCustom nameBuilding;

  @NonNull
  public final TextViewCustom nameLib;

  @NonNull
  public final LinearLayout navigationContainer;

  @NonNull
  public final LinearLayout pcContainer;

  @NonNull
  public final LinearLayout printerContainer;

  @NonNull
  public final TextViewCustom textDay;

  @NonNull
  public final TextViewCustom textStatus;

  @NonNull
  public final TextViewCustom warningText;

  @NonNull
  public final LinearLayout webContainer;

  @NonNull
  public final LinearLayout wifiContainer;

  /**
   * Private, so bind is the only way to build an instance. Arguments are stored in the order bind
   * passes them. Many share a type, such as the LinearLayout containers, so swapping two of them
   * would still compile yet bind a field to the wrong view without any error.
   */
  private BottomSheetLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull AppCompatImageView buttonCall,
      @NonNull LinearLayout buttonContainer, @NonNull AppCompatImageView buttonEmail,
      @NonNull AppCompatImageView buttonNavigate, @NonNull AppCompatImageView buttonWeb,
      @NonNull LinearLayout callContainer, @NonNull CircleIndicator chartIndicator,
      @NonNull ViewPager chartPager, @NonNull LinearLayout contentContainer,
      @NonNull LinearLayout dataContainer, @NonNull TextViewCustom disciplinesText,
      @NonNull LinearLayout mailContainer, @NonNull TextViewCustom nameBuilding,
      @NonNull TextViewCustom nameLib, @NonNull LinearLayout navigationContainer,
      @NonNull LinearLayout pcContainer, @NonNull LinearLayout printerContainer,
      @NonNull TextViewCustom textDay, @NonNull TextViewCustom textStatus,
      @NonNull TextViewCustom warningText, @NonNull LinearLayout webContainer,
      @NonNull LinearLayout wifiContainer) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonCall = buttonCall;
    this.buttonContainer = buttonContainer;
    this.buttonEmail = buttonEmail;
    this.buttonNavigate = buttonNavigate;
    this.buttonWeb = buttonWeb;
    this.callContainer = callContainer;
    this.chartIndicator = chartIndicator;
    this.chartPager = chartPager;
    this.contentContainer = contentContainer;
    this.dataContainer = dataContainer;
    this.disciplinesText = disciplinesText;
    this.mailContainer = mailContainer;
    this.nameBuilding = nameBuilding;
    this.nameLib = nameLib;
    this.navigationContainer = navigationContainer;
    this.pcContainer = pcContainer;
    this.printerContainer = printerContainer;
    this.textDay = textDay;
    this.textStatus = textStatus;
    this.warningText = warningText;
    this.webContainer = webContainer;
    this.wifiContainer = wifiContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is left
   * detached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static BottomSheetLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so LayoutInflater can build layout parameters for
    // the root from the parent; attaching happens separately, only when asked, and the binding is
    // returned either way.
    View root = inflater.inflate(R.layout.bottom_sheet_library, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated root as long as it is a ConstraintLayout containing every
   * required id; otherwise the cast throws ClassCastException, or a missing id throws
   * NullPointerException.
   */
  @NonNull
  public static BottomSheetLibraryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the error
    // path, with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing view is
      // reported even when several are absent. For example, with bottom_sheet found and
      // button_call absent, id stays R.id.button_call and the later ids are never tried.
      id = R.id.bottom_sheet;
      // findChildViewById searches below rootView, so the root itself does not count as a match
      // for these ids.
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.button_call;
      AppCompatImageView buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_email;
      AppCompatImageView buttonEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmail == null) {
        break missingId;
      }

      id = R.id.button_navigate;
      AppCompatImageView buttonNavigate = ViewBindings.findChildViewById(rootView, id);
      if (buttonNavigate == null) {
        break missingId;
      }

      id = R.id.button_web;
      AppCompatImageView buttonWeb = ViewBindings.findChildViewById(rootView, id);
      if (buttonWeb == null) {
        break missingId;
      }

      id = R.id.call_container;
      LinearLayout callContainer = ViewBindings.findChildViewById(rootView, id);
      if (callContainer == null) {
        break missingId;
      }

      id = R.id.chart_indicator;
      CircleIndicator chartIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chartIndicator == null) {
        break missingId;
      }

      id = R.id.chart_pager;
      ViewPager chartPager = ViewBindings.findChildViewById(rootView, id);
      if (chartPager == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.disciplines_text;
      TextViewCustom disciplinesText = ViewBindings.findChildViewById(rootView, id);
      if (disciplinesText == null) {
        break missingId;
      }

      id = R.id.mail_container;
      LinearLayout mailContainer = ViewBindings.findChildViewById(rootView, id);
      if (mailContainer == null) {
        break missingId;
      }

      id = R.id.name_building;
      TextViewCustom nameBuilding = ViewBindings.findChildViewById(rootView, id);
      if (nameBuilding == null) {
        break missingId;
      }

      id = R.id.name_lib;
      TextViewCustom nameLib = ViewBindings.findChildViewById(rootView, id);
      if (nameLib == null) {
        break missingId;
      }

      id = R.id.navigation_container;
      LinearLayout navigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationContainer == null) {
        break missingId;
      }

      id = R.id.pc_container;
      LinearLayout pcContainer = ViewBindings.findChildViewById(rootView, id);
      if (pcContainer == null) {
        break missingId;
      }

      id = R.id.printer_container;
      LinearLayout printerContainer = ViewBindings.findChildViewById(rootView, id);
      if (printerContainer == null) {
        break missingId;
      }

      id = R.id.text_day;
      TextViewCustom textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextViewCustom textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextViewCustom warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.web_container;
      LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.wifi_container;
      LinearLayout wifiContainer = ViewBindings.findChildViewById(rootView, id);
      if (wifiContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast assumes the layout root is
      // a ConstraintLayout.
      return new BottomSheetLibraryBinding((ConstraintLayout) rootView, bottomSheet, buttonCall,
          buttonContainer, buttonEmail, buttonNavigate, buttonWeb, callContainer, chartIndicator,
          chartPager, contentContainer, dataContainer, disciplinesText, mailContainer, nameBuilding,
          nameLib, navigationContainer, pcContainer, printerContainer, textDay, textStatus,
          warningText, webContainer, wifiContainer);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message reads, for example, Missing required view with ID: <package>:id/button_call.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
