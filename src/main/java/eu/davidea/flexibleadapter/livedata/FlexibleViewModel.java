/*
 * Turns an identifier into a live list of adapter items. loadSource pushes a new identifier, which
 * makes switchMap ask the subclass for a source LiveData. Each value that source emits is checked
 * and then mapped into items.
 */
package eu.davidea.flexibleadapter.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class FlexibleViewModel<Source, AdapterItem, Identifier> extends ViewModel {

    protected MutableLiveData<Identifier> identifier = new MutableLiveData<>();

    /**
     * switchMap stops following the previous id's source once a new id arrives, so an old source
     * can no longer change the items.
     */
    protected LiveData<List<AdapterItem>> liveItems = Transformations.switchMap(
            identifier,
            (Function1<Identifier, LiveData<List<AdapterItem>>>) id -> Transformations.map(
                    getSource(id),
                    (Function1<Source, List<AdapterItem>>) source -> {
                        if (isSourceValid(source)) {
                            return map(source);
                        }
                        // an invalid source keeps the current items
                        return this.liveItems.getValue();
                    }
            )
    );

    public LiveData<List<AdapterItem>> getLiveItems() {
        return liveItems;
    }

    public void loadSource(Identifier id) {
        // Passing the current id again sets nothing and triggers no reload; a null id throws
        // NullPointerException at equals.
        if (!id.equals(identifier.getValue())) {
            identifier.setValue(id);
        }
    }

    protected abstract LiveData<Source> getSource(Identifier identifier);

    protected abstract boolean isSourceValid(Source source);

    protected abstract List<AdapterItem> map(Source source);
}
