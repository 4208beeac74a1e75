package app.db.migration;

import app.booking.proxy.n;
import app.booking.proxy.oa;

public class ServiceCodeDefault implements oa.c_2 {
    public final DatabaseMigration migration;

    public ServiceCodeDefault(DatabaseMigration migration) {
        this.migration = migration;
    }

    @Override
    public void a(n obj) {
        // Existing bookings get this code when step 5 adds serviceCode; pairs with
        // ServiceNameDefault.
        obj.a("serviceCode", "REG");
    }
}
