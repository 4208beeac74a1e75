/*
 * Error codes that activation reports through ActivateCallback.onError.
 */
package com.brivivan.couriersdk;

/**
 * Activation error enumeration
 */
public enum ActivateError {

    MISSING_PARAMETERS,
    NETWORK_ERROR,
}
