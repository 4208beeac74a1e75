// In-memory stand-in for Realm's Java API: the generated-proxy marker. The in-memory store keeps
// plain model objects, so no stored object implements it.
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();
}
