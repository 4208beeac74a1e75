package app.db.migration;

import app.booking.proxy.n;
import app.booking.proxy.oa;

public class ServiceNameDefault implements oa.c_2 {
    public final DatabaseMigration migration;

    public ServiceNameDefault(DatabaseMigration migration) {
        this.migration = migration;
    }

    @Override
    public void a(n obj) {
        // Existing bookings get this name when step 5 adds serviceName; pairs with
        // ServiceCodeDefault.
        obj.a("serviceName", "Regular");
    }
}
