/*
 * Binds the item_book_fav layout, a LinearLayout root with a book image and two TextViewCustom
 * texts. Both inflate paths inflate the layout, attach it to the parent only on request, and pass
 * the root to bind. bind resolves the three children in the order desc_text, image_book,
 * title_text, and builds the holder once all three exist.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

/**
 * A view binding class for the layout file {@code item_book_fav.xml}.
 */
public final class ItemBookFavBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewCustom descText;

    @NonNull
    public final ImageView imageBook;

    @NonNull
    public final TextViewCustom titleText;

    private ItemBookFavBinding(@NonNull LinearLayout rootView, @NonNull TextViewCustom descText,
            @NonNull ImageView imageBook, @NonNull TextViewCustom titleText) {
        this.rootView = rootView;
        this.descText = descText;
        this.imageBook = imageBook;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookFavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookFavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching through the inflater would return the parent instead of the layout root. The
        // root is therefore inflated detached, added with addView, and then bound. A null parent
        // with attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.item_book_fav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookFavBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.desc_text;
            TextViewCustom descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.image_book;
            ImageView imageBook = ViewBindings.findChildViewById(rootView, id);
            if (imageBook == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextViewCustom titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ItemBookFavBinding((LinearLayout) rootView, descText, imageBook, titleText);
        }
        // id holds the ID whose lookup failed; for example, it is R.id.image_book when desc_text
        // was found but image_book was not. getResourceName turns it into a readable name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
