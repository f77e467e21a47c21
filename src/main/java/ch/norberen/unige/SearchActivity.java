/*
 * Searches the app's data as the user types and shows the results in a list, grouped under section
 * headers. Each text change cancels any pending query and schedules search 500 ms later. The
 * search callback turns each section into header-linked items and swaps them into the
 * FlexibleAdapter on the UI thread. While the field is empty, a tip panel shows a random set of
 * example strings and changes it every 5 seconds with a fade out and fade in; typing hides the
 * panel and stops the timer, and clearing the text restarts it. Tapping a result opens a detail
 * screen chosen by the result's category, and tapping its phone opens the dialer.
 */
package ch.norberen.unige;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.SharedElementCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.objects.SearchHeader;
import ch.norberen.data.objects.SearchItem;
import ch.norberen.data.pojo.PojoRoom;
import ch.norberen.data.pojo.PojoSearchObject;
import ch.norberen.data.pojo.PojoSearchSection;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.databinding.ActivitySearchBinding;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the click and phone-click listener for every SearchItem it builds, so taps on results
 * come back to onSearchSelected and onPhoneClicked.
 */
public class SearchActivity extends UNIGEActivity implements SearchItem.OnSearchItemClickListener, SearchItem.OnPhoneClick {

    private RecyclerView mSearchResults;

