// Stand-in for Realm Java's RealmObject (its native core can't load on a desktop JVM): base class of the models, backed by the in-memory store.
package io.realm;

/**
 * Base class of the stored models. It has no instance fields, so models stay Gson- and
 * Serializable-friendly; whether an instance is stored (managed) or deleted is kept in the store.
 */
public abstract class RealmObject implements RealmModel {

    /** False once this stored object was deleted (or its creating transaction cancelled); true for unmanaged objects. */
    public final boolean isValid() {
        return ObjectStore.get().isValid(this);
    }

    /** True for the instances the store holds (returned by copyToRealmOrUpdate or read from queries). */
    public final boolean isManaged() {
        return ObjectStore.get().isManaged(this);
    }

    /** Removes this stored object; needs a write transaction. Links to it are cleared as Realm does. */
    public final void deleteFromRealm() {
        ObjectStore.get().deleteObject(this);
    }
}
