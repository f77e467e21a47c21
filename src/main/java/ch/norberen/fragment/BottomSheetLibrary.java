/*
 * Presents one library in a bottom sheet: its name, building, disciplines, warning and equipment
 * icons, plus buttons to call, email, open the website or get directions. It also shows a
 * swipeable per-day attendance chart with a status line. newInstance serializes the live
 * attendance, library and building to JSON arguments, and onCreate parses them back. setupDialog
 * inflates mContentView, and onActivityCreated then fills the text and buttons before building the
 * chart. The chart's pager starts on today's page, and setStatusText rewrites the day and status
 * labels for whichever page is selected.
 */
package ch.norberen.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.objects.Attendances;
import ch.norberen.data.objects.Schedule;
import ch.norberen.data.pojo.PojoBuilding;
import ch.norberen.data.pojo.PojoLibrary;
import ch.norberen.data.pojo.PojoLiveAttendance;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.ui.adapter.ChartSlidePagerAdapter;
import ch.norberen.unige.R;
import ch.norberen.unige.UNIGEActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

public class BottomSheetLibrary extends BottomSheetDialogFragment {

    /**
     * Each of the three objects gets its own JSON argument key; all three are read back in
     * onCreate.
     */
    private final static String ARG_LIBRARY = "argument_library";
    private final static String ARG_BUILDING = "argument_building";
    private final static String ARG_ATTENDANCE = "argument_attendance";

    private PojoLibrary mLibrary;
    private PojoBuilding mBuilding;
    /**
     * Passed unchanged to ChartSlidePagerAdapter along with the weekly attendances.
     */
    private PojoLiveAttendance.LibAttendance mLiveAttendance;

    private View mContentView;

