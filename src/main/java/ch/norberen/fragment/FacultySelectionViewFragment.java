/*
 * Shows a checkable list of faculties and keeps the selected faculty ids in the pref_faculty
 * preference. newInstance stores the layout id and an autosave flag as arguments, which
 * onCreateView requires. onActivityCreated loads the saved ids, triggers a static data refresh and
 * builds the list; a change listener rebuilds the list whenever the faculty results change. Each
 * check or uncheck edits the in-memory set and, with autosave on, commits it at once; with
 * autosave off nothing is written until savePref is called.
 */
package ch.norberen.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.objects.WizardFacultyItem;
import ch.norberen.data.pojo.PojoFaculty;
import ch.norberen.unige.R;
import ch.norberen.utils.InsetsHelper;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Faculty selection fragment.
 *
 */
public class FacultySelectionViewFragment extends Fragment {
    private Set<String> mFacultyList;
    private SharedPreferences mSharedPref;
    private RealmResults<PojoFaculty> mFaculties;
    private RecyclerView mRecycler;
    private FlexibleAdapter<IFlexible> mAdapter;
    private RealmChangeListener<RealmResults<PojoFaculty>> mFacultiesListener;
    private boolean mAutoSAve = true;
    /**
     * Static, so every instance of this fragment shares one item list; setListFaculties clears and
     * refills it, and the adapter is handed this same list.
     */
    private static List<IFlexible> mListFacultiesFlexible = new ArrayList<>();

    /**
     * Creates a new instance.
     *
     * @param layoutResource
     *            the resource id of the layout to use.
     * @param autoSaveSelectionStatus
     *            indicates if this widget should automatically save the user
     *            preferences when the user make a change.
     * @return the new fragment instance.
     */
    public static FacultySelectionViewFragment newInstance(int layoutResource, boolean autoSaveSelectionStatus) {
        FacultySelectionViewFragment f = new FacultySelectionViewFragment();
        Bundle args = new Bundle();
        args.putInt("resId", layoutResource);
        args.putBoolean("autosave", autoSaveSelectionStatus);
        f.setArguments(args);
        return f;
    }

    /**
     * Constructor.
     */
    public FacultySelectionViewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reads the layout id and flag stored by newInstance. getArguments() is used without a
        // check, so the fragment must be created through newInstance.
        View myView = inflater.inflate(getArguments().getInt("resId", 0), container, false);

        mAutoSAve = getArguments().getBoolean("autosave", true);

        mRecycler = (RecyclerView) myView.findViewById(R.id.list_faculty);


        View wizardContainer = myView.findViewById(R.id.wizard_layout_container);

        // Only layouts that contain the wizard container get the system bar padding.
        if(wizardContainer != null) {
            InsetsHelper.applySystemBarsPadding(wizardContainer, false, true, false, false);
        }
        return myView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mSharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());


        // The stored set is copied into a TreeSet so the listener's add and remove calls never
        // touch the set returned by SharedPreferences, and ids stay sorted, e.g. {"3","1"} becomes
        // {"1","3"}.
        mFacultyList = new TreeSet<>(mSharedPref.getStringSet("pref_faculty", new HashSet<String>()));

        // With autosave on, the copied set is written straight back, so the key exists even when
        // nothing was stored before.
        if(mAutoSAve) {
            savePref();
        }


        UNIGEDataManager.getInstance().refreshStaticsData(null);

        // The list is built once now; the listener registered below rebuilds it whenever these
        // results change.
        mFaculties = UNIGEDataManager.getInstance().getFacultiesForLibraries();
        setListFaculties();
        setListView();

        mFacultiesListener = new RealmChangeListener<RealmResults<PojoFaculty>>() {
            @Override
            public void onChange(RealmResults<PojoFaculty> element) {

                setListFaculties();
                setListView();

            }
        };
        mFaculties.addChangeListener(mFacultiesListener);

    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes, so onChange no longer calls setListView on a destroyed
        // RecyclerView; mAdapter is kept, and setListView reattaches it to the next view's
        // RecyclerView.
        if (mFaculties != null && mFacultiesListener != null) {
            mFaculties.removeChangeListener(mFacultiesListener);
            mFacultiesListener = null;
        }
        super.onDestroyView();
    }

    private void setListView() {
        if (getActivity() != null) {

            // The first call wraps the static list; later calls hand the same refilled list to
            // updateDataSet.
            if (mAdapter == null) {
                mAdapter = new FlexibleAdapter<>(mListFacultiesFlexible);
            } else {
                mAdapter.updateDataSet(mListFacultiesFlexible);
            }

            // A new LinearLayoutManager is set on every call, including each refresh from the
            // change listener.
            mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

            // Only one divider decoration per recycler, otherwise the spacing grows on every refresh.
            if (mRecycler.getItemDecorationCount() == 0) {
                DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);

                itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_library_mainlist));

                mRecycler.addItemDecoration(itemDecoration);
            }
            mRecycler.setAdapter(mAdapter);
            mRecycler.setHasFixedSize(true);

        }
    }
    
    /**
     * Marks an item selected when its faculty id, turned into a string, is in mFacultyList; e.g.
     * id 12 matches "12". All items share one listener that adds or removes the id it receives.
     */
    private void setListFaculties() {

        WizardFacultyItem.OnItemCheckedListener onItemCheckedListener = new WizardFacultyItem.OnItemCheckedListener() {
            @Override
            public void onItemChecked(String id, boolean checked) {

                if (checked) {
                    mFacultyList.add(id);
                } else {
                    mFacultyList.remove(id);
                }

                if(mAutoSAve) {
                    // The TreeSet itself is committed on each change, so the stored set always
                    // equals the current selection.
                    mSharedPref.edit().putStringSet("pref_faculty", mFacultyList).commit();
                }
            }
        };

        mListFacultiesFlexible.clear();

        for (PojoFaculty faculty : mFaculties) {
            WizardFacultyItem facultyItem = new WizardFacultyItem(faculty);
            facultyItem.setOnItemChecked(onItemCheckedListener);

            if (mFacultyList.contains(String.valueOf(faculty.getId()))) {
                facultyItem.setSelected(true);
            }
            mListFacultiesFlexible.add(facultyItem);
        }

    }

    /**
     * With autosave off, this is the only write of the selection; it must not run before
     * onActivityCreated has set mSharedPref and mFacultyList.
     */
    public void savePref() {
        mSharedPref.edit().putStringSet("pref_faculty", mFacultyList).commit();
    }
}
