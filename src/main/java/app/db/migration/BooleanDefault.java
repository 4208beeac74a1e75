/*
 * Realm schema transform that writes one configured Boolean value into a named field of each
 * object it visits, then logs the field and value.
 */
package app.db.migration;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import app.util.AppUtils;

public final class BooleanDefault implements RealmObjectSchema.Function {
    public final String fieldName;
    public final Boolean defaultValue;

    public BooleanDefault(String fieldName, Boolean defaultValue) {
        this.fieldName = fieldName;
        this.defaultValue = defaultValue;
    }

    @Override
    public void apply(DynamicRealmObject obj) {
        // Unboxing means a null defaultValue throws NullPointerException here, on the first object
        // visited.
        obj.setBoolean(fieldName, defaultValue.booleanValue());
        AppUtils.logDebug("default value", "field " + fieldName + " default " + defaultValue);
    }
}
