/*
 * Validates input and starts a payment in PaymentPageActivity, maps the page's result onto
 * PaymentCallback, and queries transaction status over HTTP. launchPaymentPage runs its checks,
 * then opens the page with request code 38. The calling activity's result intent must then be
 * passed to bridgePaymentResult, which reports through the PaymentCallback stored by that earlier
 * launch. statusEnquiry checks the same preconditions, issues a GET, and maps the HTTP status onto
 * StatusEnquiryCallback. Each enquiry's response goes to the callback it was started with.
 */
package com.brivivan.couriersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;
import java.math.RoundingMode;
import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payment controller class.
 */
public class Payment {

    // user defined callback function
    public PaymentCallback paymentCallback;
    /**
     * Overwritten on every statusEnquiry call; HTTP responses report through their own captured
     * copy instead of this field.
     */
    public StatusEnquiryCallback statusEnquiryCallback;

    // utility reference
    public Utility utility;

    /**
     * Both entry points report SDK_NOT_ACTIVATED until this reports activated.
     */
    public Activation activation;
    public Activity activity;

    public Payment(Activity activity) {
        this.activity = activity;
        this.activation = new Activation(activity);
        this.utility = new Utility(activity);
    }

    /**
     * Dispatches the result returned by the payment page to the payment callback.
     *
     * @param intent result intent of the payment page.
     */
    public void bridgePaymentResult(Intent intent) {
        // A null intent is ignored and no callback fires, which is the case when the page closes
        // through finishPaymentPage without setting a result.
        if(null != intent) {
            String result = intent.getExtras().getString("result");
            try {
                // If the result is not valid JSON or lacks statusCode, the exception is only
                // printed and no callback is invoked.
                JSONObject rpcObj = new JSONObject(result);
                String statusCode = rpcObj.getString("statusCode");
                // Codes are compared as strings: "200" and "202" succeed, the listed 4xx codes
                // fail with the full JSON, "403" gives INVALID_SESSION, and "0" or any other code
                // gives NETWORK_ERROR.
                switch(statusCode) {
                    case "0": // network error
                        paymentCallback.onError(PaymentError.NETWORK_ERROR);
                        break;

                    case "200": // 200 OK
                        paymentCallback.onSuccess(rpcObj);
                        break;

                    case "202": // 202 Accepted
                        paymentCallback.onSuccess(rpcObj);
                        break;

                    case "400": // 400 Bad Request
                        paymentCallback.onFailed(rpcObj);
                        break;

                    case "401": // 401 Unauthorized
                        paymentCallback.onFailed(rpcObj);
                        break;

                    case "403": // 403 Invalid session
                        paymentCallback.onError(PaymentError.INVALID_SESSION);
                        break;

                    case "408": // 408 Request timeout
                        paymentCallback.onFailed(rpcObj);
                        break;

                    case "410": // 410 Gone
                        paymentCallback.onFailed(rpcObj);
                        break;

                    case "417": // 417 Expectation failed
                        paymentCallback.onFailed(rpcObj);
                        break;

                    default:
                        paymentCallback.onError(PaymentError.NETWORK_ERROR);
                        break;
                }
            } catch (JSONException jex) {
                jex.printStackTrace();
            }
        }
    }

