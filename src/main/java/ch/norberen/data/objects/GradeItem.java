/*
 * Shows one grade notice from a PojoGrade as a list row titled by its month and grouped under a
 * HeaderItem for its year. Rows are drawn bold on white until read, then regular on light grey. A
 * tap marks the grade read through UNIGEDataManager, restyles the row at once and passes the grade
 * URL and a display name to the OnGradeItemClickListener. A grade whose isValid() is false is
 * bound as a blank row with no click.
 */
package ch.norberen.data.objects;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoGrade;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class GradeItem extends AbstractFlexibleItem<GradeItem.GradeViewHolder>
        implements ISectionable<GradeItem.GradeViewHolder, HeaderItem>{

    private static final long serialVersionUID = -6882745111884490060L;

    private PojoGrade mGrade;

    private final Context mContext;


    private HeaderItem mHeader;
    protected OnGradeItemClickListener         mListener;
    public void setGrade(PojoGrade grade){this.mGrade = grade;}

    public PojoGrade getgrade(){return this.mGrade;}

    /**
     * The header is built from the year as text, and HeaderItem.equals compares that text, so
     * grades of the same year get equal headers and fall into one section.
     */
    public GradeItem(Context context, PojoGrade pGrade){
        this.mGrade = pGrade;
        this.mContext = context;
        this.mHeader = new HeaderItem(String.valueOf(mGrade.getYear()));

    }

    /**
     * Two items are equal when their grade URLs are the same.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof GradeItem) {
            GradeItem inItem = (GradeItem) o;
            // The URL is the grade's identity here and is also the key passed to setGradeReaded on
            // click.
            return mGrade.getUrl().equals(inItem.mGrade.getUrl());
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_grade_main;
    }

    /** Default ViewHolder. bindViewHolder method will requested shortly after. */
    @Override
    public GradeViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new GradeViewHolder(view, adapter);
    }


    @SuppressWarnings({"unchecked"})
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, GradeViewHolder holder, int position, List payloads) {
        // A grade that is not valid is not read at all; the holder's texts and click are cleared.
        if(!mGrade.isValid()){
            holder.vTitle.setText("");
            holder.vDescText.setText("");
            // Removing the click listener stops a recycled holder from opening the grade it showed
            // before.
            holder.vRoot.setOnClickListener(null);
            return;
        }
        String str = mGrade.getMonthToString();
        // Only the first character is upper-cased, e.g. a month text "march" becomes "March".
        holder.vTitle.setText(str.substring(0, 1).toUpperCase() + str.substring(1));
        holder.vDescText.setText(mGrade.getName());
        setReaded(holder, mGrade.isReaded());
        holder.vRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The read flag is stored first, then this holder is restyled directly, so the
                // change shows without a rebind.
                UNIGEDataManager.getInstance().setGradeReaded(mGrade.getUrl());
                setReaded(holder, true);
                // The display name joins the grade name, the month text and the year with hyphens.
                if(mListener != null)mListener.onGradeSelected(mGrade.getUrl(), mGrade.getName()+"-"+mGrade.getMonthToString()+"-"+mGrade.getYear());
            }
        });
    }

    /**
     * Read grades get the regular font and a light grey background, unread ones the bold font and
     * white. The chosen font goes to both the description and the download text.
     */
    private void setReaded(GradeViewHolder holder, boolean isReaded){
        Typeface font;
        if(isReaded){
            font = ResourcesCompat.getFont(mContext, R.font.sanfranciscotextregular);
            holder.vRoot.setBackgroundColor(mContext.getResources().getColor(R.color.background_grey_light));
        }else{
            font = ResourcesCompat.getFont(mContext, R.font.sanfranciscotextbold);
            holder.vRoot.setBackgroundColor(mContext.getResources().getColor(android.R.color.white));
        }
        holder.vDescText.setTypeface(font);
        holder.vTextDownload.setTypeface(font);
    }

    @Override
    public HeaderItem getHeader() {
        return this.mHeader;
    }

    /**
     * Replacing the header moves the row into another section; the year-based header from the
     * constructor is only the starting value.
     */
    @Override
    public void setHeader(HeaderItem header) {
        this.mHeader = header;
    }

    @Override
    public String toString() {
        return "";
    }

    public static class GradeViewHolder extends FlexibleViewHolder {

        public View    vRoot;
        public TextViewCustom vTitle;
        public TextView vDescText;
        public TextView vTextDownload;


        public GradeViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            vRoot = view;
            vTitle = (TextViewCustom) view.findViewById(R.id.month_grade);
            vTextDownload = (TextView) view.findViewById(R.id.download_file);
            vDescText = (TextView)  view.findViewById(R.id.desc_grade);
        }
    }

    // Click listeners
    public interface OnGradeItemClickListener {

        void onGradeSelected(String url, String name);

    }

    public OnGradeItemClickListener getListener() {
        return mListener;
    }

    /**
     * The click reads mListener when the tap happens, so a listener set after binding still
     * receives it.
     */
    public void setListener(OnGradeItemClickListener listener) {
        mListener = listener;
    }
}
