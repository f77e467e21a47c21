package ch.norberen.unige.databinding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;
import ch.norberen.unige.SearchActivity;

/**
 * Data binding for R.layout.activity_search, written by hand (there is no data-binding compiler
 * here); DataBindingUtil gets it through androidx.databinding.DataBinderMapperImpl. Its one
 * variable, activity, wires the search field to activity.searchChanged and the cancel button to
 * activity.onCancelClick.
 */
public class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @Nullable
  private SearchActivity mActivity;

  /**
   * The watcher currently added to searchEditText, removed again when the activity changes.
   */
  @Nullable
  private TextWatcher mBoundWatcher;

  private boolean mDirty;

  private ActivitySearchBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull TextView cancelButton, @NonNull LinearLayout searchBar,
      @NonNull EditText searchEditText, @NonNull RecyclerView searchRecyclerView) {
    super(bindingComponent, root, 0);
    this.cancelButton = cancelButton;
    this.searchBar = searchBar;
    this.searchEditText = searchEditText;
    this.searchRecyclerView = searchRecyclerView;
  }

  /**
   * Sets the activity and binds the views to it at once.
   */
  public void setActivity(@Nullable SearchActivity activity) {
    mActivity = activity;
    bindActivity();
  }

  private void bindActivity() {
    final SearchActivity activity = mActivity;
    if (mBoundWatcher != null) {
      searchEditText.removeTextChangedListener(mBoundWatcher);
      mBoundWatcher = null;
    }
    if (activity == null) {
      cancelButton.setOnClickListener(null);
      return;
    }
    mBoundWatcher = activity.searchChanged;
    searchEditText.addTextChangedListener(mBoundWatcher);
    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        activity.onCancelClick(view);
      }
    });
  }

  /**
   * No BR ids are generated here, so no variable can be set by id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * No observable field is bound.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    bindActivity();
  }

  /**
   * Looks up the views of activity_search below rootView; throws NullPointerException naming the
   * first missing one.
   */
  @NonNull
  public static ActivitySearchBinding bind(@Nullable DataBindingComponent bindingComponent,
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      return new ActivitySearchBinding(bindingComponent, rootView, cancelButton, searchBar,
          searchEditText, searchRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
