/*
 * Inflates the item_grade_main layout or binds an existing view, exposing two platform text views
 * and one custom text view in final fields. bind resolves the three IDs in order. If all exist it
 * returns a holder around the LinearLayout root; otherwise it throws, naming the first missing ID.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class ItemGradeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descGrade;

  @NonNull
  public final TextView downloadFile;

  @NonNull
  public final TextViewCustom monthGrade;

  private ItemGradeMainBinding(@NonNull LinearLayout rootView, @NonNull TextView descGrade,
      @NonNull TextView downloadFile, @NonNull TextViewCustom monthGrade) {
    this.rootView = rootView;
    this.descGrade = descGrade;
    this.downloadFile = downloadFile;
    this.monthGrade = monthGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.item_grade_main, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // If desc_grade is found but download_file is missing, the break leaves id equal to
    // R.id.download_file, and month_grade is never looked up.
    missingId: {
      id = R.id.desc_grade;
      TextView descGrade = ViewBindings.findChildViewById(rootView, id);
      if (descGrade == null) {
        break missingId;
      }

      id = R.id.download_file;
      TextView downloadFile = ViewBindings.findChildViewById(rootView, id);
      if (downloadFile == null) {
        break missingId;
      }

      id = R.id.month_grade;
      TextViewCustom monthGrade = ViewBindings.findChildViewById(rootView, id);
      if (monthGrade == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ItemGradeMainBinding((LinearLayout) rootView, descGrade, downloadFile,
          monthGrade);
    }
    // Converts the failed ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
