package com.brivivan.couriersdk;

import org.json.JSONObject;

/**
 * Callback interface of launchPaymentPage function.
 */
public interface PaymentCallback {

    /**
     * Called when the payment page returns status code 200 or 202.
     *
     * @param resultJson result returned by the payment page, including statusCode.
     */
    void onSuccess(JSONObject resultJson);

    /**
     * Called when the payment page returns status code 400, 401, 408, 410 or 417.
     *
     * @param resultJson result returned by the payment page, including statusCode.
     */
    void onFailed(JSONObject resultJson);

    /**
     * onError will be called with error code to error callback of launchPaymentPage
     * to provide information.
     * There are 4 kinds of errors:
     * 1. MISSING_PARAMETERS,
     * 2. SDK_NOT_ACTIVATED,
     * 3. INVALID_SESSION,
     * 4. NETWORK_ERROR
     *
     * @param error MISSING_PARAMETERS, SDK_NOT_ACTIVATED, INVALID_SESSION, NETWORK_ERROR.
     */
    void onError(PaymentError error);
}
