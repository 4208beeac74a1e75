/*
 * Realm schema transform paired with the new failedReason column; it writes an empty string into
 * that field of every object it visits.
 */
package app.db.migration;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public class FailedReasonDefault implements RealmObjectSchema.Function {
    public final DatabaseMigration migration;

    public FailedReasonDefault(DatabaseMigration migration) {
        this.migration = migration;
    }

    @Override
    public void apply(DynamicRealmObject obj) {
        obj.setString("failedReason", "");
    }
}
