/*
 * Tab layout that, once linked to a ViewPager, rebuilds its tabs so every tab title uses a bundled
 * font.
 */
package ch.norberen.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ch.norberen.unige.R;

import com.google.android.material.tabs.TabLayout;

public class AkTabLayout extends TabLayout {
    public AkTabLayout(Context context) {
        super(context);
    }

    public AkTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AkTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);

        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.sanfranciscotextmedium);

        // Without the font, the tabs built by super stay as they are.
        if (typeface == null) {
            return;
        }

        // Tabs from super are dropped and re-added one per adapter page in the same order, so
        // strip child i matches page i.
        removeAllTabs();

        ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);
        PagerAdapter adapter = viewPager.getAdapter();
        final int adapterCount = adapter.getCount();
        for (int i = 0; i < adapterCount; i++) {
            Tab tab = newTab().setText(adapter.getPageTitle(i));
            addTab(tab);
            ViewGroup tabView = (ViewGroup) slidingTabStrip.getChildAt(i);
            // Relies on each tab view holding its title AppCompatTextView at child index 1; the
            // pager must already have an adapter.
            AppCompatTextView tabTextView = (AppCompatTextView) tabView.getChildAt(1);
            tabTextView.setTypeface(typeface, Typeface.NORMAL);
        }
    }
}
