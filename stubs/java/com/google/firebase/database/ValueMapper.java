// Stand-in for the Firebase realtime database (not served; needs Google's servers): turns what the
// app writes into tree values and snapshot values back into the classes it asks for. A class maps
// through its public fields and its public getters/setters, and needs a no-argument constructor.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

final class ValueMapper {
    private ValueMapper() {
    }

    /** A tree value: null (nothing stored), String, Boolean, Long, Double or a TreeMap of these. */
    static Object toTree(Object value, long serverTime) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value.getClass().isArray()) {
            throw new DatabaseException("Serializing Arrays is not supported, please use Lists instead");
        }
        Map<?, ?> map;
        if (value instanceof Map) {
            map = (Map<?, ?>) value;
            if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) return serverTime;
        } else if (value instanceof Collection) {
            Map<String, Object> indexed = new HashMap<>();
            for (Object item : (Collection<?>) value) indexed.put(String.valueOf(indexed.size()), item);
            map = indexed;
        } else {
            // A class with no public properties writes nothing (null) here, whereas Firebase
            // throws DatabaseException because it finds no properties to serialize.
            map = properties(value);
        }
        TreeMap<String, Object> node = new TreeMap<>(Repo.KEY_ORDER);
        for (Map.Entry<?, ?> e : map.entrySet()) {
            if (!(e.getKey() instanceof String)) {
                throw new DatabaseException("Maps with non-string keys are not supported");
            }
            Object child = toTree(e.getValue(), serverTime);
            if (child != null) node.put((String) e.getKey(), child);
        }
        return node.isEmpty() ? null : node;
    }

    private static Map<String, Object> properties(Object bean) {
        Map<String, Object> props = new HashMap<>();
        try {
            for (Field f : bean.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    props.put(f.getName(), f.get(bean));
                }
            }
            for (Method m : bean.getClass().getMethods()) {
                if (Modifier.isStatic(m.getModifiers()) || m.isSynthetic() || m.getParameterTypes().length != 0
                        || m.getDeclaringClass() == Object.class || m.getReturnType() == void.class) continue;
                String name = m.getName();
                String prop = null;
                if (name.startsWith("get") && name.length() > 3) {
                    prop = name.substring(3);
                } else if (name.startsWith("is") && name.length() > 2
                        && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
                    prop = name.substring(2);
                }
                if (prop != null) props.put(Character.toLowerCase(prop.charAt(0)) + prop.substring(1), m.invoke(bean));
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Failed to serialize " + bean.getClass().getName(), e);
        }
        return props;
    }

    /** A mutable copy, as getValue() hands it out: maps become HashMaps. */
    static Object copy(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) copy.put((String) e.getKey(), copy(e.getValue()));
        return copy;
    }

    @SuppressWarnings("unchecked")
    static <T> T convert(Object value, Class<T> type) {
        return (T) convertTo(value, type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convertTo(Object value, Class<?> type) {
        if (value == null) return null;
        if (type == Object.class) return copy(value);
        if (type == String.class && value instanceof String) return value;
        if ((type == Boolean.class || type == boolean.class) && value instanceof Boolean) return value;
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == Long.class || type == long.class) return n.longValue();
            // A value outside the int range wraps around here, whereas Firebase throws
            // DatabaseException for it.
            if (type == Integer.class || type == int.class) return n.intValue();
            if (type == Double.class || type == double.class) return n.doubleValue();
            if (type == Float.class || type == float.class) return n.floatValue();
        }
        if (type.isEnum() && value instanceof String) return Enum.valueOf((Class) type, (String) value);
        if (Map.class.isAssignableFrom(type) && value instanceof Map) return copy(value);
        // A List property of a class throws here, because its type name starts with java. Firebase
        // fills such a property from the stored index-keyed children.
        if (!(value instanceof Map) || type.isPrimitive() || type.getName().startsWith("java.")) {
            throw new DatabaseException("Failed to convert value of type " + value.getClass().getName()
                    + " to " + type.getName());
        }
        return toBean((Map<String, Object>) value, type);
    }

    private static Object toBean(Map<String, Object> map, Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<String, Object> e : map.entrySet()) {
                String key = e.getKey();
                Method setter = setter(type, "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
                if (setter != null) {
                    setter.invoke(bean, convertTo(e.getValue(), setter.getParameterTypes()[0]));
                    continue;
                }
                try {
                    Field f = type.getField(key);
                    if (!Modifier.isStatic(f.getModifiers())) f.set(bean, convertTo(e.getValue(), f.getType()));
                } catch (NoSuchFieldException ignored) {
                    // like the real SDK, a property the class lacks is skipped
                }
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + type.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new DatabaseException("Failed to map a value onto " + type.getName(), e);
        }
    }

    private static Method setter(Class<?> type, String name) {
        for (Method m : type.getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == 1 && !Modifier.isStatic(m.getModifiers())) {
                return m;
            }
        }
        return null;
    }

    /** Order of orderByChild: missing, false, true, numbers, strings, then objects. */
    static int compare(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) return ra < rb ? -1 : 1;
        if (ra == 3) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (ra == 4) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return (Boolean) v ? 2 : 1;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }
}
