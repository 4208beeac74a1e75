// Stand-in for the Firebase realtime database (not served; needs Google's servers): the in-process
// store. The tree is made of immutable nodes (a TreeMap per location, String/Boolean/Long/Double
// leaves); each write replaces the nodes along its paths, then every listener compares its view of
// the new tree with the last one it saw and gets its events posted to the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.SortedMap;
import java.util.TreeMap;

final class Repo {
    /** Keys that are integers come first, in numeric order, then the others as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long x = asInteger(a);
        Long y = asInteger(b);
        if (x != null && y != null && !x.equals(y)) return x.compareTo(y);
        if (x != null && y == null) return -1;
        if (x == null && y != null) return 1;
        return a.compareTo(b);
    };
    // in ascending character order, so that keys compare like the times they encode
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private final Random random = new SecureRandom();
    private final int[] lastRandom = new int[12];
    private long lastPushTime = -1;

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private static Long asInteger(String key) {
        // Any key of up to 10 digits parses here, so a key such as 3000000000 sorts as a number.
        // Firebase sorts a key as a number only when it fits a 32-bit integer.
        if (key.isEmpty() || key.length() > 10 || (key.length() > 1 && key.charAt(0) == '0')) return null;
        try {
            return Long.parseLong(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) segments.add(s);
        }
        return segments;
    }

    static Object get(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        TreeMap<String, Object> map = node instanceof Map
                ? new TreeMap<>((SortedMap<String, Object>) node) : new TreeMap<>(KEY_ORDER);
        Object child = put(map.get(path.get(i)), path, i + 1, value);
        if (child == null) {
            map.remove(path.get(i));
        } else {
            map.put(path.get(i), child);
        }
        return map.isEmpty() ? null : map;
    }

    /** 8 characters of the time in ms, then 12 random ones, counted up within the same ms. */
    synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        if (now == lastPushTime) {
            int i = lastRandom.length - 1;
            while (i >= 0 && lastRandom[i] == PUSH_CHARS.length() - 1) {
                lastRandom[i--] = 0;
            }
            if (i >= 0) lastRandom[i]++;
        } else {
            for (int i = 0; i < lastRandom.length; i++) {
                lastRandom[i] = random.nextInt(PUSH_CHARS.length());
            }
            lastPushTime = now;
        }
        char[] key = new char[8 + lastRandom.length];
        for (int i = 7; i >= 0; i--, now /= PUSH_CHARS.length()) {
            key[i] = PUSH_CHARS.charAt((int) (now % PUSH_CHARS.length()));
        }
        for (int i = 0; i < lastRandom.length; i++) {
            key[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        }
        return new String(key);
    }

    /** Sets every path to its value in one step; a value that cannot be stored writes nothing. */
    Task<Void> write(Map<List<String>, Object> updates) {
        // ServerValue.TIMESTAMP becomes this device's clock here, whereas Firebase stores its
        // servers' time.
        long now = System.currentTimeMillis();
        Map<List<String>, Object> values = new LinkedHashMap<>();
        for (Map.Entry<List<String>, Object> e : updates.entrySet()) {
            values.put(e.getKey(), ValueMapper.toTree(e.getValue(), now));
        }
        synchronized (this) {
            for (Map.Entry<List<String>, Object> e : values.entrySet()) {
                root = put(root, e.getKey(), 0, e.getValue());
            }
            for (Registration r : new ArrayList<>(registrations)) {
                r.update();
            }
        }
        // The task is already complete when it is returned. Firebase completes it only once the
        // server has accepted or rejected the write.
        return Tasks.forResult(null);
    }

    synchronized void addValueListener(Query query, ValueEventListener listener, boolean once) {
        register(new ValueRegistration(query, listener, once));
    }

    synchronized void addChildListener(Query query, ChildEventListener listener) {
        register(new ChildRegistration(query, listener));
    }

    private void register(Registration registration) {
        registrations.add(registration);
        registration.update();
    }

    /** Removing at a plain location also removes the listener from the queries on it. */
    synchronized void removeListener(Query query, Object listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration r = it.next();
            if (r.listener == listener && r.query.path.equals(query.path)
                    && (!query.isFiltered() || r.query.sameFilter(query))) {
                r.active = false;
                it.remove();
            }
        }
    }

    private abstract class Registration {
        final Query query;
        final Object listener;
        volatile boolean active = true;

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
        }

        /** Called under the Repo lock after every change, and once when added. */
        abstract void update();

        void post(final Runnable events) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (active) events.run();
            });
        }
    }

    private final class ValueRegistration extends Registration {
        private final boolean once;
        private boolean fired;
        private Object last;

        ValueRegistration(Query query, ValueEventListener listener, boolean once) {
            super(query, listener);
            this.once = once;
        }

        @Override
        void update() {
            Object value = query.value(root);
            if (fired && (value == null ? last == null : value.equals(last))) return;
            fired = true;
            last = value;
            final DataSnapshot snapshot = new DataSnapshot(query.getRef(), value);
            // Nothing here ever calls onCancelled, whereas Firebase calls it when the server
            // refuses the read, as on a rule denial.
            post(() -> ((ValueEventListener) listener).onDataChange(snapshot));
            if (once) registrations.remove(this);
        }
    }

    private final class ChildRegistration extends Registration {
        private LinkedHashMap<String, Object> last = new LinkedHashMap<>();

        ChildRegistration(Query query, ChildEventListener listener) {
            super(query, listener);
        }

        @Override
        void update() {
            final ChildEventListener l = (ChildEventListener) listener;
            LinkedHashMap<String, Object> now = query.children(root);
            DatabaseReference ref = query.getRef();
            final List<Runnable> events = new ArrayList<>();
            List<String> kept = new ArrayList<>();
            for (Map.Entry<String, Object> e : last.entrySet()) {
                if (!now.containsKey(e.getKey())) {
                    final DataSnapshot s = new DataSnapshot(ref.child(e.getKey()), e.getValue());
                    events.add(() -> l.onChildRemoved(s));
                } else {
                    kept.add(e.getKey());
                }
            }
            String previous = null;
            int keptIndex = 0;
            for (Map.Entry<String, Object> e : now.entrySet()) {
                final DataSnapshot s = new DataSnapshot(ref.child(e.getKey()), e.getValue());
                final String p = previous;
                if (!last.containsKey(e.getKey())) {
                    events.add(() -> l.onChildAdded(s, p));
                } else {
                    if (!e.getValue().equals(last.get(e.getKey()))) events.add(() -> l.onChildChanged(s, p));
                    if (!e.getKey().equals(kept.get(keptIndex++))) events.add(() -> l.onChildMoved(s, p));
                }
                previous = e.getKey();
            }
            last = now;
            if (!events.isEmpty()) {
                post(() -> {
                    for (Runnable event : events) {
                        if (active) event.run();
                    }
                });
            }
        }
    }
}
