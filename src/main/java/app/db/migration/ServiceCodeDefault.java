/*
 * Realm schema transform writing the fixed code REG into serviceCode of each object, applied when
 * that column is first added.
 */
package app.db.migration;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public class ServiceCodeDefault implements RealmObjectSchema.Function {
    public final DatabaseMigration migration;

    public ServiceCodeDefault(DatabaseMigration migration) {
        this.migration = migration;
    }

    @Override
    public void apply(DynamicRealmObject obj) {
        obj.setString("serviceCode", "REG");
    }
}
