/*
 * Error codes for launchPaymentPage, delivered through PaymentCallback.onError.
 */
package com.brivivan.couriersdk;

/**
 * Payment error enumeration
 */
public enum PaymentError {

    SDK_NOT_ACTIVATED,
    INVALID_SESSION,
    NETWORK_ERROR,
    MISSING_PARAMETERS
}
