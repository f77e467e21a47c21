/*
 * Binds the search tutorial view: an animated LinearLayout, a title and four example search texts,
 * under a LinearLayout root. inflate builds the view tree and passes its root to bind, which looks
 * up six children in order and throws naming the first absent one. The root itself is also exposed
 * as tutoView, so getRoot and tutoView return the same object.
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

public final class TutoViewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout animLayout;

  /**
   * The four example fields are separate required views; bind rejects a layout that defines fewer
   * than all four.
   */
  @NonNull
  public final TextViewCustom exampleSearch1;

  @NonNull
  public final TextViewCustom exampleSearch2;

  @NonNull
  public final TextViewCustom exampleSearch3;

  @NonNull
  public final TextViewCustom exampleSearch4;

  @NonNull
  public final TextViewCustom titleSearch;

  /**
   * Same object as the private root field.
   */
  @NonNull
  public final LinearLayout tutoView;

  private TutoViewSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout animLayout,
      @NonNull TextViewCustom exampleSearch1, @NonNull TextViewCustom exampleSearch2,
      @NonNull TextViewCustom exampleSearch3, @NonNull TextViewCustom exampleSearch4,
      @NonNull TextViewCustom titleSearch, @NonNull LinearLayout tutoView) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.exampleSearch1 = exampleSearch1;
    this.exampleSearch2 = exampleSearch2;
    this.exampleSearch3 = exampleSearch3;
    this.exampleSearch4 = exampleSearch4;
    this.titleSearch = titleSearch;
    this.tutoView = tutoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutoViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutoViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent gives layout parameters; the explicit addView below runs
    // only for a true flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.tuto_view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutoViewSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it holds the view that was not found.
    missingId: {
      id = R.id.anim_layout;
      LinearLayout animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.example_search_1;
      TextViewCustom exampleSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (exampleSearch1 == null) {
        break missingId;
      }

      id = R.id.example_search_2;
      TextViewCustom exampleSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (exampleSearch2 == null) {
        break missingId;
      }

      id = R.id.example_search_3;
      TextViewCustom exampleSearch3 = ViewBindings.findChildViewById(rootView, id);
      if (exampleSearch3 == null) {
        break missingId;
      }

      id = R.id.example_search_4;
      TextViewCustom exampleSearch4 = ViewBindings.findChildViewById(rootView, id);
      if (exampleSearch4 == null) {
        break missingId;
      }

      id = R.id.title_search;
      TextViewCustom titleSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleSearch == null) {
        break missingId;
      }

      // No lookup for tutoView: it is the root cast to LinearLayout, so its id is never verified.
      LinearLayout tutoView = (LinearLayout) rootView;

      return new TutoViewSearchBinding((LinearLayout) rootView, animLayout, exampleSearch1,
          exampleSearch2, exampleSearch3, exampleSearch4, titleSearch, tutoView);
    }
    // For example, a layout with only three examples breaks at example_search_4, and the message
    // ends in id/example_search_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
