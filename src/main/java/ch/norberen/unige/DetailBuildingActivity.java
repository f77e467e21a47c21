/*
 * Shows one building's details, found by a stamp passed in the launching intent. onCreate looks
 * the building up, copies it out of Realm, and fills the header, action buttons, description,
 * restaurants, libraries and weekly timetable in turn; it then asks for live library attendance
 * and rebuilds the library list on the UI thread when that arrives. A location listener is
 * registered in onStart and removed in onStop, and updates the distance to the building. A nested
 * adapter shows the building's restaurants in a horizontal row with circular icons, favourite
 * markers and optional distances.
 */
package ch.norberen.unige;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.objects.HeaderBuildingItem;
import ch.norberen.data.objects.LibraryItem;
import ch.norberen.data.objects.ObjectSchedule;
import ch.norberen.data.objects.ObjectScheduleDay;
import ch.norberen.data.pojo.PojoBuilding;
import ch.norberen.data.pojo.PojoLibrary;
import ch.norberen.data.pojo.PojoLiveAttendance;
import ch.norberen.data.pojo.PojoRestaurant;
import ch.norberen.ui.ExpandableTextView;
import ch.norberen.utils.InsetsHelper;
import ch.norberen.utils.Utilities;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.github.aakira.expandablelayout.ExpandableLayoutListener;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class DetailBuildingActivity extends UNIGEActivity {

  /**
   * Intent extra key under which callers pass the building stamp; getExtraStamp reads it.
   */
  public static final String BUILDING_STAMP = "building_stamp";

  /**
   * Request code that links the CALL_PHONE request to the method annotated with it, so
   * EasyPermissions can call that method again once the permission is granted.
   */
  private static final int RC_CALL = 43;
  /**
   * Stays null until setLibrary runs; setFullDataList returns early while it is null.
   */
  private List<PojoLibrary> mListLibrary;
  private PojoBuilding mCurrentBuilding;
  private List<IFlexible> mListLibrariesFlexible = new ArrayList<>();
  /**
   * Null until the attendance request succeeds; library items get attendance only when it is set.
   */
  private List<PojoLiveAttendance.LibAttendance> mLiveAttList;
  private FlexibleAdapter<IFlexible> mAdapter;
  /**
   * Created once and reused, so onStop can remove the same instance that onStart added.
   */
  private OnLocationUpdatedListener mLocationListener;
  private Location mUserLocation;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_detail_building);

    UNIGEApplication app = (UNIGEApplication) getApplication();

    NestedScrollView scrollView = findViewById(R.id.nested_scrollview);
    InsetsHelper.applySystemBarsPadding(scrollView, false, false, false, true);

    //Get the building from the stamp
    Bundle extras = getIntent().getExtras();

    String stamp = getExtraStamp(extras);

    // If no building matches the stamp, the activity finishes without showing anything.
    PojoBuilding current = UNIGEDataManager.getInstance().getBuildingFromStamp(stamp);

    if (current != null) {
      Realm realm = Realm.getDefaultInstance();
      try {
        // copyFromRealm gives a detached object, so mCurrentBuilding stays usable after the Realm
        // instance is closed in the finally block.
        mCurrentBuilding = realm.copyFromRealm(current);
      } finally {
        realm.close();
      }
      //Set the toolbar
      setCollapsingToolbar();
      //set the buttons
      setButtons();
      //set the description of the batiment
      setDescription();
      //set the restaurants of the batiment
      setRestaurants();
      //set the libraries of the batiment (with the appropriate handlers)
      setLibrary();
      //set the timetable of the building
      setTimetable();
      //try to get data about the live attendance

      UNIGEDataManager.getInstance().getLiveAttendance(new UNIGEDataManager.LiveAttendanceCallback() {
        @Override
        public void onSuccess(final List<PojoLiveAttendance.LibAttendance> response) {
          //set the list now
          mLiveAttList = response;
          // View updates must happen on the UI thread, so the rebuild is posted there; onError
          // does nothing, so the list keeps the items it already has without attendance.
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              setFullDataList();
            }
          });
        }

        @Override
        public void onError() {
        }
      });
    } else {
      //CAN'T DISPLAY
      finish();
    }
  }

  /**
   * Hides the whole timetable block when the building has no schedule. Otherwise it shows the
   * open/closed status, today's hours, and six more days in an expandable section.
   */
  private void setTimetable() {
    LinearLayout timetableLayout = findViewById(R.id.timetable_layout);
    ObjectSchedule objectSchedule = mCurrentBuilding.getSchedules(UNIGEDataManager.getInstance().getGson());
    // This early return means getTimeDayView is only ever called after a non-null schedule has
    // been confirmed.
    if (objectSchedule == null) {
      timetableLayout.setVisibility(View.GONE);
      return;
    }
    TextView text_status = findViewById(R.id.text_status);

    if (mCurrentBuilding.isOpen()) {
      text_status.setText(R.string.open);
      text_status.setTextColor(getResources().getColor(R.color.green));
    } else {
      text_status.setText(R.string.closed);
      text_status.setTextColor(getResources().getColor(R.color.red));
    }

    // Calendar numbers days from Sunday = 1 to Saturday = 7; the same numbering is passed to
    // getSingleDay and getTimeDayView.
    int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    ObjectScheduleDay todaySchedule = objectSchedule.getSingleDay(dayOfWeek);

    String dayName = new SimpleDateFormat("EEEE").format(new Date());
    TextView day = findViewById(R.id.text_day);
    // Capitalises the first letter of the locale's day name, e.g. "mercredi" becomes "Mercredi".
    day.setText(dayName.substring(0, 1).toUpperCase() + dayName.substring(1));
    day.setTypeface(null, Typeface.BOLD);


    if (todaySchedule != null) {
      // Formats the times as, for example, "08h30 - 18h00"; the literal h is quoted in the
      // pattern.
      String timeFrom = new SimpleDateFormat("HH'h'mm").format(todaySchedule.getTimeFrom().getTime());
      String timeTill = new SimpleDateFormat("HH'h'mm").format(todaySchedule.getTimeTill().getTime());


      ((TextView) findViewById(R.id.text_hours)).setText(timeFrom + " - " + timeTill);
    } else {
      TextView text_hours = findViewById(R.id.text_hours);
      text_hours.setText(R.string.closed);
      text_hours.setTextColor(getResources().getColor(R.color.red));
    }


    //Add the six following days after today
    LinearLayout layoutToExpand = findViewById(R.id.expandable_container);
    // Walks forward from tomorrow with wrap-around: if today is Wednesday (4), i = 0 gives (4 % 7)
    // + 1 = 5 (Thursday) and i = 5 gives (9 % 7) + 1 = 3 (Tuesday). If today is Saturday (7), i =
    // 0 gives Sunday (1).
    for (int i = 0; i < 6; i++) {
      View item = getTimeDayView(((i + dayOfWeek) % 7) + 1);
      layoutToExpand.addView(item);
    }

    final ExpandableLinearLayout expLayout = findViewById(R.id.expandableLayout);
    // Only the open and closed events are used: they flip the arrow icon so it points up while the
    // section is open.
    expLayout.setListener(new ExpandableLayoutListener() {
      @Override
      public void onAnimationStart() {

      }

      @Override
      public void onAnimationEnd() {

      }

      @Override
      public void onPreOpen() {

      }

      @Override
      public void onPreClose() {

      }

      @Override
      public void onOpened() {
        ((ImageView) findViewById(R.id.img_button)).setRotation(180);
      }

      @Override
      public void onClosed() {
        ((ImageView) findViewById(R.id.img_button)).setRotation(0);
      }
    });

    findViewById(R.id.button_expand).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        expLayout.toggle();
      }
    });


  }

  /**
   * Builds one timetable row for a Calendar day number (1 = Sunday … 7 = Saturday). The row shows
   * "closed" in red when the building is not open that day or has no schedule entry for it;
   * otherwise it shows the time range.
   */
  private View getTimeDayView(int day) {

    View view = getLayoutInflater().inflate(R.layout.view_timetable_line, null);
    TextView day_name = view.findViewById(R.id.text_day);
    // Converts the Calendar day to an index into the day-name array: Monday (2) gives (2 + 5) % 7
    // = 0, and Sunday (1) gives 6, so the array is read Monday-first.
    day_name.setText(getResources().getStringArray(R.array.dayOfWeek)[(day + 5) % 7]);

    TextView text_hours = view.findViewById(R.id.text_hours);

    if (!mCurrentBuilding.isOpen(day)) {
      text_hours.setText(R.string.closed);
      text_hours.setTextColor(getResources().getColor(R.color.red));
    } else {
      ObjectScheduleDay todaySchedule = mCurrentBuilding.getSchedules(UNIGEDataManager.getInstance().getGson()).getSingleDay(day);

      if (todaySchedule != null) {
        String timeFrom = new SimpleDateFormat("HH'h'mm").format(todaySchedule.getTimeFrom().getTime());
        String timeTill = new SimpleDateFormat("HH'h'mm").format(todaySchedule.getTimeTill().getTime());
        text_hours.setText(timeFrom + " - " + timeTill);
      } else {
        text_hours.setText(R.string.closed);
        text_hours.setTextColor(getResources().getColor(R.color.red));
      }
    }
    return view;
  }

  /**
   * Keeps the building's library list in mListLibrary for later rebuilds. If the list is null or
   * empty, the library section is hidden; otherwise the list is built straight away, without
   * attendance unless it has already arrived.
   */
  private void setLibrary() {

    List<PojoLibrary> list = UNIGEDataManager.getInstance().getLibrariesFromStamp(mCurrentBuilding.getStamp());
    mListLibrary = list;
    if (list != null && list.size() > 0) {
      setFullDataList();
    } else {
      LinearLayout layout = findViewById(R.id.library_container);
      layout.setVisibility(View.GONE);
    }
  }

  /**
   * Rebuilds every library item from scratch. It is called once from setLibrary and again when
   * attendance arrives, so the list is cleared first to avoid duplicating items.
   */
  private void setFullDataList() {
    if (mListLibrary == null) {
      return;
    }
    mListLibrariesFlexible.clear();
    // A tap on any library item opens the bottom sheet through setViewCard with that item's
    // library, building and attendance.
    LibraryItem.OnLibraryItemClickListener listener = new LibraryItem.OnLibraryItemClickListener() {
      @Override
      public void onLibrarySelected(View view, PojoLibrary pojoLibrary, PojoBuilding pojoBuilding, PojoLiveAttendance.LibAttendance libAttendance) {
        setViewCard(pojoLibrary, pojoBuilding, libAttendance);
      }
    };


    // One header instance is shared by all items, so they are grouped under a single building
    // header.
    HeaderBuildingItem headerBuilding = new HeaderBuildingItem(mCurrentBuilding, true);
    for (PojoLibrary pojoLibrary : mListLibrary) {
      LibraryItem libItem = new LibraryItem(pojoLibrary, this);
      libItem.setHeader(headerBuilding);
      libItem.setListener(listener);
      if (mLiveAttList != null) {
        libItem.setAttendance(mLiveAttList);
      }
      mListLibrariesFlexible.add(libItem);
    }
    setListLibraries();
  }

  /**
   * The first call creates the adapter over mListLibrariesFlexible and sets up the RecyclerView;
   * later calls pass the rebuilt list to updateDataSet.
   */
  private void setListLibraries() {

    if (mAdapter == null) {
      RecyclerView mRecyclerView = findViewById(R.id.library_recycler_view);
      mAdapter = new FlexibleAdapter<>(mListLibrariesFlexible);
      DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

      mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
      mRecyclerView.addItemDecoration(dividerItemDecoration);
      mRecyclerView.setAdapter(mAdapter);

      mRecyclerView.setHasFixedSize(true);
    } else {
      mAdapter.updateDataSet(mListLibrariesFlexible);
    }
  }


  /**
   * Shows a horizontal row of the building's restaurants, or hides the restaurant block when there
   * are none.
   */
  private void setRestaurants() {
    if (mCurrentBuilding.getRestaurants() != null && mCurrentBuilding.getRestaurants().size() > 0) {
      LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

      RecyclerView mRecyclerView = findViewById(R.id.horizontal_recycler_view);
      mRecyclerView.setLayoutManager(layoutManager);

      final RestoHorizontalAdapter mAdapter = new RestoHorizontalAdapter(this, mCurrentBuilding.getRestaurants());

      mRecyclerView.setAdapter(mAdapter);
      // Nested scrolling is turned off so the horizontal list does not take vertical scroll
      // gestures from the enclosing NestedScrollView.
      mRecyclerView.setNestedScrollingEnabled(false);
      mAdapter.setOnRestaurantSelected(new OnRestaurantSelected() {
        @Override
        public void onRestoSelected(PojoRestaurant pojoRestaurant) {
          Bundle bundle = new Bundle();
          // The restaurant stamp is sent under the key "restaurent_stamp", spelled exactly like
          // this.
          bundle.putString("restaurent_stamp", pojoRestaurant.getStamp());

          Intent intent = new Intent(DetailBuildingActivity.this, RestoDetailActivity.class);
          intent.putExtras(bundle);
          startActivity(intent);
        }
      });

    } else {
      findViewById(R.id.resto_container).setVisibility(View.GONE);
    }
  }

  private void setDescription() {
    ExpandableTextView textDescription = findViewById(R.id.expand_text_view).findViewById(R.id.expand_text_view);
    textDescription.setText(mCurrentBuilding.getDescription());
  }

  /**
   * Sets up the action buttons. Call opens the dialer with the building's phone number, and
   * navigate opens a maps URL with the building's coordinates as the destination. The floor-plan
   * button is shown only when the building has floors.
   */
  private void setButtons() {

    AppCompatImageView buttonCall = findViewById(R.id.button_call);
    buttonCall.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // ACTION_DIAL only prefills the dialer, so this tap does not go through the CALL_PHONE
        // permission check.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mCurrentBuilding.getPhone()));
        startActivity(callIntent);
      }
    });

    AppCompatImageView buttonNavigation = findViewById(R.id.button_navigate);
    buttonNavigation.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent callIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + mCurrentBuilding.getLatitude() + "," + mCurrentBuilding.getLongitude()));
        startActivity(callIntent);
      }
    });

    AppCompatImageView buttonPlan = findViewById(R.id.button_plan);
    LinearLayout buttonLayout = findViewById(R.id.button_plan_layout);

    if (mCurrentBuilding.getFloors() != null && mCurrentBuilding.getFloors().size() != 0) {
      buttonLayout.setVisibility(View.VISIBLE);
      buttonPlan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // When building names exist, the user picks one first and FloorActivity also gets
          // "building_name"; otherwise only the stamp is sent.
          if (mCurrentBuilding.getBuildingNames() != null) {
            //Show the dialog for the name
            AlertDialog.Builder builder = new AlertDialog.Builder(DetailBuildingActivity.this, R.style.MyDialogTheme);

            // The array is built from the same list that is later indexed by which, so the chosen
            // position matches the name that was tapped.
            String[] array = mCurrentBuilding.getBuildingNames().toArray(new String[mCurrentBuilding.getBuildingNames().size()]);

            builder.setItems(array, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                Bundle bundle = new Bundle();
                bundle.putString("building_stamp", mCurrentBuilding.getStamp());
                bundle.putString("building_name", mCurrentBuilding.getBuildingNames().get(which));

                Intent planIntent = new Intent(DetailBuildingActivity.this, FloorActivity.class);
                planIntent.putExtras(bundle);
                startActivity(planIntent);
              }
            });

            builder.show();
          } else {
            Bundle bundle = new Bundle();
            bundle.putString("building_stamp", mCurrentBuilding.getStamp());

            Intent planIntent = new Intent(DetailBuildingActivity.this, FloorActivity.class);
            planIntent.putExtras(bundle);
            startActivity(planIntent);
          }

        }
      });
    } else {
      buttonLayout.setVisibility(View.GONE);
    }
  }

  /**
   * If CALL_PHONE is already granted, opens the dialer; otherwise it asks for the permission with
   * a rationale. Once the permission is granted, EasyPermissions calls this method again through
   * the RC_CALL annotation.
   */
  @AfterPermissionGranted(RC_CALL)
  private void requiresCallPermission() {
    String[] perms = {Manifest.permission.CALL_PHONE};
    if (EasyPermissions.hasPermissions(this, perms)) {
      Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mCurrentBuilding.getPhone()));
      startActivity(callIntent);
    } else {
      EasyPermissions.requestPermissions(this, getResources().getString(R.string.call_rationale_detail_building), RC_CALL, perms);
    }
  }

  /**
   * Hides the distance until a location fix arrives, then passes the listener and a rationale
   * string to addLocationListener. Runs on every onStart.
   */
  private void setLocations() {
    final TextView distanceText = findViewById(R.id.distance_text);
    distanceText.setVisibility(View.GONE);

    if (mLocationListener == null) {
      mLocationListener = new OnLocationUpdatedListener() {

        @Override
        public void onLocationUpdated(Location location) {
          mUserLocation = location;
          if (mUserLocation != null) {

            distanceText.setVisibility(View.VISIBLE);

            // Builds fresh Location objects from the raw coordinates; distanceTo returns metres,
            // which Utilities.formatDist turns into display text.
            Location BuildLocation = new Location("");
            BuildLocation.setLatitude(mCurrentBuilding.getLatitude());
            BuildLocation.setLongitude(mCurrentBuilding.getLongitude());

            Location userLocation = new Location("");
            userLocation.setLatitude(mUserLocation.getLatitude());
            userLocation.setLongitude(mUserLocation.getLongitude());

            float distance = BuildLocation.distanceTo(userLocation);

            distanceText.setText(Utilities.formatDist(distance));
          } else {
            distanceText.setVisibility(View.GONE);
          }
        }
      };
    }

    addLocationListener(mLocationListener, getResources().getString(R.string.location_rationale_detail_building));

  }

  /**
   * Sets the toolbar, its title, the font for both the collapsed and expanded title, and the
   * header image loaded and centre-cropped by Glide. The navigation icon triggers a back press.
   */
  private void setCollapsingToolbar() {
    Toolbar myToolbar = findViewById(R.id.my_toolbar);
    myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    setToolbar(myToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    setToolbarTitle(mCurrentBuilding.getName());

    CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);

    Typeface font = ResourcesCompat.getFont(this, R.font.sanfranciscotextmedium);

    collapsingToolbar.setCollapsedTitleTypeface(font);
    collapsingToolbar.setExpandedTitleTypeface(font);

    ImageView BackgroundImageLoder =  findViewById(R.id.toolbar_background);

    Glide.with(this).load(mCurrentBuilding.getImage_header()).centerCrop().into(BackgroundImageLoder);
 }

  /**
   * Returns null when there are no extras or the key is absent.
   */
  public String getExtraStamp(Bundle extras) {
    String stamp = null;
    if (extras != null) {
      stamp = extras.getString(BUILDING_STAMP);
    }
    return stamp;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handles the home item as a back press, and still passes the event on to the parent class.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwarding the result to EasyPermissions is what lets it call the RC_CALL-annotated method
    // after a grant.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Setting up location in onStart and removing the listener in onStop limits location updates
    // to while the screen is visible.
    setLocations();
  }

  @Override
  public void onStop() {
    if (mLocationListener != null) {
      removeLocationListener(mLocationListener);
    }

    super.onStop();
  }

  @Override
  protected void onResume() {
    super.onResume();
    sendAnalyticsScreen("BuildingDetail", "DetailBuildingActivity");

  }

  /**
   * Passes the arguments on to showBottomSheetLayout, which takes them in a different order:
   * attendance first.
   */
  public void setViewCard(final PojoLibrary pojoLibrary, final PojoBuilding pojoBuilding, final PojoLiveAttendance.LibAttendance libAttendance) {
    showBottomSheetLayout(libAttendance, pojoLibrary, pojoBuilding);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  public interface OnLibrarySelected {
    void onLibrarySelected(String stamp);
  }

  /**
   * Horizontal restaurant adapter. isWidget selects the compact item layout, favourites are read
   * from default shared preferences on every bind, and distances are shown only once setLocation
   * has supplied a location.
   */
  public static class RestoHorizontalAdapter extends RecyclerView.Adapter<RestoHorizontalAdapter.MyViewHolder> {

    private boolean isWidget = false;
    private List<PojoRestaurant> mHorizontalListResto;
    private Context mContext;
    private OnRestaurantSelected mRestoListener;
    private Location mCurentLocation;

    public RestoHorizontalAdapter(Context context, List<PojoRestaurant> restaurants) {
      mHorizontalListResto = restaurants;
      mContext = context;
    }

    public void setOnRestaurantSelected(OnRestaurantSelected listener) {
      mRestoListener = listener;
    }
    public void setRestaurants(List<PojoRestaurant> restaurants){
      mHorizontalListResto = restaurants;
    }

    public void setLocation(Location curentLocaiton) {
      mCurentLocation = curentLocaiton;
    }

    public List<PojoRestaurant> getRestaurants() {
      return mHorizontalListResto;
    }

    /**
     * Runs the two-argument constructor first, then sets the layout flag.
     */
    public RestoHorizontalAdapter(Context context, List<PojoRestaurant> restaurants, boolean isWidget) {
      this(context, restaurants);
      this.isWidget = isWidget;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

      View itemView;
      if (!isWidget)
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_horizontal_restaurant, parent, false);
      else
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_horizontal_restaurant_widget, parent, false);

      return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
      final PojoRestaurant current = mHorizontalListResto.get(position);
      holder.txtView.setText(current.getName());

      // Favourites are stored as a set of restaurant stamps under "pref_fav_resto"; an empty set
      // is the default when nothing is stored.
      Set<String> set = PreferenceManager.getDefaultSharedPreferences(mContext).getStringSet("pref_fav_resto", new HashSet<String>());
      boolean isFavorite = set.contains(current.getStamp());

      // INVISIBLE rather than GONE keeps the icon's space, so item sizes stay the same whether or
      // not a restaurant is a favourite.
      holder.favoriteImage.setVisibility(isFavorite ? View.VISIBLE : View.INVISIBLE);

      // Loads the icon as a bitmap and wraps it in a circular drawable before display; the
      // placeholder shows while loading.
      Glide.with(mContext)
              .asBitmap()
              .load(current.getImage_icon())
              .placeholder(R.drawable.img_placeholder_restaurant)
              .centerCrop()
              .into(new BitmapImageViewTarget(holder.imgView) {
                @Override
                protected void setResource(Bitmap resource) {
                  // A null bitmap returns without changing what the view already shows.
                  if (resource == null)
                    return;
                  RoundedBitmapDrawable circularBitmapDrawable =
                          RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                  circularBitmapDrawable.setCircular(true);
                  holder.imgView.setImageDrawable(circularBitmapDrawable);
                }
              });

      holder.mainView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (mRestoListener != null && current != null)
            mRestoListener.onRestoSelected(current);
        }
      });

      // A latitude or longitude of exactly 0 is treated as having no coordinates, so no distance
      // is written in that case.
      if (mCurentLocation != null && current != null && current.getLatitude() != 0 && current.getLongitude() != 0) {
        Location restoLocation = new Location("");
        restoLocation.setLatitude(current.getLatitude());
        restoLocation.setLongitude(current.getLongitude());

        float distance = restoLocation.distanceTo(mCurentLocation);

        holder.distText.setText(Utilities.formatDist(distance));
      }
    }

    @Override
    public int getItemCount() {
      return mHorizontalListResto.size();
    }

    /**
     * Holds the row's views so each bind avoids repeated findViewById calls; mainView is the whole
     * row and is used as the click target.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
      public TextView txtView;
      public ImageView imgView;
      public View mainView;
      public TextView distText;
      public ImageView favoriteImage;

      public MyViewHolder(View view) {
        super(view);
        mainView = view;
        txtView = view.findViewById(R.id.text_title);
        imgView = view.findViewById(R.id.image_resto);
        distText = view.findViewById(R.id.text_distance);
        favoriteImage = view.findViewById(R.id.favorite);
      }
    }


  }

  /**
   * Receives the restaurant the user tapped; the activity opens RestoDetailActivity with that
   * restaurant's stamp.
   */
  public interface OnRestaurantSelected {
    void onRestoSelected(PojoRestaurant pojoRestaurant);
  }


}
