/*
 * Serves a fixed list of prebuilt views to a ViewPager, adding and removing each as its page comes
 * and goes.
 */
package ch.norberen.fragment.unipass

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of the card sheet's ViewPager: one ready-made card view per page, in list order.
 */
class MultiServicesCardPageAdapter(private val cards: List<ConstraintLayout>) : PagerAdapter() {

    override fun getCount(): Int = cards.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = cards[position]
        container.addView(page)
        return page
    }

    /**
     * A view can have only one parent, so this removal lets the pager add the same view again when
     * the page returns.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
