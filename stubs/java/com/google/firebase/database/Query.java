// Stand-in for the Firebase realtime database (not served; needs Google's servers): a location of the
// in-process tree (Repo), optionally ordered by a child's value and cut to the last children.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final Repo repo;
    final List<String> path;
    final String orderByChild;  // null: children in key order
    final int limitToLast;      // 0: all children

    Query(Repo repo, List<String> path, String orderByChild, int limitToLast) {
        this.repo = repo;
        this.path = path;
        this.orderByChild = orderByChild;
        this.limitToLast = limitToLast;
    }

    /**
     * Calling this again only replaces the ordering here, and a null path is kept as key order.
     * Firebase throws when the query already has an orderBy, and throws on a null path.
     */
    public Query orderByChild(String path) {
        return new Query(repo, this.path, path, limitToLast);
    }

    public Query limitToLast(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        // A second limit quietly replaces the first here, whereas Firebase throws
        // IllegalArgumentException when the query already has a limit.
        return new Query(repo, path, orderByChild, limit);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(repo, path);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.addValueListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.addValueListener(this, listener, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        repo.addChildListener(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        repo.removeListener(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        repo.removeListener(this, listener);
    }

    boolean isFiltered() {
        return orderByChild != null || limitToLast > 0;
    }

    boolean sameFilter(Query other) {
        return limitToLast == other.limitToLast
                && (orderByChild == null ? other.orderByChild == null : orderByChild.equals(other.orderByChild));
    }

    /** The children of this location that the query selects, in the query's order. */
    LinkedHashMap<String, Object> children(Object root) {
        Object node = Repo.get(root, path);
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        if (node instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) node;
            entries.addAll(map.entrySet());
        }
        if (orderByChild != null) {
            final List<String> byPath = Repo.split(orderByChild);
            Collections.sort(entries, (a, b) -> {
                int c = ValueMapper.compare(Repo.get(a.getValue(), byPath), Repo.get(b.getValue(), byPath));
                return c != 0 ? c : Repo.KEY_ORDER.compare(a.getKey(), b.getKey());
            });
        }
        LinkedHashMap<String, Object> selected = new LinkedHashMap<>();
        for (int i = limitToLast > 0 ? Math.max(0, entries.size() - limitToLast) : 0; i < entries.size(); i++) {
            selected.put(entries.get(i).getKey(), entries.get(i).getValue());
        }
        return selected;
    }

    /** The value that a snapshot of this query holds. */
    Object value(Object root) {
        if (!isFiltered()) {
            return Repo.get(root, path);
        }
        LinkedHashMap<String, Object> selected = children(root);
        return selected.isEmpty() ? null : selected;
    }
}
