package app.db.migration;

import app.booking.proxy.n;
import app.booking.proxy.oa;

public class FailedReasonDefault implements oa.c_2 {
    public final DatabaseMigration migration;

    public FailedReasonDefault(DatabaseMigration migration) {
        this.migration = migration;
    }

    @Override
    public void a(n obj) {
        // Existing bookings get an empty string, not null, when step 8 adds this.
        obj.a("failedReason", "");
    }
}
