/*
 * Bottom sheet with two calendar actions for a student account: a button that asks OAuthManager to
 * send calendar instructions, and a switch that registers or unregisters calendar notifications
 * with the device's Firebase messaging token. newInstance stores the account as a serializable
 * argument that onCreate reads back. setupDialog inflates the content view, and setSheetData later
 * looks up its button and switch from onActivityCreated. Callbacks post their UI changes with
 * runOnUiThread and do nothing once the fragment has no activity.
 */
package ch.norberen.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ch.norberen.data.OAuthManager;
import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoStudientAccount;
import ch.norberen.unige.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.messaging.FirebaseMessaging;

public class BottomSheetCalendar extends BottomSheetDialogFragment {

    /**
     * Bundle key for the account, written by newInstance and read in onCreate.
     */
    private final static String ARG_ACCOUNT = "argument_account";
    private View mContentView;
    private ProgressDialog mProgress;
    private PojoStudientAccount mAcccount;

    /**
     * Dismisses the fragment once the sheet is swiped hidden, so the fragment is removed along
     * with the sheet.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }

    };

    /**
     * The fragment must be created here, since onCreate reads the account from the arguments this
     * sets.
     */
    public static BottomSheetCalendar newInstance(PojoStudientAccount account) {
        BottomSheetCalendar myfragment = new BottomSheetCalendar();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ACCOUNT, account);
        myfragment.setArguments(args);

        return myfragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The account's identifier is sent with each register or unregister request.
        mAcccount = (PojoStudientAccount) getArguments().getSerializable(ARG_ACCOUNT);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setSheetData();
    }

    private void setSheetData() {
        // mContentView is set in setupDialog, which runs before onActivityCreated calls this
        // method.
        Button buttonSynchroCalendar = mContentView.findViewById(R.id.button_synchro_my_calendar);
        SwitchCompat switchNotificationCalendar = mContentView.findViewById(R.id.switchCompat);

        // The switch starts from the registration state held by the data manager.
        switchNotificationCalendar.setChecked(UNIGEDataManager.getInstance().isCurrentRegisterCalendar());

        buttonSynchroCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    // The button stays disabled while sending; onError re-enables it, while
                    // onSuccess leaves it disabled with its text changed, so instructions are sent
                    // at most once per sheet unless a send fails.
                    buttonSynchroCalendar.setEnabled(false);
                    showLoadingDialog(getResources().getString(R.string.sending));
                    OAuthManager.getInstance().sendInstructionCalendar(new UNIGEDataManager.SendInstructionCalendarCallback() {
                        @Override
                        public void onSuccess() {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoadingDialog();
                                        buttonSynchroCalendar.setText(R.string.email_sended);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError() {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        buttonSynchroCalendar.setEnabled(true);
                                        hideLoadingDialog();
                                    }
                                });
                            }

                        }
                    });
                }
            }
        });

        // Forces the switch to the registration state saved from the server's answers, after a
        // register or an unregister, whether it succeeded or failed. These setChecked calls send
        // no new request, because the change listener ignores changes that were not pressed.
        UNIGEDataManager.RegisterCalendarCallback listener = new UNIGEDataManager.RegisterCalendarCallback() {
            @Override
            public void onSuccess() {
                // The switch is reset only when it differs from the stored state, so a request
                // that ends in the state the user picked leaves it alone.
                if (switchNotificationCalendar.isChecked() != UNIGEDataManager.getInstance().isCurrentRegisterCalendar() && getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            switchNotificationCalendar.setChecked(UNIGEDataManager.getInstance().isCurrentRegisterCalendar());
                        }
                    });
                }

            }

            @Override
            public void onError() {
                if (switchNotificationCalendar.isChecked() != UNIGEDataManager.getInstance().isCurrentRegisterCalendar() && getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            switchNotificationCalendar.setChecked(UNIGEDataManager.getInstance().isCurrentRegisterCalendar());
                        }
                    });
                }
            }
        };

        switchNotificationCalendar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                // Only react to changes made by the user
                if (!compoundButton.isPressed()) {
                    return;
                }

                // The token is fetched on every user toggle. If the fetch fails, nothing is sent
                // and the switch returns to the stored registration state.
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new OnCompleteListener<String>() {
                            @Override
                            public void onComplete(@NonNull Task<String> task) {
                                if (!task.isSuccessful()) {
                                    listener.onError();
                                    return;
                                }
                                // isChecked is the value from this toggle, so the request follows
                                // the user's choice even if the token arrives later.
                                if (isChecked) {
                                    UNIGEDataManager.getInstance().registerCalendarNotification(task.getResult(), mAcccount.getIdentifier(), listener);
                                } else {
                                    UNIGEDataManager.getInstance().unregisterCalendarNotification(task.getResult(), mAcccount.getIdentifier(), listener);
                                }
                            }
                        });

            }
        });


    }

    /**
     * Dismisses any dialog already showing before opening a new one, so only one is on screen; the
     * new dialog is indeterminate.
     */
    private void showLoadingDialog(String message) {
        if (mProgress != null && mProgress.isShowing()) {
            hideLoadingDialog();
        }

        mProgress = ProgressDialog.show(getActivity(), null, message, true);
    }

    /**
     * Safe to call when no dialog was shown, as both error and success paths call it.
     */
    private void hideLoadingDialog() {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        // The content is inflated here and its parent, the sheet container created by the dialog,
        // carries the layout parameters read below.
        mContentView = View.inflate(getContext(), R.layout.bottom_sheet_account_calendar, null);
        dialog.setContentView(mContentView);

        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) ((View) mContentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        // The callback is attached only when the container uses a BottomSheetBehavior.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
    }
}
