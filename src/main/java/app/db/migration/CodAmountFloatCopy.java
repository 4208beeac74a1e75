package app.db.migration;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public class CodAmountFloatCopy implements RealmObjectSchema.Function {
    public final DatabaseMigration migration;

    public CodAmountFloatCopy(DatabaseMigration migration) {
        this.migration = migration;
    }

    // copies the old codAmount value into the new float column
    @Override
    public void apply(DynamicRealmObject obj) {
        // Runs in step 8 before codAmount is removed, so the values survive in this copy.
        obj.setFloat("codAmount2", obj.getLong("codAmount"));
    }
}
