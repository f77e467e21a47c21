/*
 * Shows the address and contacts of one or more faculties in a list with sticky headers, and lets
 * the user change which faculties are shown. onCreate reads an optional faculty from the intent.
 * setDataList then builds flexible items from the faculty records, setToolBar titles and colours
 * the bar from the same records, and setRecyclerView hands the items to the adapter. The edit
 * action swaps in a selection fragment; confirming it saves preferences and reruns those three
 * steps before the fragment is popped.
 */
package ch.norberen.unige;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.objects.ExtraAdressItem;
import ch.norberen.data.objects.ExtraContactItem;
import ch.norberen.data.objects.HeaderLibraryItem;
import ch.norberen.data.pojo.PojoContact;
import ch.norberen.data.pojo.PojoFaculty;
import ch.norberen.fragment.FacultySelectionViewFragment;
import ch.norberen.utils.ColorUtilities;
import ch.norberen.utils.EmailHelper;
import ch.norberen.utils.InsetsHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ExtraFacultyActivity extends UNIGEActivity {

    /**
     * Request code that links the permission request below to the method annotated with it, so
     * EasyPermissions can run that method again after a grant.
     */
    private static final int RC_CALL=43;

    /**
     * Callbacks handed to the list items, so a tap on a phone number, email or room is handled by
     * the activity.
     */
    public interface OnTelButtonClickListener{
        void onTel(String number);
    }
    public interface OnEmailButtonClickListener{
        void onEmail(String email);
    }
    public interface OnRoomButtonClickListener{
        void onRoom(String building);
    }

    /**
     * The same list instance is cleared and refilled by each setDataList call rather than
     * replaced.
     */
    private List<IFlexible> mListContactFlexible = new ArrayList<>();
    private FlexibleAdapter<IFlexible> mAdapter;
    private FrameLayout mFragmentContainer;
    private FacultySelectionViewFragment mSettingFacultyFragment;
    /**
     * When true, no options menu is inflated, so the faculty selection cannot be opened;
     * setDataList also forces it true whenever a faculty comes in the intent.
     */
    private boolean isFromAccount = false;
    /**
     * True while the faculty selection fragment is on screen; it picks which menu is inflated and
     * makes back pop the fragment instead of closing the activity.
     */
    private boolean mSettingMode = false;
    private String mStudientFaculty;


    private String mNumberToCall;
    /**
     * Faculty records from the last setDataList call; setToolBar reads their count to choose the
     * title and colour.
     */
    private RealmResults<PojoFaculty> mPojoFacultyList;
    private ArrayList<String> mStudientFacultyList;
    private Set<String> mFacultyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra_faculty);

        AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout);
        CollapsingToolbarLayout toolbarLayout = findViewById(R.id.collapsing_toolbar);
        Toolbar toolbar = findViewById(R.id.my_toolbar);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Pushes the toolbar below the status bar by adding the status bar height to both its
        // height and its top padding. The listener can run on every inset dispatch, so the tag
        // records that the offset was already applied; without it the toolbar would grow by the
        // status bar height on each pass. Only a positive height is adjusted, since wrap_content
        // and match_parent are negative constants.
        ViewCompat.setOnApplyWindowInsetsListener(appBarLayout, (v, insets) -> {
            int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            ViewGroup.LayoutParams toolbarLayoutParams = toolbar.getLayoutParams();
            Object tag = toolbar.getTag();
                if (toolbarLayoutParams.height > 0 && tag == null) {
                toolbarLayoutParams.height += top;
                toolbar.setLayoutParams(toolbarLayoutParams);
                toolbar.setPadding(toolbar.getPaddingLeft(),
                        toolbar.getPaddingTop() + top,
                        toolbar.getPaddingRight(),
                        toolbar.getPaddingBottom());
                toolbar.setTag(true);
            }

            // Keeps the collapsing layout from shrinking below the enlarged toolbar, e.g. a 56 px
            // toolbar plus a 24 px status bar gives a minimum height of 80 px.
            if (toolbarLayout.getMinimumHeight() < toolbarLayoutParams.height) {
                toolbarLayout.setMinimumHeight(toolbarLayoutParams.height);
            }

            return insets;
        });
        // Requests a fresh inset dispatch so the listener just set actually runs.
        ViewCompat.requestApplyInsets(appBarLayout);

        RecyclerView list = findViewById(R.id.contact_recyclerview);
        InsetsHelper.applySystemBarsPadding(list, false, false, false, true);

        UNIGEApplication app = (UNIGEApplication) getApplication();

        if(getIntent().hasExtra("EXTRA_FACULTY")){
            mStudientFaculty = (String) getIntent().getSerializableExtra("EXTRA_FACULTY");

        }
        if(getIntent().hasExtra("EXTRA_FROM_ACCOUNT")){
            isFromAccount = (boolean) getIntent().getSerializableExtra("EXTRA_FROM_ACCOUNT");
        }

        mFragmentContainer = findViewById(R.id.fragment_container);

        // Order matters: setToolBar and setRecyclerView read mPojoFacultyList and
        // mListContactFlexible, which setDataList fills.
        setDataList();
        setToolBar();
        setRecyclerView();
    }


    private void setRecyclerView(){

        // The adapter is built once; later calls, made after the user confirms a new selection,
        // only swap its data set.
        if(mAdapter==null) {
            // The adapter gets a separate copy, so the clear() in a later setDataList empties the
            // activity's list and not this one.
            mAdapter = new FlexibleAdapter<>(new ArrayList<>(mListContactFlexible));
            // Headers exist only when more than one faculty is shown, so with a single faculty
            // nothing is pinned.
            mAdapter.setStickyHeaders(true)
                    .setDisplayHeadersAtStartUp(true);

            DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_library_mainlist));

            RecyclerView list = (RecyclerView) findViewById(R.id.contact_recyclerview);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.addItemDecoration(itemDecoration);
            list.setAdapter(mAdapter);
            list.setHasFixedSize(true);


        }
        else{
            mAdapter.updateDataSet(mListContactFlexible);
        }
    }

    /**
     * Rebuilds the items from either the intent faculty or the saved preference set. Each faculty
     * gives one address item followed by one item per contact, all sharing that faculty's header.
     * For example, two faculties with three contacts each give 8 items under 2 headers, while a
     * single faculty gets a null header and a flat list.
     */
    private void setDataList(){


        // Clear  previous data
        if(mListContactFlexible!=null)
            mListContactFlexible.clear();

        //Set the faculty to display the contact (depending of the settings pref)
        if(mStudientFaculty==null) {
            // The preferences are read again on each rebuild, so a saved edit is shown. An absent
            // preference gives an empty set.
            SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            mFacultyList = myPrefs.getStringSet("pref_faculty", new HashSet<>());
        }
        else{
            // A faculty from the intent overrides the preferences, and isFromAccount is set so the
            // menu that edits those preferences stays hidden.
            mFacultyList = new HashSet<>();
            mFacultyList.add(mStudientFaculty);
            isFromAccount = true;
        }


        //Get all the faculty contacts and make flexibles items
        mPojoFacultyList = UNIGEDataManager.getInstance().getFacultiesById(new ArrayList<>(mFacultyList));

        // One dial listener and one email listener are shared by every item, and each logs an
        // analytics action before leaving the app. ACTION_DIAL only opens the dialer with the
        // number filled in, so no call permission is needed here.
        OnTelButtonClickListener onTelButtonClickListener = number -> {
            sendAction("Call");
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + number));
            startActivity(callIntent);
        };
        OnEmailButtonClickListener onEmailButtonClickListener = email -> {
            sendAction("email");
            EmailHelper.sendEmail(this, email);
        };

        for(PojoFaculty faculty : mPojoFacultyList) {

            //If multiple add a header
            HeaderLibraryItem header;
            // A header is made per faculty only when there are several, so the list can be grouped
            // and pinned by faculty.
            if(mPojoFacultyList.size()>1){
                header = new HeaderLibraryItem(faculty);
            }
            else{
                header=null;
            }

            ExtraAdressItem extraAdressItem = new ExtraAdressItem(this,faculty,header);
            extraAdressItem.setOnTelClickListener(onTelButtonClickListener);
            mListContactFlexible.add(extraAdressItem);

            for(PojoContact contact : faculty.getContacts()){
                ExtraContactItem contactItem = new ExtraContactItem(this,contact, header);
                contactItem.setOnTelClickListener(onTelButtonClickListener);
                contactItem.setOnEmailClickListener(onEmailButtonClickListener);
                mListContactFlexible.add(contactItem);
            }
        }
    }

    /**
     * Several faculties get a generic title and the primary colour; a single faculty gets its
     * organisation name and its stored colour. This runs again after a confirmed edit, so the bar
     * follows the new selection.
     */
    private void setToolBar(){

        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        Toolbar mainToolbar = findViewById(R.id.my_toolbar);
        AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout);

        setToolbar(mainToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        collapsingToolbarLayout.setTitleEnabled(false);

        // Stays 0 when no faculty is found, so the scrim and background are set to transparent and
        // the status bar is left unchanged.
        int color=0;
        if(mPojoFacultyList!=null && mPojoFacultyList .size()>1){
            setToolbarTitle(getResources().getString(R.string.faculty_extra));
            color=getResources().getColor(R.color.colorPrimary);
        }
        else if(mPojoFacultyList!=null && mPojoFacultyList.size()==1){
            setToolbarTitle(mPojoFacultyList.get(0).getOrganisation().getName());
            // The stored colour is expected without the leading #, e.g. 1A2B3C becomes #1A2B3C;
            // Color.parseColor throws IllegalArgumentException for any other format.
            color = Color.parseColor("#"+mPojoFacultyList.get(0).getColor());
        }

        collapsingToolbarLayout.setContentScrimColor(color);
        findViewById(R.id.toolbar_background_container).setBackgroundColor(color);

        if(color!=0){
            Window w = getWindow();
            // setStatusBarColor only takes effect when the window draws system bar backgrounds and
            // is not translucent, hence the two flag changes before it.
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(ColorUtilities.darker(color,0.8f));

        }

    }
    /**
     * Dials mNumberToCall when CALL_PHONE is granted, otherwise asks for it with a rationale;
     * after a grant, EasyPermissions calls this method again through the annotation.
     */
    @AfterPermissionGranted(RC_CALL)
    private void requiresCallPermission() {
        // Try to launch the call. It will automatically ask for the required permission if not
        // already granted.
        String[] perms = { Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mNumberToCall));
            startActivity(callIntent);

        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.call_rationale_extra),
                    RC_CALL, perms);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // No menu is inflated when the page comes from the account. In setting mode the second
        // menu replaces the edit button, and invalidateOptionsMenu reruns this method whenever the
        // mode flips.
        if(!isFromAccount){
            if(!mSettingMode)
                inflater.inflate(R.menu.toolbar_button_faculties, menu);
            else
                inflater.inflate(R.menu.context_library_menu, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id==android.R.id.home){
            onBackPressed();
        }
        else if(id==R.id.action_edit){
            sendAction("Edit");
            setSettingMode();
        }
        else if(id==R.id.action_valid){
            // Save first, because setDataList reads the preferences again. The rebuild then
            // refreshes the list and toolbar, and onBackPressed, with mSettingMode still true,
            // pops the selection fragment and restores the edit menu.
            mSettingFacultyFragment.savePref();
            setDataList();
            setToolBar();
            setRecyclerView();
            onBackPressed();

        }

        // Every branch falls through, so the superclass still sees the item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the result to EasyPermissions, which routes a grant for RC_CALL back to the
        // annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    public void openWebPage(String urlIn) {
        Uri uri = Uri.parse(urlIn);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // startActivity runs only when some app can handle the URL, which avoids an
        // ActivityNotFoundException when none can.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // While the selection fragment is shown, back leaves setting mode and pops the fragment
        // rather than closing the activity.
        if(mSettingMode && mSettingFacultyFragment!=null){
            mSettingMode = false;
            getSupportFragmentManager().popBackStack();
            invalidateOptionsMenu();
        }
        else {
            super.onBackPressed();
        }

    }

    private void setSettingMode(){

        mSettingMode = true;
        invalidateOptionsMenu();
        // The fragment is created once and reused on later edits.
        if(mSettingFacultyFragment==null) {
            mSettingFacultyFragment = FacultySelectionViewFragment.newInstance(R.layout.wizard_4_layout, false);
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.anim_translate_in_top, R.anim.anim_translate_out_top,
                R.anim.anim_translate_in_top, R.anim.anim_translate_out_top);

        // Added to the back stack so popBackStack in onBackPressed removes it; the same animation
        // pair is used for entering and for popping.
        fragmentTransaction.replace(R.id.fragment_container, mSettingFacultyFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, so each return to this screen counts again.
        sendAnalyticsScreen("Faculty","ExtraFacultyActivity");
    }

}
