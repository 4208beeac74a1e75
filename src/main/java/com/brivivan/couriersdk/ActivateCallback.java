package com.brivivan.couriersdk;

/**
 * Callback interface of activate functions
 */
public interface ActivateCallback {

    /**
     * Called when the activation succeeds.
     */
    void onSuccess();

    /**
     * onError will be called with error code to error callback of activate to provide information. There are 2 kinds of errors:
     * 1. MISSING_PARAMETERS, 2. NETWORK_ERROR
     */
    void onError(ActivateError error);
}
