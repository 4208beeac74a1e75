// In-memory stand-in for Realm's Java API: called when the stored schema version is older than the
// configured one.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