    /**
     * Each object is serialized separately with the shared Gson instance, so each can be parsed
     * back on its own.
     */
    public static BottomSheetLibrary newInstance(PojoLiveAttendance.LibAttendance libAttendance, PojoLibrary pojoLibrary, PojoBuilding pojoBuilding) {
        BottomSheetLibrary bottomSheetLibrary = new BottomSheetLibrary();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ATTENDANCE, UNIGEDataManager.getInstance().getGson().toJson(libAttendance));
        bundle.putString(ARG_LIBRARY, UNIGEDataManager.getInstance().getGson().toJson(pojoLibrary));
        bundle.putString(ARG_BUILDING, UNIGEDataManager.getInstance().getGson().toJson(pojoBuilding));
        bottomSheetLibrary.setArguments(bundle);
        return bottomSheetLibrary;
    }

    /**
     * Reaching STATE_HIDDEN by drag dismisses the fragment.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read without a null check.
        mLiveAttendance = UNIGEDataManager.getInstance().getGson().fromJson(getArguments().getString(ARG_ATTENDANCE), PojoLiveAttendance.LibAttendance.class);
        mLibrary = UNIGEDataManager.getInstance().getGson().fromJson(getArguments().getString(ARG_LIBRARY), PojoLibrary.class);
        mBuilding = UNIGEDataManager.getInstance().getGson().fromJson(getArguments().getString(ARG_BUILDING), PojoBuilding.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // setSheetData runs before setChartView; both read mContentView, which setupDialog has
        // already inflated.
        super.onActivityCreated(savedInstanceState);
        setSheetData();
        setChartView();
    }

    /**
     * Fills the static text and wires the four action buttons. Every button reads mLibrary or
     * mBuilding when tapped, not when the listener is attached.
     */
    private void setSheetData() {
        ((TextViewCustom) mContentView.findViewById(R.id.name_lib)).setText(mLibrary.getName());
        ((TextViewCustom)mContentView.findViewById(R.id.name_building)).setText(mBuilding.getName());
        ((TextViewCustom)mContentView.findViewById(R.id.disciplines_text)).setText(mLibrary.getDisciplines());
        ((TextViewCustom)mContentView.findViewById(R.id.warning_text)).setText(mLibrary.getWarning());

        List<String> equipements = mLibrary.getEquipements();
        // All three equipment icons are hidden first, so a null list or one with no known entries
        // shows none of them.
        mContentView.findViewById(R.id.wifi_container).setVisibility(View.GONE);
        mContentView.findViewById(R.id.printer_container).setVisibility(View.GONE);
        mContentView.findViewById(R.id.pc_container).setVisibility(View.GONE);
        if(equipements != null){
            for(String equipement : equipements){
                // Matching is exact and case-sensitive after trimming: " wifi " matches, but
                // "WiFi" does not, and unknown entries are ignored.
                if(equipement.trim().contentEquals("wifi"))
                    mContentView.findViewById(R.id.wifi_container).setVisibility(View.VISIBLE);
                if(equipement.trim().contentEquals("printer"))
                    mContentView.findViewById(R.id.printer_container).setVisibility(View.VISIBLE);
                if(equipement.trim().contentEquals("pc"))
                    mContentView.findViewById(R.id.pc_container).setVisibility(View.VISIBLE);
            }
        }

        ((AppCompatImageView) mContentView.findViewById(R.id.button_call)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is reported through sendAction only when the host is a UNIGEActivity;
                // the dialog opens either way.
                if(getActivity() != null && getActivity() instanceof UNIGEActivity)
                    ((UNIGEActivity) getActivity()).sendAction("user_action", "Call", mLibrary.getName());
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                alertDialog.setTitle(getResources().getString(R.string.choose_phone_number));
                // Lists every library phone number in a picker; the chosen index, which, selects
                // the number that is opened in the dialer.
                alertDialog.setItems(mLibrary.getPhones().toArray(new String[mLibrary.getPhones().size()]),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + mLibrary.getPhones().get(which)));
                                startActivity(intent);
                            }
                        });
                alertDialog.show();
            }
        });

        ((AppCompatImageView) mContentView.findViewById(R.id.button_email)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() != null && getActivity() instanceof UNIGEActivity)
                    ((UNIGEActivity) getActivity()).sendAction("user_action", "Email", mLibrary.getName());

                // Same picker pattern as the call button, built over the email list; the chosen
                // address is sent through a share chooser.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                alertDialog.setTitle(getResources().getString(R.string.choose_email));
                alertDialog.setItems(mLibrary.getEmails().toArray(new String[mLibrary.getEmails().size()]),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // ACTION_SEND with a chooser lets the user pick any app
                                        // that accepts the intent, not only a mail client.
                                        Intent email = new Intent(Intent.ACTION_SEND);
                                        email.setType("text/html");
                                        // EXTRA_EMAIL expects an array of addresses
                                        email.putExtra(Intent.EXTRA_EMAIL, new String[]{mLibrary.getEmails().get(which)});
                                        startActivity(Intent.createChooser(email, getActivity().getString(R.string.send_email)));
                                    }
                                });
                alertDialog.show();
            }
        });

        ((AppCompatImageView) mContentView.findViewById(R.id.button_web)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() != null && getActivity() instanceof UNIGEActivity)
                    ((UNIGEActivity) getActivity()).sendAction("user_action", "Internet", mLibrary.getName());

                Intent i = new Intent(Intent.ACTION_VIEW);
                // Opens the library website in whatever app handles the URL.
                i.setData(Uri.parse(mLibrary.getWebsite_url()));
                startActivity(i);
            }
        });

        ((AppCompatImageView) mContentView.findViewById(R.id.button_navigate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() != null && getActivity() instanceof UNIGEActivity)
                    ((UNIGEActivity) getActivity()).sendAction("user_action", "Direction", mLibrary.getName());

                // Builds a maps directions URL whose destination is the building's latitude and
                // longitude, joined by a comma.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + mBuilding.getLatitude() + "," + mBuilding.getLongitude()));
                startActivity(i);
            }
        });
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Inflates the layout and attaches the hide-to-dismiss callback. The parent lookup below
        // works only after setContentView.
        mContentView = View.inflate(getContext(), R.layout.bottom_sheet_library, null);
        dialog.setContentView(mContentView);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) mContentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        if ( behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
    }

    private void setChartView() {
        // A null result means the library has no attendance data; the chart pager is then hidden.
        Attendances att = mLibrary.getAttendances(UNIGEDataManager.getInstance().getGson());

        final ViewPager viewPager = (ViewPager) mContentView.findViewById(R.id.chart_pager);
        final CircleIndicator indicator = (CircleIndicator) mContentView.findViewById(R.id.chart_indicator);

        // DayOfWeek holds the day names and is indexed by page. Calendar gives Sunday = 1, so (1 +
        // 5) % 7 + 1 = 7, and Monday = 2 gives (2 + 5) % 7 + 1 = 1. Today's page is therefore
        // dayofweek - 1.
        final String[] DayOfWeek = getResources().getStringArray(R.array.dayOfWeek);
        // Monday = 1 ... Saturday = 6, Sunday = 7
        final int dayofweek = (Calendar.getInstance(Locale.FRANCE).get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        final Attendances attendance = att;

        // The adapter receives the attendances, today's number and the live attendance, and the
        // listener keeps the status text in step with the page the user swipes to.
        if (att != null) {
            viewPager.setVisibility(View.VISIBLE);
            ChartSlidePagerAdapter cspa = new ChartSlidePagerAdapter(getActivity(), att, dayofweek, mLiveAttendance);

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    setStatusText(position, dayofweek, DayOfWeek, attendance);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // The adapter must be set before the indicator binds to the pager and before the
            // current item is chosen.
            viewPager.setAdapter(cspa);
            indicator.setViewPager(viewPager);
            // On Monday the target page is 0, where the pager already is, so onPageSelected may
            // not fire; the explicit setStatusText call sets the labels in every case.
            viewPager.setCurrentItem(dayofweek - 1);
            setStatusText(dayofweek - 1, dayofweek, DayOfWeek, attendance);
        } else {
            // Without attendance data the status is still shown for today's index only, with no
            // schedule, so the end hour stays 0.
            setStatusText(dayofweek - 1, dayofweek, DayOfWeek, attendance);
            viewPager.setVisibility(View.GONE);
        }
    }

    /**
     * Here i is a page index from 0 to 6 and dayOfWeek runs from 1 to 7. The schedule for page i
     * sets the start hour and the end hour, the end being the last entry's hour plus one.
     */
    private void setStatusText(int i, int dayOfWeek, String[] dayOfWeeks, Attendances att) {
        int mStartTab = 0;
        int mEndTab = 0;

        Schedule[] schedule = null;
        if (att != null) {
            schedule = att.getShedulesAsList().get(i);
        }

        if (schedule != null && schedule.length > 0) {
            mStartTab = schedule[0].hour;
            // For hourly entries from 8 to 18, this gives mStartTab = 8 and mEndTab = 19, so the
            // range covers the whole last hour.
            mEndTab = schedule[schedule.length - 1].hour + 1;
        }

        // Today's page shows "now" and an open or closed state from mLibrary.isOpen(). Open uses
        // the computed end hour; the schedule's start hour is not used here.
        if (i + 1 == dayOfWeek) {
            Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

            ((TextViewCustom)mContentView.findViewById(R.id.text_day)).setText(getString(R.string.now));
            mContentView.findViewById(R.id.text_status).setVisibility(View.VISIBLE);
            // This flag comes from the library object itself, not from the current clock or the
            // attendance schedule.
            if (mLibrary.isOpen()) {
                ((TextViewCustom) mContentView.findViewById(R.id.text_status)).setText(getString(R.string.open_to, mEndTab));
                ((TextViewCustom) mContentView.findViewById(R.id.text_status)).setTextColor(getResources().getColor(R.color.progress_green));
            } else {
                ((TextViewCustom) mContentView.findViewById(R.id.text_status)).setText(getString(R.string.closed));
                ((TextViewCustom) mContentView.findViewById(R.id.text_status)).setTextColor(getResources().getColor(R.color.red));
            }

        } else {
            ((TextViewCustom)mContentView.findViewById(R.id.text_day)).setText(dayOfWeeks[i]);
            // Other days show the day name and the start to end range, or "closed" in red when
            // that day has no schedule entries.
            if (schedule != null && schedule.length > 0) {
                mContentView.findViewById(R.id.text_status).setVisibility(View.VISIBLE);
                ((TextViewCustom) mContentView.findViewById(R.id.text_status)).setText(String.format(getResources().getString(R.string.timetable), mStartTab, mEndTab));
                ((TextViewCustom) mContentView.findViewById(R.id.text_status)).setTextColor(getResources().getColor(R.color.title_card_library_color));
            } else {
                ((TextViewCustom) mContentView.findViewById(R.id.text_status)).setText(getString(R.string.closed));
                ((TextViewCustom) mContentView.findViewById(R.id.text_status)).setTextColor(getResources().getColor(R.color.red));
            }
        }
    }
}
