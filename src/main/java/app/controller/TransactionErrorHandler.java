/*
 * Error callback for Realm transactions that logs the thrown error at error level and takes no
 * other action.
 */
package app.controller;

import android.util.Log;

import io.realm.Realm;

import app.util.DebugLog;

public class TransactionErrorHandler implements Realm.Transaction.OnError {
    public final ControllerRealm controller;

    public TransactionErrorHandler(ControllerRealm controller) {
        this.controller = controller;
    }

    @Override
    public void onError(Throwable error) {
        DebugLog.log(Log.ERROR, "ControllerRealm + Transaction Error", error);
    }
}