    /**
     * Opens the payment page web view to perform the payment.
     *
     * @param _transactionID transaction ID of the payment.
     * @param _codAmount COD amount.
     * @param _paymentCallback a callback will dispatch the result / status of the launch payment screen.
     */
    public void launchPaymentPage(String _transactionID, String _codAmount, PaymentCallback _paymentCallback) {
        // Stored before any check so errors can be reported through it and bridgePaymentResult can
        // later use it; it must therefore be non-null.
        paymentCallback = _paymentCallback;

        // Checks run in order (activation, parameters, connectivity) and the first failure reports
        // once and returns without opening the page.
        if(!activation.isActivated()) {
            paymentCallback.onError(PaymentError.SDK_NOT_ACTIVATED);
            return;
        }

        if(utility.stringIsEmpty(_transactionID) || utility.stringIsEmpty(_codAmount)) {
            paymentCallback.onError(PaymentError.MISSING_PARAMETERS);
            return;
        }

        // check internet connection now!
        if(!utility.checkInternetConnection()) {
            paymentCallback.onError(PaymentError.NETWORK_ERROR);
            return;
        }

        // keep only letters and digits
        String _merTranNum = _transactionID.replaceAll("[^a-zA-Z0-9]+", "");

        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setGroupingUsed(false);
        formatter.setMaximumFractionDigits(0);
        formatter.setRoundingMode(RoundingMode.HALF_UP);
        // Rounds half up to a whole number without grouping separators, so "1234.5" becomes
        // "1235"; a non-numeric amount throws NumberFormatException out of this method.
        String _payamout = formatter.format(Double.valueOf(_codAmount));

        Intent intent = new Intent(activity, PaymentPageActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("transactionID", _merTranNum);
        mBundle.putString("paymentAmount", _payamout);
        intent.putExtras(mBundle);
        // The page's result returns to the calling activity's onActivityResult under request code
        // 38.
        activity.startActivityForResult(intent, 38);
    }

    /**
     * Queries the payment status of the given transaction ID.
     *
     * @param _transactionID transaction ID of the payment.
     */
    public void statusEnquiry(String _transactionID, StatusEnquiryCallback _statusEnquiryCallback) {
        // Errors found before the request is sent are reported through the callback passed in.
        statusEnquiryCallback = _statusEnquiryCallback;

        if(!activation.isActivated()) {
            statusEnquiryCallback.onError(StatusEnquiryError.SDK_NOT_ACTIVATED);
            return;
        }

        if(utility.stringIsEmpty(_transactionID)) {
            statusEnquiryCallback.onError(StatusEnquiryError.MISSING_PARAMETERS);
            return;
        }

        // check internet connection now!
        if(!utility.checkInternetConnection()) {
            statusEnquiryCallback.onError(StatusEnquiryError.NETWORK_ERROR);
            return;
        }

        String _merTranNum = _transactionID.replaceAll("[^a-zA-Z0-9]+", "");
        // For example, ID "AB-1" requests the path "/ecod/transactionStatus/AB1".
        String tracUrl = "/ecod/transactionStatus/" + _merTranNum;
        utility.httpGet(tracUrl, new Callback() {
            // callback of this enquiry, kept per request
            private final StatusEnquiryCallback statusEnquiryCallback = _statusEnquiryCallback;

            @Override
            public void onFailure(Call call, IOException e) {
                statusEnquiryCallback.onError(StatusEnquiryError.NETWORK_ERROR);
            }

            /**
             * HTTP Status Code:
             * 200  ：Success.
             * 403  : Authentication session expired.
             * 404  : The payment transaction ID does not exist.
             * Else : Network error.
             */
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                new StringBuilder("http request onResponse: ").append(response.code());
                switch (response.code()) {
                    // A 200 response with an empty body reaches onSuccess with a null object,
                    // while an unparsable body reports NETWORK_ERROR instead.
                    case 200:
                        JSONObject respJsn = null;
                        String rspStr = response.body().string();
                        if(rspStr.length() > 0) {
                            try {
                                respJsn = new JSONObject(rspStr);
                            } catch (JSONException jex) {
                                jex.printStackTrace();
                                statusEnquiryCallback.onError(StatusEnquiryError.NETWORK_ERROR);
                                return;
                            }
                        }

                        statusEnquiryCallback.onSuccess(respJsn);
                        break;

                    case 403:
                        statusEnquiryCallback.onError(StatusEnquiryError.INVALID_SESSION);
                        break;

                    // An unknown transaction is reported through onSuccess with a built JSON whose
                    // statusCode is 404; it carries the ID as passed in, not the filtered one.
                    case 404:
                        JSONObject responseJson = new JSONObject();
                        try {
                            responseJson.put("transactionID", _transactionID);
                            responseJson.put("paymentTrackingID", "");
                            responseJson.put("statusCode", 404);
                            responseJson.put("message", "Transaction ID not exists in Paygate payment network.");
                        } catch (JSONException jex) {
                            jex.printStackTrace();
                        }
                        statusEnquiryCallback.onSuccess(responseJson);
                        break;

                    // Any other status, such as 500, is treated as a network error.
                    default:
                        statusEnquiryCallback.onError(StatusEnquiryError.NETWORK_ERROR);
                        break;
                }
            }
        });
    }
}
