/*
 * Collects the views of the fragment_account_connect_new layout into typed, non-null fields, so
 * callers reach editEmail, editPassword, needHelp and validateConnection directly instead of
 * searching the view tree. Both inflate methods end in bind, and bind can also take a root that
 * was inflated elsewhere. bind looks up ten ids in a fixed order and calls the private constructor
 * only when every one is found, so a binding is never half filled. If an id is absent, it throws
 * and names the first one that was not found.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

/**
 * Every instance comes from bind, so each public field holds a view that existed under the root at
 * bind time, and the final fields never change afterwards.
 */
public final class FragmentAccountConnectNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonsContainer;

  @NonNull
  public final LinearLayoutCompat connexionContainer;

  @NonNull
  public final AppCompatEditText editEmail;

  @NonNull
  public final AppCompatEditText editPassword;

  @NonNull
  public final LinearLayoutCompat fragmentAccountConnectContainer;

  @NonNull
  public final NestedScrollView fragmentAccountConnectScrollview;

  @NonNull
  public final RelativeLayout logoContainer;

  @NonNull
  public final AppCompatButton needHelp;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatButton validateConnection;

  private FragmentAccountConnectNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat buttonsContainer,
      @NonNull LinearLayoutCompat connexionContainer, @NonNull AppCompatEditText editEmail,
      @NonNull AppCompatEditText editPassword,
      @NonNull LinearLayoutCompat fragmentAccountConnectContainer,
      @NonNull NestedScrollView fragmentAccountConnectScrollview,
      @NonNull RelativeLayout logoContainer, @NonNull AppCompatButton needHelp,
      @NonNull AppCompatTextView textDesc, @NonNull AppCompatButton validateConnection) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.connexionContainer = connexionContainer;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.fragmentAccountConnectContainer = fragmentAccountConnectContainer;
    this.fragmentAccountConnectScrollview = fragmentAccountConnectScrollview;
    this.logoContainer = logoContainer;
    this.needHelp = needHelp;
    this.textDesc = textDesc;
    this.validateConnection = validateConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountConnectNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountConnectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, and parent only lets the inflater build layout
    // params that fit it. The view is added by hand below, after inflation, so a true
    // attachToParent with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_account_connect_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing, the exception comes with the root
    // already placed in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountConnectNewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a null check breaks out of this block, id still holds
    // the view that was not found. The checks run in the listed order, and only the first absent
    // id is reported. A view of the wrong class under one of these ids fails the typed assignment
    // with ClassCastException rather than reaching the break.
    missingId: {
      id = R.id.buttons_container;
      LinearLayoutCompat buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.connexion_container;
      LinearLayoutCompat connexionContainer = ViewBindings.findChildViewById(rootView, id);
      if (connexionContainer == null) {
        break missingId;
      }

      id = R.id.edit_email;
      AppCompatEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_password;
      AppCompatEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.fragment_account_connect_container;
      LinearLayoutCompat fragmentAccountConnectContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountConnectContainer == null) {
        break missingId;
      }

      id = R.id.fragment_account_connect_scrollview;
      NestedScrollView fragmentAccountConnectScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountConnectScrollview == null) {
        break missingId;
      }

      id = R.id.logo_container;
      RelativeLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.need_help;
      AppCompatButton needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      id = R.id.text_desc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.validate_connection;
      AppCompatButton validateConnection = ViewBindings.findChildViewById(rootView, id);
      if (validateConnection == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast of rootView throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentAccountConnectNewBinding((ConstraintLayout) rootView, buttonsContainer,
          connexionContainer, editEmail, editPassword, fragmentAccountConnectContainer,
          fragmentAccountConnectScrollview, logoContainer, needHelp, textDesc, validateConnection);
    }
    // getResourceName turns the numeric id into a package:type/entry name. So a layout lacking
    // edit_password yields a message ending in the full name of that id, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
