// Stand-in for Realm Java's Sort (its native core can't load on a desktop JVM): the sort orders of RealmQuery.sort.
package io.realm;

/** Sort order. ASCENDING puts nulls first. */
public enum Sort {
    ASCENDING,
    DESCENDING
}
