/*
 * Campus widget fragment whose whole view is a ComposeView rendering CampusWidgetView, with its
 * title given to WidgetFragment as a string resource.
 */
package ch.norberen.fragment.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import ch.norberen.ui.compose.CampusWidgetView
import ch.norberen.unige.R

class CampusWidgetFragment : WidgetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {

                CampusWidgetView()
            }
        }
    }

    override fun titleString(): Int {
        return R.string.wgt_campusTitle
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle, so no parameters are passed.
         */
        fun newInstance() = CampusWidgetFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

}
