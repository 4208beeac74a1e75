/*
 * Carries the data for one payment status enquiry: the service, booking code, transaction id, SDK
 * payment, caller callback and a log text. Used as the activation callback, it starts
 * payment.statusEnquiry for transactionId once activation succeeds. PaymentStatusCallback then
 * reads this session's callback, logBuffer, service and bookingCode to report or retry.
 */
package app.service;

import com.brivivan.couriersdk.ActivateCallback;
import com.brivivan.couriersdk.ActivateError;
import com.brivivan.couriersdk.Payment;
import com.brivivan.couriersdk.StatusEnquiryCallback;

import app.preference.PreferenceHelper;

import id.paket.paketfordriver.service.SyncService;

public class PaymentSession implements ActivateCallback {

    public final SyncService service;
    public final String bookingCode;
    public final String transactionId;
    public final Payment payment;
    public final StatusEnquiryCallback callback;

    public PreferenceHelper prefs;
    public String userId;
    /**
     * Starts with the booking code, transaction id and user id. PaymentStatusCallback appends the
     * enquiry result or error to it before sending.
     */
    public String logBuffer;

    public PaymentSession(
            SyncService service, String bookingCode, String transactionId,
            Payment payment, StatusEnquiryCallback callback) {
        this.service = service;
        this.bookingCode = bookingCode;
        this.transactionId = transactionId;
        this.payment = payment;
        this.callback = callback;
        prefs = PreferenceHelper.INSTANCE;
        // Read from the "user_Id" preference, and empty when that preference is unset.
        userId = prefs.getString("user_Id", "");

        logBuffer = "booking code : " + bookingCode
                + "\nTrans Id " + transactionId
                + "\nuser Id " + userId;
    }

    @Override
    public void onSuccess() {
        // When payment is null, no enquiry starts and the caller's callback is never reached.
        if (payment != null) {
            payment.statusEnquiry(transactionId, new PaymentStatusCallback(this));
        }
    }

    @Override
    public void onError(ActivateError activateError) {

    }
}
