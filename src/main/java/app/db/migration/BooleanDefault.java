package app.db.migration;

import app.booking.proxy.n;
import app.booking.proxy.oa;
import app.util.AppUtils;

public final class BooleanDefault implements oa.c_2 {
    public final String fieldName;
    public final Boolean defaultValue;

    public BooleanDefault(String fieldName, Boolean defaultValue) {
        this.fieldName = fieldName;
        this.defaultValue = defaultValue;
    }

    @Override
    public void a(n obj) {
        // defaultValue must not be null. Unboxing a null throws NullPointerException on the first
        // object.
        obj.a(fieldName, defaultValue.booleanValue());
        // Logs once for every object transformed.
        AppUtils.logDebug("default value", "field " + fieldName + " default " + defaultValue);
    }
}
