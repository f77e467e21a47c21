/*
 * Process-wide holder that lets the widget request the account tab by posting true to an
 * observable LiveData.
 */
package ch.norberen.fragment.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object UniPassWidgetFragmentManager {
    private val _displayAccountTab = MutableLiveData<Boolean>()
    val displayAccountTab: LiveData<Boolean> = _displayAccountTab
    fun displayAccountTab() {
        _displayAccountTab.value = true
    }
}
