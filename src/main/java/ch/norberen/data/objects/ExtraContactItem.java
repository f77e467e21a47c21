/*
 * Shows one contact from a PojoContact as a row under a HeaderLibraryItem section, with optional
 * name and address lines and up to three action buttons. bindViewHolder shows each button only
 * when the contact has the matching data: the phone button hands the first parsed number to the
 * tel listener, the email button hands the address to the email listener, and the room button
 * opens FloorActivity for a room. When a contact has several rooms, a dialog lets the user pick
 * one first. Rooms are copied out of Realm before going into the Intent, and ContactViewHolder is
 * also used by ExtraAdressItem.
 */
package ch.norberen.data.objects;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoContact;
import ch.norberen.data.pojo.PojoRoom;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.ExtraFacultyActivity;
import ch.norberen.unige.FloorActivity;
import ch.norberen.unige.R;

import com.rey.material.widget.Button;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

import io.realm.Realm;

import java.util.List;

public class ExtraContactItem extends AbstractFlexibleItem<ExtraContactItem.ContactViewHolder> implements ISectionable<ExtraContactItem.ContactViewHolder, HeaderLibraryItem> {
    private static final long serialVersionUID = -6882745111884490060L;

    private Context mContext;

    HeaderLibraryItem header;

    private PojoContact mContact;
    private ExtraFacultyActivity.OnTelButtonClickListener onTelClickListener;
    private ExtraFacultyActivity.OnEmailButtonClickListener onEmailClickListener;

    public ExtraContactItem(PojoContact pContact){
        this.mContact = pContact;
    }

    /**
     * The Context serves bindViewHolder for resources and the room button for building the dialog
     * and starting FloorActivity.
     */
    public ExtraContactItem(Context context, PojoContact pContact, HeaderLibraryItem header){
        this(pContact);
        this.mContext = context;
        this.header = header;
    }
    @Override
    public HeaderLibraryItem getHeader() {
        return header;
    }

    @Override
    public void setHeader(HeaderLibraryItem header) {
        this.header = header;
    }

