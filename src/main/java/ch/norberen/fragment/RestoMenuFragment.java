/*
 * Shows the menus of one restaurant for one day as a list. newInstance stores the restaurant stamp
 * and the day in the argument bundle, and onCreate reads them back. onCreateView binds the list
 * and empty views. onActivityCreated then queries the menus and passes them to setRecyclerView,
 * which copies them out of Realm, wraps each in a MenuItem, and shows either the list or the empty
 * view. The order matters: the query needs the arguments from onCreate, and the display needs the
 * views from onCreateView.
 */
package ch.norberen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.objects.MenuItem;
import ch.norberen.data.pojo.PojoMenus;
import ch.norberen.unige.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *
 * Fragment to show one jour menu list
 */
public class RestoMenuFragment extends Fragment implements FlexibleAdapter.OnUpdateListener {
    private static final String ARG_RESTO_STAMP = "param_resto_stamp";
    private static final String ARG_DAY = "param_day";

    private String mRestoStamp;
    private Date mDay;

    private RealmResults<PojoMenus> mListMenu;

    private RecyclerView mMenusRecyclerView;
    private View mEmptyView;
    private FlexibleAdapter<IFlexible> mAdapter;

    public RestoMenuFragment() {
    }

    /**
     * Use this factory method to create a new instance of this fragment.
     * @param restoStamp The resto stamp
     * @param day The day to show menu
     *
     * @return A new instance of fragment RestoMenuFragment.
     */
    public static RestoMenuFragment newInstance(String restoStamp, Date day) {
        RestoMenuFragment fragment = new RestoMenuFragment();
        Bundle args = new Bundle();
        args.putString(ARG_RESTO_STAMP, restoStamp);
        // The Date is stored as a Serializable so it survives in the argument bundle when the
        // fragment is recreated; onCreate casts it back.
        args.putSerializable(ARG_DAY, day);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and the query in onActivityCreated receives
        // nulls.
        if (getArguments() != null) {
            mRestoStamp = getArguments().getString(ARG_RESTO_STAMP);
            mDay = (Date) getArguments().getSerializable(ARG_DAY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_resto_menu, container, false);
        mMenusRecyclerView = (RecyclerView) rootView.findViewById(R.id.menu_recyclerview);
        mEmptyView = rootView.findViewById(R.id.empty_view);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mListMenu = UNIGEDataManager.getInstance().getMenusFromRestoStampAndDate(mRestoStamp, mDay);
        setRecyclerView();
    }

    /**
     * it displays the data in RecyclerView
     */
    private void setRecyclerView() {
        Realm realm = Realm.getDefaultInstance();
        // The menus are copied into plain objects before the Realm instance is closed, so the list
        // built below does not depend on an open Realm.
        List<PojoMenus> menuDBList = realm.copyFromRealm(mListMenu);
        realm.close();
        List <IFlexible> menuList = getMenuList(menuDBList);


        // Alpha is used rather than visibility: 0 hides the empty view when at least one menu
        // exists, and 1 shows it for an empty list.
        if (menuList != null && menuList.size() > 0) {
            mEmptyView.setAlpha(0);
        }
        else {
            mEmptyView.setAlpha(1);
        }
        // The adapter is created once and reused; on a later call only its data set is replaced.
        if(mAdapter == null) {
            mAdapter = new FlexibleAdapter<>(menuList);
        }
        else {
            mAdapter.updateDataSet(menuList);

        }
        mMenusRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMenusRecyclerView.setAdapter(mAdapter);
        mMenusRecyclerView.setHasFixedSize(true);
    }

    @Override
    public void onUpdateEmptyView(int size) {

    }

    /**
     *
     * @param listPojoEvent List of PojoMenus
     * @return The list for FlexibleAdapter
     */
    public List<IFlexible> getMenuList(List<PojoMenus> listPojoEvent){
        // Builds one MenuItem per menu, in the same order; an empty input gives an empty list.
        List<IFlexible> result = new ArrayList<>();

        for (PojoMenus pojoMenu: listPojoEvent) {
            MenuItem menuItem = new MenuItem(pojoMenu);
            result.add(menuItem);
        }

        return result;
    }

}
