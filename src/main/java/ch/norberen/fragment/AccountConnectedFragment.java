/*
 * Shows the signed-in student's account screen: name, photo, counts of grades, exams and
 * attestations, fee status, and entry points to faculty and calendar screens. When the view is
 * created, the fragment reads the cached account from OAuthManager. With no account, it signals
 * disconnection and stops. Otherwise it registers an OAuth callback and asks for a refresh; each
 * successful refresh re-renders through setInfoUser on the UI thread. Rendering also writes the
 * student's faculty ids to default shared preferences under "pref_faculty". The owner is told
 * about logout or a missing account through the callback given to setCallback.
 */
package ch.norberen.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import ch.norberen.data.OAuthManager;
import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoFaculty;
import ch.norberen.data.pojo.PojoFee;
import ch.norberen.data.pojo.PojoStudientAccount;
import ch.norberen.unige.AttestationsActivity;
import ch.norberen.unige.ExamsActivity;
import ch.norberen.unige.ExtraFacultyActivity;
import ch.norberen.unige.NotesActivity;
import ch.norberen.unige.R;
import ch.norberen.unige.UNIGEActivity;
import ch.norberen.utils.InsetsHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rey.material.widget.ImageButton;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AccountConnectedFragment extends Fragment {
    /**
     * The callback can be set at any time. While it is null, disconnect events only send an action
     * to the host activity.
     */
    public void setCallback(AccountConnectedCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Called both when no account is cached at view creation and when the disconnect button is
     * pressed.
     */
    public interface AccountConnectedCallback {
        void onAccountDisconnect();
    }
    private AccountConnectedCallback mCallback;

    private ImageButton mDisconnectButton;
    private TextView mFullNameText;
    private TextView mTaxeHeaderText;
    private TextView mNotesDesc;
    private TextView mExamDesc;
    private TextView mAttestText;
    private ConstraintLayout mButtonNotes;
    private ConstraintLayout mButtonExam;
    private ConstraintLayout mButtonAttestation;
    private ConstraintLayout mButtonFaculty;
    private ConstraintLayout mButtonAgenda;
    private CircleImageView mImageStudient;
    /**
     * Account being shown, replaced by each successful refresh. setInfoUser and setTaxeInfo
     * dereference it, so they must only run while it is non-null.
     */
    private PojoStudientAccount mStudientAccount;
    private UNIGEActivity mActivity;
    /**
     * Kept as a field so the same instance can later be removed from OAuthManager, on view
     * recreation and in onDestroy.
     */
    private OAuthManager.oAuthCallback mOAuthCallback;
    private ConstraintLayout mTaxeContainer;
    private ImageView mTaxeImage;

    public AccountConnectedFragment() {}

    /**
     * Takes no arguments, so the disconnect callback must be supplied separately through
     * setCallback.
     */
    public static AccountConnectedFragment newInstance() {
        AccountConnectedFragment fragment = new AccountConnectedFragment();
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity is not a UNIGEActivity.
        mActivity = (UNIGEActivity)getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_account_connected, container, false);
        mDisconnectButton = view.findViewById(R.id.button_disconnect);
        mFullNameText = view.findViewById(R.id.text_username);
        mTaxeHeaderText = view.findViewById(R.id.text_taxe);
        mNotesDesc = view.findViewById(R.id.info_notes);
        mExamDesc = view.findViewById(R.id.info_exam);
        mAttestText = view.findViewById(R.id.info_attestation);
        mButtonNotes = view.findViewById(R.id.button_notes);
        mButtonExam = view.findViewById(R.id.button_exam);
        mButtonAttestation = view.findViewById(R.id.button_attestations);
        mButtonFaculty = view.findViewById(R.id.button_faculty);
        mButtonAgenda = view.findViewById(R.id.button_agenda);
        mImageStudient = view.findViewById(R.id.image_user);
        mTaxeContainer = view.findViewById(R.id.button_taxe);
        mTaxeImage = view.findViewById(R.id.taxe_status_image);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ConstraintLayout headerLayout = view.findViewById(R.id.header_account);
        ScrollView scrollView = view.findViewById(R.id.scrollview);

        // Header: top padding = status bar, no bottom padding
        InsetsHelper.applySystemBarsPadding(headerLayout, false, true, false, false);
        // ScrollView: bottom padding = nav bar (for last item visibility)
        InsetsHelper.applySystemBarsPadding(scrollView, false, false, false, true);

        // A callback left from an earlier view of this fragment is removed before a new one is made.
        if ( mOAuthCallback != null ) {
            OAuthManager.getInstance().removeOAuthCallback(mOAuthCallback);
            mOAuthCallback = null;
        }
        // Init Data :
        mStudientAccount = OAuthManager.getInstance().getStudientAccount();
        // With no cached account, the activity gets "disconnected" and the owner is notified. The
        // early return skips the listener and click handlers, so the layout keeps its default
        // contents.
        if ( mStudientAccount == null ) {
            if ((getActivity() != null) && getActivity() instanceof UNIGEActivity)
                ((UNIGEActivity) getActivity()).sendAction("disconnected");
            if (mCallback != null) mCallback.onAccountDisconnect();
            return;
        }
        // Init listener
        mOAuthCallback = new OAuthManager.oAuthCallback() {
            @Override
            public void onErrorGettingToken(String errorCode) {}

            @Override
            public void onSucces(PojoStudientAccount studientAccount) {
                // The account is stored on the calling thread, but rendering is posted to the UI
                // thread. If the fragment has no activity by then, the new data is kept but not
                // drawn.
                mStudientAccount = studientAccount;
                if ( getActivity() != null )
                    getActivity().runOnUiThread(() -> setInfoUser());
            }

            @Override
            public void onErrorGettingAcountData(PojoStudientAccount studientAccount, int error) {}

            @Override
            public void onErrorRefreshToken(String errorMsg) {}
        };

        // Registering before requesting the refresh means the result of this refresh reaches the
        // callback even if it arrives straight away.
        OAuthManager.getInstance().addAuthCallback(mOAuthCallback);
        OAuthManager.getInstance().refreshAccountData();

        // Init Click listeners
        mDisconnectButton.setOnClickListener(v -> {
            if ((getActivity() != null) && getActivity() instanceof UNIGEActivity)
                ((UNIGEActivity) getActivity()).sendAction("logout");
            if ( mCallback != null )
                mCallback.onAccountDisconnect();
        });
        // mStudientAccount is non-null here because of the early return above. The image is looked
        // up by the account identifier.
        setStudientImage(UNIGEDataManager.getInstance().getUserImage(mStudientAccount.getIdentifier()));
        if ( mStudientAccount != null )
            setInfoUser();
    }

    /**
     * A null string shows the placeholder avatar. Otherwise Glide loads the string as a bitmap
     * with disk caching off, so it is loaded again on every call. Nothing happens if the fragment
     * was never attached.
     */
    private void setStudientImage(String imageString) {
        if ( mActivity == null ) return;
        mActivity.runOnUiThread(() -> {
            if (imageString != null) {
                Glide.with(mActivity)
                        .asBitmap()
                        .load(imageString)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(
                                    @NonNull Bitmap resource,
                                    @Nullable Transition<? super Bitmap> transition) {
                                mImageStudient.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            } else {
                mImageStudient.setImageResource(R.drawable.avatar_place_holder);
            }
        });
    }

    /**
     * Must run on the UI thread. Each of the three list sections follows the same rule. A count
     * above zero gives full opacity and a click handler. Zero gives half opacity and removes the
     * handler. For example, an account with 0 grades shows the notes button at 0.5 with no
     * listener, even if an earlier render had enabled it.
     */
    private void setInfoUser() {
        // Set Name
        mFullNameText.setText(mStudientAccount.getName());
        // Set Notes :
        mNotesDesc.setText(mActivity.getString(R.string.text_info_notes, mStudientAccount.getGrades().size()));
        mExamDesc.setText(mActivity.getString(R.string.text_info_exam, mStudientAccount.getExams().size()));
        mAttestText.setText(mActivity.getString(R.string.text_info_attestation, mStudientAccount.getAttestations().size()));
        if ( mStudientAccount.getGrades().size() > 0 ) {
            mButtonNotes.setAlpha(1.0f);
            mButtonNotes.setOnClickListener(v -> startActivity(new Intent(mActivity, NotesActivity.class)));
        } else {
            mButtonNotes.setAlpha(0.5f);
            mButtonNotes.setOnClickListener(null);
        }

        // Set Exam
        if ( mStudientAccount.getExams().size() > 0 ) {
            mButtonExam.setAlpha(1.0f);
            mButtonExam.setOnClickListener(v -> startActivity(new Intent(mActivity, ExamsActivity.class)));
        } else {
            mButtonExam.setAlpha(0.5f);
            mButtonExam.setOnClickListener(null);
        }

        // Set Atestation
        if ( mStudientAccount.getAttestations().size() > 0 ) {
            mButtonAttestation.setAlpha(1.0f);
            mButtonAttestation.setOnClickListener(v -> startActivity(new Intent(mActivity, AttestationsActivity.class)));
        } else {
            mButtonAttestation.setAlpha(0.5f);
            mButtonAttestation.setOnClickListener(null);
        }

        // Set Faculty:
        ArrayList<String> facLongNames = mStudientAccount.getFaculties(UNIGEDataManager.getInstance().getGson());
        List<PojoFaculty> facultiesList;
        try (Realm realm = Realm.getDefaultInstance()) {
            facultiesList = realm.copyFromRealm(UNIGEDataManager.getInstance().getFacultiesById(facLongNames));
        }
        // Faculty ids are stored as strings in a set, so duplicates collapse. apply() writes the
        // preference asynchronously.
        Set<String> facultiesSet = new HashSet<>();
        for (PojoFaculty faculty : facultiesList)
            facultiesSet.add(String.valueOf(faculty.getId()));
        PreferenceManager.getDefaultSharedPreferences(mActivity).edit().putStringSet("pref_faculty", facultiesSet).apply();

        // The listener captures the faculty list from this render. With zero faculties it does
        // nothing. With one, it opens that faculty by id. With two or more, it opens the faculty
        // screen flagged as coming from the account. The button's opacity is not changed here.
        mButtonFaculty.setOnClickListener(v -> {
            if ( facultiesList.size() == 0 ) return;
            if ( facultiesList.size() == 1 ) {
                Intent intent = new Intent(mActivity, ExtraFacultyActivity.class);
                intent.putExtra("EXTRA_FACULTY", String.valueOf(facultiesList.get(0).getId()));
                startActivity(intent);
            } else {
                Intent intent = new Intent(mActivity, ExtraFacultyActivity.class);
                intent.putExtra("EXTRA_FROM_ACCOUNT", true);
                startActivity(intent);
            }
        });


        // Set Taxe
        setTaxeInfo();

// Set calendar
        if ( mStudientAccount.getIcal() != null ) {
            mButtonAgenda.setAlpha(1.0f);
            // The calendar sheet receives the whole account, not only the iCal value.
            mButtonAgenda.setOnClickListener(v -> showBottomSheetLayoutCalendar(mStudientAccount));
        } else {
            mButtonAgenda.setAlpha(0.5f);
            mButtonAgenda.setOnClickListener(null);
        }
    }

    /**
     * With no fee, the container is dimmed and the method returns before setting a listener, icon
     * or header text. Status 1 maps to paid, 2 to overpaid and 3 to unpaid. Any other status
     * leaves the icon and header text as they were.
     */
    private void setTaxeInfo() {
        final PojoFee fees = mStudientAccount.getFee();
        if ( fees == null ) {
            mTaxeContainer.setAlpha(0.5f);
            return;
        }
        mTaxeContainer.setAlpha(1.0f);
        // fees is final so the lambda can capture the fee read at this render.
        mTaxeContainer.setOnClickListener((view) -> showBottomSheetLayoutFee(fees));
        switch (fees.getStatus()) {
            case 1:
                mTaxeImage.setImageResource(R.drawable.icone_taxes_small_paid);
                mTaxeHeaderText.setText(R.string.taxe_paid);
                break;
            case 2:
                mTaxeImage.setImageResource(R.drawable.icone_taxes_small_trop_paye);
                mTaxeHeaderText.setText(R.string.taxe_too_mutch_paid);
                break;
            case 3:
                mTaxeImage.setImageResource(R.drawable.icone_taxes_small_non_paye);
                mTaxeHeaderText.setText(R.string.taxe_not_paid);
                break;
        }
    }

    /**
     * The sheet is shown on the host activity's support fragment manager, so it needs the fragment
     * to be attached.
     */
    public void showBottomSheetLayoutFee(PojoFee fee) {
        BottomSheetTaxe taxeSheet = BottomSheetTaxe.newInstance(fee);
        taxeSheet.show( mActivity.getSupportFragmentManager(), taxeSheet.getTag());
    }

    public void showBottomSheetLayoutCalendar(PojoStudientAccount studientAccount) {
        BottomSheetCalendar bottomSheetPlanning = BottomSheetCalendar.newInstance(studientAccount);
        bottomSheetPlanning.show(mActivity.getSupportFragmentManager(), bottomSheetPlanning.getTag());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This removes the listener registered in onViewCreated, so OAuthManager stops calling
        // into this fragment once it is destroyed.
        OAuthManager.getInstance().removeOAuthCallback(mOAuthCallback);
    }
}
