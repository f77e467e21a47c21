// Stand-in for Realm Java's RealmResults (its native core can't load on a desktop JVM): a live, read-only list over the in-memory store.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The objects a query found. After each commit the query re-runs; when the contents changed (other
 * objects, or a change to one of them or to an object they link to) the change listeners are
 * called. Results made on a Looper thread are updated and notified on that Looper. Results made on
 * a thread without a Looper re-run at once on the committing thread and notify on the main Looper
 * (or at once, when there is no usable Looper at all).
 */
public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final RealmQuery<E> query;
    private final Handler handler;
    private final boolean ownLooper;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private volatile List<E> items;

    RealmResults(Realm realm, RealmQuery<E> query, boolean async) {
        this.realm = realm;
        this.query = query;
        Looper own = looper(true);
        Looper target = own != null ? own : looper(false);
        this.ownLooper = own != null;
        this.handler = target != null ? new Handler(target) : null;
        this.items = query.evaluate();
        ObjectStore.get().register(this);
        if (async && handler != null) {
            handler.post(() -> {
                if (ownLooper) {
                    update(Collections.emptySet());
                }
                notifyListeners();
            });
        }
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    /** A query on top of this result's query. */
    public RealmQuery<E> where() {
        checkOpen();
        return RealmQuery.over(realm, query.type, query::evaluate);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null.");
        }
        checkOpen();
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null.");
        }
        listeners.remove(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
    }

    /** Always true: even findAllAsync results are evaluated before they are returned. */
    public boolean isLoaded() {
        return true;
    }

    /** False once the Realm that made these results is closed. */
    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    /** Deletes every object of these results from the store (needs a write transaction); the results become empty. */
    public boolean deleteAllFromRealm() {
        checkOpen();
        List<E> doomed = items;
        ObjectStore.get().delete(doomed);
        items = query.evaluate();
        return !doomed.isEmpty();
    }

    /**
     * Called by the store after a commit or cancel, with the objects that changed: brings every live
     * result of a thread up to date first, then calls the listeners of those that changed, so no
     * listener sees another result that still holds deleted objects.
     */
    static void onCommit(List<RealmResults<?>> targets, Set<Object> changed) {
        Map<Looper, List<RealmResults<?>>> byLooper = new LinkedHashMap<>();
        List<RealmResults<?>> here = new ArrayList<>();
        for (RealmResults<?> result : targets) {
            if (result.ownLooper) {
                byLooper.computeIfAbsent(result.handler.getLooper(), looper -> new ArrayList<>()).add(result);
            } else {
                here.add(result);
            }
        }
        byLooper.forEach((looper, results) -> new Handler(looper).post(() -> notifyAll(updated(results, changed))));
        List<RealmResults<?>> notified = updated(here, changed);
        notified.removeIf(result -> result.listeners.isEmpty());
        if (notified.isEmpty()) {
            return;
        }
        Handler main = notified.get(0).handler;
        if (main != null) {
            main.post(() -> notifyAll(notified));
        } else {
            notifyAll(notified);
        }
    }

    private static List<RealmResults<?>> updated(List<RealmResults<?>> results, Set<Object> changed) {
        List<RealmResults<?>> out = new ArrayList<>();
        for (RealmResults<?> result : results) {
            if (result.update(changed)) {
                out.add(result);
            }
        }
        return out;
    }

    private static void notifyAll(List<RealmResults<?>> results) {
        results.forEach(RealmResults::notifyListeners);
    }

    /** Re-runs the query; true when the contents differ or a changed object is among or linked from them. */
    private boolean update(Set<Object> changed) {
        if (!isValid()) {
            return false;
        }
        List<E> before = items;
        List<E> after = query.evaluate();
        items = after;
        boolean same = before.size() == after.size();
        for (int i = 0; same && i < before.size(); i++) {
            same = before.get(i) == after.get(i);
        }
        return !same || ObjectStore.get().touches(after, changed);
    }

    private void notifyListeners() {
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            if (isValid() && listeners.contains(listener)) {
                listener.onChange(this);
            }
        }
    }

    private void checkOpen() {
        if (realm != null) {
            realm.checkOpen();
        }
    }

    private static Looper looper(boolean current) {
        try {
            return current ? Looper.myLooper() : Looper.getMainLooper();
        } catch (RuntimeException | LinkageError e) {
            return null;
        }
    }
}
