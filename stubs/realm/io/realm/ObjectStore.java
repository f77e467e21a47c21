// Stand-in for Realm Java's native storage core (it can't load on a desktop JVM): the one process-wide in-memory object store behind every Realm instance.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

/**
 * Stored objects per model class ("tables"), keyed by their @PrimaryKey field when they have one.
 * Objects are copied in and out by reflection over their persisted fields: the declared instance
 * fields of the class and its superclasses below RealmObject, less static, transient and @Ignore
 * ones. Every method that touches the tables runs under this object's monitor; a write transaction
 * additionally holds {@link #writeLock} from begin to commit or cancel.
 */
final class ObjectStore {

    private static final ObjectStore INSTANCE = new ObjectStore();
    private static final Map<Class<?>, Meta> METAS = new ConcurrentHashMap<>();
    private static final String NO_TRANSACTION = "Cannot modify managed objects outside of a write transaction.";

    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private final Set<Object> live = identitySet();
    private final WeakIdentitySet removed = new WeakIdentitySet();
    private final List<WeakReference<RealmResults<?>>> results = new ArrayList<>();
    private Snapshot snapshot;
    private Realm writer;

    static ObjectStore get() {
        return INSTANCE;
    }

    // ---- model reflection ----

    /** The persisted fields of a model class and its primary key field, if any. */
    static final class Meta {
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        Field primaryKey;
    }

