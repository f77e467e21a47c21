/*
 * Shows the user's grades in a list and opens a grade's attached document in an external PDF
 * viewer. onCreate reads the grade list from the data manager, fits the app bar and list to the
 * system insets, sets up the toolbar and builds one row per grade. Tapping a row starts a download
 * through the OAuth manager, writes the returned stream into a temporary cache file and launches a
 * view intent for it with a read grant. A progress dialog stays up until the download answers.
 * When the viewer returns under REQUEST_PDF, onActivityResult deletes the temporary file.
 */
package ch.norberen.unige;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.OAuthManager;
import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.objects.GradeItem;
import ch.norberen.data.pojo.PojoGrade;
import ch.norberen.utils.InsetsHelper;
import ch.norberen.utils.Utilities;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class NotesActivity extends UNIGEActivity {

	// -------------------------------------------------------------------------
	// Constants
	// -------------------------------------------------------------------------

	private static final int REQUEST_PDF = 40;

	// -------------------------------------------------------------------------
	// Members
	// -------------------------------------------------------------------------

	private FlexibleAdapter<GradeItem> mAdapter;

	/**
	 * Grades read once in onCreate; setListGrade turns each one into a GradeItem row.
	 */
	private List<PojoGrade> mGradeData;

	/**
	 * Holds only the latest downloaded file, so onActivityResult can delete it. Each
	 * new download overwrites it.
	 */
	private File mTempFile;

	/**
	 * The one loading dialog this field tracks; showLoadingDialog dismisses a visible one before
	 * replacing it.
	 */
	private ProgressDialog mProgress;

	// -------------------------------------------------------------------------
	// Lifecycle
	// -------------------------------------------------------------------------

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_notes);

		// Must be loaded before setListGrade runs, because that method iterates it.
		mGradeData = UNIGEDataManager.getInstance().getListNote();

		handleInsets();

		setToolbar();

		setListGrade();
	}

	private void handleInsets()
	{
		AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout);
		Toolbar toolbar = findViewById(R.id.toolbar);
		CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
		RecyclerView recyclerView = findViewById(R.id.recyclerview_notes);

		InsetsHelper.applyToolbarTopInsets(appBarLayout, toolbar, collapsingToolbar);
		// Turning off clip-to-padding lets rows scroll through the system-bar padding applied next
		// instead of being cut off at the padding edge.
		recyclerView.setClipToPadding(false);
		InsetsHelper.applySystemBarsPadding(recyclerView, false, false, false, true);
		// Asks for insets to be dispatched again so the handlers installed above run now rather
		// than on the next layout change.
		ViewCompat.requestApplyInsets(appBarLayout);
	}

	// -------------------------------------------------------------------------
	// UI
	// -------------------------------------------------------------------------

	private void setListGrade()
	{
		RecyclerView recyclerView = findViewById(R.id.recyclerview_notes);

		// One listener is shared by every row; it receives the tapped grade's download url and
		// filename, and the filename is not used here.
		GradeItem.OnGradeItemClickListener listener = new GradeItem.OnGradeItemClickListener() {
			@Override
			public void onGradeSelected(final String url, String filename)
			{
				sendAction("Download");

				showLoadingDialog(getResources().getString(R.string.downloading));

				// The result arrives through OnFileLoaded; onFileError does its UI work inside
				// runOnUiThread, and onFileLoaded posts its dialog and viewer steps the same way.
				OAuthManager.getInstance().DownloadAccountFile(url, new UNIGEDataManager.OnFileLoaded() {
					@Override
					public void onFileLoaded(InputStream inputStream)
					{
						hideLoadingDialog();

						try
						{
							// The file goes to the cache directory, which the FileProvider below
							// covers.
							mTempFile = File.createTempFile("tempfile", ".tmp", getCacheDir());
							// The File that writeStreamToFile returns replaces the field, so the
							// viewer opens whichever file it hands back.
							mTempFile = Utilities.writeStreamToFile(inputStream, mTempFile);
						} catch (IOException e)
						{
							e.printStackTrace();

							// If the temp file was created before the failure, it is removed and
							// the field cleared, which skips the viewer launch below and leaves
							// nothing for onActivityResult to delete.
							if (mTempFile != null)
								mTempFile.delete();

							mTempFile = null;
							runOnUiThread(new Runnable() {
								@Override
								public void run()
								{
									showErrorDialog(getResources().getString(R.string.cant_get_file));
								}
							});
						}

						if (mTempFile != null)
						{
							runOnUiThread(new Runnable() {
								@Override
								public void run()
								{
									// A content URI from the FileProvider is needed because
									// another app reads the file; the authority string must match
									// the provider declared for the app.
									Uri uri = FileProvider.getUriForFile(NotesActivity.this, "ch.norberen.unige.fileprovider", mTempFile);
									// The share builder sets the stream, then the intent becomes
									// ACTION_VIEW with data and PDF type so a viewer handles it,
									// and the read flag lets that viewer open the content URI.
									Intent openPDFIntent = ShareCompat.IntentBuilder.from(NotesActivity.this)
									        .setStream(uri)
									        .setType("application/pdf")
									        .getIntent()
									        .setAction(Intent.ACTION_VIEW)
									        .setDataAndType(uri, "application/pdf")
									        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

									// Started for a result so that the viewer's return tells
									// onActivityResult when to delete the temp file.
									startActivityForResult(openPDFIntent, REQUEST_PDF);
								}
							});
						}
					}

					@Override
					public void onFileError(int errorCode)
					{
						runOnUiThread(new Runnable() {
							@Override
							public void run()
							{
								hideLoadingDialog();

								showErrorDialog(getResources().getString(R.string.cant_get_file));
							}
						});
					}
				});
			}
		};

		List<GradeItem> items = new ArrayList<>();
		for (PojoGrade grade : mGradeData)
		{
			GradeItem item = new GradeItem(NotesActivity.this, grade);
			item.setListener(listener);
			items.add(item);
		}

		// The first call builds and attaches the adapter; later calls only swap its data, so the
		// layout manager and divider are not attached a second time.
		if (mAdapter == null)
		{
			mAdapter = new FlexibleAdapter<>(items);

			// Display sections
			mAdapter.setDisplayHeadersAtStartUp(true);

			DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

			recyclerView.setLayoutManager(new LinearLayoutManager(this));
			recyclerView.setAdapter(mAdapter);
			recyclerView.addItemDecoration(decoration);
			recyclerView.setHasFixedSize(true);
		} else
		{
			// Display sections
			mAdapter.setDisplayHeadersAtStartUp(true);

			mAdapter.updateDataSet(items);
		}
	}

	private void setToolbar()
	{
		setToolbar((Toolbar) findViewById(R.id.toolbar));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		((CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar)).setExpandedTitleTypeface(ResourcesCompat.getFont(this, R.font.sanfranciscotextbold));
	}

	private void showLoadingDialog(String message)
	{
		if (mProgress != null && mProgress.isShowing())
			hideLoadingDialog();

		mProgress = ProgressDialog.show(this, null, message, true);
	}

	private void hideLoadingDialog()
	{
		if (mProgress != null && mProgress.isShowing())
			mProgress.dismiss();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The up arrow acts like back, and the item is still passed on to the superclass.
		if (item.getItemId() == android.R.id.home)
			onBackPressed();

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// The result code is ignored. The file is deleted now that the viewer has returned.
		if (requestCode == REQUEST_PDF)
		{
			if (mTempFile != null)
			{
				mTempFile.delete();
				mTempFile = null;
			}
		} else
		{
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	// -------------------------------------------------------------------------
	// Analytics
	// -------------------------------------------------------------------------

	protected void onResume()
	{
		super.onResume();

		// Reports the screen under the class's simple name, here NotesActivity.
		sendAnalyticsScreen("Grades", this.getClass().getSimpleName());
	}
}
