package app.db.migration;

import app.booking.proxy.n;
import app.booking.proxy.oa;

public class BatteryLevelDefault implements oa.c_2 {
    public final DatabaseMigration migration;

    public BatteryLevelDefault(DatabaseMigration migration) {
        this.migration = migration;
    }

    @Override
    public void a(n obj) {
        // Existing bookings get 0 when step 6 adds the batteryLevel column.
        obj.a("batteryLevel", 0);
    }
}
