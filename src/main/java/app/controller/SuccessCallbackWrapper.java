/*
 * Realm success callback that passes onSuccess straight to the callback given at construction,
 * adding no work of its own.
 */
package app.controller;

import io.realm.Realm;

public class SuccessCallbackWrapper implements Realm.Transaction.OnSuccess {

    public final ControllerRealm controller;
    public final Realm.Transaction.OnSuccess callback;

    public SuccessCallbackWrapper(ControllerRealm controller, Realm.Transaction.OnSuccess wrapMe) {
        this.controller = controller;
        this.callback = wrapMe;
    }

    @Override
    public void onSuccess() {
        callback.onSuccess();
    }
}
