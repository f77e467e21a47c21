/*
 * Embeds the fragment-based libraries screen in Compose through the host activity's support
 * fragment manager. A FragmentContainerView gets an id that survives recomposition and saved
 * state. The factory commits a LibrariesFragment into that container, and disposal removes the
 * fragment again.
 */
package ch.norberen.ui.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import ch.norberen.fragment.LibrariesFragment

@Composable
fun LibrarySpacesView() {
    val containerId = rememberSaveable { View.generateViewId() }
    val hostContext = LocalContext.current
    DisposableEffect(containerId) {
        onDispose {
            val fm = (hostContext as FragmentActivity).supportFragmentManager
            val fragment = fm.findFragmentById(containerId)
            // Skips removal once the manager is destroyed, since it can no longer run
            // transactions. commitAllowingStateLoss lets the removal go through even after state
            // has been saved.
            if (fragment != null && !fm.isDestroyed) {
                fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
    }
    AndroidView(
        factory = { context ->
            FragmentContainerView(context).apply {
                // A saved id lets the transaction target this container across restoration. The
                // cast throws unless hosted in a FragmentActivity.
                id = containerId
                (context as FragmentActivity).supportFragmentManager
                    .beginTransaction()
                    .replace(id, LibrariesFragment())
                    .commit()
            }
        }
    )
}
