/*
 * Binds the agenda detail fragment layout to sixteen typed, final view fields. inflate inflates
 * R.layout.fragment_detail_agenda, optionally adds it to a parent, then hands the root to bind.
 * bind looks up each child by ID in a fixed order and stops at the first one absent; that ID's
 * resource name goes into a NullPointerException. Once every lookup succeeds, the private
 * constructor stores the views and getRoot exposes the LinearLayout root.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.CustomButton;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class FragmentDetailAgendaBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields are assigned once in the constructor; callers read them directly, and each
   * points into the same tree as rootView.
   */
  @NonNull
  public final CustomButton buttonAddCalendar;

  @NonNull
  public final CustomButton buttonShare;

  @NonNull
  public final TextViewCustom categoryText;

  @NonNull
  public final TextViewCustom descText;

  /**
   * A ScrollView field, so code that needs scrolling calls can use it without a cast.
   */
  @NonNull
  public final ScrollView eventWrapper;

  @NonNull
  public final TextViewCustom horaireText;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final LinearLayout listOrgaContainer;

  @NonNull
  public final LinearLayout listSpeekerContainer;

  @NonNull
  public final LinearLayout listUnderEventContainer;

  @NonNull
  public final LinearLayout orgaLayout;

  @NonNull
  public final LinearLayout positionContainer;

  @NonNull
  public final TextViewCustom positionText;

  @NonNull
  public final LinearLayout speekerLayout;

  @NonNull
  public final TextViewCustom titleText;

  @NonNull
  public final LinearLayout underEventLayout;

  /**
   * Reachable only from bind, so a binding exists only when all sixteen views were found; argument
   * order must match the field order used in bind's return.
   */
  private FragmentDetailAgendaBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton buttonAddCalendar, @NonNull CustomButton buttonShare,
      @NonNull TextViewCustom categoryText, @NonNull TextViewCustom descText,
      @NonNull ScrollView eventWrapper, @NonNull TextViewCustom horaireText,
      @NonNull ImageView imageType, @NonNull LinearLayout listOrgaContainer,
      @NonNull LinearLayout listSpeekerContainer,
      @NonNull LinearLayout listUnderEventContainer, @NonNull LinearLayout orgaLayout,
      @NonNull LinearLayout positionContainer, @NonNull TextViewCustom positionText,
      @NonNull LinearLayout speekerLayout, @NonNull TextViewCustom titleText,
      @NonNull LinearLayout underEventLayout) {
    this.rootView = rootView;
    this.buttonAddCalendar = buttonAddCalendar;
    this.buttonShare = buttonShare;
    this.categoryText = categoryText;
    this.descText = descText;
    this.eventWrapper = eventWrapper;
    this.horaireText = horaireText;
    this.imageType = imageType;
    this.listOrgaContainer = listOrgaContainer;
    this.listSpeekerContainer = listSpeekerContainer;
    this.listUnderEventContainer = listUnderEventContainer;
    this.orgaLayout = orgaLayout;
    this.positionContainer = positionContainer;
    this.positionText = positionText;
    this.speekerLayout = speekerLayout;
    this.titleText = titleText;
    this.underEventLayout = underEventLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root; parent is still used to
    // derive the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_detail_agenda, parent, false);
    if (attachToParent) {
      // parent must be non-null in this branch, or addView throws NullPointerException.
      parent.addView(root);
    }
    // bind searches the freshly inflated root, so views elsewhere in the parent are never matched.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailAgendaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Every failed check breaks out of this labelled block. Only a complete set of views reaches
    // the return inside it, so the code after the block handles just the missing-view case.
    missingId: {
      id = R.id.button_add_calendar;
      // The generic lookup casts to the declared type on assignment; a view of a different class
      // with this ID throws ClassCastException instead of being reported as missing.
      CustomButton buttonAddCalendar = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCalendar == null) {
        break missingId;
      }

      // If buttonAddCalendar was found but buttonShare was not, id now holds R.id.button_share;
      // that is the name in the exception, and the remaining IDs are not checked.
      id = R.id.button_share;
      CustomButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.category_text;
      TextViewCustom categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextViewCustom descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.event_wrapper;
      // Any subclass of ScrollView found under this ID is accepted.
      ScrollView eventWrapper = ViewBindings.findChildViewById(rootView, id);
      if (eventWrapper == null) {
        break missingId;
      }

      id = R.id.horaire_text;
      TextViewCustom horaireText = ViewBindings.findChildViewById(rootView, id);
      if (horaireText == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.list_orga_container;
      LinearLayout listOrgaContainer = ViewBindings.findChildViewById(rootView, id);
      if (listOrgaContainer == null) {
        break missingId;
      }

      id = R.id.list_speeker_container;
      LinearLayout listSpeekerContainer = ViewBindings.findChildViewById(rootView, id);
      if (listSpeekerContainer == null) {
        break missingId;
      }

      id = R.id.list_under_event_container;
      LinearLayout listUnderEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (listUnderEventContainer == null) {
        break missingId;
      }

      id = R.id.orga_layout;
      LinearLayout orgaLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgaLayout == null) {
        break missingId;
      }

      id = R.id.position_container;
      LinearLayout positionContainer = ViewBindings.findChildViewById(rootView, id);
      if (positionContainer == null) {
        break missingId;
      }

      id = R.id.position_text;
      TextViewCustom positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.speeker_layout;
      LinearLayout speekerLayout = ViewBindings.findChildViewById(rootView, id);
      if (speekerLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextViewCustom titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.under_event_layout;
      LinearLayout underEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (underEventLayout == null) {
        break missingId;
      }

      // The cast needs the layout root itself to be a LinearLayout; another root class throws
      // ClassCastException here.
      return new FragmentDetailAgendaBinding((LinearLayout) rootView, buttonAddCalendar,
          buttonShare, categoryText, descText, eventWrapper, horaireText, imageType,
          listOrgaContainer, listSpeekerContainer, listUnderEventContainer, orgaLayout,
          positionContainer, positionText, speekerLayout, titleText, underEventLayout);
    }
    // Resolves the failing numeric ID into its package:id/entry form, for example one ending in
    // id/title_text if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a mismatch between this class and the inflated layout as a NullPointerException
    // rather than returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
