package ch.norberen.ui.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import ch.norberen.fragment.LibrariesFragment

@Composable
fun LibrarySpacesView() {
    AndroidView(
        factory = { context ->
            FragmentContainerView(context).apply {
                // A fresh id lets the transaction target this container. The cast throws unless
                // hosted in a FragmentActivity.
                id = View.generateViewId()
                (context as FragmentActivity).supportFragmentManager
                    .beginTransaction()
                    .replace(id, LibrariesFragment())
                    .commit()
            }
        }
    )
}
