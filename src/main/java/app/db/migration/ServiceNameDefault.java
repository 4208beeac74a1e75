/*
 * Realm schema transform writing the fixed name Regular into serviceName of each object, applied
 * when that column is first added.
 */
package app.db.migration;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public class ServiceNameDefault implements RealmObjectSchema.Function {
    public final DatabaseMigration migration;

    public ServiceNameDefault(DatabaseMigration migration) {
        this.migration = migration;
    }

    @Override
    public void apply(DynamicRealmObject obj) {
        obj.setString("serviceName", "Regular");
    }
}
