// Stand-in for the Firebase realtime database (not served; needs Google's servers): an immutable copy
// of one location's value, read as plain values or mapped onto a class (ValueMapper).
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() {
        return ref.getKey();
    }

    /** null, a String, Boolean, Long, Double, or a Map of these. */
    public Object getValue() {
        return ValueMapper.copy(value);
    }

    public <T> T getValue(Class<T> valueType) {
        return ValueMapper.convert(value, valueType);
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(ref.child(path), Repo.get(value, Repo.split(path)));
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + value + " }";
    }
}
