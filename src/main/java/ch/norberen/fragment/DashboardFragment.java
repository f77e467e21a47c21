/*
 * Builds the home dashboard: a collapsing header with today's date, a picture of the nearest
 * university building, a search bar and a vertical stack of widget fragments. On every resume
 * setupWidgets clears the stack, removes the host activity's widget fragments and adds one
 * container per widget id saved by DashboardEditActivity, preceded by the milestones widget for
 * students with unchecked milestones. isMfaEdited is shared state: the MFA widget's button toggles
 * it, and updateWidgets pushes it to every container, dimming the search bar and edit button and
 * covering the other widgets. A location listener added in onResume and removed in onStop changes
 * the header picture.
 */
package ch.norberen.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ch.norberen.aklibrary.utilities.Log;
import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoBuilding;
import ch.norberen.data.pojo.PojoMfa;
import ch.norberen.fragment.widget.AgendaWidgetFragment;
import ch.norberen.fragment.widget.CampusWidgetFragment;
import ch.norberen.fragment.widget.LibrariesWidgetFragment;
import ch.norberen.fragment.widget.MfaFragmentListener;
import ch.norberen.fragment.widget.MfaWidgetFragment;
import ch.norberen.fragment.widget.MilestonesWidgetFragment;
import ch.norberen.fragment.widget.NewsWidgetFragment;
import ch.norberen.fragment.widget.RestaurantsWidgetFragment;
import ch.norberen.fragment.widget.UniPassWidgetFragment;
import ch.norberen.fragment.widget.WidgetFragment;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.DashboardEditActivity;
import ch.norberen.unige.MfaSetupActivity;
import ch.norberen.unige.R;
import ch.norberen.unige.SearchActivity;
import ch.norberen.unige.UNIGEActivity;
import ch.norberen.utils.DateUtilities;
import ch.norberen.utils.InsetsHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DashboardFragment extends Fragment implements AppBarLayout.OnOffsetChangedListener, MfaFragmentListener {

    private View mSearchView;
    private ImageView mUniversityBuildingBackground;
    private OnLocationUpdatedListener mLocationListener;
    private LinearLayout mDashboardContainer;
    /**
     * The MFA widget built by the latest getWidgetFragment(7) call; its position in widgets
     * decides which container keeps the MFA controls during editing.
     */
    private MfaWidgetFragment mfaFragment;

    /**
     * Widgets in the order their containers were added, milestones first when shown; cleared and
     * refilled by setupWidgets.
     */
    private List<WidgetFragment> widgets = new ArrayList<>();

    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);

        AppBarLayout appBarLayout = view.findViewById(R.id.app_bar_layout);
        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        final CollapsingToolbarLayout collapsingToolbar = view.findViewById(R.id.collapsing_toolbar);

        // Grows the toolbar by the status-bar height so the header content sits below the status
        // bar.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            ViewGroup.LayoutParams lp = toolbar.getLayoutParams();

            // Set height of toolbar and add top padding
            if ((lp.height > 0) && (toolbar.getTag(R.id.tag_toolbar_inset_applied) == null)) {
                lp.height += topInset;
                toolbar.setLayoutParams(lp);

                toolbar.setPadding(
                        toolbar.getPaddingLeft(),
                        toolbar.getPaddingTop() + topInset,
                        toolbar.getPaddingRight(),
                        toolbar.getPaddingBottom());
                toolbar.setTag(R.id.tag_toolbar_inset_applied, true);
            }

            // If collapsing toolbar is min height less than toolbar height, then update it.
            if (collapsingToolbar.getMinimumHeight() < lp.height) {
                collapsingToolbar.setMinimumHeight(lp.height);
            }

            return insets;
        });
        // Asks for an inset pass so the listener runs even if the insets were already sent before
        // it was set.
        ViewCompat.requestApplyInsets(appBarLayout);

        mDashboardContainer = view.findViewById(R.id.dashboard_layout);

        mSearchView = view.findViewById(R.id.search_bar_layout);
        mUniversityBuildingBackground = view.findViewById(R.id.toolbar_background);

        TextViewCustom title = view.findViewById(R.id.title);
        title.setText(DateUtilities.formatDate(new Date(), getActivity().getResources().getString(R.string.title_dashboard_dateformat)).toUpperCase());

        TextViewCustom subtitle = view.findViewById(R.id.subtitle);
        subtitle.setText(DateUtilities.formatDate(new Date(), getActivity().getResources().getString(R.string.subtitle_dashboard_dateformat)).toUpperCase());


        // Apply the bottom window inset as padding of the search container
        InsetsHelper.applyBottomInsetAsPadding((LinearLayout) view.findViewById(R.id.search_container));

        // Edit button
        editButton = view.findViewById(R.id.edit_dashboard);
        // Request code 2 is the one onActivityResult checks to rebuild the widgets after editing.
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null && getActivity() instanceof UNIGEActivity) {
                    ((UNIGEActivity) getActivity()).sendAction("change_order");
                }
                Intent i = new Intent(getActivity(), DashboardEditActivity.class);
                startActivityForResult(i, 2);
            }
        });

        return view;
    }

    private TextViewCustom editButton;


    /**
     * Registers the widget, inflates a container for it, gives the container a random view id and
     * adds the widget fragment into that id through the activity's fragment manager. The id must
     * be set before the transaction because add() targets it. The MFA edit button only shows on
     * the MFA container and only when stored MFA entries exist.
     */
    private View makeWidget(LayoutInflater inflater, ViewGroup container, WidgetFragment widget, boolean isMfaWidget) {
        widgets.add(widget);
        View widgetContainer = inflater.inflate(R.layout.widget_container, container, false);
        setWidgetDisableView(widgetContainer, isMfaWidget);

        final RelativeLayout widgetFragmentLayout = widgetContainer.findViewById(R.id.widget_container);
        int widgetId = (int) (Math.random() * Integer.MAX_VALUE);
        widgetFragmentLayout.setId(widgetId);

        TextView widgetTitle = widgetContainer.findViewById(R.id.widget_title);
        widgetTitle.setText(getResources().getString(widget.titleString()).toUpperCase(Locale.ROOT));

        if (getActivity() != null) {
            getActivity()
                  .getSupportFragmentManager()
                  .beginTransaction()
                  .add(widgetId, widget)
                  .commit();
        }

        RealmResults<PojoMfa> mfaResults = UNIGEDataManager.getInstance().getAllMfa();
        boolean hasMfa = mfaResults != null && !mfaResults.isEmpty();
        AppCompatButton editMfaButton = widgetContainer.findViewById(R.id.mfa_edit_button);
        editMfaButton.setVisibility(isMfaWidget && hasMfa ? View.VISIBLE : View.GONE);
        // The label follows the current edit state, so a container rebuilt while editing shows the
        // confirm text.
        editMfaButton.setText(getString(isMfaEdited ? R.string.mfa_button_confirm : R.string.mfa_button_edit));
        editMfaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the shared edit state, tells the MFA widget to switch mode, then updates
                // every container so the others are covered or uncovered to match.
                final boolean nextState = !isMfaEdited;
                isMfaEdited = nextState;
                mfaFragment.setMfaFragmentEdit(isMfaEdited);
                updateWidgets();
            }
        });

        return widgetContainer;
    }

    /**
     * True while the MFA widget is in edit mode; read by makeWidget and setWidgetDisableView.
     */
    private boolean isMfaEdited = false;

    /**
     * Applies isMfaEdited to one container and to the shared header controls. While editing, the
     * search bar and edit button stop taking clicks and drop to half opacity, and every container
     * but the MFA one shows its disable overlay.
     */
    private void setWidgetDisableView(View widgetContainer, boolean isMfaWidget) {
        mSearchView.setClickable(!isMfaEdited);
        mSearchView.setFocusable(!isMfaEdited);
        mSearchView.setAlpha(isMfaEdited ? 0.5f : 1.0f);

        editButton.setClickable(!isMfaEdited);
        editButton.setFocusable(!isMfaEdited);
        editButton.setAlpha(isMfaEdited ? 0.5f : 1.0f);

        AppCompatButton editMfaButton = widgetContainer.findViewById(R.id.mfa_edit_button);
        editMfaButton.setText(getString(isMfaEdited ? R.string.mfa_button_confirm : R.string.mfa_button_edit));

        RelativeLayout disableView = widgetContainer.findViewById(R.id.widget_disable_view);
        if (disableView != null) {
            disableView.setVisibility(isMfaEdited && !isMfaWidget ? View.VISIBLE : View.GONE);

            // Swallow clicks on disabled widgets
            disableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * The search bar opens SearchActivity with a shared-element transition from the bar itself;
     * request code 3 is not handled here and goes to the default handler.
     */
    private void setSearch() {
        mSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), SearchActivity.class);
                    ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                            mSearchView, // The view which starts the transition
                            "search_bar" // The transitionName of the view we're transitioning to
                    );
                    startActivityForResult(intent, 3, activityOptions.toBundle());
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Widgets are rebuilt on every resume, so changes to milestones, MFA entries or the saved
        // order show up when the user comes back.
        setupWidgets();
        setUpUserLocation();
        setSearch();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // The same listener object that onResume added is removed here; because it is created only
        // once, later resumes add that same instance again.
        if (getActivity() != null && mLocationListener != null) {
            ((UNIGEActivity) getActivity()).removeLocationListener(mLocationListener);
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setupWidgets() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Only the container views are removed here; the widget fragments attached to the activity
        // are removed by the transaction below.
        mDashboardContainer.removeAllViews();

        // The widget fragments of the last build, or those the activity restored when it was
        // recreated, leave with their containers.
        FragmentTransaction oldWidgets = getActivity().getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getActivity().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WidgetFragment) {
                oldWidgets.remove(fragment);
            }
        }
        oldWidgets.commit();
        // Cleared together with the views so indexes in widgets keep matching the children of
        // mDashboardContainer.
        widgets.clear();

        /* Milestones Widget */
        if (!UNIGEDataManager.getInstance().getUncheckedMilestones().isEmpty() && UNIGEDataManager.getInstance().isStudent()) {
            mDashboardContainer.addView(makeWidget(inflater, mDashboardContainer, getWidgetFragment(6), false));
        }

        List<Integer> widgetsIds = DashboardEditActivity.getWidgets(PreferenceManager.getDefaultSharedPreferences(getActivity()));
        for (int i : widgetsIds) {
            // An id of 0 ends the saved list; any ids after it are ignored.
            if (i == 0) {
                break;
            }
            // 7 is the MFA widget
            mDashboardContainer.addView(makeWidget(inflater, mDashboardContainer, getWidgetFragment(i), i == 7));
        }
    }

    /**
     * Re-applies the edit state to every displayed container. Because widgets and the container
     * children are filled in the same order, milestones included, child index i matches widgets
     * index i.
     */
    private void updateWidgets() {
        // A child's index is compared with the MFA widget's index among the widgets shown to pick
        // the MFA container.
        final int widgetsCount = mDashboardContainer.getChildCount();
        int widgetPosition = 0;
        for (int i = 0; i < widgetsCount; i++) {
            widgetPosition = i;
            final View widgetContainer = mDashboardContainer.getChildAt(i);
            setWidgetDisableView(widgetContainer, widgetPosition == getMfaWidgetPosition());
        }
    }

    private int getMfaWidgetPosition() {
        // The milestones widget, when shown, comes first without being in the saved list.
        return widgets.indexOf(mfaFragment);
    }

    /**
     * Maps a saved widget id to a new fragment instance; an id with no case returns null. For id 7
     * it also keeps the instance in mfaFragment and registers this fragment as its listener.
     */
    private WidgetFragment getWidgetFragment(int widgetId) {
        WidgetFragment frag = null;

        switch (widgetId) {
            case 1: // News
                frag = NewsWidgetFragment.newInstance();
                break;
            case 2: // Upcoming events
                frag = AgendaWidgetFragment.newInstance();
                break;
            case 3: // Libraries
                frag = LibrariesWidgetFragment.newInstance();
                break;
            case 7: // MFA
                mfaFragment = MfaWidgetFragment.Companion.newInstance();
                mfaFragment.setListener(this);
                frag = mfaFragment;
                break;
            case 6: // Milestones
                frag = MilestonesWidgetFragment.newInstance();
                break;
            case 4: // Restaurants
                frag = RestaurantsWidgetFragment.newInstance();
                break;
            case 9: // Campus
                frag = CampusWidgetFragment.Companion.newInstance();
                break;
            case 8: // UniPass
                frag = UniPassWidgetFragment.Companion.newInstance();
                break;
        }
        return frag;
    }

    /* Location */
    private void setUpUserLocation() {
        // The listener is created once and reused so onStop removes the exact object that was
        // added.
        if (mLocationListener == null) {
            mLocationListener = new OnLocationUpdatedListener() {
                @Override
                public void onLocationUpdated(Location location) {
                    setBackgroundImage(location);
                }
            };
        }
        if (getActivity() != null) {
            ((UNIGEActivity) getActivity()).addLocationListener(mLocationListener, getActivity().getResources().getString(R.string.location_rationale_library));
        }
    }

    /**
     * Picks the building closest to the reported location and shows its picture as the header
     * background.
     */
    private void setBackgroundImage(Location location) {
        PojoBuilding building = UNIGEDataManager.getInstance().getClosestBuilding(location);
        if (building != null) {
            try {
                // The building's drawable id is checked before use, so an id with no matching
                // resource only logs the building name.
                @DrawableRes int resId = building.getResourceId();
                if (getContext() != null) {
                    // Throws NotFoundException if the resource does not exist
                    getContext().getResources().getResourceName(resId);
                    mUniversityBuildingBackground.setImageResource(resId);
                    mUniversityBuildingBackground.setFitsSystemWindows(true);
                }
            } catch (Resources.NotFoundException e) {
                Log.e("No Ressource found for " + building.getName());
            } catch (IllegalStateException e) {
                Log.e("IllegalStateException " + e);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the edit screen rebuilds the widgets; a cancelled edit leaves them
        // as they are.
        if (requestCode == 2) {//Edit dashboard
            if (resultCode == Activity.RESULT_OK) {
                setupWidgets();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Passes back presses to each libraries widget in order and returns false as soon as one
     * returns false. It returns true otherwise, including when there are no widgets.
     */
    public boolean onBackPressed() {
        if (widgets != null && widgets.size() > 0) {
            for (WidgetFragment widget : widgets) {
                boolean isBackConsumed = true;
                if (widget instanceof LibrariesWidgetFragment) {
                    isBackConsumed = ((LibrariesWidgetFragment) widget).onBackPressed();
                }
                if (!isBackConsumed) return false;
            }
        }
        return true;
    }

    @Override
    public void onNewMfaCalled() {
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), MfaSetupActivity.class));
            getActivity().finish();
        }
    }

}
