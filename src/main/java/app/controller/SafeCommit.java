package app.controller;

import app.booking.proxy.ba;

/**
 * Transaction that calls realm.o() once.
 */
public class SafeCommit implements ba.a_2 {

    public final ControllerRealm controller;

    public SafeCommit(ControllerRealm controller) {
        this.controller = controller;
    }

    @Override
    public void a(ba realm) {
        try {
            // Any exception is swallowed, so callers never learn whether this step failed.
            realm.o();
        } catch (Exception ignored) {}
    }
}
