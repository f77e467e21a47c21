// Stand-in for Realm Java's RealmChangeListener (its native core can't load on a desktop JVM): the callback of live results.
package io.realm;

/** Called on the Looper of the thread that created the observed results, after their contents changed. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
