package app.db.migration;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public class CodAmountDoubleInit implements RealmObjectSchema.Function {
    public final DatabaseMigration migration;

    public CodAmountDoubleInit(DatabaseMigration migration) {
        this.migration = migration;
    }

    // copies the old codAmount value into the new double column
    @Override
    public void apply(DynamicRealmObject obj) {
        // Runs in step 9, when codAmount still holds the float column built in step 8.
        obj.setDouble("codAmount2", (double) obj.getFloat("codAmount"));
    }
}
