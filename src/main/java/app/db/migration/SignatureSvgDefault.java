package app.db.migration;

import app.booking.proxy.n;
import app.booking.proxy.oa;

public class SignatureSvgDefault implements oa.c_2 {
    public final DatabaseMigration migration;

    public SignatureSvgDefault(DatabaseMigration migration) {
        this.migration = migration;
    }

    @Override
    public void a(n obj) {
        // Existing POD rows get an empty string, not null, when step 9 adds this.
        obj.a("signatureSVG", "");
    }
}
