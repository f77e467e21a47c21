// Stand-in for Realm Java's RealmList (its native core can't load on a desktop JVM): an ArrayList that the in-memory store marks as managed.
package io.realm;

import java.util.ArrayList;

/**
 * A list field of a model. Stored objects hold managed lists whose elements are stored objects;
 * a list made by the app is unmanaged. The flag is transient, so a serialized copy is unmanaged.
 */
public class RealmList<E> extends ArrayList<E> {

    private transient boolean managed;

    public RealmList() {
    }

    static <E> RealmList<E> managed() {
        RealmList<E> list = new RealmList<>();
        list.managed = true;
        return list;
    }

    public boolean isManaged() {
        return managed;
    }

    /** Queries the elements of this list; like Realm, only for a managed list. */
    public RealmQuery<E> where() {
        if (!managed) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        return RealmQuery.over(null, null, () -> ObjectStore.get().locked(() -> new ArrayList<>(this)));
    }
}
