/*
 * Binds a small layout rooted at a LinearLayout and gives two TextViewCustom children, found under
 * the root by their ids. inflate creates the layout and passes its root to bind, which builds the
 * binding or throws naming the first missing id.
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

public final class ViewOrgaSpeakerTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom moreDataText;

  @NonNull
  public final TextViewCustom nameText;

  /**
   * Private, so instances come only from bind, which has already found both children.
   */
  private ViewOrgaSpeakerTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom moreDataText, @NonNull TextViewCustom nameText) {
    this.rootView = rootView;
    this.moreDataText = moreDataText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrgaSpeakerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrgaSpeakerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the layout's own root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.view_orga_speaker_text, parent, false);
    // Needs a non-null parent when the flag is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrgaSpeakerTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // more_data_text is checked before name_text, so when both are absent the message names
    // more_data_text.
    missingId: {
      id = R.id.more_data_text;
      TextViewCustom moreDataText = ViewBindings.findChildViewById(rootView, id);
      if (moreDataText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextViewCustom nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a non-LinearLayout root fails here with
      // ClassCastException.
      return new ViewOrgaSpeakerTextBinding((LinearLayout) rootView, moreDataText, nameText);
    }
    // Resolves id into its full resource name for the exception message; this throws if the
    // resources cannot resolve the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
