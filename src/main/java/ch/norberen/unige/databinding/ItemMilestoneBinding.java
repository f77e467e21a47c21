/*
 * Binds the item_milestone layout: a LinearLayout root with two TextViewCustom labels, one for a
 * horaire text and one for a title. inflate builds the tree and hands it to bind. bind verifies
 * both labels in order and constructs the binding, or throws naming the first one missing.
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

public final class ItemMilestoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom horaireText;

  @NonNull
  public final TextViewCustom titleText;

  private ItemMilestoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom horaireText, @NonNull TextViewCustom titleText) {
    this.rootView = rootView;
    this.horaireText = horaireText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. Attachment is decided by the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_milestone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMilestoneBinding bind(@NonNull View rootView) {
    int id;
    // horaire_text is checked before title_text. If both are absent, the exception reports
    // horaire_text, since id is not advanced past the first failed lookup.
    missingId: {
      id = R.id.horaire_text;
      TextViewCustom horaireText = ViewBindings.findChildViewById(rootView, id);
      if (horaireText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextViewCustom titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemMilestoneBinding((LinearLayout) rootView, horaireText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
