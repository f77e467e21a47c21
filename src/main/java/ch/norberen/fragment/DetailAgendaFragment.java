/*
 * Shows the detail screen of one agenda event. The event is looked up from the string passed in
 * the arguments, and its views are filled in once the hosting activity exists. Organisers,
 * speakers and sub-events are each inflated into their own container, or that section is hidden
 * when it has no entries. Two buttons let the user insert the event into the device calendar or
 * share its URL through a chooser. Tapping a sub-event opens a new detail activity and forwards
 * this fragment's timestamp and duplicate flag to it.
 */
package ch.norberen.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.objects.Speaker;
import ch.norberen.data.pojo.PojoEvent;
import ch.norberen.data.pojo.PojoFaculty;
import ch.norberen.data.pojo.PojoOrganisations;
import ch.norberen.ui.CustomButton;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.DetailEventActivity;
import ch.norberen.unige.R;
import ch.norberen.unige.UNIGEActivity;
import ch.norberen.utils.DateUtilities;
import ch.norberen.utils.InsetsHelper;
import ch.norberen.utils.UNIGEUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DetailAgendaFragment extends Fragment {

    private static final String ARG_STAMP_EVENT = "event";
    private static final String ARG_TIMESTAMP = "timestamp";
    private static final String ARG_DUPLICATE = "duplicate";

    /**
     * Start time in milliseconds supplied by the caller. It is used as the calendar begin time
     * instead of the event's own start date, and it is forwarded unchanged to sub-event screens.
     */
    private long mTimestamp;
    private PojoEvent mEvent;
    private TextViewCustom mTitleText;
    private TextViewCustom mCategoryText;
    private TextViewCustom mHoraireText;
    private TextViewCustom mPositionText;
    private TextViewCustom mDescText;
    private ImageView mIcoCategory;
    private CustomButton mAddToCalButton;
    private CustomButton mShareButton;
    private LinearLayout mOrgaLayout;
    private LinearLayout mSpeekerLayout;
    private LinearLayout mOrgaContainer;
    private LinearLayout mSpeekerContainer;
    private LinearLayout mPositionContainer;
    private LinearLayout mUnderEventLayout;
    private LinearLayout mUnderEventContainer;
    private LinearLayout mMoreInfoLayout;
    private LinearLayout mMoreInfoContainer;
    /**
     * Query results for events attached to this one. They are copied out of Realm before any rows
     * are inflated.
     */
    private RealmResults<PojoEvent> mUnderEventList;

    /**
     * When true, the schedule line is formatted without the time and date flags. The value is also
     * passed on to sub-event screens.
     */
    private Boolean mDuplicate = false;

    /**
     * All three values go into the argument bundle, so they survive the system recreating the
     * fragment. onCreate reads them back using the same keys.
     */
    public static DetailAgendaFragment newInstance(String stampEvent, long timestamp, boolean duplicate) {
        DetailAgendaFragment fragment = new DetailAgendaFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STAMP_EVENT, stampEvent);
        args.putLong(ARG_TIMESTAMP, timestamp);
        args.putBoolean(ARG_DUPLICATE, duplicate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are the only source of the event. The duplicate flag defaults to false when
        // its key is absent.
        if (getArguments() != null) {
            String stampEvent = getArguments().getString(ARG_STAMP_EVENT);
            mTimestamp = getArguments().getLong(ARG_TIMESTAMP);

            mEvent = UNIGEDataManager.getInstance().getEventWithID(stampEvent);
            mDuplicate = getArguments().getBoolean(ARG_DUPLICATE, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only view lookups happen here. Filling the views waits for onActivityCreated, where
        // mEvent and getActivity() are both used.
        View root = inflater.inflate(R.layout.fragment_detail_agenda, container, false);
        mTitleText = root.findViewById(R.id.title_text);
        mCategoryText = root.findViewById(R.id.category_text);
        mHoraireText = root.findViewById(R.id.horaire_text);
        mPositionText = root.findViewById(R.id.position_text);
        mDescText = root.findViewById(R.id.desc_text);
        mIcoCategory = root.findViewById(R.id.image_type);
        mAddToCalButton = root.findViewById(R.id.button_add_calendar);
        mShareButton = root.findViewById(R.id.button_share);
        mOrgaLayout = root.findViewById(R.id.orga_layout);
        mSpeekerLayout = root.findViewById(R.id.speeker_layout);
        mOrgaContainer = root.findViewById(R.id.list_orga_container);
        mSpeekerContainer = root.findViewById(R.id.list_speeker_container);
        mPositionContainer = root.findViewById(R.id.position_container);

        mUnderEventLayout = root.findViewById(R.id.under_event_layout);
        mUnderEventContainer = root.findViewById(R.id.list_under_event_container);

        InsetsHelper.applyBottomInsetAsPadding(root.findViewById(R.id.event_wrapper));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The event id is a String and is parsed to an Integer here, so a non-numeric id throws
        // NumberFormatException before any view is filled.
        mUnderEventList = UNIGEDataManager.getInstance().getUnderEventList(Integer.valueOf(mEvent.getId()));

        setTextDataToViews();
        // Each optional section is either filled or collapsed with GONE, so a null or empty
        // organiser or speaker list leaves no empty block in the layout.
        if (mEvent.getOrganizers() != null && mEvent.getOrganizers().size() > 0) {
            setOrgaData();
        } else {
            mOrgaLayout.setVisibility(View.GONE);
        }
        if (mEvent.getSpeakers() != null && mEvent.getSpeakers().size() > 0) {
            setSpeakersData();
        } else {
            mSpeekerLayout.setVisibility(View.GONE);
        }
        setButtons();
        if (mUnderEventList != null && mUnderEventList.size() > 0) {
            // The results are detached with copyFromRealm inside a freshly opened default Realm.
            // The finally block closes that Realm even if inflation throws. The plain copies stay
            // usable after the close, and they are what the row click listeners capture.
            Realm realm = Realm.getDefaultInstance();
            try {
                setListUnderEvents(realm.copyFromRealm(mUnderEventList));
            } finally {
                realm.close();
            }
        } else {
            mUnderEventLayout.setVisibility(View.GONE);
        }

    }

    private void setSpeakersData() {
        for (Speaker speaker : mEvent.getSpeakers()) {
            // Rows are inflated with a null parent and appended in the order returned by
            // getSpeakers().
            View layout = getActivity().getLayoutInflater().inflate(R.layout.view_orga_speaker_text, null);
            TextViewCustom title_text = layout.findViewById(R.id.name_text);
            TextViewCustom second_text = layout.findViewById(R.id.more_data_text);
            // A null first or last name appears as the text null, because Java string
            // concatenation converts null that way.
            title_text.setText(speaker.getFirstname() + " " + speaker.getLastname());
            second_text.setText(speaker.getDescription());
            mSpeekerContainer.addView(layout);
        }
    }

    private void setOrgaData() {

        for (String orgaId : mEvent.getOrganizers()) {
            // An organiser code with no matching organisation is skipped and produces no row.
            PojoOrganisations organisations = UNIGEDataManager.getInstance().getOrganisationFromCode(orgaId);
            if (organisations != null) {
                View layout = getActivity().getLayoutInflater().inflate(R.layout.item_library, null);
                TextViewCustom title_text = layout.findViewById(R.id.text_library);
                title_text.setText(organisations.getName());
                PojoFaculty faculty = organisations.getFaculty();
                PojoOrganisations colorOrga = null;
                // The parent chain is searched only when this organisation's own faculty has no
                // usable colour. For example, a null faculty with parent id 12 calls
                // getOrgaWithColor(12).
                if ((faculty == null || faculty.getColor() == null || faculty.getColor().length() <= 0) && organisations.getParent_organization_id() != null) {
                    colorOrga = getOrgaWithColor(organisations.getParent_organization_id());
                }
                ImageView indicator = layout.findViewById(R.id.ico_indicator);
                // mutate() gives this row its own drawable state, so tinting one indicator does
                // not recolour others loaded from the same resource.
                Drawable indicatorResource = getActivity().getResources().getDrawable(R.drawable.ico_library_indicator).mutate();
                Drawable wrapDrawable = DrawableCompat.wrap(indicatorResource);
                // Colour precedence is the organisation's own faculty colour, then the nearest
                // ancestor found by getOrgaWithColor, then the app's primary colour. Stored
                // colours lack the leading #, which is prepended here, so FF0000 is parsed as
                // #FF0000.
                if (faculty != null && faculty.getColor() != null && faculty.getColor().length() > 0) {
                    DrawableCompat.setTint(wrapDrawable, Color.parseColor("#" + faculty.getColor()));
                    indicator.setImageDrawable(wrapDrawable);
                } else if (colorOrga != null && colorOrga.getFaculty() != null && colorOrga.getFaculty().getColor() != null) {
                    DrawableCompat.setTint(wrapDrawable, Color.parseColor("#" + colorOrga.getFaculty().getColor()));
                    indicator.setImageDrawable(wrapDrawable);
                } else {
                    DrawableCompat.setTint(wrapDrawable, getActivity().getResources().getColor(R.color.colorPrimary));
                    indicator.setImageDrawable(wrapDrawable);
                }
                mOrgaContainer.addView(layout);
            }
        }
    }

    private void setButtons() {
        // Each listener first reports the tap through sendAction when the host is a UNIGEActivity,
        // then performs its action. Any other host still gets the action.
        mAddToCalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    if (getActivity() instanceof UNIGEActivity) {
                        ((UNIGEActivity) getActivity()).sendAction("user_action", "AddCalendar", mEvent.getTitle());
                    }
                }
                addEventToMainCalendar();
            }
        });

        mShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    if (getActivity() instanceof UNIGEActivity) {
                        ((UNIGEActivity) getActivity()).sendAction("user_action", "Share", mEvent.getTitle());
                    }
                }
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // FLAG_ACTIVITY_NEW_DOCUMENT lets the chosen share target open as its own task in
                // the recents list.
                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, mEvent.getTitle());
                // Only the event URL is shared as the body text; the title goes in the subject.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, mEvent.getUrl());
                startActivity(Intent.createChooser(sharingIntent, getActivity().getResources().getString(R.string.share_event)));

            }
        });
    }

    /**
     * Only the duration of the stored event is reused. The difference between the truncated end
     * and start dates is added to mTimestamp to get the end time. For example, if the truncated
     * dates are 7,200,000 ms apart, the end is mTimestamp plus two hours.
     */
    private void addEventToMainCalendar() {
        Date start = DateUtilities.truncateDate(mEvent.getStart_date(), "HH/mm");
        Date end = DateUtilities.truncateDate(mEvent.getEnd_date(), "HH/mm");
        Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI);
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, mTimestamp);
        intent.putExtra(CalendarContract.Events._ID, mEvent.getId());
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, mTimestamp + (end.getTime() - start.getTime()));
        intent.putExtra(CalendarContract.Events.TITLE, mEvent.getTitle());
        intent.putExtra(CalendarContract.Events.DESCRIPTION, mEvent.getDescription());
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, mEvent.getLocation());
        startActivity(intent);
    }

    private void setTextDataToViews() {
        mTitleText.setText(mEvent.getTitle());
        mCategoryText.setText(mEvent.getCategory());
        mIcoCategory.setImageResource(UNIGEUtils.getCategoryRessource(mEvent.getCategory()));
        // The range shown here always uses the event's own start and end dates, never mTimestamp.
        Long laststamp = mEvent.getStart_date().getTime();
        Long stamp = mEvent.getEnd_date().getTime();
        // For duplicates no format flags are passed, whereas the normal case explicitly asks for
        // both time and date.
        if (!mDuplicate) {
            mHoraireText.setText(DateUtils.formatDateRange(getActivity(), laststamp, stamp, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE));
        } else {
            mHoraireText.setText(DateUtils.formatDateRange(getActivity(), laststamp, stamp, 0));
        }

        // A null location hides the whole position container, but an empty string still shows it
        // with no text. The description, by contrast, is hidden on both null and empty.
        if (mEvent.getLocation() != null) {
            mPositionText.setText(mEvent.getLocation());
        } else {
            mPositionContainer.setVisibility(View.GONE);
        }
        if (mEvent.getDescription() != null && mEvent.getDescription().length() > 0) {
            mDescText.setText(mEvent.getDescription());
        } else {
            mDescText.setVisibility(View.GONE);
        }
    }

    /**
     * Follows parent_organization_id links recursively and returns the first organisation whose
     * faculty has a non-empty colour. It returns null when an id is unknown or the chain ends
     * without a colour. For example, if 12 has no colour and parent 5 has one, the call for 12
     * returns organisation 5.
     */
    private PojoOrganisations getOrgaWithColor(int orgaId) {
        PojoOrganisations organisation = UNIGEDataManager.getInstance().getOrganisationFromID(orgaId);
        if (organisation == null) {
            return null;
        }
        PojoFaculty faculty = organisation.getFaculty();
        if (faculty != null && faculty.getColor() != null && faculty.getColor().length() > 0) {
            return organisation;
        } else if ((faculty == null || faculty.getColor() == null || faculty.getColor().length() <= 0) && organisation.getParent_organization_id() != null) {
            return getOrgaWithColor(organisation.getParent_organization_id());
        }
        return null;
    }

    /**
     * Expects detached objects, because each row's click listener keeps its PojoEvent after the
     * Realm used for copying is closed. Nothing is added when the fragment has no activity.
     */
    public void setListUnderEvents(List<PojoEvent> list) {

        if (getActivity() != null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (final PojoEvent item : list) {
                View view = inflater.inflate(R.layout.item_under_event, null);
                View indicator = view.findViewById(R.id.indicator_today_view);
                // INVISIBLE rather than GONE keeps the indicator's space reserved, so marked and
                // unmarked rows take the same room.
                if (isTodayBetween(item.getStart_date(), item.getEnd_date())) {
                    indicator.setVisibility(View.VISIBLE);
                } else {
                    indicator.setVisibility(View.INVISIBLE);
                }
                TextViewCustom titre = view.findViewById(R.id.title_text);
                TextViewCustom horaire = view.findViewById(R.id.time_text);
                titre.setText(item.getTitle());
                Long laststamp = item.getStart_date().getTime();
                Long stamp = item.getEnd_date().getTime();
                horaire.setText(DateUtils.formatDateRange(getActivity(), laststamp, stamp, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sub-event screen receives the sub-event's id but the parent's
                        // mTimestamp and mDuplicate values.
                        Bundle bundle = new Bundle();
                        bundle.putString("event_stamp", item.getId());
                        bundle.putLong("event_timestamp", mTimestamp);
                        bundle.putBoolean("event_duplicate", mDuplicate);

                        Intent intent = new Intent(getActivity(), DetailEventActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                mUnderEventContainer.addView(view);
            }
        }
    }


    /**
     * Widens the range to whole days in the default time zone: the start moves to 00:00:00 of its
     * day and the end to 23:59:59 of its day. The current moment must then fall inside that span,
     * bounds included. For example, an event from 14:00 to 15:00 counts as today from midnight
     * until 23:59:59 that day. Milliseconds are not cleared, so both bounds keep their original
     * milliseconds.
     */
    public boolean isTodayBetween(Date dateStart, Date dateEnd) {
        Date dateStartCompare = new Date(dateStart.getTime());
        dateStartCompare.setHours(0);
        dateStartCompare.setMinutes(0);
        dateStartCompare.setSeconds(0);
        Date dateEndCompare = new Date(dateEnd.getTime());
        dateEndCompare.setHours(23);
        dateEndCompare.setMinutes(59);
        dateEndCompare.setSeconds(59);
        Date aujourdhui = Calendar.getInstance().getTime();

        return dateStartCompare.compareTo(aujourdhui) <= 0 && dateEndCompare.compareTo(aujourdhui) >= 0;
    }
}
