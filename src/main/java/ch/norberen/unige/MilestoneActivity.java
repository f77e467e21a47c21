/*
 * Shows the details of one milestone through data binding, looking it up by the id passed under
 * MILESTONE_ID. The layout sends its clicks to this activity: the checkbox adds or removes the
 * milestone id in a string-set preference of checked milestones, and the registration button opens
 * the milestone's link in another app.
 */
package ch.norberen.unige;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoMilestone;
import ch.norberen.unige.databinding.ActivityMilestoneBinding;

import java.util.HashSet;
import java.util.Set;

/**
 * Class for the Milestone detail
 */
public class MilestoneActivity extends UNIGEActivity {
    public static final String MILESTONE_ID = "milestone_id";
    private PojoMilestone mMilestone;

    /**
     * Detail activity onCreate
     * get data and put into widgets
     * @param savedInstanceState
     **/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UNIGEApplication app = (UNIGEApplication) getApplication();
        ActivityMilestoneBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_milestone);
        // getExtras() must be non-null here; a missing id reads as 0, and findFirst gives null
        // when no milestone has the id.
        int id = this.getIntent().getExtras().getInt(MILESTONE_ID);
        mMilestone = (PojoMilestone) UNIGEDataManager.getInstance().getMilestones().where().equalTo("id", Integer.valueOf(id)).findFirst();
        binding.setMilestone(mMilestone);
        // Exposes onCheckboxClick and onRegistrationClick to the layout's click bindings.
        binding.setHandlers(this);

        this.setToolbar((Toolbar)findViewById(R.id.my_toolbar));
        this.setToolbarTitle(getResources().getString(R.string.title_milestone));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Store or remove the milestone id in the checked milestones preference
     * @param view
     */
    public void onCheckboxClick(View view) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Copied into a new set because the set returned by getStringSet must not be changed in
        // place. Ids are stored as decimal strings, for example id 12 as "12"; adding an id
        // already present or removing one that is absent leaves the set unchanged.
        Set<String> checked = new HashSet<String>(prefs.getStringSet("pref_checked_milestones", new HashSet<String>()));
        // Is the view now checked?
        boolean checkedBool = ((CheckBox) view).isChecked();

        if (checkedBool) {
            checked.add(Integer.toString(mMilestone.getId())); // checked
        } else {
            checked.remove(Integer.toString(mMilestone.getId())); // unchecked
        }
        // commit writes synchronously, so the preference is saved before the handler returns.
        prefs.edit().putStringSet("pref_checked_milestones", checked).commit();
    }

    /**
     * Open milestone registration link
     * @param view
     */
    public void onRegistrationClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Hands the registration link to whichever app handles ACTION_VIEW for it.
        intent.setData(Uri.parse(mMilestone.getRegistration_link()));
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendAnalyticsScreen("Reminder","MilestoneActivity");
    }
}
