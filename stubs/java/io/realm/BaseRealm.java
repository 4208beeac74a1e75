// In-memory stand-in for Realm's Java API: the base of Realm and DynamicRealm, and the in-memory
// store they share (one per configuration name). The store holds the model objects themselves;
// queries hand back those stored objects, so setter calls on them inside a transaction persist.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class BaseRealm implements Closeable {
    private static final Map<String, Store> STORES = new HashMap<>();
    /** The files folder of the app that called Realm.init: a store lives there, as a file would. */
    private static String directory;
    /** Every object a store ever held, with that store: isManaged. */
    static final Map<Object, Store> MANAGED = Collections.synchronizedMap(new IdentityHashMap<>());

    final RealmConfiguration configuration;
    /**
     * Every thread works on the same store and the same objects here. Realm confines an instance
     * and its managed objects to the thread that opened it, and throws on access from another
     * thread.
     */
    final Store store;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    /** A new app (another files folder) starts with no stores, as a fresh install has no files. */
    static void useDirectory(String dir) {
        synchronized (STORES) {
            if (!dir.equals(directory)) STORES.clear();
            directory = dir;
        }
    }

    /** Opens the store of the configuration, running its migration when the store is older. */
    static Store open(RealmConfiguration config) {
        synchronized (STORES) {
            Store store = STORES.get(config.name);
            if (store == null) {
                store = new Store(config.schemaVersion);
                STORES.put(config.name, store);
            } else if (store.version < config.schemaVersion) {
                // Realm throws RealmMigrationNeededException in this case, not
                // IllegalStateException.
                if (config.migration == null)
                    throw new IllegalStateException("Migration is required: schema version "
                            + store.version + " -> " + config.schemaVersion);
                synchronized (store) {
                    store.writer = Thread.currentThread();
                    try {
                        config.migration.migrate(new DynamicRealm(config, store), store.version, config.schemaVersion);
                    } finally {
                        store.writer = null;
                    }
                    store.version = config.schemaVersion;
                }
            }
            return store;
        }
    }

    /**
     * Removes the store even while instances of it are still open, whereas Realm.deleteRealm
     * throws IllegalStateException for a file that is open.
     */
    static boolean drop(String name) {
        synchronized (STORES) {
            return STORES.remove(name) != null;
        }
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    /**
     * Only sets the flag, and the store and its objects stay usable. On Realm, any further use of
     * a closed instance throws IllegalStateException.
     */
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    /** Persisted fields and primary key of a model class, found by reflection. */
    static final class Meta {
        private static final Map<Class<?>, Meta> CACHE = new HashMap<>();
        final Class<?> type;
        final List<Field> fields = new ArrayList<>();
        Field primaryKey;

        private Meta(Class<?> type) {
            this.type = type;
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass())
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isAnnotationPresent(Ignore.class))
                        continue;
                    f.setAccessible(true);
                    fields.add(f);
                    if (f.isAnnotationPresent(PrimaryKey.class))
                        primaryKey = f;
                }
        }

        static synchronized Meta of(Class<?> type) {
            Meta meta = CACHE.get(type);
            if (meta == null)
                CACHE.put(type, meta = new Meta(type));
            return meta;
        }

        Field field(String name) {
            for (Field f : fields)
                if (f.getName().equals(name))
                    return f;
            return null;
        }

        Object newInstance() {
            try {
                Constructor<?> c = type.getDeclaredConstructor();
                c.setAccessible(true);
                return c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Cannot create " + type.getName(), e);
            }
        }
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new RealmException(f.getName(), e);
        }
    }

    static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new RealmException(f.getName(), e);
        }
    }

    /** The in-memory database: a table of stored objects per model class. */
    static final class Store {
        long version;
        Thread writer;
        final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
        final Set<Object> deleted = Collections.newSetFromMap(new IdentityHashMap<>());
        /** Values of schema fields that the Java model doesn't have (written by migrations). */
        final Map<Object, Map<String, Object>> extras = new IdentityHashMap<>();
        final RealmSchema schema = new RealmSchema(this);

        Store(long version) {
            this.version = version;
        }

        void checkWrite() {
            if (writer != Thread.currentThread())
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }

        List<Object> table(Class<?> type) {
            List<Object> table = tables.get(type);
            if (table == null) {
                tables.put(type, table = new ArrayList<>());
                schema.register(type);
            }
            return table;
        }

        boolean holds(Object o) {
            return o != null && MANAGED.get(o) == this && !deleted.contains(o);
        }

        Object findByPrimaryKey(Meta meta, Object key) {
            for (Object o : table(meta.type))
                if (Objects.equals(get(meta.primaryKey, o), key))
                    return o;
            return null;
        }

        /** copyToRealm / copyToRealmOrUpdate, cascading into links and lists. */
        @SuppressWarnings("unchecked")
        <E> E copyIn(E object, boolean update, Map<Object, Object> done) {
            // A null object is returned as null here, whereas Realm's copyToRealm throws
            // IllegalArgumentException for it.
            if (object == null || holds(object))
                return object;
            if (done.containsKey(object))
                return (E) done.get(object);
            Meta meta = Meta.of(object.getClass());
            Object target = null;
            // A class with no primary key is always inserted here, even for copyToRealmOrUpdate.
            // Realm throws IllegalArgumentException when asked to update such a class.
            if (meta.primaryKey != null) {
                Object key = get(meta.primaryKey, object);
                target = findByPrimaryKey(meta, key);
                if (target != null && !update)
                    throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key);
            }
            if (target == null) {
                target = meta.newInstance();
                table(meta.type).add(target);
                MANAGED.put(target, this);
            }
            done.put(object, target);
            for (Field f : meta.fields) {
                Object value = get(f, object);  // a stored object's list is never null
                set(f, target, copyValue(value == null && f.getType() == RealmList.class ? new RealmList<>() : value, update, done));
            }
            return (E) target;
        }

        private Object copyValue(Object value, boolean update, Map<Object, Object> done) {
            if (value instanceof RealmModel)
                return copyIn(value, update, done);
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object o : (RealmList<?>) value)
                    list.items.add(copyIn(o, update, done));
                list.store = this;
                return list;
            }
            return value;
        }

        /** Adds to a managed list: a model with a primary key is upserted, others inserted. */
        Object copyInForList(Object o) {
            checkWrite();
            return copyIn(o, o != null && Meta.of(o.getClass()).primaryKey != null, new IdentityHashMap<>());
        }

        /** copyFromRealm: a detached deep copy. */
        @SuppressWarnings("unchecked")
        <E> E copyOut(E object, Map<Object, Object> done) {
            // Gives null for null, whereas Realm's copyFromRealm throws IllegalArgumentException
            // for it.
            if (object == null)
                return null;
            if (!holds(object))
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            if (done.containsKey(object))
                return (E) done.get(object);
            Meta meta = Meta.of(object.getClass());
            Object copy = meta.newInstance();
            done.put(object, copy);
            for (Field f : meta.fields) {
                Object value = get(f, object);
                if (value instanceof RealmModel) {
                    value = copyOut(value, done);
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object o : (RealmList<?>) value)
                        list.items.add(copyOut(o, done));
                    value = list;
                }
                set(f, copy, value);
            }
            return (E) copy;
        }

        /** Removes one object; links to it become null and lists drop it. */
        void delete(Object object) {
            checkWrite();
            if (!holds(object))
                throw new IllegalStateException("Object is no longer valid or not managed by this Realm.");
            List<Object> table = table(object.getClass());
            for (int i = 0; i < table.size(); i++)
                if (table.get(i) == object)
                    table.remove(i--);
            deleted.add(object);
            for (List<Object> rows : tables.values())
                for (Object row : rows)
                    for (Field f : Meta.of(row.getClass()).fields) {
                        Object value = get(f, row);
                        if (value == object)
                            set(f, row, null);
                        else if (value instanceof RealmList)
                            ((RealmList<?>) value).items.removeIf(e -> e == object);
                    }
        }

        Object[] snapshot() {
            Map<Class<?>, List<Object>> rows = new LinkedHashMap<>();
            Map<Object, Object[]> values = new IdentityHashMap<>();
            Map<RealmList<?>, List<Object>> lists = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                rows.put(e.getKey(), new ArrayList<>(e.getValue()));
                List<Field> fields = Meta.of(e.getKey()).fields;
                for (Object row : e.getValue()) {
                    Object[] v = new Object[fields.size()];
                    for (int i = 0; i < v.length; i++) {
                        v[i] = get(fields.get(i), row);
                        if (v[i] instanceof RealmList)
                            lists.put((RealmList<?>) v[i], new ArrayList<>(((RealmList<?>) v[i]).items));
                    }
                    values.put(row, v);
                }
            }
            return new Object[]{rows, values, lists, new ArrayList<>(deleted)};
        }

        /** Puts back the snapshot in place, so references held across the transaction stay right. */
        @SuppressWarnings("unchecked")
        void restore(Object[] snapshot) {
            Map<Object, Object[]> values = (Map<Object, Object[]>) snapshot[1];
            for (List<Object> rows : tables.values())
                for (Object row : rows)
                    if (!values.containsKey(row))
                        deleted.add(row);
            tables.clear();
            tables.putAll((Map<Class<?>, List<Object>>) snapshot[0]);
            for (Map.Entry<Object, Object[]> e : values.entrySet()) {
                List<Field> fields = Meta.of(e.getKey().getClass()).fields;
                for (int i = 0; i < fields.size(); i++)
                    set(fields.get(i), e.getKey(), e.getValue()[i]);
                deleted.remove(e.getKey());
            }
            for (Map.Entry<RealmList<?>, List<Object>> e : ((Map<RealmList<?>, List<Object>>) snapshot[2]).entrySet()) {
                List<Object> items = (List<Object>) e.getKey().items;
                items.clear();
                items.addAll(e.getValue());
            }
            deleted.addAll((List<Object>) snapshot[3]);
        }
    }
}
