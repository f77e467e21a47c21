package ch.norberen.utils

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ch.norberen.unige.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.max

/**
 * Centralized helper for applying system bars insets (margin/padding) to views.
 */
object InsetsHelper {

    /**
     * Applies system bars padding to the given view on the specified edges.
     * The view's existing padding is preserved and the inset values are added.
     */
    @JvmOverloads
    @JvmStatic
    fun applySystemBarsPadding(
        target: View,
        left: Boolean = false,
        top: Boolean = false,
        right: Boolean = false,
        bottom: Boolean = false
    ) {
        // Starting padding is captured once, outside the listener, so repeated inset dispatches
        // add the inset to the same base instead of piling up. Edges that are not requested keep
        // whatever padding the view has at dispatch time.
        val initialLeft = if (left) target.paddingLeft else 0
        val initialTop = if (top) target.paddingTop else 0
        val initialRight = if (right) target.paddingRight else 0
        val initialBottom = if (bottom) target.paddingBottom else 0

        // This replaces any inset listener already set on target, since a view holds only one.
        ViewCompat.setOnApplyWindowInsetsListener(target) { v, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                if (left) initialLeft + inset.left else v.paddingLeft,
                if (top) initialTop + inset.top else v.paddingTop,
                if (right) initialRight + inset.right else v.paddingRight,
                if (bottom) initialBottom + inset.bottom else v.paddingBottom
            )
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
        target.requestApplyInsets()
    }

    /**
     * Applies system bars margin to the given view on the specified edges.
     * The view's existing margins are preserved and the inset values are added.
     */
    @JvmOverloads
    @JvmStatic
    fun applySystemBarsMargin(
        target: View,
        left: Boolean = false,
        top: Boolean = false,
        right: Boolean = false,
        bottom: Boolean = false
    ) {
        // Views whose layout params carry no margins are left untouched and get no listener.
        val params = target.layoutParams as? ViewGroup.MarginLayoutParams ?: return

        val initialLeft = if (left) params.leftMargin else 0
        val initialTop = if (top) params.topMargin else 0
        val initialRight = if (right) params.rightMargin else 0
        val initialBottom = if (bottom) params.bottomMargin else 0

        ViewCompat.setOnApplyWindowInsetsListener(target) { v, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            params.setMargins(
                if (left) initialLeft + inset.left else params.leftMargin,
                if (top) initialTop + inset.top else params.topMargin,
                if (right) initialRight + inset.right else params.rightMargin,
                if (bottom) initialBottom + inset.bottom else params.bottomMargin
            )
            // Reassigning layoutParams is what makes the new margins take effect.
            v.layoutParams = params
            insets
        }
        target.requestApplyInsets()
    }

    /**
     * Pushes the view up by the bottom system bars inset.
     */
    @JvmOverloads
    @JvmStatic
    fun applySystemBarsTranslationY(target: View, pushUp: Boolean = true) {
        ViewCompat.setOnApplyWindowInsetsListener(target) { v, insets ->
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            // Translation moves the drawn view without changing its layout size. Passing pushUp =
            // false resets the offset to 0.
            v.translationY = if (pushUp) -bottomInset.toFloat() else 0f
            insets
        }
        target.requestApplyInsets()
    }

