// In-memory stand-in for Realm's Java API: the store's schema, one RealmObjectSchema per class
// name. A model class joins it when the store first holds one of its objects; a migration may
// create and change classes.
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    final BaseRealm.Store store;
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(BaseRealm.Store store) {
        this.store = store;
    }

    void register(Class<?> type) {
        if (classes.containsKey(type.getSimpleName()))
            return;
        RealmObjectSchema schema = create(type.getSimpleName());
        BaseRealm.Meta meta = BaseRealm.Meta.of(type);
        for (Field f : meta.fields)
            schema.fields.put(f.getName(), f == meta.primaryKey);
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        if (contains(className))
            throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema schema = new RealmObjectSchema(this, className);
        classes.put(className, schema);
        return schema;
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }
}
