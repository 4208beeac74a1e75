package app.db.migration;

import app.booking.proxy.n;
import app.booking.proxy.oa;

public class CodAmountDoubleInit implements oa.c_2 {
    public final DatabaseMigration migration;

    public CodAmountDoubleInit(DatabaseMigration migration) {
        this.migration = migration;
    }

    // copies the old codAmount value into the new double column
    @Override
    public void a(n obj) {
        // Runs in step 9, when codAmount still holds the float column built in step 8.
        obj.a("codAmount2", (double) obj.b("codAmount"));
    }
}
