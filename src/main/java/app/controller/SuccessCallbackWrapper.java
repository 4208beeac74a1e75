package app.controller;

import app.booking.proxy.ba;

/**
 * Passes onSuccess through to the wrapped callback unchanged; wrapMe must be non-null.
 */
public class SuccessCallbackWrapper implements ba.a_2.b_2 {

    public final ControllerRealm controller;
    public final ba.a_2.b_2 callback;

    public SuccessCallbackWrapper(ControllerRealm controller, ba.a_2.b_2 wrapMe) {
        this.controller = controller;
        this.callback = wrapMe;
    }

    @Override
    public void onSuccess() {
        callback.onSuccess();
    }
}
