/*
 * Lists exams under a collapsing toolbar. Each row can add its exam to the device calendar, open
 * the room's floor screen or show a contact sheet. onCreate first copies the exam list out of
 * Realm into mExamData, then sets up the toolbar and insets, and finally builds the adapter from
 * that copy. Row taps all arrive through one OnExamItemClickListener shared by every ExamItem.
 */
package ch.norberen.unige;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.objects.ExamItem;
import ch.norberen.data.pojo.PojoContact;
import ch.norberen.data.pojo.PojoExam;
import ch.norberen.data.pojo.PojoRoom;
import ch.norberen.fragment.BottomSheetContact;
import ch.norberen.utils.InsetsHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ExamsActivity extends UNIGEActivity {
    /**
     * Holds unmanaged copies of the exams. setListExams iterates this list, so it must be filled
     * before that call.
     */
    private List<PojoExam> mExamData = null;
    private FlexibleAdapter<ExamItem> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exams);

        final UNIGEDataManager dataManager = UNIGEDataManager.getInstance();
        final Realm realm = Realm.getDefaultInstance();
        final List<PojoExam> exams = dataManager.getListExams();

        // copyFromRealm returns detached objects, which lets them be read after close on the next
        // line. Managed objects from a closed Realm throw IllegalStateException when accessed.
        mExamData =  realm.copyFromRealm(exams);
        realm.close();

        setToolbar();
        handleInsets();

        setListExams();
    }

    private void handleInsets(){
        final AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        final RecyclerView recyclerView = findViewById(R.id.recyclerview_exams);

        InsetsHelper.applyToolbarTopInsets(appBarLayout, toolbar, collapsingToolbar);

        // With clipping turned off, rows scroll through the bottom padding, and the last row can
        // still come to rest above the navigation bar.
        recyclerView.setClipToPadding(false);
        InsetsHelper.applySystemBarsPadding(recyclerView, false, false, false, true);
    }

    private void setListExams(){
        final RecyclerView mExamList = findViewById(R.id.recyclerview_exams);

        ExamItem.OnExamItemClickListener cb = new ExamItem.OnExamItemClickListener() {
            @Override
            public void onExamSelected(PojoExam exam) {
                sendAction("addtoagenda");
                addEventToMainCalendar(exam);
            }

            @Override
            public void onRoomSelected(PojoRoom room) {
                // A room with no stamp is ignored, and no floor screen opens.
                if (room.getStamp() != null) {
                    final Bundle arguments = new Bundle();
                    // The stamp is put as a Serializable under room_stamp, so the receiving screen
                    // must read that same key.
                    arguments.putSerializable("room_stamp", room.getStamp());
                    final Intent i = new Intent(ExamsActivity.this,FloorActivity.class);
                    i.putExtras(arguments);
                    startActivity(i);
                }
            }

            @Override
            public void onContactSelected(PojoContact contact) {
                sendAction("prof");
                showBottomSheetLayout(contact);
            }
        };

        List<ExamItem> items = new ArrayList<>();

        // One item per exam
        for (PojoExam game : mExamData) {
            ExamItem item = new ExamItem(this, game);
            item.setListener(cb);
            items.add(item);
        }

        // The first call creates the adapter and configures the RecyclerView. A later call only
        // swaps the data, so the divider decoration is not added a second time.
        if (mAdapter == null) {
            mAdapter = new FlexibleAdapter<>(items);
            mAdapter.setDisplayHeadersAtStartUp(true);

            RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

            mExamList.setLayoutManager(new LinearLayoutManager(this));
            mExamList.setAdapter(mAdapter);
            mExamList.addItemDecoration(itemDecoration);

            // Tells RecyclerView that adapter changes do not alter its own size, which lets it
            // skip a full relayout.
            mExamList.setHasFixedSize(true);

        } else {
            mAdapter.setDisplayHeadersAtStartUp(true);
            mAdapter.updateDataSet(items);
        }
    }

    private void showBottomSheetLayout(PojoContact contact) {
        final BottomSheetContact bottomSheetDialogFragment = BottomSheetContact.newInstance(contact);
        bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
    }

    /**
     * ACTION_INSERT opens the calendar app's edit screen prefilled with the exam, from its start
     * to its end time. It does not write the event itself.
     */
    private void addEventToMainCalendar(PojoExam exam){
        Calendar endTime = Calendar.getInstance();
        endTime.setTime(exam.getStart());
        endTime.add(Calendar.HOUR, 1);

        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI);

        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, exam.getStart().getTime());
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, exam.getEnd().getTime());
        intent.putExtra(CalendarContract.Events.TITLE, exam.getName() );
        // The exam type's text goes into the event description.
        intent.putExtra(CalendarContract.Events.DESCRIPTION, exam.getType() != 0 ? getString(exam.getType()) : null);

        startActivity(intent);
    }

    private void setToolbar(){
        final Toolbar mToolbar = findViewById(R.id.toolbar);
        setToolbar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        final CollapsingToolbarLayout collapsingToolbar =
                findViewById(R.id.collapsing_toolbar);

        // The bold font applies only to the expanded title, and the collapsed title keeps its
        // default typeface.
        Typeface sans_r = ResourcesCompat.getFont(this, R.font.sanfranciscotextbold);
        collapsingToolbar.setExpandedTitleTypeface(sans_r);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == android.R.id.home)
            this.onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getClass() reports the runtime class name, which differs from ExamsActivity only for a
        // subclass.
        sendAnalyticsScreen("Exams",  getClass().getSimpleName());
    }
}
