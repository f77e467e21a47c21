// Stand-in for Realm Java's RealmException (its native core can't load on a desktop JVM): the store's general failure.
package io.realm.exceptions;

/** Thrown when the in-memory store cannot do what was asked, e.g. a duplicate primary key on insert. */
public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
