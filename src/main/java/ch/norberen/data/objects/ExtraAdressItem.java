/*
 * Shows a faculty's postal address as a row in a FlexibleAdapter list, reusing the contact row
 * layout and ContactViewHolder from ExtraContactItem. The three-argument constructor supplies the
 * Context that bindViewHolder needs for colors and strings, and the header that places the row
 * under a section. The only action offered is the phone button, which hands the faculty phone
 * number to the listener given through setOnTelClickListener.
 */
package ch.norberen.data.objects;

import android.content.Context;
import android.location.Location;
import android.view.View;

import ch.norberen.data.pojo.PojoFaculty;
import ch.norberen.unige.ExtraFacultyActivity;
import ch.norberen.unige.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.ISectionable;

import java.util.List;

public class ExtraAdressItem extends AbstractFlexibleItem<ExtraContactItem.ContactViewHolder> implements ISectionable<ExtraContactItem.ContactViewHolder, HeaderLibraryItem> {
    private static final long serialVersionUID = -6882465111884490060L;

    private Context mContext;

    HeaderLibraryItem header;

    private Location              mLocation;
    private PojoFaculty mFaculty;
    private ExtraFacultyActivity.OnTelButtonClickListener onTelClickListener;

    public ExtraAdressItem(PojoFaculty faculty){
        this.mFaculty = faculty;
    }

    /**
     * Rows that get bound need this constructor, because bindViewHolder reads mContext on its
     * first line; the one-argument form leaves both mContext and header null.
     */
    public ExtraAdressItem(Context context, PojoFaculty faculty, HeaderLibraryItem header){
        this(faculty);
        this.header = header;
        this.mContext = context;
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
     * Two items are equal when their faculty IDs are the same.
     */
    @Override
    public boolean equals(Object o) {
        // Equality rests only on the faculty ID, so two items built from different PojoFaculty
        // objects with the same ID count as the same row for the adapter.
        if (o instanceof ExtraAdressItem) {
            ExtraAdressItem inItem = (ExtraAdressItem) o;
            return mFaculty.getId().equals(inItem.mFaculty.getId());
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_extra_contact;
    }

    /** Default ViewHolder. bindViewHolder method will requested shortly after. */
    @Override
    public ExtraContactItem.ContactViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ExtraContactItem.ContactViewHolder(view, adapter);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ExtraContactItem.ContactViewHolder holder, int position, List payloads) {
        // The layout and holder are shared with contact rows, so background, name, address and all
        // three buttons are set on every bind; a recycled holder would otherwise keep a contact's
        // transparent background or visible fields.
        holder.mRootview.setBackgroundColor(mContext.getResources().getColor(R.color.background_grey_light));
        holder.mTitle.setText(mContext.getResources().getString(R.string.adress_title));
        holder.mDesc.setText(mFaculty.getAddress());
        holder.mName.setVisibility(View.GONE);
        holder.mName.setText("");
        holder.mAddress.setVisibility(View.GONE);
        holder.mAddress.setText("");
        // The phone button shows only for a non-null, non-empty number; otherwise it is hidden so
        // a recycled holder does not keep another row's button.
        if(mFaculty.getPhone() != null && mFaculty.getPhone().length() > 0) {
            holder.mButtonTel.setVisibility(View.VISIBLE);
            holder.mButtonTel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {onTelClickListener.onTel(mFaculty.getPhone());}
            });
        }
        else{
            holder.mButtonTel.setVisibility(View.GONE);
        }

        holder.mButtonEmail.setVisibility(View.GONE);
        holder.mButtonRoom.setVisibility(View.GONE);
    }

    @Override
    public String toString() {
        return "";
    }

    /**
     * The phone button's click calls this listener directly, so it has to be set before the user
     * can tap the button.
     */
    public void setOnTelClickListener(ExtraFacultyActivity.OnTelButtonClickListener listener){this.onTelClickListener = listener;}
}
