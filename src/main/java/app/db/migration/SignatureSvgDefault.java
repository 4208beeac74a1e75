/*
 * Realm schema transform that fills the newly added signatureSVG string field with an empty string
 * on each object it visits.
 */
package app.db.migration;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public class SignatureSvgDefault implements RealmObjectSchema.Function {
    public final DatabaseMigration migration;

    public SignatureSvgDefault(DatabaseMigration migration) {
        this.migration = migration;
    }

    @Override
    public void apply(DynamicRealmObject obj) {
        obj.setString("signatureSVG", "");
    }
}
