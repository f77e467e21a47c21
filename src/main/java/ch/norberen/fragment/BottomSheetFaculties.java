/*
 * Lists faculties in a bottom sheet, one tappable row per faculty showing its organisation name.
 * newInstance serializes the list to JSON in the arguments, and onCreate parses it back.
 * setupDialog inflates the layout and keeps the container, and onActivityCreated then adds the
 * rows. Tapping a row opens ExtraFacultyActivity for that faculty, and dragging the sheet to
 * hidden dismisses it.
 */
package ch.norberen.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoFaculty;
import ch.norberen.unige.ExtraFacultyActivity;
import ch.norberen.unige.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetFaculties extends BottomSheetDialogFragment {

    /**
     * Argument key under which the faculty list is stored as a JSON string.
     */
    private final static String ARG_FACULTIES = "argument_factulties";

    private List<PojoFaculty> mFaculties;
    private View mContentView;
    private LinearLayout mDataContainer;

    /**
     * The whole list goes into one JSON string, so the arguments Bundle needs no Parcelable
     * support from PojoFaculty.
     */
    public static BottomSheetFaculties newInstance(List<PojoFaculty> PojoFaculties) {
        BottomSheetFaculties bottomSheetFaculties = new BottomSheetFaculties();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_FACULTIES, UNIGEDataManager.getInstance().getGson().toJson(PojoFaculties));
        bottomSheetFaculties.setArguments(bundle);
        return bottomSheetFaculties;
    }

    /**
     * Dismisses the fragment once the user drags the sheet down to STATE_HIDDEN, rather than
     * leaving an invisible sheet attached.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getArguments().getString(ARG_FACULTIES);
        // The TypeToken supplies the full ArrayList<PojoFaculty> type that erasure would otherwise
        // lose, so Gson builds PojoFaculty elements and not generic maps. A missing argument
        // leaves mFaculties null.
        if(json != null)
            mFaculties = UNIGEDataManager.getInstance().getGson().fromJson(json, new TypeToken<ArrayList<PojoFaculty>>() {}.getType());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each faculty becomes one row, in list order; an empty list leaves the container empty.
        for (final PojoFaculty faculty : mFaculties) {
            View facultyItem = getLayoutInflater().inflate(R.layout.item_faculty_sheet, null);
            ((TextView) facultyItem.findViewById(R.id.text_data)).setText(faculty.getOrganisation().getName());
            facultyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getActivity(), ExtraFacultyActivity.class);
                    // The faculty id is passed as a String extra under "EXTRA_FACULTY", so the
                    // receiving activity must read it as a String.
                    i.putExtra("EXTRA_FACULTY", String.valueOf(faculty.getId()));
                    startActivity(i);
                }
            });
            mDataContainer.addView(facultyItem);
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Runs before onActivityCreated, which depends on mDataContainer being assigned here.
        super.setupDialog(dialog, style);
        mContentView = View.inflate(getContext(), R.layout.bottom_sheet_faculties, null);
        dialog.setContentView(mContentView);
        mDataContainer = (LinearLayout) mContentView.findViewById(R.id.data_container);
        // The parent exists only after setContentView; its CoordinatorLayout params hold the
        // BottomSheetBehavior that gets the hide-to-dismiss callback.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) mContentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        if ( behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
    }
}
