// In-memory stand-in for Realm's Java API: a list field of a model. Once its owner is stored, adding
// an object to it stores that object too (upserted when it has a primary key).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final List<E> items = new ArrayList<>();
    transient BaseRealm.Store store;

    public RealmList() {
    }

    public boolean isManaged() {
        return store != null;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, managed(element));
    }

    @Override
    public void add(int index, E element) {
        items.add(index, managed(element));
    }

    @Override
    public E remove(int index) {
        if (store != null)
            store.checkWrite();
        return items.remove(index);
    }

    @SuppressWarnings("unchecked")
    private E managed(E element) {
        return store == null ? element : (E) store.copyInForList(element);
    }
}
