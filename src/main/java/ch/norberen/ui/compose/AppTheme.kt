/*
 * Wraps composable content in the default MaterialTheme and provides an overscroll configuration
 * whose glow color is DesignCommons.semanticBrandRoot, which scrollable composables inside read
 * from LocalOverscrollConfiguration.
 */
package ch.norberen.ui.compose

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import unnamed.DesignCommons

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme {
        CompositionLocalProvider(
            LocalOverscrollConfiguration provides OverscrollConfiguration(
                DesignCommons.semanticBrandRoot
            ),
            content = content
        )
    }
}
