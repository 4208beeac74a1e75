/*
 * Realm transaction that empties every table of the realm it runs on. Realm runs execute inside a
 * write transaction, so the wipe is committed together with that transaction.
 */
package app.controller;

import io.realm.Realm;

/**
 * Transaction that calls realm.deleteAll() once.
 */
public class DeleteAllRecords implements Realm.Transaction {

    public final ControllerRealm controller;

    public DeleteAllRecords(ControllerRealm controller) {
        this.controller = controller;
    }

    @Override
    public void execute(Realm realm) {
        try {
            // Any exception is swallowed, so callers never learn whether this step failed.
            realm.deleteAll();
        } catch (Exception ignored) {}
    }
}
