// Stand-in for Realm Java's Realm (its native core can't load on a desktop JVM): a plain in-memory object store with only the members this app calls.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A handle on the one process-wide in-memory store. Every instance sees the same data. Writes
 * need a write transaction, which holds a global lock until it is committed or cancelled.
 */
public class Realm implements Closeable {

    private static boolean initialized;
    private static RealmConfiguration defaultConfiguration;

    private volatile boolean closed;

    private Realm() {
    }

    /** Must come first; also sets a default configuration if none was set. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        initialized = true;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided.");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        synchronized (Realm.class) {
            if (defaultConfiguration == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
        }
        return new Realm();
    }

    /** Empties the store (for tests) and drops every live result; objects held so far become invalid. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided.");
        }
        ObjectStore.get().reset();
        return true;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return RealmQuery.table(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        ObjectStore.get().begin(this);
    }

    public void commitTransaction() {
        checkOpen();
        ObjectStore.get().commit();
    }

    /** Restores the data as it was at beginTransaction. */
    public void cancelTransaction() {
        checkOpen();
        ObjectStore.get().cancel();
    }

    /** True while the calling thread holds the write transaction. */
    public boolean isInTransaction() {
        checkOpen();
        return ObjectStore.get().inTransaction();
    }

    /** Runs the transaction and commits it; cancels it if it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null.");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            if (isInTransaction()) {
                commitTransaction();
            }
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Stores a deep copy (linked objects too, upserted by primary key) and returns the stored instance. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copyToRealmOrUpdate(Collections.singletonList(object)).get(0);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkOpen();
        List<E> list = toList(objects);
        for (E object : list) {
            if (object != null && ObjectStore.meta(object.getClass()).primaryKey == null) {
                throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
            }
        }
        return ObjectStore.get().copyIn(list, true);
    }

    /** Like copyToRealmOrUpdate without returning the stored instance; classes without a primary key are inserted. */
    public void insertOrUpdate(RealmModel object) {
        insertOrUpdate(Collections.singletonList(object));
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkOpen();
        ObjectStore.get().copyIn(toList(objects), true);
    }

    /** Stores a deep copy; a primary key that is already stored throws RealmException. */
    public void insert(RealmModel object) {
        insert(Collections.singletonList(object));
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkOpen();
        ObjectStore.get().copyIn(toList(objects), false);
    }

    /** Deletes every stored object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        ObjectStore.get().deleteClass(clazz);
    }

    public void deleteAll() {
        checkOpen();
        ObjectStore.get().deleteClass(null);
    }

    /** A detached deep copy of a stored object; later changes on either side do not reach the other. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(Collections.singletonList(realmObject)).get(0);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        if (realmObjects == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        return ObjectStore.get().copyOut(toList(realmObjects));
    }

    /** Closes this instance (cancelling its open write transaction); its results stop updating. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (ObjectStore.get().isWriter(this)) {
            ObjectStore.get().cancel();
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private static <E> List<E> toList(Iterable<E> objects) {
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        List<E> list = new ArrayList<>();
        for (E object : objects) {
            list.add(object);
        }
        return list;
    }

    /** The body of executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }
}
