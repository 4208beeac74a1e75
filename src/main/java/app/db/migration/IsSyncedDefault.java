package app.db.migration;

import app.booking.proxy.n;
import app.booking.proxy.oa;

public class IsSyncedDefault implements oa.c_2 {
    public final DatabaseMigration migration;

    public IsSyncedDefault(DatabaseMigration migration) {
        this.migration = migration;
    }

    @Override
    public void a(n obj) {
        // Existing bookings start as not synced when step 9 adds this column.
        obj.a("isSynced", false);
    }
}
