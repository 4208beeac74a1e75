// In-memory stand-in for Realm's Java API: one class of the in-memory schema (field names, the
// primary key, required fields). transform() runs over the stored objects of that class.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    private final RealmSchema schema;
    private final String className;
    /** Field name -> whether it is the primary key. */
    final Map<String, Boolean> fields = new LinkedHashMap<>();
    private final Set<String> required = new HashSet<>();

    RealmObjectSchema(RealmSchema schema, String className) {
        this.schema = schema;
        this.className = className;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    public Set<String> getFieldNames() {
        return new HashSet<>(fields.keySet());
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public boolean hasPrimaryKey() {
        return fields.containsValue(true);
    }

    public boolean isRequired(String fieldName) {
        checkField(fieldName);
        return required.contains(fieldName);
    }

    public RealmObjectSchema setRequired(String fieldName, boolean isRequired) {
        checkField(fieldName);
        if (isRequired)
            required.add(fieldName);
        else
            required.remove(fieldName);
        return this;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        boolean key = Arrays.asList(attributes).contains(FieldAttribute.PRIMARY_KEY);
        if (key && hasPrimaryKey())
            throw new IllegalStateException("A primary key is already defined for " + className);
        addNew(fieldName, key);
        // fieldType only counts for being primitive, where Realm throws IllegalArgumentException
        // on an unsupported type.
        if (fieldType.isPrimitive() || Arrays.asList(attributes).contains(FieldAttribute.REQUIRED))
            required.add(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        // The target schema is ignored, so no link class is recorded for the field as Realm would.
        addNew(fieldName, false);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        addNew(fieldName, false);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkField(fieldName);
        // Only the schema entry goes and stored objects keep their values, where Realm drops the
        // column's data.
        fields.remove(fieldName);
        required.remove(fieldName);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkField(currentFieldName);
        Boolean key = fields.remove(currentFieldName);
        addNew(newFieldName, key);
        if (required.remove(currentFieldName))
            required.add(newFieldName);
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (Class<?> type : new ArrayList<>(schema.store.tables.keySet()))
            if (type.getSimpleName().equals(className))
                for (Object o : new ArrayList<>(schema.store.tables.get(type)))
                    function.apply(new DynamicRealmObject(schema.store, o));
        return this;
    }

    private void addNew(String fieldName, boolean key) {
        if (fields.containsKey(fieldName))
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        fields.put(fieldName, key);
    }

    private void checkField(String fieldName) {
        if (!fields.containsKey(fieldName))
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
    }
}
