/*
 * Builds a year-sectioned list from the data manager's attestation list and opens a tapped entry
 * as a PDF. A tap shows a progress dialog and asks OAuthManager to download the file. The stream
 * is written to a temporary file in the cache directory, exposed through the FileProvider and
 * opened with startActivityForResult. mTempFile holds that file from the download until
 * onActivityResult deletes it. Error dialogs and the viewer launch in the download callbacks go
 * through runOnUiThread.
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
import ch.norberen.data.objects.AttestationItem;
import ch.norberen.data.pojo.PojoAttestation;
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

/**
 * Lists the user's attestations by year; tapping one downloads its file and opens it in an
 * external PDF viewer.
 */
public class AttestationsActivity extends UNIGEActivity {

    /**
     * Lets onActivityResult tell the viewer's return apart from other requests.
     */
    private static final int REQUEST_PDF = 41;

    private FlexibleAdapter<AttestationItem> mAdapter;

    /**
     * Read once in onCreate; setListAttestation loops over it, so it must be set before that call.
     */
    private List<PojoAttestation> mAttestationData;

    /**
     * The latest downloaded file; it is deleted when the viewer returns.
     */
    private File mTempFile;

    /**
     * At most one dialog is kept; showLoadingDialog dismisses a showing one before replacing it.
     */
    private ProgressDialog mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_attestations);

        // Loaded before setListAttestation, which builds one item per entry.
        mAttestationData = UNIGEDataManager.getInstance().getListAttestation();

        handleInsets();

        setToolbar();

        setListAttestation();
    }

    private void handleInsets() {
        AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        RecyclerView recyclerView = findViewById(R.id.recyclerview_notes);

        // Gives the app bar the status-bar height and pads the list's bottom by the navigation
        // bar. Turning off clipToPadding lets rows scroll under that padding.
        InsetsHelper.applyToolbarTopInsets(appBarLayout, toolbar, collapsingToolbar);
        recyclerView.setClipToPadding(false);
        InsetsHelper.applySystemBarsPadding(recyclerView, false, false, false, true);
        // Requests a fresh dispatch of insets so the listeners just installed receive them.
        ViewCompat.requestApplyInsets(appBarLayout);
    }

    private void setListAttestation() {
        RecyclerView recyclerView = findViewById(R.id.recyclerview_notes);

        // One listener is shared by every item; url is the file that the tap downloads.
        AttestationItem.OnAttestationItemClickListener listener = new AttestationItem.OnAttestationItemClickListener() {
            @Override
            public void onGradeSelected(final String url, String name) {
                sendAction("Download");

                // Stays up until one of the two callbacks hides it.
                showLoadingDialog(getResources().getString(R.string.downloading));

                OAuthManager.getInstance().DownloadAccountFile(url, new UNIGEDataManager.OnFileLoaded() {
                    @Override
                    public void onFileLoaded(InputStream inputStream) {
                        hideLoadingDialog();

                        try {
                            // The file goes in the cache directory, which getUriForFile must be
                            // able to serve.
                            mTempFile = File.createTempFile("tempfile", ".tmp", getCacheDir());
                            // The returned file replaces the field, so the viewer opens whatever
                            // writeStreamToFile gives back. A null return skips the launch below.
                            mTempFile = Utilities.writeStreamToFile(inputStream, mTempFile);
                        } catch (IOException e) {
                            e.printStackTrace();

                            // On failure, the partly written file is removed and the field
                            // cleared, so nothing is launched below.
                            if (mTempFile != null) {
                                mTempFile.delete();
                            }
                            mTempFile = null;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showErrorDialog(getResources().getString(R.string.cant_get_file));
                                }
                            });
                        }

                        // Reached after success and failure alike; only a surviving file opens the
                        // viewer.
                        if (mTempFile != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The authority must match the provider declared for the app,
                                    // or getUriForFile throws.
                                    Uri uri = FileProvider.getUriForFile(AttestationsActivity.this, "ch.norberen.unige.fileprovider", mTempFile);
                                    // A view intent for the content URI typed as PDF. The
                                    // read-permission flag lets the external viewer open a file
                                    // that is private to this app.
                                    Intent openPDFIntent = ShareCompat.IntentBuilder.from(AttestationsActivity.this)
                                            .setStream(uri)
                                            .setType("application/pdf")
                                            .getIntent()
                                            .setAction(Intent.ACTION_VIEW)
                                            .setDataAndType(uri, "application/pdf")
                                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                    // A result is requested so onActivityResult can delete the
                                    // temporary file when the viewer returns.
                                    startActivityForResult(openPDFIntent, REQUEST_PDF);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFileError(int errorCode) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Here hiding the dialog and showing the error both run on the UI
                                // thread.
                                hideLoadingDialog();

                                showErrorDialog(getResources().getString(R.string.cant_get_file));
                            }
                        });
                    }
                });
            }
        };

        List<AttestationItem> items = new ArrayList<>();
        for (PojoAttestation attestation : mAttestationData) {
            AttestationItem item = new AttestationItem(AttestationsActivity.this, attestation);
            // Every item gets the same listener, which receives that item's url.
            item.setListener(listener);
            items.add(item);
        }

        mAdapter = new FlexibleAdapter<>(items);
        // One header per year
        mAdapter.setDisplayHeadersAtStartUp(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Tells the RecyclerView that adapter changes don't alter its own size.
        recyclerView.setHasFixedSize(true);
    }

    private void setToolbar() {
        setToolbar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setToolbarTitle(getResources().getString(R.string.title_activity_attestations));

        ((CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar)).setExpandedTitleTypeface(ResourcesCompat.getFont(this, R.font.sanfranciscotextbold));
    }

    private void showLoadingDialog(String message) {
        if (mProgress != null && mProgress.isShowing()) {
            hideLoadingDialog();
        }
        // Indeterminate, so it shows a spinner rather than a progress bar.
        mProgress = ProgressDialog.show(this, null, message, true);
    }

    private void hideLoadingDialog() {
        // Does nothing when no dialog exists or it has already been dismissed.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PDF) {
            if (mTempFile != null) {
                // Runs whatever result code the viewer returns; other request codes go to the
                // superclass.
                mTempFile.delete();
                mTempFile = null;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendAnalyticsScreen("Attestations", "AttestationsActivity");
    }
}
