/*
 * Runs the first-launch wizard: a ViewPager shows three static info pages, then an
 * account-connection page and a faculty-selection page. A floating Next button steps through the
 * pages. Pressing it on the last page, or connecting an account, starts MainActivity and finishes
 * the wizard. The listener that switches the button icon to a check on the last page is attached
 * only while the activity is resumed. Back steps to earlier pages before leaving.
 */
package ch.norberen.unige;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ch.norberen.aklibrary.AkLibrary;
import ch.norberen.fragment.AccountConnectFragment;
import ch.norberen.fragment.FacultySelectionViewFragment;
import ch.norberen.utils.InsetsHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class WizardActivity extends UNIGEActivity {

    /**
     * The pager widget, which handles animation and allows swiping horizontally to access previous
     * and next wizard steps.
     */
    private ViewPager mViewPager;

    /**
     * The pager adapter, which provides the pages to the view pager widget.
     */
    private ScreenSlidePagerAdapter mPagerAdapter;

    /**
     * Attached in onResume and removed in onPause, which is why both places null-check it.
     */
    private ViewPager.OnPageChangeListener mPageListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before applyInsets and the findViewById calls below can find their
        // views.
        setContentView(R.layout.activity_wizard);
        applyInsets();

        final UNIGEApplication app = (UNIGEApplication) getApplication();

        // Instantiate a ViewPager and a PagerAdapter.
        List<Fragment> fragments = new ArrayList<>();
        AccountConnectFragment connectFragment = AccountConnectFragment.newInstance(false);
        // Connecting an account on the fourth page skips the faculty page and launches the app
        // directly.
        connectFragment.setCallback(new AccountConnectFragment.AccountConnectCallback() {
            @Override
            public void onUserConnected() {
                lauchApplication();
            }
        });
        fragments.add(DefaultViewFragment.newInstance(R.layout.wizard_1_layout));
        fragments.add(DefaultViewFragment.newInstance(R.layout.wizard_2_layout));
        fragments.add(DefaultViewFragment.newInstance(R.layout.wizard_3_layout));
        fragments.add(connectFragment);
        fragments.add(FacultySelectionViewFragment.newInstance(R.layout.wizard_4_layout, true));
        // Page order is the order of the list; the adapter reads pages by index.
        mPagerAdapter = new ScreenSlidePagerAdapter(super.getSupportFragmentManager(), fragments);

        final FloatingActionButton fabNext = findViewById(R.id.fab_next);

        mViewPager = findViewById(R.id.coordinator);
        mViewPager.setAdapter(mPagerAdapter);

        // Update the FloatingActionButton icon when the page changes
        mPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // With five pages, pages 0 to 3 show the forward arrow and page 4 shows the check
                // icon.
                if( i < mViewPager.getAdapter().getCount() -1) {
                    fabNext.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_forward));
                } else if( i == mViewPager.getAdapter().getCount() -1){
                    fabNext.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_black));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };


        // Next button
        fabNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: on page 2 of 5, 3 < 5 moves to page 3; on page 4, 5 == 5 launches the
                // app.
                if( mViewPager.getCurrentItem()+1 < mViewPager.getAdapter().getCount() ){
                    mViewPager.setCurrentItem( mViewPager.getCurrentItem()+1, true );
                } else if(mViewPager.getCurrentItem()+1 == mViewPager.getAdapter().getCount()){
                    // Last step: redirect to main activity
                    lauchApplication();
                }
            }
        });
    }

    private void applyInsets() {
        FloatingActionButton fabView = findViewById(R.id.fab_next);
        if (fabView == null) {
            return;
        }
        // Offsets the button from the system bars because UNIGEActivity draws edge to edge; it is
        // skipped when the layout has no such button.
        InsetsHelper.applySystemBarsMargin(fabView, false, false, false, true);
    }

    /**
     * finish removes the wizard, so Back from MainActivity does not return to it.
     */
    private void lauchApplication() {
        Intent launchApplicationIntent = new Intent(this, MainActivity.class);
        startActivity(launchApplicationIntent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the wizard screen to Firebase on every resume.
        sendAnalyticsScreen("Wizard", "WizardActivity");
        AkLibrary.getInstance().onResume();
        if(mViewPager != null && mPageListener != null) {
            mViewPager.addOnPageChangeListener(mPageListener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AkLibrary.getInstance().onPause();
        if(mViewPager != null && mPageListener != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
    }

    @Override
    public void onBackPressed() {
        // From page 0 the index would be -1, so Back falls through to the default behaviour and
        // leaves the activity.
        if (mViewPager.getCurrentItem() - 1 >= 0 ) {
            // Go back to the previous step
            mViewPager.setCurrentItem( mViewPager.getCurrentItem()-1, true );
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A simple pager adapter that represents the wizard fragments, in
     * sequence.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

        private final List<Fragment> mFragments;

        /**
         * Keeps the given list as is; getItem and getCount read straight from it.
         */
        public ScreenSlidePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }


    /**
     * Shows one static layout whose id is stored in the arguments, so the fragment can be rebuilt
     * through the empty public constructor.
     */
    public static class DefaultViewFragment extends Fragment {

        public DefaultViewFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given layout
         * resource.
         */
        public static DefaultViewFragment newInstance(int layoutResource) {
            DefaultViewFragment fragment = new DefaultViewFragment();
            Bundle args = new Bundle();
            args.putInt("resId", layoutResource);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Inflates the layout from the stored id, and pads wizard_layout_container for the
            // system bars only when the layout contains it.
            View root = inflater.inflate(getArguments().getInt("resId", 0), container, false);
            View layoutContainer = root.findViewById(R.id.wizard_layout_container);
            if (layoutContainer != null) {
                InsetsHelper.applySystemBarsPadding(layoutContainer, false, true, false, false);
            }
            return root;
        }
    }
}
