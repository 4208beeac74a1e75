package com.brivivan.couriersdk;

import org.json.JSONObject;

/**
 * Callback interface of statusEnquiry function.
 */
public interface StatusEnquiryCallback {

    /**
     * Called with the status JSON of the transaction.
     *
     * @param result transactionID, paymentTrackingID, statusCode and message.
     */
    void onSuccess(JSONObject result);

    /**
     * onError will be called with error code to error callback to provide information.
     * There are 4 kinds of errors:
     * 1. SDK_NOT_ACTIVATED,
     * 2. INVALID_SESSION,
     * 3. MISSING_PARAMETERS and
     * 4. NETWORK_ERROR.
     */
    void onError(StatusEnquiryError error);
}
