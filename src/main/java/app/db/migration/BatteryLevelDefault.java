/*
 * Realm schema transform used when the batteryLevel int column is added; it writes 0 into that
 * field of each object it visits.
 */
package app.db.migration;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public class BatteryLevelDefault implements RealmObjectSchema.Function {
    public final DatabaseMigration migration;

    public BatteryLevelDefault(DatabaseMigration migration) {
        this.migration = migration;
    }

    @Override
    public void apply(DynamicRealmObject obj) {
        obj.setInt("batteryLevel", 0);
    }
}
