// Stand-in for Realm Java's RealmQuery (its native core can't load on a desktop JVM): filters and sorts the in-memory store by field name through reflection.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * A query over a class's stored objects, a live result or a managed list. Conditions are ANDed;
 * not() negates the next one. Field names are the model's declared field names.
 */
public class RealmQuery<E> {

    private static final List<Class<?>> INTEGRAL = Arrays.asList(
            byte.class, short.class, int.class, long.class, Byte.class, Short.class, Integer.class, Long.class);

    private final Realm realm;
    /** The model class, used to check field names and types up front; null for a list query. */
    final Class<E> type;
    private final Supplier<List<E>> source;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private boolean negateNext;
    private String[] sortFields = {};
    private Sort[] sortOrders = {};

    private RealmQuery(Realm realm, Class<E> type, Supplier<List<E>> source) {
        this.realm = realm;
        this.type = type;
        this.source = source;
    }

    static <E> RealmQuery<E> table(Realm realm, Class<E> type) {
        return new RealmQuery<>(realm, type, () -> ObjectStore.get().rows(type));
    }

    static <E> RealmQuery<E> over(Realm realm, Class<E> type, Supplier<List<E>> source) {
        return new RealmQuery<>(realm, type, source);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, String.class, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, Integer.class, v -> sameNumber(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, Boolean.class, v -> Objects.equals(v, value));
    }

    /** Matches a value in the array; an empty array matches nothing. */
    public RealmQuery<E> in(String fieldName, String[] values) {
        List<String> list = Arrays.asList(requireValues(values));
        return condition(fieldName, String.class, list::contains);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        Integer[] list = requireValues(values);
        return condition(fieldName, Integer.class, v -> Arrays.stream(list).anyMatch(x -> sameNumber(v, x)));
    }

    /** Negates the next condition. */
    public RealmQuery<E> not() {
        checkOpen();
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[] {fieldName}, new Sort[] {Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[] {fieldName}, new Sort[] {sortOrder});
    }

    /** Sorts by the first field, then the next for ties. Nulls come first in ASCENDING order. */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        checkOpen();
        if (fieldNames == null || sortOrders == null || fieldNames.length == 0 || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (String name : fieldNames) {
            Class<?> fieldType = type == null ? null : ObjectStore.field(type, name).getType();
            if (fieldType != null && (RealmModel.class.isAssignableFrom(fieldType) || List.class.isAssignableFrom(fieldType))) {
                throw new IllegalArgumentException("Cannot sort on the link or list field '" + name + "'.");
            }
        }
        this.sortFields = fieldNames.clone();
        this.sortOrders = sortOrders.clone();
        return this;
    }

    public E findFirst() {
        checkOpen();
        List<E> all = evaluate();
        return all.isEmpty() ? null : all.get(0);
    }

    public RealmResults<E> findAll() {
        checkOpen();
        return new RealmResults<>(realm, frozen(), false);
    }

    /** Returns evaluated results and schedules a first notification, as an async query's completion. */
    public RealmResults<E> findAllAsync() {
        checkOpen();
        // Unlike Realm, whose findAllAsync throws IllegalStateException on a thread without a
        // Looper, this stub accepts any thread and runs the query synchronously before returning.
        return new RealmResults<>(realm, frozen(), true);
    }

    /** Runs the query now against the store. */
    List<E> evaluate() {
        return ObjectStore.get().locked(() -> {
            List<E> out = new ArrayList<>();
            for (E object : source.get()) {
                if (conditions.stream().allMatch(c -> c.test(object))) {
                    out.add(object);
                }
            }
            if (sortFields.length > 0) {
                out.sort(this::compare);
            }
            return Collections.unmodifiableList(out);
        });
    }

    /** A copy that later calls on this query do not change, for results to re-run. */
    private RealmQuery<E> frozen() {
        RealmQuery<E> copy = new RealmQuery<>(realm, type, source);
        copy.conditions.addAll(conditions);
        copy.sortFields = sortFields;
        copy.sortOrders = sortOrders;
        return copy;
    }

    private RealmQuery<E> condition(String fieldName, Class<?> valueType, Predicate<Object> test) {
        checkOpen();
        if (type != null) {
            Class<?> fieldType = ObjectStore.field(type, fieldName).getType();
            boolean ok = valueType == Integer.class ? INTEGRAL.contains(fieldType)
                    : valueType == Boolean.class ? fieldType == boolean.class || fieldType == Boolean.class
                    : fieldType == valueType;
            if (!ok) {
                throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                        + fieldType.getSimpleName() + ", expected " + valueType.getSimpleName() + ".");
            }
        }
        boolean negate = negateNext;
        negateNext = false;
        conditions.add(object -> negate != test.test(ObjectStore.value(object, fieldName)));
        return this;
    }

    private int compare(E a, E b) {
        for (int i = 0; i < sortFields.length; i++) {
            int c = compareValues(ObjectStore.value(a, sortFields[i]), ObjectStore.value(b, sortFields[i]));
            if (c != 0) {
                return sortOrders[i] == Sort.DESCENDING ? -c : c;
            }
        }
        return 0;
    }

    @SuppressWarnings("unchecked")
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? -1 : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            boolean integral = INTEGRAL.contains(a.getClass()) && INTEGRAL.contains(b.getClass());
            return integral ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a instanceof Comparable ? ((Comparable<Object>) a).compareTo(b) : 0;
    }

    private static boolean sameNumber(Object fieldValue, Integer value) {
        if (fieldValue == null || value == null) {
            return fieldValue == value;
        }
        return fieldValue instanceof Number && ((Number) fieldValue).longValue() == value.longValue();
    }

    private static <T> T[] requireValues(T[] values) {
        if (values == null) {
            throw new IllegalArgumentException("Non-null 'values' required.");
        }
        return values.clone();
    }

    private void checkOpen() {
        if (realm != null) {
            realm.checkOpen();
        }
    }
}
