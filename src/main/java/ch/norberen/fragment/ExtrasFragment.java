/*
 * Shows a screen of shortcut buttons and a horizontal list of applications; each one opens an
 * activity, a web page or a URL taken from string resources. onCreateView only inflates the layout
 * and looks up the views. onActivityCreated runs after it and does the rest: it reads the
 * notification preference, loads the application results, wires the click listeners and registers
 * a change listener that rebuilds the list through setAppsList. Most taps first report an action
 * name to the hosting UNIGEActivity. onDestroyView unregisters the change listener and drops the
 * adapter, so the next view gets fresh ones.
 */
package ch.norberen.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.OAuthManager;
import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.objects.ExtraAppItem;
import ch.norberen.data.pojo.PojoApplication;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.AgendaActivity;
import ch.norberen.unige.EmergencyActivity;
import ch.norberen.unige.ExtraFacultyActivity;
import ch.norberen.unige.R;
import ch.norberen.unige.UNIGEActivity;
import ch.norberen.utils.InsetsHelper;
import ch.norberen.utils.KPI;
import ch.norberen.utils.KPIManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment with the extras (shortcuts) features.
 */
public class ExtrasFragment extends Fragment {

    private LinearLayout mButtonPhone;
    private LinearLayout mButtonJournal;
    private LinearLayout mButtonNews;
    private LinearLayout mButtonNotif;
    private LinearLayout mButtonVPN;
    private LinearLayout mButtonEmail;
    private LinearLayout mButtonWifi;
    private LinearLayout mButtonFac;
    private LinearLayout mButtonAgenda;
    private ImageView mImageButtonNotif;
    private TextViewCustom mTextViewUNIGE;
    /**
     * Live query results from UNIGEDataManager, kept as a field so the change listener can be
     * removed from the same object in onDestroyView.
     */
    private RealmResults<PojoApplication> mAppsList;
    private View mFacSeparator;
    private SharedPreferences mSharedPref;

    private RecyclerView mAppsRecyclerView;
    /**
     * Null until setAppsList first runs for a view, and cleared again in onDestroyView; null tells
     * setAppsList to build a new adapter and attach it.
     */
    private FlexibleAdapter<ExtraAppItem> mAdapter;
    private RealmChangeListener<RealmResults<PojoApplication>> mAppsListener;

    /**
     * Mirrors the stored pref_notification flag. The initial true only holds until
     * onActivityCreated reads the preference, whose own default is also true.
     */
    private boolean mNotificationActivated = true;

    /**
     * Create a new instance of the fragment
     *
     * @return the new instance.
     */
    public static ExtrasFragment newInstance() {
        return new ExtrasFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_extras, container, false);

        mTextViewUNIGE = (TextViewCustom) view.findViewById(R.id.info_copyright);

        mButtonPhone = (LinearLayout) view.findViewById(R.id.button_number_phone);
        mButtonJournal = (LinearLayout) view.findViewById(R.id.button_journal);
        mButtonNews = (LinearLayout) view.findViewById(R.id.button_news);
        mButtonNotif = (LinearLayout) view.findViewById(R.id.notification_button);

        mButtonVPN = (LinearLayout) view.findViewById(R.id.button_vpn);
        mButtonEmail = (LinearLayout) view.findViewById(R.id.button_email_conf);
        mButtonWifi = (LinearLayout) view.findViewById(R.id.wifi_button);
        mImageButtonNotif = (ImageView) view.findViewById(R.id.ico_notification);
        mAppsRecyclerView = (RecyclerView) view.findViewById(R.id.apps_recycler);

        mButtonAgenda = (LinearLayout) view.findViewById(R.id.button_campus_agenda);

        mButtonFac = (LinearLayout) view.findViewById(R.id.button_faculties);

        mFacSeparator = view.findViewById(R.id.fac_separator);

        // The host is cast to UNIGEActivity here and in the click handlers, so any other host
        // activity throws ClassCastException.
        Toolbar myToolbar = (Toolbar) view.findViewById(R.id.my_toolbar);
        ((UNIGEActivity) getActivity()).setToolbar(myToolbar);
        ((UNIGEActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.title_extras));

        InsetsHelper.applySystemBarsPadding(myToolbar, false, true, false, false);
        InsetsHelper.applySystemBarsPadding(view.findViewById(R.id.copyright_wrapper), false, false, false, true);


        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mSharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // A missing key counts as enabled, so notifications stay on until the user first toggles
        // them off.
        mNotificationActivated = mSharedPref.getBoolean("pref_notification", true);

        // Fills the placeholder of the unige_info_extra string with a fixed literal, not a value
        // read at runtime.
        mTextViewUNIGE.setText(String.format(getResources().getString(R.string.unige_info_extra), "2.4.1 (136)"));

        // setAppsList runs once right away so the list is filled before any change arrives; the
        // listener registered below only covers later changes.
        mAppsList = UNIGEDataManager.getInstance().getApps();
        setAppsList();

        mAppsListener = new RealmChangeListener<RealmResults<PojoApplication>>() {
            @Override
            public void onChange(RealmResults<PojoApplication> element) {
                // Changes that arrive while the fragment has no activity are skipped, since
                // setAppsList passes getActivity() to every item it builds.
                if (getActivity() != null) {
                    setAppsList();
                }
            }
        };
        mAppsList.addChangeListener(mAppsListener);

