/*
 * Queries student accounts from Realm asynchronously and maps the first account to the types of
 * its cards for the widget. The Realm instance opens lazily when the query is built and is closed
 * in onCleared.
 */
package ch.norberen.fragment.widget

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import ch.norberen.data.extension.multiServicesCards
import ch.norberen.data.objects.MultiServicesCardType
import ch.norberen.data.objects.type
import ch.norberen.data.pojo.PojoStudientAccount
import ch.norberen.utils.RealmLiveData
import ch.norberen.utils.asLiveData

import io.realm.Realm

class UniPassWidgetViewModel(application: Application) : AndroidViewModel(application) {

    private val realm: Realm by lazy { Realm.getDefaultInstance() }
    private val studentAccounts: RealmLiveData<PojoStudientAccount> =
        realm.where(PojoStudientAccount::class.java).findAllAsync().asLiveData()

    // Null when there is no student account, otherwise the types of its cards
    val cardTypes: LiveData<List<MultiServicesCardType>?> =
        studentAccounts.map { studentAccounts ->
            studentAccounts.firstOrNull()?.multiServicesCards(application.applicationContext)
                ?.mapNotNull { it.type }
        }

    fun indexOfCardType(type: MultiServicesCardType): Int {
        // Reads the latest mapped value, which is null until cardTypes is observed or while there
        // is no account, giving 0; List.indexOf gives -1 for a type not in the list.
        return cardTypes.value?.indexOf(type) ?: 0
    }

    override fun onCleared() {
        realm.close()
        super.onCleared()
    }
}