    /**
     * Applies bottom system bar inset as additional height + padding to the view.
     * Useful for views that need extra space at the bottom to clear the navigation bar.
     * Uses initial layout height as the base.
     */
    @JvmStatic
    fun applyBottomInsetToHeight(target: View) {
        val initialHeight = target.layoutParams.height
        val initialBottomPadding = target.paddingBottom

        ViewCompat.setOnApplyWindowInsetsListener(target) { v, insets ->
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are not positive, so only a fixed height
            // grows. Bottom padding is added either way. For example, a height of 150 with an
            // inset of 48 becomes 198.
            if (initialHeight > 0) {
                v.layoutParams.height = initialHeight + bottomInset
            }
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                initialBottomPadding + bottomInset
            )
            // Force re-layout so the height change is applied
            v.requestLayout()
            insets
        }
        target.requestApplyInsets()
    }

    /**
     * Applies bottom system bar inset as additional height + padding to the view.
     * Unlike [applyBottomInsetToHeight], this does not request a re-layout.
     */
    @JvmStatic
    fun applyBottomInsetAsPadding(target: View) {
        // This does the same as applyBottomInsetToHeight, except that requestLayout is not called
        // explicitly.
        val initialHeight = target.layoutParams.height
        val initialBottomPadding = target.paddingBottom

        ViewCompat.setOnApplyWindowInsetsListener(target) { v, insets ->
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            if (initialHeight > 0) {
                v.layoutParams.height = initialHeight + bottomInset
            }
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                initialBottomPadding + bottomInset
            )
            insets
        }
        target.requestApplyInsets()
    }

    /**
     * Applies insets to a Toolbar ensuring its height includes the status bar inset and
     * top padding also accounts for it (used in edge-to-edge scenarios).
     */
    @JvmStatic
    fun applyToolbarTopInset(toolbar: View) {
        // Capture initial height (set in XML). If not defined, fall back to the minimum height, else 0.
        val params = toolbar.layoutParams
        // For example, params height 168 with a status bar of 72 gives a height of 240. If the
        // height is neither fixed nor given a minimum, the base is 0 and the height becomes just
        // the top inset.
        val initialHeight = if (params != null && params.height > 0) params.height else if (toolbar.minimumHeight > 0) toolbar.minimumHeight else 0
        val initialPaddingTop = toolbar.paddingTop
        val initialPaddingLeft = toolbar.paddingLeft
        val initialPaddingRight = toolbar.paddingRight

        ViewCompat.setOnApplyWindowInsetsListener(toolbar) { v, insets ->
            val statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val cutoutTop = insets.displayCutout?.safeInsetTop ?: 0
            // The larger of the status bar and the cutout is used, so content also clears a notch
            // that is taller than the bar.
            val top = max(statusBar, cutoutTop)
            val cutoutLeft = max(0, insets.displayCutout?.safeInsetLeft ?: 0)
            val cutoutRight = max(0, insets.displayCutout?.safeInsetRight ?: 0)

            // Adjust height (content height + inset)
            val lp = v.layoutParams
            // The height is always computed from the captured base, so repeated dispatches do not
            // accumulate.
            lp.height = initialHeight + top
            v.layoutParams = lp

            // Add top inset to top padding (so visible content starts below status bar)
            v.setPadding(
                initialPaddingLeft + cutoutLeft,
                initialPaddingTop + top,
                initialPaddingRight + cutoutRight,
                v.paddingBottom
            )
            insets
        }
        // Insets reach only attached views, so the request waits until attach. The listener then
        // removes itself so it runs once.
        if (toolbar.isAttachedToWindow) {
            toolbar.requestApplyInsets()
        } else {
            toolbar.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    toolbar.removeOnAttachStateChangeListener(this)
                    v.requestApplyInsets()
                }
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    /**
     * Applies status bar inset as additional height/padding to the given toolbar inside an AppBarLayout.
     * Prevents double-application by tagging the toolbar.
     */
    @JvmStatic
    fun applyToolbarTopInsets(
        appBar: AppBarLayout,
        toolbar: View,
        collapsing: CollapsingToolbarLayout? = null
    ) {
        // The listener sits on appBar, but it resizes toolbar.
        ViewCompat.setOnApplyWindowInsetsListener(appBar) { _, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // Height and padding are added to their current values, so this tag stops later
            // dispatches from adding topInset again. Only the first dispatch's inset is ever
            // applied.
            val already = toolbar.getTag(R.id.tag_toolbar_inset_applied) as? Boolean
            if (already != true) {
                val lp = toolbar.layoutParams
                if (lp.height > 0) {
                    lp.height += topInset
                    toolbar.layoutParams = lp
                    toolbar.setPadding(
                        toolbar.paddingLeft,
                        toolbar.paddingTop + topInset,
                        toolbar.paddingRight,
                        toolbar.paddingBottom
                    )
                    // The collapsing layout's minimum is raised so it cannot collapse below the
                    // enlarged toolbar.
                    if (collapsing != null && collapsing.minimumHeight < lp.height) {
                        collapsing.minimumHeight = lp.height
                    }
                }
                // The tag is set even when the height is not fixed, so such a toolbar is never
                // adjusted later.
                toolbar.setTag(R.id.tag_toolbar_inset_applied, true)
            }
            insets
        }
        ViewCompat.requestApplyInsets(appBar)
    }
}
