// In-memory stand-in for Realm's Java API: the string-based handle a migration receives.
package io.realm;

public class DynamicRealm extends BaseRealm {
    DynamicRealm(RealmConfiguration configuration, BaseRealm.Store store) {
        super(configuration, store);
    }
}