        // Each getter is null-checked in turn, so a missing manager or state manager falls through
        // to the else branch and shows the faculty button; only an authorized current state hides
        // it.
        if (OAuthManager.getInstance() != null &&
                OAuthManager.getInstance().getAuthStateManager() != null &&
                OAuthManager.getInstance().getAuthStateManager().getCurrent().isAuthorized()) {
            mFacSeparator.setVisibility(View.GONE);
            mButtonFac.setVisibility(View.GONE);
        } else {
            mFacSeparator.setVisibility(View.VISIBLE);
            mButtonFac.setVisibility(View.VISIBLE);
            mButtonFac.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getActivity() != null) {
                        ((UNIGEActivity) getActivity()).sendAction("ExtraFaculty");

                        Intent intent = new Intent(getActivity(), ExtraFacultyActivity.class);
                        startActivity(intent);
                    }

                }
            });
        }

        mButtonPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    ((UNIGEActivity) getActivity()).sendAction("CallEmergency");

                    Intent intent = new Intent(getActivity(), EmergencyActivity.class);
                    startActivity(intent);
                }

            }
        });

        mButtonAgenda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    ((UNIGEActivity) getActivity()).sendAction("Events");
                }

                Intent intent = new Intent(getActivity(), AgendaActivity.class);
                startActivity(intent);
            }
        });

        mButtonJournal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((UNIGEActivity) getActivity()).sendAction("Journal");

                openWebPage(getResources().getString(R.string.url_journal));
            }
        });

        mButtonNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (getActivity() != null) {
                    ((UNIGEActivity) getActivity()).sendAction("News");
                }

                openWebPage(getResources().getString(R.string.url_news));
            }
        });

        // The icon is set from the loaded preference before any tap, so the first render matches
        // the stored state.
        mImageButtonNotif.setImageResource(mNotificationActivated ? R.drawable.ico_notif_yes : R.drawable.ico_notif_no);
        mButtonNotif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                KPIManager.INSTANCE.logEvent(KPI.Event.TapRappels.INSTANCE);

                if (getActivity() != null) {

                    ((UNIGEActivity) getActivity()).sendAction("Notifications");
                }


                // We change the state of the button.
                mNotificationActivated = !mNotificationActivated;

                // commit writes synchronously, so the new value is already stored when the icon
                // changes and the milestone notification refresh below is triggered.
                mSharedPref.edit().putBoolean("pref_notification", mNotificationActivated).commit();

                mImageButtonNotif.setImageResource(mNotificationActivated ? R.drawable.ico_notif_yes : R.drawable.ico_notif_no);

                UNIGEDataManager.getInstance().refreshMilestonesNotification();
            }
        });

        mButtonVPN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    ((UNIGEActivity) getActivity()).sendAction("VPN");
                }
                Intent bridge = new Intent(Intent.ACTION_VIEW);
                bridge.setData(Uri.parse(getResources().getString(R.string.config_vpn_url)));
                startActivity(bridge);
            }
        });

        mButtonEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    ((UNIGEActivity) getActivity()).sendAction("Mailbox");
                }
                Intent bridge = new Intent(Intent.ACTION_VIEW);
                bridge.setData(Uri.parse(getResources().getString(R.string.config_email_url)));
                startActivity(bridge);
            }
        });

        mButtonWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    ((UNIGEActivity) getActivity()).sendAction("WIFI");
                }
                Intent bridge = new Intent(Intent.ACTION_VIEW);
                bridge.setData(Uri.parse(getResources().getString(R.string.config_wifi_url)));
                startActivity(bridge);
            }
        });


    }

    /**
     * Allows to open a webpage with the default navigator of the device.
     *
     * @param t
     *            the url of the webpage to open.
     */
    public void openWebPage(String t) {
        // When no installed app can handle the intent, resolveActivity returns null and the method
        // does nothing, so no activity start is attempted; getActivity() must be non-null when
        // this runs.
        Uri webpage = Uri.parse(t);
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
        if (myIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(myIntent);
        }
    }

    /**
     * Rebuilds one ExtraAppItem per PojoApplication in mAppsList order, all sharing a single click
     * listener that opens the item's URL with ACTION_VIEW. The first call for a view creates the
     * adapter and attaches it with a horizontal LinearLayoutManager; later calls only swap the
     * data set, so the layout manager and fixed size are configured once. An empty result gives an
     * empty adapter.
     */
    private void setAppsList() {
        ExtraAppItem.OnAppClickListener onAppClickListener = new ExtraAppItem.OnAppClickListener() {
            @Override
            public void onAppItemClick(String url) {
                Intent bridge = new Intent(Intent.ACTION_VIEW);
                bridge.setData(Uri.parse(url));
                startActivity(bridge);
            }
        };

        List<ExtraAppItem> tempList = new ArrayList<>();

        ExtraAppItem appItem;
        for (PojoApplication pojoApplication : mAppsList) {
            appItem = new ExtraAppItem(getActivity(), pojoApplication);
            appItem.setOnItemClickListener(onAppClickListener);
            tempList.add(appItem);
        }



        if (mAdapter == null) {
            // The adapter gets its own ArrayList copy of tempList.
            mAdapter = new FlexibleAdapter<>(new ArrayList<>(tempList));
            // Enables FlexibleAdapter sticky headers and has them displayed from the first layout.
            mAdapter.setStickyHeaders(true).setDisplayHeadersAtStartUp(true);


            mAppsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

            mAppsRecyclerView.setAdapter(mAdapter);
            // Tells the RecyclerView that adapter changes do not alter its own size, which is set
            // once with the adapter.
            mAppsRecyclerView.setHasFixedSize(true);
        } else {
            mAdapter.updateDataSet(tempList);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener stops change callbacks from rebuilding items for a view that no
        // longer exists. Nulling mAdapter makes the next onActivityCreated build a new adapter and
        // attach it to the new RecyclerView, instead of updating one bound to the destroyed view.
        if (mAppsList != null && mAppsListener != null) {
            mAppsList.removeChangeListener(mAppsListener);
        }
        mAppsListener = null;
        mAdapter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
