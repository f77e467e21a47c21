/*
 * Inflates the item_exam_main layout, or wraps a view that is already inflated, and keeps typed
 * references to its nine child views so callers need no repeated lookups. Both inflate overloads
 * end in bind. bind finds every child by resource ID in a fixed order. If all are found it builds
 * an immutable holder; otherwise it throws, naming the first ID it could not find. The root must
 * be a LinearLayout, because bind casts it before building the holder.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

import com.rey.material.widget.TextView;

public final class ItemExamMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactContainer;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final ImageView pointImage;

  /**
   * This field uses the material library's TextView. The other text fields are spelled out as
   * android.widget.TextView because both classes share the simple name.
   */
  @NonNull
  public final TextView testInfoExam;

  @NonNull
  public final android.widget.TextView textDay;

  @NonNull
  public final android.widget.TextView textHoraire;

  @NonNull
  public final android.widget.TextView textNumberDay;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final android.widget.TextView titleExam;

  /**
   * The constructor is private, so instances come only from bind, which passes it only views whose
   * lookups returned non-null.
   */
  private ItemExamMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactContainer, @NonNull LinearLayout dateContainer,
      @NonNull ImageView pointImage, @NonNull TextView testInfoExam,
      @NonNull android.widget.TextView textDay, @NonNull android.widget.TextView textHoraire,
      @NonNull android.widget.TextView textNumberDay, @NonNull RelativeLayout titleContainer,
      @NonNull android.widget.TextView titleExam) {
    this.rootView = rootView;
    this.contactContainer = contactContainer;
    this.dateContainer = dateContainer;
    this.pointImage = pointImage;
    this.testInfoExam = testInfoExam;
    this.textDay = textDay;
    this.textHoraire = textHoraire;
    this.textNumberDay = textNumberDay;
    this.titleContainer = titleContainer;
    this.titleExam = titleExam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without container layout parameters
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches separately below. When a parent is
    // given, it still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.item_exam_main, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the ID that failed. For example, if contact_container is found but
    // date_container is not, id is R.id.date_container at the break and the later views are never
    // looked up.
    missingId: {
      id = R.id.contact_container;
      LinearLayout contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.date_container;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.point_image;
      ImageView pointImage = ViewBindings.findChildViewById(rootView, id);
      if (pointImage == null) {
        break missingId;
      }

      id = R.id.test_info_exam;
      TextView testInfoExam = ViewBindings.findChildViewById(rootView, id);
      if (testInfoExam == null) {
        break missingId;
      }

      id = R.id.text_day;
      android.widget.TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.text_horaire;
      android.widget.TextView textHoraire = ViewBindings.findChildViewById(rootView, id);
      if (textHoraire == null) {
        break missingId;
      }

      id = R.id.text_number_day;
      android.widget.TextView textNumberDay = ViewBindings.findChildViewById(rootView, id);
      if (textNumberDay == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_exam;
      android.widget.TextView titleExam = ViewBindings.findChildViewById(rootView, id);
      if (titleExam == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      return new ItemExamMainBinding((LinearLayout) rootView, contactContainer, dateContainer,
          pointImage, testInfoExam, textDay, textHoraire, textNumberDay, titleContainer, titleExam);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, so the message
    // points to the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
