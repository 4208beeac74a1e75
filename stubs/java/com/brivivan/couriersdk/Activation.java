/*
 * Stand-in for the payment SDK's licence activation (com.brivivan.couriersdk.Activation), which is
 * not in the tree and not served by any registry. The real class asks its maker's licence server to
 * activate this device for the given token. That server can't be had here; its stand-in always
 * refuses, so no device is ever activated and Payment keeps answering SDK_NOT_ACTIVATED.
 */
package com.brivivan.couriersdk;

import android.app.Activity;

public class Activation {

    public final Activity activity;
    public final Utility utility;

    public Activation(Activity activity) {
        this.activity = activity;
        this.utility = new Utility(activity);
    }

    /** True only once the licence server has granted this device; the stand-in never grants it. */
    public boolean isActivated() {
        return false;
    }

    public void activate(String token, ActivateCallback callback) {
        if (utility.stringIsEmpty(token)) {
            callback.onError(ActivateError.MISSING_PARAMETERS);
            return;
        }
        if (!utility.checkInternetConnection()) {
            callback.onError(ActivateError.NETWORK_ERROR);
            return;
        }
        // The licence server's stand-in refuses every activation request.
        callback.onError(ActivateError.NETWORK_ERROR);
    }
}
