/*
 * Shows one application from a PojoApplication as a list row with its name and an icon loaded by
 * Glide from the image URL. Tapping the row passes the application's app-store URL to the
 * OnAppClickListener set through setOnItemClickListener; with no listener set, the tap does
 * nothing. ApplicationViewHolder looks up the icon and name views once, so each bind only has to
 * fill them.
 */
package ch.norberen.data.objects;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import ch.norberen.data.pojo.PojoApplication;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

import com.bumptech.glide.Glide;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ExtraAppItem extends AbstractFlexibleItem<ExtraAppItem.ApplicationViewHolder> {
    private Context mContext;

    private PojoApplication         mApplication;

    private ExtraAppItem.OnAppClickListener mListener;


    public ExtraAppItem(Context context, PojoApplication application){
        this.mApplication = application;
        this.mContext = context;
    }

    /**
     * Two items are equal when their application stamps are the same.
     */
    @Override
    public boolean equals(Object o) {
        // Rows match on the application stamp alone, whatever the other fields of the two
        // applications hold.
        if (o instanceof ExtraAppItem) {
            ExtraAppItem inItem = (ExtraAppItem) o;
            return mApplication.getStamp().equals(inItem.mApplication.getStamp());
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_application_extra;
    }

    /** Default ViewHolder. bindViewHolder method will requested shortly after. */
    @Override
    public ApplicationViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ApplicationViewHolder(view, adapter);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ApplicationViewHolder holder, int position, List payloads) {
        holder.mAppName.setText(mApplication.getName());
        // Glide loads the image as a bitmap, center-cropped into the icon view, with the request
        // tied to the stored Context.
        Glide.with(mContext).asBitmap().load(mApplication.getImage_url()).centerCrop().into(holder.mIconApp);
        // A new click listener replaces the old one on each bind, so a recycled holder reports the
        // URL of the application it currently shows.
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener != null) mListener.onAppItemClick(mApplication.getAppstore_url());
            }
        });
    }

    @Override
    public String toString() {
        return "";
    }

    public static class ApplicationViewHolder extends FlexibleViewHolder {

        public View    mRootView;
        public ImageView mIconApp;
        public TextViewCustom mAppName;

        public ApplicationViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            mRootView = view;
            mIconApp = (ImageView) view.findViewById(R.id.image_app);
            mAppName = (TextViewCustom) view.findViewById(R.id.name_app);
        }
    }

    public interface OnAppClickListener {

        void onAppItemClick(String url);

    }

    /**
     * Can be set after binding, since the click reads mListener only when the tap happens.
     */
    public void setOnItemClickListener(ExtraAppItem.OnAppClickListener listener) {
        mListener = listener;
    }
}
