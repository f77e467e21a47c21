package ch.norberen.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object LibraryMainFragmentManager {
    private val _displayLoans = MutableLiveData<Boolean>()
    val displayLoans: LiveData<Boolean> = _displayLoans

    fun displayLoans() {
        // setValue must be called on the main thread.
        _displayLoans.value = true
    }
}
