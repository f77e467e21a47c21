/*
 * A singleton palette exposes fixed Compose Color values, each parsed once from a hex string by
 * the private parseColor helper when the object is first used. Several fields share one value; for
 * example, #F2F2F2 backs four of them.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object DesignCommons {

    // ============================================================
    // SEMANTIC COLORS
    // ============================================================

    val semanticBrandRoot = parseColor("#FF007B")
    val semanticPrimaryRoot = parseColor("#E01667")
    val semanticPrimaryRootContainer = parseColor("#FCE3EE")
    val semanticPrimaryOnRootContainer = parseColor("#C20E59")

    val semanticNeutralRootContainer = parseColor("#F2F2F2")
    val semanticNeutralOnRoot = Color.White
    val semanticNeutralRoot = parseColor("#828282")
    val semanticNeutralOnRootContainer = parseColor("#525252")
    val neutralRootContainer = parseColor("#F2F2F2")
    val semanticOldSecondRootContainer = parseColor("#525252")

    val semanticSuccessRoot = parseColor("#51D665")
    val semanticImportantRoot = parseColor("#F23F51")
    /**
     * Parsing "#FFFFFF" gives opaque white, the same color as the Color.White used by other
     * fields.
     */
    val semanticSuccessOnRoot = parseColor("#FFFFFF")

    // GLOBAL NEUTRAL COLORS

    val textPrimary = parseColor("#3B3B3B")
    val textSecondary = parseColor("#525252")
    val textTertiary = parseColor("#828282")
    val textQuarternary = parseColor("#969696")

    val containerSurfaceBase = Color.White
    val containerSurfaceContainerLow = parseColor("#E0E0E0")

    val strokeDivider = parseColor("#F2F2F2")

    // ============================================================
    // STROKE & DIVIDER (Garis Pemisah)
    // ============================================================
    val strokeColorsDivider = parseColor("#F2F2F2")

    /**
     * Android's parseColor returns an ARGB Int, so a six-digit string like "#E01667" gets full
     * alpha. Malformed text throws IllegalArgumentException, which would make the object's first
     * access fail.
     */
    private fun parseColor(hex: String): Color {
        return Color(android.graphics.Color.parseColor(hex))
    }
}
