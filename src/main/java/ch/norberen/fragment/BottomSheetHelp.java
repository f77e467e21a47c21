/*
 * Shows sign-in help as a bottom sheet of three link rows. setupDialog inflates the layout and
 * attaches a callback to the sheet's behavior, so that sliding the sheet fully out of view
 * dismisses the fragment. It then binds each row through setLink to an ACTION_VIEW intent for its
 * URL string resource. setLink reads mContentView, so it must run after inflation.
 */
package ch.norberen.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ch.norberen.unige.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Sign-in help sheet: change the password, recover a forgotten one (both on the password page) or
 * get help. Each row opens its web page.
 */
public class BottomSheetHelp extends BottomSheetDialogFragment {

    /**
     * Assigned in setupDialog; setLink finds its rows in it.
     */
    private View mContentView;

    public static BottomSheetHelp newInstance() {
        return new BottomSheetHelp();
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // A sheet dragged to hidden would otherwise leave an open dialog with nothing visible,
            // so the fragment is dismissed.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    @Override
    public void setupDialog(Dialog dialog, int style) {
        mContentView = View.inflate(getContext(), R.layout.bottom_sheet_help, null);
        dialog.setContentView(mContentView);
        // The sheet's BottomSheetBehavior sits on the parent that setContentView gave the view.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) mContentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        // With any other behavior the sheet still shows, but hiding it would not dismiss the
        // fragment.
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(mBottomSheetBehaviorCallback);
        }

        // change_password and forgot_password both open the reset_password page.
        setLink(R.id.change_password, R.string.reset_password);
        setLink(R.id.forgot_password, R.string.reset_password);
        setLink(R.id.need_help, R.string.need_help_link);
    }

    private void setLink(int rowId, final int urlRes) {
        mContentView.findViewById(rowId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A detached fragment can't start activities, so the tap then does nothing.
                if (getActivity() != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(urlRes)));
                    startActivity(intent);
                    dismiss();
                }
            }
        });
    }
}
