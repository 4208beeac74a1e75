package app.db.migration;

import app.booking.proxy.n;
import app.booking.proxy.oa;

import java.util.Date;

public class ProceedDateDefault implements oa.c_2 {
    public final DatabaseMigration migration;

    public ProceedDateDefault(DatabaseMigration migration) {
        this.migration = migration;
    }

    @Override
    public void a(n obj) {
        // Each existing booking gets the time the migration runs, not a date of its own.
        obj.a("proceedDate", new Date());
    }
}
