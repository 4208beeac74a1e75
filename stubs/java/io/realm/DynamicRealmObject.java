// In-memory stand-in for Realm's Java API: a stored object read and written by field name during a
// migration. A name the Java model doesn't have is kept beside the object in the store.
package io.realm;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {
    private final BaseRealm.Store store;
    private final Object object;

    DynamicRealmObject(BaseRealm.Store store, Object object) {
        this.store = store;
        this.object = object;
    }

    public void setBoolean(String fieldName, boolean value) { set(fieldName, value); }

    public void setString(String fieldName, String value) { set(fieldName, value); }

    public void setInt(String fieldName, int value) { set(fieldName, value); }

    public void setDouble(String fieldName, double value) { set(fieldName, value); }

    public void setFloat(String fieldName, float value) { set(fieldName, value); }

    public void setDate(String fieldName, Date value) { set(fieldName, value); }

    public float getFloat(String fieldName) { return number(fieldName).floatValue(); }

    public long getLong(String fieldName) { return number(fieldName).longValue(); }

    /**
     * A String value is parsed as a number and a name the model lacks is read from the extras,
     * where Realm throws IllegalArgumentException for a missing field or a type mismatch.
     */
    private Number number(String fieldName) {
        Field f = BaseRealm.Meta.of(object.getClass()).field(fieldName);
        Object value = f != null ? BaseRealm.get(f, object) : extras().get(fieldName);
        if (value instanceof String)
            return Double.valueOf((String) value);
        return value == null ? 0 : (Number) value;
    }

    private void set(String fieldName, Object value) {
        Field f = BaseRealm.Meta.of(object.getClass()).field(fieldName);
        // An unknown name is kept in the extras, where Realm throws instead.
        if (f == null) {
            extras().put(fieldName, value);
            return;
        }
        Class<?> t = f.getType();
        if (value instanceof Number && !t.isInstance(value)) {
            Number n = (Number) value;
            if (t == String.class) value = String.valueOf(n);
            else if (t == int.class || t == Integer.class) value = n.intValue();
            else if (t == long.class || t == Long.class) value = n.longValue();
            else if (t == float.class || t == Float.class) value = n.floatValue();
            else if (t == double.class || t == Double.class) value = n.doubleValue();
        }
        BaseRealm.set(f, object, value);
    }

    private Map<String, Object> extras() {
        Map<String, Object> extras = store.extras.get(object);
        if (extras == null)
            store.extras.put(object, extras = new HashMap<>());
        return extras;
    }
}
