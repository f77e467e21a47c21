/*
 * Shows one contact's details in a draggable bottom sheet: a title, a subtitle, then one tappable
 * row for each room, for the email and for each phone number. newInstance stores the contact as a
 * JSON string in the fragment arguments, and onCreate parses it back. setupDialog inflates the
 * layout and keeps the row container. onActivityCreated then fills that container, which relies on
 * setupDialog having run first. Tapping a row opens the floor view for a room, the email helper or
 * the dialer, and dragging the sheet to hidden dismisses the fragment.
 */
package ch.norberen.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoContact;
import ch.norberen.unige.FloorActivity;
import ch.norberen.unige.R;
import ch.norberen.utils.EmailHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;

public class BottomSheetContact extends BottomSheetDialogFragment {

    /**
     * Argument key under which newInstance stores the contact as JSON and onCreate reads it back.
     */
    private final static String ARG_CONTACT = "argument_contact";

    /**
     * Rebuilt from the argument JSON in onCreate, so a recreated fragment gets the same contact
     * back. It stays null if the argument is missing.
     */
    private PojoContact mContact;

    private View mContentView;
    /**
     * Container that setPositionData, setEmailData and setPhoneData append their rows to, in that
     * call order.
     */
    private LinearLayout mDataContainer;

    /**
     * Serializes the contact with the shared Gson instance, so it travels as a plain string in the
     * arguments Bundle.
     */
    public static BottomSheetContact newInstance(PojoContact pojoContact) {
        BottomSheetContact bottomSheetContact = new BottomSheetContact();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CONTACT, UNIGEDataManager.getInstance().getGson().toJson(pojoContact));
        bottomSheetContact.setArguments(bundle);
        return bottomSheetContact;
    }

    /**
     * A sheet that the user drags down to the hidden state would otherwise stay attached with
     * nothing visible, so reaching STATE_HIDDEN dismisses the fragment.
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
        // The contact is parsed here, before any view work, because onActivityCreated and the
        // click listeners all read mContact.
        String json = getArguments().getString(ARG_CONTACT);
        if(json != null)
            mContact = UNIGEDataManager.getInstance().getGson().fromJson(json, PojoContact.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The calls run in this order: rooms first, then email, then phones, because each one
        // appends to mDataContainer and that order becomes the on-screen order.
        super.onActivityCreated(savedInstanceState);
        ((TextView)mContentView.findViewById(R.id.bottom_sheet_title)).setText(mContact.getTitle());
        ((TextView)mContentView.findViewById(R.id.bottom_sheet_desc)).setText(mContact.getSubtitle());
        setPositionData();
        setEmailData();
        setPhoneData();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Inflates the sheet's own layout and keeps mContentView and mDataContainer, which
        // onActivityCreated later needs.
        mContentView = View.inflate(getContext(), R.layout.bottom_sheet_contact, null);
        dialog.setContentView(mContentView);
        mDataContainer = (LinearLayout) mContentView.findViewById(R.id.data_container);
        // getParent only returns the sheet container after setContentView, and that container's
        // CoordinatorLayout params carry the BottomSheetBehavior the callback is attached to.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) mContentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        if ( behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
    }

    private void setPhoneData() {
        // getPhone takes the Gson instance and is called again at every use: once for the check,
        // once per loop test, once per row text and once per click. A null or empty phone list
        // adds no rows.
        if (mContact.getPhone(UNIGEDataManager.getInstance().getGson()) != null && mContact.getPhone(UNIGEDataManager.getInstance().getGson()).size() > 0) {
            for (int i = 0; i < mContact.getPhone(UNIGEDataManager.getInstance().getGson()).size(); i++) {
                View contactItem = getLayoutInflater().inflate(R.layout.item_contact_sheet, null);
                ImageView ico_phone = (ImageView) contactItem.findViewById(R.id.ico_image);
                // Only the first row of a group shows the icon; later rows hide it so that several
                // numbers read as one block.
                if (i == 0) {
                    ico_phone.setImageResource(R.drawable.ico_phone_search);
                } else {
                    ico_phone.setVisibility(View.GONE);
                }
                ((TextView) contactItem.findViewById(R.id.text_data)).setText(mContact.getPhone(UNIGEDataManager.getInstance().getGson()).get(i));
                // Copies the loop index into a final local so the anonymous listener can use it.
                // At click time it re-reads the phone at that index.
                final int finalI = i;
                contactItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getActivity() != null) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // ACTION_DIAL with a tel: URI opens the dialer with the number filled
                            // in; the user still has to place the call.
                            intent.setData(Uri.parse("tel:"+mContact.getPhone(UNIGEDataManager.getInstance().getGson()).get(finalI)));
                            startActivity(intent);
                        }
                    }
                });
                mDataContainer.addView(contactItem);
            }
        }
    }

    private void setEmailData() {
        // A contact without an email adds no row; any non-null value, even an empty string, adds
        // one.
        if (mContact.getEmail() == null) {
            return;
        }
        View contactItem = getLayoutInflater().inflate(R.layout.item_contact_sheet, null);
        ((ImageView) contactItem.findViewById(R.id.ico_image)).setImageResource(R.drawable.ico_mail_search);
        ((TextView) contactItem.findViewById(R.id.text_data)).setText(mContact.getEmail());
        contactItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                if(activity != null){
                    EmailHelper.sendEmail(activity, mContact.getEmail());
                }
            }
        });
        mDataContainer.addView(contactItem);
    }

    /**
     * Adds one row per room, showing the room name. A null or empty room list adds nothing, and as
     * with phones only the first row keeps the icon.
     */
    private void setPositionData() {
        if (mContact.getRooms() != null && mContact.getRooms().size() > 0) {
            for (int i = 0; i < mContact.getRooms().size(); i++) {
                View contactItem = getLayoutInflater().inflate(R.layout.item_contact_sheet, null);
                ImageView ico_position = (ImageView) contactItem.findViewById(R.id.ico_image);
                if (i == 0) {
                    ico_position.setImageResource(R.drawable.ico_plan_search);
                } else {
                    ico_position.setVisibility(View.GONE);
                }
                ((TextView) contactItem.findViewById(R.id.text_data)).setText(mContact.getRooms().get(i).getName());
                final int finalI = i;
                contactItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getActivity() != null) {
                            Bundle bundle = new Bundle();
                            // The room is passed to FloorActivity under the key "room_object". The
                            // cast to Serializable throws ClassCastException on the click if the
                            // room type does not implement it.
                            bundle.putSerializable("room_object", (Serializable) mContact.getRooms().get(finalI));
                            Intent intent = new Intent(getActivity(), FloorActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
                mDataContainer.addView(contactItem);
            }
        }
    }
}
