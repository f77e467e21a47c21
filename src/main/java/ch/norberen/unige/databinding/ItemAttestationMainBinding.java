/*
 * Binds the item_attestation_main layout, a LinearLayout root holding two plain TextViews. Either
 * inflate method ends in bind, which looks up both views by ID. It returns a holder with final
 * fields, or throws NullPointerException naming the first missing ID.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

/**
 * A view binding class for the layout file {@code item_attestation_main.xml}.
 */
public final class ItemAttestationMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView descGrade;

    @NonNull
    public final TextView downloadFile;

    private ItemAttestationMainBinding(@NonNull LinearLayout rootView,
            @NonNull TextView descGrade, @NonNull TextView downloadFile) {
        this.rootView = rootView;
        this.descGrade = descGrade;
        this.downloadFile = downloadFile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttestationMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttestationMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_attestation_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttestationMainBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block leaves id set to the lookup that failed. The code after the
        // block turns that ID into a resource name for the message.
        missingId: {
            id = R.id.desc_grade;
            TextView descGrade = ViewBindings.findChildViewById(rootView, id);
            if (descGrade == null) {
                break missingId;
            }

            id = R.id.download_file;
            TextView downloadFile = ViewBindings.findChildViewById(rootView, id);
            if (downloadFile == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The cast assumes the root view is a
            // LinearLayout and throws ClassCastException otherwise.
            return new ItemAttestationMainBinding((LinearLayout) rootView, descGrade, downloadFile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
