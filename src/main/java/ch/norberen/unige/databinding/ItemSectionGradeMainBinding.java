/*
 * Binds the item_section_grade_main layout, a LinearLayout root with one TextViewCustom,
 * name_section. Callers either go through inflate, which inflates the layout and calls bind, or
 * call bind on an existing view. Either way they get the holder or a NullPointerException naming
 * the absent ID.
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

public final class ItemSectionGradeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom nameSection;

  private ItemSectionGradeMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom nameSection) {
    this.rootView = rootView;
    this.nameSection = nameSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionGradeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is not attached and carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionGradeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section_grade_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionGradeMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_section;
      TextViewCustom nameSection = ViewBindings.findChildViewById(rootView, id);
      if (nameSection == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Passing a view of another type to bind raises a
      // ClassCastException on this cast.
      return new ItemSectionGradeMainBinding((LinearLayout) rootView, nameSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