    /**
     * Two items are equal when their contact titles are the same.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ExtraContactItem) {
            ExtraContactItem inItem = (ExtraContactItem) o;
            // Titles are compared by content, so two contacts with the same title are treated as
            // one row even if their other fields differ.
            return mContact.getTitle().contentEquals(inItem.mContact.getTitle());
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_extra_contact;
    }

    /** Default ViewHolder. bindViewHolder method will requested shortly after. */
    @Override
    public ContactViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ContactViewHolder(view, adapter);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ContactViewHolder holder, int position, List payloads) {
        // The background is reset to transparent because ExtraAdressItem binds the same holder
        // type with a grey background.
        holder.mRootview.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
        holder.mTitle.setText(mContact.getTitle());
        holder.mDesc.setText(mContact.getInfo());
        // Each optional line is either filled and shown or hidden, so a recycled holder cannot
        // carry another contact's name or address.
        if(mContact.getName() != null && !mContact.getName().isEmpty()) {
            holder.mName.setText(mContact.getName());
            holder.mName.setVisibility(View.VISIBLE);
        }
        else holder.mName.setVisibility(View.GONE);

        if(mContact.getAddress() != null && !mContact.getAddress().isEmpty()) {
            holder.mAddress.setText(mContact.getAddress());
            holder.mAddress.setVisibility(View.VISIBLE);
        }
        else holder.mAddress.setVisibility(View.GONE);
        // The phone list is parsed through the shared Gson instance from UNIGEDataManager, here
        // and again on click. The button shows only when the list holds at least one number.
        if(mContact.getPhone(UNIGEDataManager.getInstance().getGson()) != null && mContact.getPhone(UNIGEDataManager.getInstance().getGson()).size() > 0) {
            holder.mButtonTel.setVisibility(View.VISIBLE);
            holder.mButtonTel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the number at index 0 is passed on; a contact with two numbers offers
                    // just the first.
                    if(onTelClickListener != null) onTelClickListener.onTel(mContact.getPhone(UNIGEDataManager.getInstance().getGson()).get(0));
                }
            });
        }
        else{
            holder.mButtonTel.setVisibility(View.GONE);
        }

        // The email button follows the same rule: it shows only for a non-empty address and is
        // hidden otherwise.
        if(mContact.getEmail() != null && mContact.getEmail().length() > 0) {
            holder.mButtonEmail.setVisibility(View.VISIBLE);
            holder.mButtonEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onEmailClickListener != null) {
                        onEmailClickListener.onEmail(mContact.getEmail());
                    }
                }
            });
        }
        else{
            holder.mButtonEmail.setVisibility(View.GONE);
        }

        // The room button appears only for a non-empty room list; the click then branches on
        // whether there is one room or several.
        if(mContact.getRooms() != null && mContact.getRooms().size() > 0) {
            holder.mButtonRoom.setVisibility(View.VISIBLE);
            holder.mButtonRoom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Several rooms: let the user pick one before opening the floor view
                    if(mContact.getRooms().size() > 1){
                        // The dialog items are the room names in list order, so the index reported
                        // by the dialog maps straight back to getRooms().get(which). With three
                        // rooms, tapping the second name opens the room at index 1.
                        String rooms[] = new String[mContact.getRooms().size()];
                        for(int i = 0; i < mContact.getRooms().size(); i++)
                            rooms[i] = mContact.getRooms().get(i).getName();

                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setCancelable(true);
                        builder.setTitle(R.string.choose_room).setItems(rooms, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Bundle bundle = new Bundle();
                                // A Realm instance is opened only to copy the room into an
                                // unmanaged object that can be serialized into the Bundle; the
                                // finally block closes that instance even if the copy throws.
                                Realm realm = Realm.getDefaultInstance();
                                try {
                                    bundle.putSerializable("room_object", realm.copyFromRealm(mContact.getRooms().get(which)));
                                } finally {
                                    realm.close();
                                }
                                // FloorActivity receives the detached room under the key
                                // room_object.
                                Intent myIntent = new Intent(mContext, FloorActivity.class);
                                myIntent.putExtras(bundle);
                                mContext.startActivity(myIntent);
                            }
                        });

                        AlertDialog dialogPops = builder.create();
                        dialogPops.show();
                    }
                    else {
                        // With a single room, the same copy and launch run for index 0 without a
                        // dialog.
                        Bundle bundle = new Bundle();
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            bundle.putSerializable("room_object", realm.copyFromRealm(mContact.getRooms().get(0)));
                        } finally {
                            realm.close();
                        }
                        Intent myIntent = new Intent(mContext, FloorActivity.class);
                        myIntent.putExtras(bundle);
                        mContext.startActivity(myIntent);
                    }

                }
            });
        }
        else{
            holder.mButtonRoom.setVisibility(View.GONE);
        }

    }

    @Override
    public String toString() {
        return "";
    }

    /**
     * Holds the title, name, address and description texts and the three buttons of
     * item_extra_contact. ExtraAdressItem uses it too and hides the name, address, email and room
     * parts.
     */
    public static class ContactViewHolder extends FlexibleViewHolder {

        public View mRootview;
        public TextViewCustom mTitle;
        public TextViewCustom mName;
        public TextViewCustom mAddress;
        public TextViewCustom mDesc;
        public Button mButtonTel;
        public Button mButtonEmail;
        public Button mButtonRoom;


        public ContactViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            mRootview = view;
            mTitle = (TextViewCustom) view.findViewById(R.id.text_title);
            mName = (TextViewCustom) view.findViewById(R.id.text_name);
            mAddress = (TextViewCustom) view.findViewById(R.id.text_address);
            mDesc = (TextViewCustom) view.findViewById(R.id.text_desc);
            mButtonTel = (Button) view.findViewById(R.id.button_tel);
            mButtonEmail = (Button) view.findViewById(R.id.button_email);
            mButtonRoom = (Button) view.findViewById(R.id.button_room);

        }
    }

    /**
     * Without a tel listener the phone button still shows but does nothing when tapped; the same
     * holds for the email listener below.
     */
    public void setOnTelClickListener(ExtraFacultyActivity.OnTelButtonClickListener listener){this.onTelClickListener = listener;}
    public void setOnEmailClickListener(ExtraFacultyActivity.OnEmailButtonClickListener listener){this.onEmailClickListener = listener;}
}
