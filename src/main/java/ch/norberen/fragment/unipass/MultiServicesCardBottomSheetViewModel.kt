/*
 * Exposes the multi-services cards of the first stored student account as LiveData for a bottom
 * sheet. It queries Realm asynchronously and closes the Realm instance when the view model is
 * cleared.
 */
package ch.norberen.fragment.unipass

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ch.norberen.data.extension.multiServicesCards
import ch.norberen.data.objects.MultiServicesCard
import ch.norberen.data.pojo.PojoStudientAccount
import ch.norberen.utils.RealmLiveData
import ch.norberen.utils.asLiveData
import io.realm.Realm

class MultiServicesCardBottomSheetViewModel(application: Application) : AndroidViewModel(application) {
    private val realm: Realm by lazy { Realm.getDefaultInstance() }

    /**
     * This initializer touches the lazy realm during construction, so onCleared always has an open
     * instance to close.
     */
    private val studentAccounts: RealmLiveData<PojoStudientAccount> = realm.where(PojoStudientAccount::class.java).findAllAsync().asLiveData()
    val cards: LiveData<List<MultiServicesCard>> = studentAccounts.map {
        // Only the first account is used, and with no accounts the list is empty rather than null.
        it.firstOrNull()?.multiServicesCards(application.applicationContext) ?: emptyList()
    }

    override fun onCleared() {
        realm.close()
        super.onCleared()
    }
}
