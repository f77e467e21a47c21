// Stand-in for Realm Java's RealmModel (its native core can't load on a desktop JVM): the marker interface of stored model classes.
package io.realm;

/** Marks a class whose instances the in-memory store can hold. */
public interface RealmModel {
}
