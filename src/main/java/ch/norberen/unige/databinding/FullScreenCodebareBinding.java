/*
 * Holds typed references to the views of the full_screen_codebare layout, whose root is a
 * CardView. Callers either use one of the two inflate methods, both of which end in bind, or pass
 * an already inflated root straight to bind. bind looks up five required child views by ID and
 * builds the holder, or throws an exception naming the first ID it could not find.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

/**
 * A view binding class for the layout file {@code full_screen_codebare.xml}.
 */
public final class FullScreenCodebareBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the passed view to CardView, so
     * a root of another type fails with ClassCastException.
     */
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final RelativeLayout buttonDelete;

    @NonNull
    public final ImageView codebareImage;

    @NonNull
    public final ImageView imageCard;

    @NonNull
    public final TextViewCustom numberCard;

    private FullScreenCodebareBinding(@NonNull androidx.cardview.widget.CardView rootView,
            @NonNull ImageView btnClose, @NonNull RelativeLayout buttonDelete,
            @NonNull ImageView codebareImage, @NonNull ImageView imageCard,
            @NonNull TextViewCustom numberCard) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.buttonDelete = buttonDelete;
        this.codebareImage = codebareImage;
        this.imageCard = imageCard;
        this.numberCard = numberCard;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FullScreenCodebareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullScreenCodebareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. The parent is passed only so that the root's layout
        // parameters are built for it, and attaching is done by hand below. When attachToParent is
        // true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.full_screen_codebare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullScreenCodebareBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump past the return to the error path. id
        // still holds the ID tried last, so the view reported is the first one missing in lookup
        // order.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.button_delete;
            RelativeLayout buttonDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonDelete == null) {
                break missingId;
            }

            id = R.id.codebare_image;
            ImageView codebareImage = ViewBindings.findChildViewById(rootView, id);
            if (codebareImage == null) {
                break missingId;
            }

            id = R.id.image_card;
            ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
            if (imageCard == null) {
                break missingId;
            }

            id = R.id.number_card;
            TextViewCustom numberCard = ViewBindings.findChildViewById(rootView, id);
            if (numberCard == null) {
                break missingId;
            }

            return new FullScreenCodebareBinding((androidx.cardview.widget.CardView) rootView,
                    btnClose, buttonDelete, codebareImage, imageCard, numberCard);
        }
        // getResourceName gives the full resource name, in package:type/entry form, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
