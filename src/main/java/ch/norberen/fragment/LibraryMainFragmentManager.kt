package ch.norberen.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object LibraryMainFragmentManager {
    private val _displayLoans = MutableLiveData<Boolean>()
    val displayLoans: LiveData<Boolean> = _displayLoans

    fun displayLoans() {
        // Posted: the messaging service calls this on its worker thread.
        _displayLoans.postValue(true)
    }
}
