// In-memory stand-in for Realm's Java API: the base class of the models. It holds no state (the
// store keeps track of managed objects), so Gson sees only the model's own fields.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        BaseRealm.Store store = BaseRealm.MANAGED.get(this);
        if (store == null)
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        store.delete(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    /** Unmanaged objects are valid; managed ones until they are deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        BaseRealm.Store store = BaseRealm.MANAGED.get(object);
        return store == null || store.holds(object);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return BaseRealm.MANAGED.containsKey(object);
    }
}
