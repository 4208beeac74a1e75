/*
 * Realm schema transform that stamps proceedDate with the current time, so all existing rows share
 * the moment the migration ran.
 */
package app.db.migration;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

import java.util.Date;

public class ProceedDateDefault implements RealmObjectSchema.Function {
    public final DatabaseMigration migration;

    public ProceedDateDefault(DatabaseMigration migration) {
        this.migration = migration;
    }

    @Override
    public void apply(DynamicRealmObject obj) {
        obj.setDate("proceedDate", new Date());
    }
}