    /**
     * Debounce pair: afterTextChanged replaces both on each keystroke, and the runnable clears
     * mRunnable once it has run.
     */
    private Handler mSearchHandler;
    private Runnable mRunnable;
    private EditText mSearchText;
    private FlexibleAdapter<SearchItem> mAdapter;
    /**
     * Created on the first setTutoView call and reused after that; the runnable reposts itself, so
     * the tip loop runs until removeCallbacks in stopTutoAndHide or onStop.
     */
    private Runnable mTutoRunnable;
    private Handler mTutoHandler;
    private Animation fadeOutAnimation;
    private Animation fadeInAnimation;
    private OnLocationUpdatedListener mLocationListener;
    /**
     * Passed to every SearchItem built in search; it is only written by mLocationListener, so it
     * may be null when results arrive.
     */
    private Location mUserLocation;
    private static final int RC_CALL = 43;
    private String mNumberToCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the content view is set, so the enter shared-element callback is in
        // place when the transition runs.
        setTransitionListener();
        UNIGEApplication application = (UNIGEApplication) getApplication();
        ActivitySearchBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        mSearchText = binding.searchEditText;
        binding.setActivity(this);
        // Passing null hides the empty-result view until a search returns nothing.
        setEmptyViewText(null);
        mSearchResults = binding.searchRecyclerView;
        // The adapter starts with no items; search and the text watcher replace its whole data set
        // through updateDataSet.
        mAdapter = new FlexibleAdapter<>(null, this);
        mAdapter.setDisplayHeadersAtStartUp(true);
        mSearchResults.setLayoutManager(new LinearLayoutManager(this));
        mSearchResults.setAdapter(mAdapter);
        mSearchResults.setItemAnimator(new DefaultItemAnimator());
        setUpUserLocation();
        setTutoView();
    }

    private void setTransitionListener() {
        setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements,
                                           List<View> sharedElementSnapshots) {
                super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
                // Guards against the callback firing before onCreate has assigned the field.
                if (mSearchText != null) {
                    mSearchText.requestFocus();
                    // show the keyboard after a short delay
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            InputMethodManager imgr = (InputMethodManager) getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                            imgr.showSoftInput(mSearchText, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }, 300);

                }
            }
        });
    }

    private void setTutoView() {
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out_tuto);
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_tuto);
        // Each entry of tuto_list is itself a string-array resource id, read with getResourceId
        // and then loaded with getStringArray.
        final TypedArray allTuto = getResources().obtainTypedArray(R.array.tuto_list);
        final int nbTuto = allTuto.length();
        // This check keeps a single runnable across repeated calls, so removeCallbacks with the
        // same reference in stopTutoAndHide and onStop cancels it.
        if (mTutoHandler == null && mTutoRunnable == null) {
            mTutoHandler = new Handler();
            mTutoRunnable = new Runnable() {
                @Override
                public void run() {
                    // nextInt with bound nbTuto - 1 returns an index from 0 to nbTuto - 2; with 5
                    // entries, the index is 0 to 3.
                    int tutoIndex = new Random().nextInt(nbTuto - 1);
                    setDataWithAnimation(getResources().getStringArray(allTuto.getResourceId(tutoIndex, 0)));
                    mTutoHandler.postDelayed(mTutoRunnable, 5000);
                }
            };
        }
        View tutoLayout = findViewById(R.id.tuto_view);
        // Restores visibility, since stopTutoAndHide hides the panel by setting its alpha to 0
        // rather than removing it.
        tutoLayout.setAlpha(1F);
        // The first tip set appears at once without animation; the runnable takes over with
        // animated changes 5 seconds later.
        int startIndex = new Random().nextInt(nbTuto - 1);
        setTutoText(getResources().getStringArray(allTuto.getResourceId(startIndex, 0)));
        mTutoHandler.postDelayed(mTutoRunnable, 5000);

    }

    /**
     * Expects at least five strings: index 0 is the title, and indices 1 to 4 fill the four
     * example views.
     */
    private void setTutoText(String[] strings) {
        TextViewCustom assistiveTuto = (TextViewCustom) findViewById(R.id.title_search);
        assistiveTuto.setText(strings[0]);
        TextViewCustom exemple_1 = (TextViewCustom) findViewById(R.id.example_search_1);
        exemple_1.setText(strings[1]);
        TextViewCustom exemple_2 = (TextViewCustom) findViewById(R.id.example_search_2);
        exemple_2.setText(strings[2]);
        TextViewCustom exemple_3 = (TextViewCustom) findViewById(R.id.example_search_3);
        exemple_3.setText(strings[3]);
        TextViewCustom exemple_4 = (TextViewCustom) findViewById(R.id.example_search_4);
        exemple_4.setText(strings[4]);
    }

    private void setDataWithAnimation(final String[] stringArray) {
        final LinearLayout animatedLayout = (LinearLayout) findViewById(R.id.anim_layout);
        // The listener on the shared fadeOutAnimation is replaced on every call, so only the
        // latest stringArray is applied when the fade ends.
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The text changes only after the fade out completes, so the swap happens while
                // the layout is invisible; fadeInAnimation then brings it back.
                setTutoText(stringArray);
                animatedLayout.startAnimation(fadeInAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animatedLayout.startAnimation(fadeOutAnimation);
    }

    private void stopTutoAndHide() {
        if (mTutoHandler != null && mTutoRunnable != null) {
            mTutoHandler.removeCallbacks(mTutoRunnable);
        }
        View tutoLayout = findViewById(R.id.tuto_view);
        tutoLayout.setAlpha(0f);
    }

    public void onCancelClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before super.onBackPressed finishes the activity, so the caller
        // receives it from both the cancel button and the back key.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * A non-null query shows the empty view with a message built from empty_search_result_text and
     * the query; null hides the view by setting its alpha to 0.
     */
    private void setEmptyViewText(String searchText) {
        View emptyView = findViewById(R.id.empty_view_search);
        if (searchText != null) {
            TextViewCustom emptyText = (TextViewCustom) findViewById(R.id.empty_text);
            emptyText.setText(getString(R.string.empty_search_result_text, searchText));
            emptyView.setAlpha(1);
        } else {
            emptyView.setAlpha(0);
        }
    }

    public void search(final String text) {
        final Context context = this;
        UNIGEDataManager.getInstance().search(text, new UNIGEDataManager.SearchCallback() {
            @Override
            public void onSuccess(final List<PojoSearchSection> sections, boolean isEmpty) {
                List<SearchItem> searchItems = new ArrayList<>();
                for (final PojoSearchSection section : sections) {
                    // Looks up a string resource named section_ plus the section name, for example
                    // "section_rooms"; getIdentifier returns 0 when no such resource exists, and
                    // the header then uses section_default.
                    int sectionResourceId = getResources().getIdentifier("section_" + section.name, "string", getPackageName());
                    final SearchHeader header = new SearchHeader(getResources().getString(sectionResourceId != 0 ? sectionResourceId : R.string.section_default));
                    final int count = section.objects.size();
                    // Iterables.transform is lazy, so Lists.newArrayList forces it to run once, in
                    // order; a new Function, and with it a fresh index counter, is created for
                    // every section.
                    searchItems.addAll(Lists.newArrayList(Iterables.transform(section.objects, new Function<PojoSearchObject, SearchItem>() {
                        private int index = 0;

                        @Override
                        public SearchItem apply(PojoSearchObject input) {
                            // position in section: 0 = first, 1 = last, 2 = middle, 3 = only item
                            int firstLastItem;
                            // For count 3, indices 0, 1 and 2 get codes 0, 2 and 1; for count 1,
                            // index 0 gets 3, so this case is tested first because that index also
                            // matches the first-item case.
                            if (index == 0 && index + 1 == count) { //case if only one item
                                firstLastItem = 3;
                            } else if (index == 0) {
                                firstLastItem = 0;
                            } else if (index + 1 == count) {
                                firstLastItem = 1;
                            } else {
                                firstLastItem = 2;
                            }
                            index++;
                            SearchItem searchItem = new SearchItem(context, header, input, firstLastItem, section.name, mUserLocation);
                            searchItem.setListener(SearchActivity.this);
                            searchItem.setOnPhoneClickListener(SearchActivity.this);
                            return searchItem;
                        }
                    })));
                }

                final List<SearchItem> finalSearchItems = searchItems;
                // The adapter and the empty view are changed inside runOnUiThread, so onSuccess
                // can be called off the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.updateDataSet(finalSearchItems);
                        // The empty message appears only when no sections came back and isEmpty is
                        // false; when isEmpty is true, an empty result leaves the message hidden.
                        if (sections.size() <= 0 && !isEmpty) {
                            setEmptyViewText(text);
                        } else {
                            setEmptyViewText(null);
                        }
                    }
                });
            }

            // An error leaves the previous results and the empty view as they were.
            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void onSearchSelected(SearchItem object) {
        // Routes by the section name stored on the item; "directory" and any category not listed
        // here open nothing.
        switch (object.mCategory) {
            case "restaurants":
                Bundle bundle = new Bundle();
                bundle.putString("restaurent_stamp", object.mObject.stamp);
                Intent detailIntent = new Intent(this, RestoDetailActivity.class);
                detailIntent.putExtras(bundle);
                startActivity(detailIntent);
                break;
            case "directory":
                break;
            case "buildings":
                // The building screen opens only if the data manager resolves the stamp to a
                // building; otherwise the tap does nothing.
                if (UNIGEDataManager.getInstance().getBuildingFromStamp(object.mObject.stamp) != null) {
                    bundle = new Bundle();
                    bundle.putString("building_stamp", object.mObject.stamp);
                    Intent i = new Intent(this, DetailBuildingActivity.class);
                    i.putExtras(bundle);
                    startActivity(i);
                }
                break;
            case "infirmaries":
            case "rooms":
                // Rooms and infirmaries are written to Realm as a PojoRoom built from the search
                // object before FloorActivity starts with the stamp as room_stamp.
                PojoRoom mRoom = new PojoRoom();
                mRoom.setFloor_stamp(object.mObject.floor_stamp);
                mRoom.setLatitude(object.mObject.latitude);
                mRoom.setLongitude(object.mObject.longitude);
                mRoom.setName(object.mObject.title);
                mRoom.setStamp(object.mObject.stamp);
                final PojoRoom room = mRoom;
                Realm roomRealm = Realm.getDefaultInstance();
                // executeTransaction runs synchronously, so the room is stored before the Realm is
                // closed and before FloorActivity starts; copyToRealmOrUpdate replaces an object
                // with the same primary key instead of adding a duplicate.
                roomRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(room);
                    }
                });
                roomRealm.close();
                bundle = new Bundle();
                bundle.putString("room_stamp", object.mObject.stamp);
                Intent intent = new Intent(this, FloorActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case "events":
                Bundle events = new Bundle();
                // Events pass the object's id, not its stamp, under the event_stamp key.
                events.putString("event_stamp", object.mObject.id);
                Intent eventsDetail = new Intent(this, DetailEventActivity.class);
                eventsDetail.putExtras(events);
                startActivity(eventsDetail);
                break;
            case "libraries":
                Bundle library = new Bundle();
                library.putString("library_stamp", object.mObject.stamp);
                Intent libraryDetail = new Intent(this, LibraryDetailActivity.class);
                libraryDetail.putExtras(library);
                startActivity(libraryDetail);
                break;
        }
    }

    private void setUpUserLocation() {
        // The listener is built only once; each location it receives replaces mUserLocation.
        if (mLocationListener == null) {
            mLocationListener = new OnLocationUpdatedListener() {
                @Override
                public void onLocationUpdated(Location location) {
                    mUserLocation = location;
                }
            };
        }
    }

    @Override
    public void onPhoneClicked(final List<String> numbers) {
        // With two or more numbers, a dialog lists them and the chosen one is dialed; otherwise
        // the first number is dialed directly.
        if (numbers.size() > 1) {
            final String[] arrayPhones = new String[numbers.size()];
            numbers.toArray(arrayPhones);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setTitle(R.string.choose_phone_number).setItems(arrayPhones, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // ACTION_DIAL opens the dialer with "tel:" plus the number filled in, and the
                    // user still has to confirm the call.
                    Intent call = new Intent(Intent.ACTION_DIAL);
                    call.setData(Uri.parse("tel:" + arrayPhones[which]));
                    startActivity(call);
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            Intent call = new Intent(Intent.ACTION_DIAL);
            call.setData(Uri.parse("tel:" + numbers.get(0)));
            startActivity(call);

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the tip loop so the runnable no longer changes views while the activity is not
        // visible.
        if (mTutoHandler != null && mTutoRunnable != null) {
            mTutoHandler.removeCallbacks(mTutoRunnable);
        }

        // Drops the listener; setUpUserLocation would build a new one if it were called again.
        if (mLocationListener != null) {
            mLocationListener = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results on to EasyPermissions, with this activity as the receiver of its
        // callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, SearchActivity.this);
    }

    public final TextWatcher searchChanged = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Clearing the field empties the results, hides the empty message and restarts the tip
            // panel; any text hides the panel instead.
            if (s.toString().length() == 0) {
                if (mAdapter != null) {
                    mAdapter.updateDataSet(new ArrayList<SearchItem>());
                }
                setEmptyViewText(null);
                setTutoView();
            } else {
                stopTutoAndHide();
            }
            // Cancels the query still waiting from the previous keystroke, so typing "abc" quickly
            // sends a single search for "abc", 500 ms after the last key.
            if (mSearchHandler != null && mRunnable != null) {
                mSearchHandler.removeCallbacks(mRunnable);
                mRunnable = null;
            }
            // A query is scheduled even for empty text, so search("") still runs after the delay.
            mRunnable = new Runnable() {
                public void run() {
                    search(s.toString());
                    mRunnable = null;
                }
            };
            mSearchHandler = new Handler();
            mSearchHandler.postDelayed(mRunnable, 500);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Reports these screen names each time the activity comes to the foreground.
        sendAnalyticsScreen("UNISearch", "SearchActivity");

    }


}