    static Meta meta(Class<?> type) {
        return METAS.computeIfAbsent(type, t -> {
            Meta meta = new Meta();
            for (Class<?> c = t; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    f.setAccessible(true);
                    meta.fields.add(f);
                    meta.byName.putIfAbsent(f.getName(), f);
                    if (f.isAnnotationPresent(PrimaryKey.class)) {
                        meta.primaryKey = f;
                    }
                }
            }
            return meta;
        });
    }

    static Field field(Class<?> type, String name) {
        Field f = meta(type).byName.get(name);
        if (f == null) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' is not a stored field of " + type.getSimpleName() + ".");
        }
        return f;
    }

    /** The value of a persisted field, by name, on the object's own class. */
    static Object value(Object object, String fieldName) {
        return read(object, field(object.getClass(), fieldName));
    }

    private static Object read(Object object, Field f) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + f, e);
        }
    }

    private static void write(Object object, Field f, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + f, e);
        }
    }

    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException(type.getName() + " needs a public no-argument constructor.", e);
        }
    }

    private static Object copyValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value instanceof byte[] ? ((byte[]) value).clone() : value;
    }

    // ---- reading ----

    synchronized <T> T locked(Supplier<T> body) {
        // Unlike Realm, which throws IllegalStateException when an instance or its objects are
        // used from a thread other than the one that opened it, this stub lets any thread read the
        // shared tables, because every access is serialised on this object's monitor instead.
        return body.get();
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> rows(Class<E> type) {
        Table table = tables.get(type);
        return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table.rows);
    }

    synchronized boolean isManaged(Object object) {
        return live.contains(object) || removed.contains(object);
    }

    synchronized boolean isValid(Object object) {
        return !removed.contains(object);
    }

    /** True if one of the objects, or an object one of them links to, is in {@code changed}. */
    synchronized boolean touches(List<?> objects, Set<Object> changed) {
        if (changed.isEmpty()) {
            return false;
        }
        for (Object object : objects) {
            if (changed.contains(object)) {
                return true;
            }
            for (Field f : meta(object.getClass()).fields) {
                Object v = read(object, f);
                if (v instanceof RealmModel ? changed.contains(v) : v instanceof RealmList && ((RealmList<?>) v).stream().anyMatch(changed::contains)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Detached deep copies of stored objects; objects linked twice are copied once. */
    @SuppressWarnings("unchecked")
    synchronized <E> List<E> copyOut(List<E> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> out = new ArrayList<>();
        for (E object : objects) {
            if (object == null || !live.contains(object)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            out.add((E) detach(object, done));
        }
        return out;
    }

    private Object detach(Object value, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            Object copy = done.get(value);
            if (copy == null) {
                copy = newInstance(value.getClass());
                done.put(value, copy);
                for (Field f : meta(value.getClass()).fields) {
                    write(copy, f, detach(read(value, f), done));
                }
            }
            return copy;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(detach(element, done));
            }
            return list;
        }
        return copyValue(value);
    }

    // ---- writing ----

    private void requireWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException(NO_TRANSACTION);
        }
    }

    /** Stores deep copies, upserting by primary key when {@code update}; returns the stored instances. */
    @SuppressWarnings("unchecked")
    synchronized <E> List<E> copyIn(List<E> objects, boolean update) {
        requireWrite();
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> out = new ArrayList<>();
        for (E object : objects) {
            if (object == null) {
                throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
            }
            out.add((E) store((RealmModel) object, update, done));
        }
        return out;
    }

    private RealmModel store(RealmModel source, boolean update, Map<Object, Object> done) {
        if (live.contains(source)) {
            return source;
        }
        if (removed.contains(source)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
        }
        RealmModel target = (RealmModel) done.get(source);
        if (target != null) {
            return target;
        }
        Meta meta = meta(source.getClass());
        Table table = tables.computeIfAbsent(source.getClass(), t -> new Table());
        if (meta.primaryKey != null) {
            Object key = read(source, meta.primaryKey);
            target = table.byKey.get(key);
            if (target != null && !update) {
                // Realm reports a duplicate primary key with RealmPrimaryKeyConstraintException, a
                // subclass of RealmException; this stub throws plain RealmException, so code that
                // catches only the subclass will not catch it here.
                throw new RealmException("Primary key value already exists: " + key + " (" + source.getClass().getSimpleName() + ").");
            }
        }
        if (target == null) {
            target = (RealmModel) newInstance(source.getClass());
            if (meta.primaryKey != null) {
                write(target, meta.primaryKey, copyValue(read(source, meta.primaryKey)));
            }
            add(target);
        }
        done.put(source, target);
        for (Field f : meta.fields) {
            write(target, f, storedValue(read(source, f), read(target, f), update, done));
        }
        return target;
    }

    /** A field value as stored: linked objects stored too, lists as managed lists of stored objects. */
    @SuppressWarnings("unchecked")
    private Object storedValue(Object value, Object current, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return store((RealmModel) value, update, done);
        }
        if (value instanceof RealmList) {
            List<Object> elements = new ArrayList<>((RealmList<?>) value);
            RealmList<Object> list = current instanceof RealmList && ((RealmList<?>) current).isManaged()
                    ? (RealmList<Object>) current : RealmList.managed();
            list.clear();
            for (Object element : elements) {
                list.add(element instanceof RealmModel ? store((RealmModel) element, update, done) : copyValue(element));
            }
            return list;
        }
        return copyValue(value);
    }

    private void add(Object object) {
        Table table = tables.computeIfAbsent(object.getClass(), t -> new Table());
        table.rows.add((RealmModel) object);
        Field key = meta(object.getClass()).primaryKey;
        if (key != null) {
            table.byKey.put(read(object, key), (RealmModel) object);
        }
        live.add(object);
        removed.remove(object);
    }

    void deleteObject(RealmObject object) {
        synchronized (this) {
            if (!isManaged(object)) {
                throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
            }
            if (!live.contains(object)) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
            }
        }
        delete(Collections.singletonList(object));
    }

    /** Deletes every stored object of the class, or of every class when {@code type} is null. */
    void deleteClass(Class<?> type) {
        List<Object> doomed;
        synchronized (this) {
            requireWrite();
            doomed = new ArrayList<>();
            for (Map.Entry<Class<?>, Table> e : tables.entrySet()) {
                if (type == null || e.getKey() == type) {
                    doomed.addAll(e.getValue().rows);
                }
            }
        }
        delete(doomed);
    }

    /** Deletes the stored ones among {@code objects} and, like Realm, clears links and list entries pointing at them. */
    synchronized void delete(Collection<?> objects) {
        requireWrite();
        Set<Object> gone = identitySet();
        for (Object object : objects) {
            if (live.contains(object)) {
                gone.add(object);
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        for (Table table : tables.values()) {
            table.rows.removeIf(gone::contains);
            table.byKey.values().removeIf(gone::contains);
        }
        live.removeAll(gone);
        gone.forEach(removed::add);
        for (Object object : live) {
            for (Field f : meta(object.getClass()).fields) {
                Object v = read(object, f);
                if (gone.contains(v)) {
                    write(object, f, null);
                } else if (v instanceof RealmList) {
                    ((RealmList<?>) v).removeIf(gone::contains);
                }
            }
        }
    }

    // ---- transactions ----

    void begin(Realm realm) {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            snapshot = new Snapshot();
            writer = realm;
        }
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    synchronized boolean isWriter(Realm realm) {
        return writer == realm && writeLock.isHeldByCurrentThread();
    }

    /** Ends the transaction and tells every live result which objects changed. */
    void commit() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot commit: no write transaction in progress on this thread.");
        }
        Set<Object> changed;
        List<RealmResults<?>> targets;
        synchronized (this) {
            adoptLinks();
            changed = snapshot.changes();
            snapshot = null;
            writer = null;
            targets = liveResults();
        }
        writeLock.unlock();
        if (!changed.isEmpty()) {
            RealmResults.onCommit(targets, changed);
        }
    }

    /** Ends the transaction, restoring tables and field values as they were at begin. */
    void cancel() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot cancel: no write transaction in progress on this thread.");
        }
        List<RealmResults<?>> targets;
        synchronized (this) {
            snapshot.restore();
            snapshot = null;
            writer = null;
            targets = liveResults();
        }
        writeLock.unlock();
        RealmResults.onCommit(targets, Collections.emptySet());
    }

    /** Stores unmanaged objects or lists that setters put into stored objects during the transaction. */
    private void adoptLinks() {
        // Realm's generated setters copy an unmanaged object or list into the Realm as soon as it
        // is set on a managed object. This stub copies such objects only here, at commit. Until
        // the transaction commits, the field still holds the caller's unmanaged instance, so the
        // caller's later changes to it still show in the stored object.
        Map<Object, Object> done = new IdentityHashMap<>();
        for (Object object : new ArrayList<>(live)) {
            for (Field f : meta(object.getClass()).fields) {
                Object v = read(object, f);
                if (v instanceof RealmList) {
                    ((RealmList<?>) v).removeIf(removed::contains);
                }
                boolean foreign = v instanceof RealmModel ? !live.contains(v)
                        : v instanceof RealmList && (!((RealmList<?>) v).isManaged()
                                || ((RealmList<?>) v).stream().anyMatch(e -> e instanceof RealmModel && !live.contains(e)));
                if (foreign) {
                    write(object, f, removed.contains(v) ? null : storedValue(v, v, true, done));
                }
            }
        }
    }

    // ---- live results ----

    synchronized void register(RealmResults<?> result) {
        if (results.size() % 256 == 255) {
            liveResults();
        }
        results.add(new WeakReference<>(result));
    }

    private List<RealmResults<?>> liveResults() {
        List<RealmResults<?>> out = new ArrayList<>();
        results.removeIf(ref -> {
            RealmResults<?> r = ref.get();
            if (r != null && r.isValid()) {
                out.add(r);
            }
            return r == null || !r.isValid();
        });
        return out;
    }

    /** Empties the store; stored objects become invalid and live results stop updating. */
    synchronized void reset() {
        // Realm.deleteRealm removes the Realm's files and throws IllegalStateException while any
        // instance is still open. This stub clears only the in-memory tables and checks no open
        // instances. An open write transaction keeps its lock, and its snapshot is replaced by an
        // empty one, so a later cancel restores the empty store.
        live.forEach(removed::add);
        live.clear();
        tables.clear();
        results.clear();
        if (snapshot != null) {
            snapshot = new Snapshot();
        }
    }

    // ---- helpers ----

    private static Set<Object> identitySet() {
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }

    private static final class Table {
        final List<RealmModel> rows = new ArrayList<>();
        final Map<Object, RealmModel> byKey = new HashMap<>();
    }

    /** A list field's instance and elements at snapshot time. */
    private static final class ListState {
        final RealmList<Object> list;
        final List<Object> elements;

        @SuppressWarnings("unchecked")
        ListState(RealmList<?> list) {
            this.list = (RealmList<Object>) list;
            this.elements = new ArrayList<>(list);
        }
    }

    /** Equal field values: links and list elements by identity, lists also by instance. */
    private static boolean same(Object a, Object b) {
        if (a instanceof Object[] && b instanceof Object[]) {
            Object[] x = (Object[]) a;
            Object[] y = (Object[]) b;
            for (int i = 0; i < x.length; i++) {
                if (i >= y.length || !same(x[i], y[i])) {
                    return false;
                }
            }
            return x.length == y.length;
        }
        if (a instanceof ListState && b instanceof ListState) {
            ListState x = (ListState) a;
            ListState y = (ListState) b;
            return x.list == y.list && same(x.elements.toArray(), y.elements.toArray());
        }
        if (a instanceof RealmModel || b instanceof RealmModel) {
            return a == b;
        }
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        return Objects.equals(a, b);
    }

    /** The tables and every stored object's field values at beginTransaction. */
    private final class Snapshot {
        final Map<Class<?>, List<RealmModel>> rows = new HashMap<>();
        final Map<Object, Object[]> values = new IdentityHashMap<>();

        Snapshot() {
            tables.forEach((type, table) -> rows.put(type, new ArrayList<>(table.rows)));
            live.forEach(object -> values.put(object, state(object)));
        }

        private Object[] state(Object object) {
            List<Field> fields = meta(object.getClass()).fields;
            Object[] state = new Object[fields.size()];
            for (int i = 0; i < state.length; i++) {
                Object v = read(object, fields.get(i));
                state[i] = v instanceof RealmList ? new ListState((RealmList<?>) v) : copyValue(v);
            }
            return state;
        }

        /** The objects added, deleted or with a field changed since the snapshot. */
        Set<Object> changes() {
            Set<Object> changed = identitySet();
            for (Object object : live) {
                Object[] before = values.get(object);
                if (before == null || !same(before, state(object))) {
                    changed.add(object);
                }
            }
            for (Object object : values.keySet()) {
                if (!live.contains(object)) {
                    changed.add(object);
                }
            }
            return changed;
        }

        void restore() {
            live.stream().filter(object -> !values.containsKey(object)).forEach(removed::add);
            values.forEach((object, state) -> {
                List<Field> fields = meta(object.getClass()).fields;
                for (int i = 0; i < state.length; i++) {
                    Object v = state[i];
                    if (v instanceof ListState) {
                        ListState s = (ListState) v;
                        s.list.clear();
                        s.list.addAll(s.elements);
                        v = s.list;
                    }
                    write(object, fields.get(i), copyValue(v));
                }
            });
            tables.clear();
            live.clear();
            rows.forEach((type, list) -> list.forEach(ObjectStore.this::add));
        }
    }

    /** A set of objects by identity that does not keep them alive (deleted objects the app may still hold). */
    private static final class WeakIdentitySet {
        private final ReferenceQueue<Object> queue = new ReferenceQueue<>();
        private final Set<Ref> refs = new HashSet<>();

        void add(Object object) {
            for (Reference<?> r; (r = queue.poll()) != null; ) {
                refs.remove(r);
            }
            refs.add(new Ref(object, queue));
        }

        void remove(Object object) {
            refs.remove(new Ref(object, null));
        }

        boolean contains(Object object) {
            return refs.contains(new Ref(object, null));
        }

        private static final class Ref extends WeakReference<Object> {
            private final int hash;

            Ref(Object object, ReferenceQueue<Object> queue) {
                super(object, queue);
                hash = System.identityHashCode(object);
            }

            @Override
            public int hashCode() {
                return hash;
            }

            @Override
            public boolean equals(Object other) {
                return other == this || other instanceof Ref && get() != null && get() == ((Ref) other).get();
            }
        }
    }
}
