// In-memory stand-in for Realm's Java API: a query over the stored objects of one model class.
// Fields are read by reflection (dotted names follow links); conditions are ANDed, or() binds
// looser, groups nest; sort() changes the query in place.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final BaseRealm.Store store;
    private final Class<E> clazz;
    /** Open groups; each is an OR of AND-lists of conditions. */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private String[] sortFields = {};
    private Sort[] sortOrders = {};

    RealmQuery(BaseRealm.Store store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        groups.push(newGroup());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static boolean matches(List<List<Predicate<Object>>> group, Object o) {
        for (List<Predicate<Object>> and : group) {
            boolean all = true;
            for (Predicate<Object> p : and)
                all &= p.test(o);
            if (all)
                return true;
        }
        return false;
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    /** The chain of fields a (dotted) field name walks; unknown names throw. */
    private Field[] path(String fieldName) {
        String[] names = fieldName.split("\\.");
        Field[] path = new Field[names.length];
        Class<?> type = clazz;
        for (int i = 0; i < names.length; i++) {
            path[i] = BaseRealm.Meta.of(type).field(names[i]);
            if (path[i] == null)
                throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + clazz.getSimpleName());
            type = path[i].getType();
        }
        return path;
    }

    private static Object read(Field[] path, Object o) {
        for (Field f : path) {
            if (o == null)
                return null;
            o = BaseRealm.get(f, o);
        }
        return o;
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> valueTest) {
        Field[] path = path(fieldName);
        return add(o -> valueTest.test(read(path, o)));
    }

    /**
     * Numbers compare by value across boxed types, so an Integer matches a long field, while other
     * mismatched types just compare unequal, where Realm throws IllegalArgumentException for a
     * value whose type doesn't match the field.
     */
    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Float || a instanceof Double || b instanceof Float || b instanceof Double)
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return Objects.equals(a, b);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        List<List<Predicate<Object>>> group = groups.pop();
        return add(o -> matches(group, o));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return where(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return where(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return where(fieldName, v -> Arrays.asList(values).contains(v));
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        // A non-string field is matched through toString, where Realm throws
        // IllegalArgumentException on the type mismatch.
        return where(fieldName, v -> v != null && (casing == Case.INSENSITIVE
                ? v.toString().toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                : v.toString().contains(value)));
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        for (String f : fieldNames)
            path(f);
        sortFields = fieldNames;
        this.sortOrders = sortOrders;
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAll() {
        List<E> rows = new ArrayList<>();
        synchronized (store) {
            List<Object> table = store.tables.get(clazz);
            if (table != null)
                for (Object o : table)
                    if (matches(groups.getLast(), o))
                        rows.add((E) o);
        }
        Comparator<Object> order = (a, b) -> 0;
        for (int i = 0; i < sortFields.length; i++) {
            Field[] path = path(sortFields[i]);
            Comparator<Object> byField = Comparator.comparing(o -> (Comparable) read(path, o),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        rows.sort(order);
        return new RealmResults<>(store, rows);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> findAllSorted(String[] fieldNames, Sort[] sortOrders) {
        return sort(fieldNames, sortOrders).findAll();
    }

    public E findFirst() {
        RealmResults<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return findAll().size();
    }

    public Number max(String fieldName) {
        Field[] path = path(fieldName);
        Number max = null;
        for (E row : findAll()) {
            // A non-numeric field fails here with ClassCastException, where Realm throws
            // IllegalArgumentException.
            Number n = (Number) read(path, row);
            if (n != null && (max == null || n.doubleValue() > max.doubleValue()))
                max = n;
        }
        if (max == null || max instanceof Float || max instanceof Double)
            return max == null ? null : max.doubleValue();
        return max.longValue();
    }
}
