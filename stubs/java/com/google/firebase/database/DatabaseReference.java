// Stand-in for the Firebase realtime database (not served; needs Google's servers): a path in the
// in-process tree (Repo); writes apply at once and raise the listeners' events on the main looper.
package com.google.firebase.database;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(Repo repo, List<String> path) {
        super(repo, path, null, 0);
    }

    /** pathString may hold several segments ("a/b") and leading or trailing slashes. */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(repo, append(path, pathString));
    }

    /** A child under a new key that sorts after every key pushed before it; nothing is written. */
    public DatabaseReference push() {
        return child(repo.nextPushKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public Task<Void> setValue(Object value) {
        return repo.write(Collections.singletonMap(path, value));
    }

    /** Each key is a path relative to this location; all of them change in one step. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) {
            values.put(append(path, e.getKey()), e.getValue());
        }
        return repo.write(values);
    }

    private static List<String> append(List<String> base, String pathString) {
        if (pathString == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        List<String> full = new ArrayList<>(base);
        full.addAll(Repo.split(pathString));
        return Collections.unmodifiableList(full);
    }

    @Override
    public String toString() {
        // Gives only the path, as "/a/b", while the real reference prints the full database URL.
        return "/" + TextUtils.join("/", path);
    }
}
