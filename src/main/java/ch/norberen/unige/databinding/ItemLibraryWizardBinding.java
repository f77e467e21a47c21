/*
 * Binds the item_library_wizard layout: a RelativeLayout root with a CheckBox and a TextViewCustom
 * for a faculty name. inflate builds the tree and passes it to bind. bind checks that both
 * children exist before constructing the object. The binding lets callers toggle the checkbox and
 * set the label without further lookups.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class ItemLibraryWizardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxItem;

  @NonNull
  public final TextViewCustom facultyName;

  /**
   * Private, so every instance comes through bind with both views already verified as present.
   */
  private ItemLibraryWizardBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxItem, @NonNull TextViewCustom facultyName) {
    this.rootView = rootView;
    this.checkboxItem = checkboxItem;
    this.facultyName = facultyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the inflater apply the parent's
    // layout parameters. Attaching happens only through the addView call that follows.
    View root = inflater.inflate(R.layout.item_library_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryWizardBinding bind(@NonNull View rootView) {
    int id;
    // The checkbox is looked up first, then the faculty name. On the first null, id still holds
    // that ID, so the exception below reports the right view.
    missingId: {
      id = R.id.checkbox_item;
      CheckBox checkboxItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItem == null) {
        break missingId;
      }

      id = R.id.faculty_name;
      TextViewCustom facultyName = ViewBindings.findChildViewById(rootView, id);
      if (facultyName == null) {
        break missingId;
      }

      // Unlike most rows here, this root is cast to RelativeLayout. A root of any other type
      // throws ClassCastException.
      return new ItemLibraryWizardBinding((RelativeLayout) rootView, checkboxItem, facultyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
