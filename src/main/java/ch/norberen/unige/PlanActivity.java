/*
 * Shows a fixed layout under a toolbar titled from the agenda_extra string, with an up arrow that
 * acts as back, and reports the screen to analytics on each resume. All content comes from the
 * layout set in onCreate.
 */
package ch.norberen.unige;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public class PlanActivity extends UNIGEActivity {

	// -------------------------------------------------------------------------
	// Lifecycle
	// -------------------------------------------------------------------------

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_plan);

		UNIGEApplication application = (UNIGEApplication) getApplication();

		setToolBar();
	}

	// -------------------------------------------------------------------------
	// UI
	// -------------------------------------------------------------------------

	private void setToolBar()
	{
		// The toolbar must be installed first, because getSupportActionBar returns the action bar
		// set here.
		setToolbar((Toolbar) findViewById(R.id.my_toolbar));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		setToolbarTitle(getResources().getString(R.string.agenda_extra));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == android.R.id.home)
			onBackPressed();

		return super.onOptionsItemSelected(item);
	}

	// -------------------------------------------------------------------------
	// Analytics
	// -------------------------------------------------------------------------

	protected void onResume()
	{
		super.onResume();

		// The screen is reported under a fixed name and class label.
		sendAnalyticsScreen("ExtraPlan", "PlanActivity");
	}
}
