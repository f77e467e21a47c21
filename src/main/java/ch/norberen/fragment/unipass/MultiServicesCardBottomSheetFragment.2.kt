package ch.norberen.fragment.unipass

import android.os.Bundle
import androidx.fragment.app.Fragment
import ch.norberen.utils.KPI
import ch.norberen.utils.KPIManager

fun Fragment.displayMultiCardServices(selectedIndex: Int = 0) {
    // KPIs
    KPIManager.logEvent(KPI.Event.TapUNIPASS)


    val multiCardServiceBottomSheet = MultiServicesCardBottomSheetFragment()
    // Passing the index through arguments rather than a setter keeps it when the fragment manager
    // recreates the sheet.
    multiCardServiceBottomSheet.arguments = Bundle().apply { putInt(ARGS_INITIAL_SELECTED_INDEX, selectedIndex) }
    multiCardServiceBottomSheet.show(
        requireActivity().supportFragmentManager,
        "TAG_MultiCardServicesBottomSheetFragment"
    )
}


private const val ARGS_INITIAL_SELECTED_INDEX = "ARG_INITIAL_SELECTED_INDEX"
