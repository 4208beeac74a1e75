package app.db.migration;

import app.booking.proxy.n;
import app.booking.proxy.oa;

public class CodAmountFloatCopy implements oa.c_2 {
    public final DatabaseMigration migration;

    public CodAmountFloatCopy(DatabaseMigration migration) {
        this.migration = migration;
    }

    // copies the old codAmount value into the new float column
    @Override
    public void a(n obj) {
        // Runs in step 8 before codAmount is removed, so the values survive in this copy.
        obj.a("codAmount2", obj.c("codAmount"));
    }
}
