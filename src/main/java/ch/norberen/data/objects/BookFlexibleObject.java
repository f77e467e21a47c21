/*
 * Builds a book search-result row in a FlexibleAdapter, showing the title, creator, type,
 * availability, creation date and a cover image loaded with Glide. bindViewHolder cancels any
 * cover load still attached to the recycled holder before it starts a new one, and it keeps the
 * new target on the holder. This stops a late bitmap from an earlier book from landing in the row.
 * A tap hands the PojoBook to the listener set through setOnClickListener.
 */
package ch.norberen.data.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.norberen.data.pojo.PojoBook;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.io.Serializable;
import java.util.List;

public class BookFlexibleObject extends AbstractFlexibleItem<BookFlexibleObject.ViewHolder> implements Serializable {

    private Context mContext;
    public PojoBook mBook;

    private OnItemClickListener mListener;


    public BookFlexibleObject(Context context, PojoBook book)
    {
        mContext = context;
        mBook = book;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BookFlexibleObject) {
            BookFlexibleObject bookObj = (BookFlexibleObject) o;
            // Book ids are compared by content, so two items that wrap different PojoBook objects
            // with the same id count as one row for the adapter.
            return mBook.getId().contentEquals(bookObj.mBook.getId());
        }
        return false;
    }

    public void setOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutRes()
    {
        return R.layout.item_result_booksearch;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter)
    {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads)
    {
        holder.vTitle.setText(mBook.getTitle());
        holder.vDesc.setText(mBook.getCreator());
        holder.vType.setText(mBook.getType(mContext));
        // Availability shows one of two fixed strings: the institution text when
        // isAvailableInInstitution is true, otherwise the online text.
        if (mBook.isAvailableInInstitution()) {
            holder.vDispo.setText(mContext.getString(R.string.dispo_institution));
        } else {
            holder.vDispo.setText(mContext.getString(R.string.dispo_online));
        }
        holder.vDate.setText(mBook.getCreationdate());

        // Clearing first is needed because holders are reused. Without it, a cover request started
        // for the previous book could finish later and overwrite this one. Clearing also triggers
        // onLoadCleared, which resets the placeholder.
        Glide.with(mContext).clear(holder.vCoverTarget);
        // The placeholder shows while the bitmap loads, and the returned target is kept so the
        // next bind of this holder can cancel it.
        holder.vCoverTarget = Glide.with(mContext).asBitmap().load(mBook.getCover()).placeholder(R.drawable.placeholder).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Tiny images are treated as a missing cover
                if (resource.getWidth() > 2 && resource.getHeight() > 2) {
                    // Reached only when width and height both exceed 2 pixels: a 3x3 bitmap is
                    // shown, while a 2x100 or 1x1 one falls to the placeholder below.
                    holder.vImageCover.setImageBitmap(resource);
                }
                else {
                    holder.vImageCover.setImageResource(R.drawable.placeholder);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                holder.vImageCover.setImageResource(R.drawable.placeholder);
            }
        });

        // The listener field is read at tap time, so a listener set after binding still gets taps;
        // with none set, a tap does nothing.
        holder.vRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(mBook);
                }
            }
        });
    }

    /**
     * As a non-static inner class, each holder keeps a reference to the BookFlexibleObject that
     * created it, even after it is rebound to other books.
     */
    public class ViewHolder extends FlexibleViewHolder
    {
        public View vRootView;
        public ImageView vImageCover;
        public TextViewCustom vTitle;
        public TextViewCustom vDesc;
        public TextViewCustom vDispo;
        public TextViewCustom vType;
        public TextViewCustom vDate;
        /**
         * Null until the first bind; after that it holds the pending or finished cover request for
         * whichever book the holder last showed.
         */
        public CustomTarget<Bitmap> vCoverTarget;

        public ViewHolder(View view, FlexibleAdapter adapter)
        {
            super(view, adapter);
            vRootView = view;
            vImageCover = (ImageView) view.findViewById(R.id.image_book);
            vTitle = (TextViewCustom) view.findViewById(R.id.title_text);
            vDesc = (TextViewCustom) view.findViewById(R.id.desc_text);
            vDispo = (TextViewCustom) view.findViewById(R.id.dispo_text);
            vType = (TextViewCustom) view.findViewById(R.id.type);
            vDate = (TextViewCustom) view.findViewById(R.id.date);
        }
    }

    class SizeAndBitmap {
        int width;
        int height;
        Bitmap bitmap;
    }

    public interface OnItemClickListener {
        void onItemClick(PojoBook book);
    }
}
