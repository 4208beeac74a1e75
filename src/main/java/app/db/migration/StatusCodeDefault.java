/*
 * Realm schema transform that fills the newly added status_code string field with an empty string
 * on each object.
 */
package app.db.migration;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public class StatusCodeDefault implements RealmObjectSchema.Function {
    public final DatabaseMigration migration;

    public StatusCodeDefault(DatabaseMigration migration) {
        this.migration = migration;
    }

    @Override
    public void apply(DynamicRealmObject obj) {
        obj.setString("status_code", "");
    }
}
