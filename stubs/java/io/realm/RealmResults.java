// In-memory stand-in for Realm's Java API: query results, a snapshot of the matching stored objects
// taken by findAll (so loops may delete while iterating).
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final BaseRealm.Store store;
    private final List<E> rows;

    RealmResults(BaseRealm.Store store, List<E> rows) {
        this.store = store;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public boolean deleteAllFromRealm() {
        store.checkWrite();
        boolean any = false;
        for (E row : rows)
            if (store.holds(row)) {
                // Deleted rows stay in this list, where Realm's live results drop them.
                store.delete(row);
                any = true;
            }
        return any;
    }
}
