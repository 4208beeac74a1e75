package app.db.migration;

import app.booking.proxy.n;
import app.booking.proxy.oa;

public class StatusCodeDefault implements oa.c_2 {
    public final DatabaseMigration migration;

    public StatusCodeDefault(DatabaseMigration migration) {
        this.migration = migration;
    }

    @Override
    public void a(n obj) {
        // Existing POD rows get an empty string, not null, when step 8 adds this.
        obj.a("status_code", "");
    }
}
