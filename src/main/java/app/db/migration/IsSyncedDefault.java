/*
 * Realm schema transform that sets the new isSynced boolean to false on every object visited
 * during migration.
 */
package app.db.migration;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public class IsSyncedDefault implements RealmObjectSchema.Function {
    public final DatabaseMigration migration;

    public IsSyncedDefault(DatabaseMigration migration) {
        this.migration = migration;
    }

    @Override
    public void apply(DynamicRealmObject obj) {
        obj.setBoolean("isSynced", false);
    }
}
