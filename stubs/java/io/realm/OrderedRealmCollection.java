// In-memory stand-in for Realm's Java API: the list type of query results and RealmList.
package io.realm;

import java.util.List;

/**
 * Declares only List's methods, not Realm's first, last, sort or delete methods.
 */
public interface OrderedRealmCollection<E> extends List<E> {
}
