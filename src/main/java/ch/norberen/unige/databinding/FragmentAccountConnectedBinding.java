/*
 * Gathers the 35 named views of the fragment_account_connected layout into typed, non-null fields
 * and keeps the ConstraintLayout root behind getRoot. The fields cover title, info and image views
 * and ConstraintLayout blocks named for agenda, attestations, exams, faculty, notes and tax, along
 * with imageUser, textUsername and buttonDisconnect. Callers get an instance from either inflate
 * method, which both funnel into bind, or call bind on a root they already hold. bind verifies all
 * 35 ids in sequence and either returns a fully populated binding or throws naming the first
 * missing id.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

import com.rey.material.widget.ImageButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind creates instances, through the private constructor, so no field is ever null and none
 * is reassigned after construction.
 */
public final class FragmentAccountConnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names mirror the ids in camel case, so agenda_title becomes agendaTitle;
   * constraintLayout, scrollview, view, view2 and view3 match their ids unchanged.
   */
  @NonNull
  public final TextView agendaTitle;

  @NonNull
  public final TextView attestationTitle;

  /**
   * buttonAgenda and the other button* fields except buttonDisconnect are ConstraintLayout blocks
   * rather than Button widgets, so only View and ViewGroup methods are available on them through
   * this binding.
   */
  @NonNull
  public final ConstraintLayout buttonAgenda;

  @NonNull
  public final ConstraintLayout buttonAttestations;

  /**
   * Declared as the com.rey.material ImageButton, not android.widget.ImageButton; the view under
   * button_disconnect must be of that class or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton buttonDisconnect;

  @NonNull
  public final ConstraintLayout buttonExam;

  @NonNull
  public final ConstraintLayout buttonFaculty;

  @NonNull
  public final ConstraintLayout buttonNotes;

  @NonNull
  public final ConstraintLayout buttonTaxe;

  /**
   * A ConstraintLayout nested under the root; it is never the root itself, because
   * findChildViewById looks only among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView examTitle;

  @NonNull
  public final TextView facultyTitle;

  @NonNull
  public final ConstraintLayout headerAccount;

  @NonNull
  public final ImageView imageAgenda;

  @NonNull
  public final ImageView imageAttestation;

  @NonNull
  public final ImageView imageCalendar;

  @NonNull
  public final ImageView imageExam;

  @NonNull
  public final ImageView imageFaculty;

  @NonNull
  public final ImageView imageNotes;

  /**
   * Declared as de.hdodenhof CircleImageView, so the layout has to place that class under
   * image_user.
   */
  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final TextView infoAgenda;

  @NonNull
  public final TextView infoAttestation;

  @NonNull
  public final TextView infoExam;

  @NonNull
  public final TextView infoFaculty;

  @NonNull
  public final TextView infoNotes;

  /**
   * infoTaxe is a LinearLayout, while infoAgenda, infoAttestation, infoExam, infoFaculty and
   * infoNotes are TextViews, so TextView calls on it do not compile.
   */
  @NonNull
  public final LinearLayout infoTaxe;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ImageView taxeStatusImage;

  @NonNull
  public final TextView taxeTitle;

  @NonNull
  public final TextView textTaxe;

  @NonNull
  public final TextView textUsername;

  /**
   * view, view2 and view3 are declared only as View, so any widget class under those ids satisfies
   * bind; their check is presence alone.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Parameters follow the same order as the lookups in bind. Many share a type, so swapping two
   * TextView or ConstraintLayout arguments would still compile and silently bind the wrong views.
   * The call in bind must therefore keep this order.
   */
  private FragmentAccountConnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agendaTitle, @NonNull TextView attestationTitle,
      @NonNull ConstraintLayout buttonAgenda, @NonNull ConstraintLayout buttonAttestations,
      @NonNull ImageButton buttonDisconnect, @NonNull ConstraintLayout buttonExam,
      @NonNull ConstraintLayout buttonFaculty, @NonNull ConstraintLayout buttonNotes,
      @NonNull ConstraintLayout buttonTaxe, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView examTitle, @NonNull TextView facultyTitle,
      @NonNull ConstraintLayout headerAccount, @NonNull ImageView imageAgenda,
      @NonNull ImageView imageAttestation, @NonNull ImageView imageCalendar,
      @NonNull ImageView imageExam, @NonNull ImageView imageFaculty, @NonNull ImageView imageNotes,
      @NonNull CircleImageView imageUser, @NonNull TextView infoAgenda,
      @NonNull TextView infoAttestation, @NonNull TextView infoExam, @NonNull TextView infoFaculty,
      @NonNull TextView infoNotes, @NonNull LinearLayout infoTaxe, @NonNull TextView noteTitle,
      @NonNull ScrollView scrollview, @NonNull ImageView taxeStatusImage,
      @NonNull TextView taxeTitle, @NonNull TextView textTaxe, @NonNull TextView textUsername,
      @NonNull View view, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.agendaTitle = agendaTitle;
    this.attestationTitle = attestationTitle;
    this.buttonAgenda = buttonAgenda;
    this.buttonAttestations = buttonAttestations;
    this.buttonDisconnect = buttonDisconnect;
    this.buttonExam = buttonExam;
    this.buttonFaculty = buttonFaculty;
    this.buttonNotes = buttonNotes;
    this.buttonTaxe = buttonTaxe;
    this.constraintLayout = constraintLayout;
    this.examTitle = examTitle;
    this.facultyTitle = facultyTitle;
    this.headerAccount = headerAccount;
    this.imageAgenda = imageAgenda;
    this.imageAttestation = imageAttestation;
    this.imageCalendar = imageCalendar;
    this.imageExam = imageExam;
    this.imageFaculty = imageFaculty;
    this.imageNotes = imageNotes;
    this.imageUser = imageUser;
    this.infoAgenda = infoAgenda;
    this.infoAttestation = infoAttestation;
    this.infoExam = infoExam;
    this.infoFaculty = infoFaculty;
    this.infoNotes = infoNotes;
    this.infoTaxe = infoTaxe;
    this.noteTitle = noteTitle;
    this.scrollview = scrollview;
    this.taxeStatusImage = taxeStatusImage;
    this.taxeTitle = taxeTitle;
    this.textTaxe = textTaxe;
    this.textUsername = textUsername;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the same root passed to bind; for a binding made by inflate, that is the freshly
   * inflated fragment_account_connected view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which suits callers that add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and parent serves only for layout params. When
    // attachToParent is true the root is added explicitly, and a null parent then throws
    // NullPointerException at addView, before bind runs.
    View root = inflater.inflate(R.layout.fragment_account_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountConnectedBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the id it is about to search, then breaks out of this labeled block
    // on null. After the break, id identifies the first absent view, and the code below can report
    // it. Ids are checked in the order written, from agenda_title to view3.
    missingId: {
      id = R.id.agenda_title;
      TextView agendaTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaTitle == null) {
        break missingId;
      }

      id = R.id.attestation_title;
      TextView attestationTitle = ViewBindings.findChildViewById(rootView, id);
      if (attestationTitle == null) {
        break missingId;
      }

      id = R.id.button_agenda;
      ConstraintLayout buttonAgenda = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgenda == null) {
        break missingId;
      }

      id = R.id.button_attestations;
      ConstraintLayout buttonAttestations = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttestations == null) {
        break missingId;
      }

      id = R.id.button_disconnect;
      // The generic findChildViewById result is cast to the declared type here, so a present view
      // of another class throws ClassCastException instead of reaching the null check.
      ImageButton buttonDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisconnect == null) {
        break missingId;
      }

      id = R.id.button_exam;
      ConstraintLayout buttonExam = ViewBindings.findChildViewById(rootView, id);
      if (buttonExam == null) {
        break missingId;
      }

      id = R.id.button_faculty;
      ConstraintLayout buttonFaculty = ViewBindings.findChildViewById(rootView, id);
      if (buttonFaculty == null) {
        break missingId;
      }

      id = R.id.button_notes;
      ConstraintLayout buttonNotes = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotes == null) {
        break missingId;
      }

      id = R.id.button_taxe;
      ConstraintLayout buttonTaxe = ViewBindings.findChildViewById(rootView, id);
      if (buttonTaxe == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.exam_title;
      TextView examTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTitle == null) {
        break missingId;
      }

      id = R.id.faculty_title;
      TextView facultyTitle = ViewBindings.findChildViewById(rootView, id);
      if (facultyTitle == null) {
        break missingId;
      }

      id = R.id.header_account;
      ConstraintLayout headerAccount = ViewBindings.findChildViewById(rootView, id);
      if (headerAccount == null) {
        break missingId;
      }

      id = R.id.image_agenda;
      ImageView imageAgenda = ViewBindings.findChildViewById(rootView, id);
      if (imageAgenda == null) {
        break missingId;
      }

      id = R.id.image_attestation;
      ImageView imageAttestation = ViewBindings.findChildViewById(rootView, id);
      if (imageAttestation == null) {
        break missingId;
      }

      id = R.id.image_calendar;
      ImageView imageCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageCalendar == null) {
        break missingId;
      }

      id = R.id.image_exam;
      ImageView imageExam = ViewBindings.findChildViewById(rootView, id);
      if (imageExam == null) {
        break missingId;
      }

      id = R.id.image_faculty;
      ImageView imageFaculty = ViewBindings.findChildViewById(rootView, id);
      if (imageFaculty == null) {
        break missingId;
      }

      id = R.id.image_notes;
      ImageView imageNotes = ViewBindings.findChildViewById(rootView, id);
      if (imageNotes == null) {
        break missingId;
      }

      id = R.id.image_user;
      CircleImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.info_agenda;
      TextView infoAgenda = ViewBindings.findChildViewById(rootView, id);
      if (infoAgenda == null) {
        break missingId;
      }

      id = R.id.info_attestation;
      TextView infoAttestation = ViewBindings.findChildViewById(rootView, id);
      if (infoAttestation == null) {
        break missingId;
      }

      id = R.id.info_exam;
      TextView infoExam = ViewBindings.findChildViewById(rootView, id);
      if (infoExam == null) {
        break missingId;
      }

      id = R.id.info_faculty;
      TextView infoFaculty = ViewBindings.findChildViewById(rootView, id);
      if (infoFaculty == null) {
        break missingId;
      }

      id = R.id.info_notes;
      TextView infoNotes = ViewBindings.findChildViewById(rootView, id);
      if (infoNotes == null) {
        break missingId;
      }

      id = R.id.info_taxe;
      LinearLayout infoTaxe = ViewBindings.findChildViewById(rootView, id);
      if (infoTaxe == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      // Declared as android.widget.ScrollView, so a NestedScrollView under the scrollview id fails
      // this assignment, since it does not extend ScrollView.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.taxe_status_image;
      ImageView taxeStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (taxeStatusImage == null) {
        break missingId;
      }

      id = R.id.taxe_title;
      TextView taxeTitle = ViewBindings.findChildViewById(rootView, id);
      if (taxeTitle == null) {
        break missingId;
      }

      id = R.id.text_taxe;
      TextView textTaxe = ViewBindings.findChildViewById(rootView, id);
      if (textTaxe == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // All 35 lookups have succeeded here. rootView is cast to ConstraintLayout only now, so a
      // root of another class throws ClassCastException after the searches rather than a
      // missing-id error.
      return new FragmentAccountConnectedBinding((ConstraintLayout) rootView, agendaTitle,
          attestationTitle, buttonAgenda, buttonAttestations, buttonDisconnect, buttonExam,
          buttonFaculty, buttonNotes, buttonTaxe, constraintLayout, examTitle, facultyTitle,
          headerAccount, imageAgenda, imageAttestation, imageCalendar, imageExam, imageFaculty,
          imageNotes, imageUser, infoAgenda, infoAttestation, infoExam, infoFaculty, infoNotes,
          infoTaxe, noteTitle, scrollview, taxeStatusImage, taxeTitle, textTaxe, textUsername, view,
          view2, view3);
    }
    // Builds the message from the resource name of the id left by the failed step, in
    // package:type/entry form; for a layout without text_taxe, it ends with that entry's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
