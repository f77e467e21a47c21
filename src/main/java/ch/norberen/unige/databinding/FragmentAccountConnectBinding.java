/*
 * Binds the fragment_account_connect layout: a ScrollView root with a title, a description and
 * help text, an image, a Guideline, a LinearLayout around the input fields, and a button. The two
 * input fields are EditText and the button is Button from com.rey.material.widget rather than
 * android.widget, so callers get those types. bind looks up the nine children in a fixed order and
 * builds the binding only when each is found. Otherwise it throws a NullPointerException naming
 * the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

import com.rey.material.widget.Button;
import com.rey.material.widget.EditText;

public final class FragmentAccountConnectBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final LinearLayout editViews;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button validateConnection;

  /**
   * Private; bind passes the nine views in declaration order. Because descText, needHelp and
   * titleView share the TextView type, swapping them here would compile yet bind the wrong views.
   */
  private FragmentAccountConnectBinding(@NonNull ScrollView rootView, @NonNull TextView descText,
      @NonNull EditText editEmail, @NonNull EditText editPassword,
      @NonNull LinearLayout editViews, @NonNull Guideline guideline, @NonNull ImageView image,
      @NonNull TextView needHelp, @NonNull TextView titleView,
      @NonNull Button validateConnection) {
    this.rootView = rootView;
    this.descText = descText;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.editViews = editViews;
    this.guideline = guideline;
    this.image = image;
    this.needHelp = needHelp;
    this.titleView = titleView;
    this.validateConnection = validateConnection;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lends layout parameters to the ScrollView root during inflation.
    // addView attaches the root afterward if attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_account_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountConnectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // The block is left at the first null lookup: if edit_email and validate_connection are both
    // missing, id is R.id.edit_email and only that name appears in the message.
    missingId: {
      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_views;
      LinearLayout editViews = ViewBindings.findChildViewById(rootView, id);
      if (editViews == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.need_help;
      TextView needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.validate_connection;
      Button validateConnection = ViewBindings.findChildViewById(rootView, id);
      if (validateConnection == null) {
        break missingId;
      }

      // Reached only after all nine lookups found a view; the cast requires the layout root to be
      // a ScrollView.
      return new FragmentAccountConnectBinding((ScrollView) rootView, descText, editEmail,
          editPassword, editViews, guideline, image, needHelp, titleView, validateConnection);
    }
    // getResourceName gives the full resource name of the failing id, so a missing password field
    // yields a message ending in id/edit_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
