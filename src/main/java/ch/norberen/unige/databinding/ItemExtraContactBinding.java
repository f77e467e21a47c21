/*
 * Inflates the item_extra_contact layout or binds an existing view, exposing three material
 * buttons and four custom text views. Both inflate overloads delegate to bind. bind resolves the
 * seven IDs in a fixed order, stops at the first one missing and throws naming it; otherwise it
 * builds the holder around the LinearLayout root. The fields are final, so a holder keeps the same
 * views for its whole lifetime.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

import com.rey.material.widget.Button;

public final class ItemExtraContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonEmail;

  @NonNull
  public final Button buttonRoom;

  @NonNull
  public final Button buttonTel;

  @NonNull
  public final TextViewCustom textAddress;

  @NonNull
  public final TextViewCustom textDesc;

  @NonNull
  public final TextViewCustom textName;

  @NonNull
  public final TextViewCustom textTitle;

  private ItemExtraContactBinding(@NonNull LinearLayout rootView, @NonNull Button buttonEmail,
      @NonNull Button buttonRoom, @NonNull Button buttonTel, @NonNull TextViewCustom textAddress,
      @NonNull TextViewCustom textDesc, @NonNull TextViewCustom textName,
      @NonNull TextViewCustom textTitle) {
    this.rootView = rootView;
    this.buttonEmail = buttonEmail;
    this.buttonRoom = buttonRoom;
    this.buttonTel = buttonTel;
    this.textAddress = textAddress;
    this.textDesc = textDesc;
    this.textName = textName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens through addView, so
    // bind sees the same root either way.
    View root = inflater.inflate(R.layout.item_extra_contact, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraContactBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookup order decides which ID is reported. If both button_room and text_name are missing,
    // the error names button_room, because its check runs first and the break skips the rest.
    missingId: {
      id = R.id.button_email;
      Button buttonEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmail == null) {
        break missingId;
      }

      id = R.id.button_room;
      Button buttonRoom = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoom == null) {
        break missingId;
      }

      id = R.id.button_tel;
      Button buttonTel = ViewBindings.findChildViewById(rootView, id);
      if (buttonTel == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextViewCustom textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextViewCustom textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextViewCustom textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextViewCustom textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all seven views were found. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemExtraContactBinding((LinearLayout) rootView, buttonEmail, buttonRoom,
          buttonTel, textAddress, textDesc, textName, textTitle);
    }
    // id still holds the ID whose lookup returned null, and it is turned into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
