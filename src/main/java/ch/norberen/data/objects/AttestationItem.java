/*
 * Builds a list row for one attestation document in a FlexibleAdapter, grouped under a header
 * labelled with the attestation's year. The adapter calls createViewHolder to wrap the
 * item_attestation_main layout in an AttestationViewHolder, then bindViewHolder fills in the name
 * and styles the row as read or unread. Tapping a valid row records it as read through the
 * UNIGEDataManager singleton, restyles it at once, and passes the URL and a name-year label to the
 * registered listener.
 */
package ch.norberen.data.objects;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoAttestation;
import ch.norberen.unige.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class AttestationItem extends AbstractFlexibleItem<AttestationItem.AttestationViewHolder> implements
        ISectionable<AttestationItem.AttestationViewHolder, HeaderItem> {

    private static final long serialVersionUID = -6882745111884490060L;
    protected OnAttestationItemClickListener mListener;

    private final Context mContext;
    private PojoAttestation mAttestation;
    private HeaderItem mHeader;

    public void setAttestation(PojoAttestation attestation) {
        mAttestation = attestation;
    }

    public PojoAttestation getAttestation() {
        return mAttestation;
    }

    public AttestationItem(Context context, PojoAttestation attestation) {
        mAttestation = attestation;
        mContext = context;
        // Each item builds its own header from the text of the year, so all attestations of the
        // same year share one label; the adapter can swap it through setHeader.
        mHeader = new HeaderItem(String.valueOf(attestation.getYear()));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof AttestationItem) {
            AttestationItem gradeObj = (AttestationItem) o;
            // Two items count as the same row for the adapter when their attestation URLs are
            // equal, whatever their other fields hold.
            return mAttestation.getUrl().equals(gradeObj.mAttestation.getUrl());
        }
        return false;
    }

    @Override
    public int getLayoutRes()
    {
        return R.layout.item_attestation_main;
    }

    @Override
    public AttestationViewHolder createViewHolder(View view, FlexibleAdapter adapter)
    {
        return new AttestationViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, AttestationViewHolder holder, int position, List payloads)
    {
        // Invalid attestations are not read at all; the holder's text and click are cleared.
        if (!mAttestation.isValid()) {
            holder.vDescText.setText("");
            holder.vRoot.setOnClickListener(null);
            return;
        }
        holder.vDescText.setText(mAttestation.getName());

        // Styling runs on every bind because view holders are recycled; without it a reused row
        // could keep another attestation's read or unread look.
        setReaded(holder, mAttestation.isReaded());

        holder.vRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The read state is saved before the restyle and the callback, so it is kept even
                // when no listener is set.
                UNIGEDataManager.getInstance().setAttestationReaded(mAttestation.getUrl());
                setReaded(holder, true);
                if (mListener != null) {
                    // The second argument joins name and year with a hyphen, e.g. name "Enrolment"
                    // and year 2021 give "Enrolment-2021".
                    mListener.onGradeSelected(mAttestation.getUrl(), mAttestation.getName() + "-" + mAttestation.getYear());
                }
            }
        });
    }

    private void setReaded(AttestationViewHolder holder, boolean readed) {

        // Read rows get the regular font on a light grey background, unread rows the bold font on
        // white; both text views always share one typeface.
        Typeface typeface = readed? ResourcesCompat.getFont(mContext, R.font.sanfranciscotextregular) : ResourcesCompat.getFont(mContext, R.font.sanfranciscotextbold);
        int color = readed? R.color.background_grey_light : android.R.color.white;
        holder.vRoot.setBackgroundColor(mContext.getResources().getColor(color));

        holder.vDescText.setTypeface(typeface);
        holder.vTextDownload.setTypeface(typeface);

    }

    @Override
    public HeaderItem getHeader() {
        return mHeader;
    }

    @Override
    public void setHeader(HeaderItem header) {
        this.mHeader = header;
    }

    @Override
    public String toString() {
        return "";
    }

    public static class AttestationViewHolder extends FlexibleViewHolder
    {
        public View vRoot;
        public TextView vTextDownload;
        public TextView vDescText;

        public AttestationViewHolder(View view, FlexibleAdapter adapter)
        {
            super(view, adapter);
            vRoot = view;
            vTextDownload = (TextView) view.findViewById(R.id.download_file);
            vDescText = (TextView) view.findViewById(R.id.desc_grade);
        }
    }

    public OnAttestationItemClickListener getListener() {
        return mListener;
    }

    public void setListener(OnAttestationItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Implemented by the screen that hosts the list; it is called only for valid attestations,
     * after the read flag has been saved.
     */
    public interface OnAttestationItemClickListener {
        void onGradeSelected(String url, String name);
    }

}
