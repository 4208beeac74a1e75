/*
 * Handles the result of a payment status enquiry for a PaymentSession. A success, or any error
 * other than INVALID_SESSION and SDK_NOT_ACTIVATED, is passed to the session's callback. When the
 * transaction id is non-empty, the result is also appended to logBuffer and sent through
 * AppUtils.sendTelegramMessage. Those two errors instead start a new enquiry through
 * SyncService.startStatusEnquiry with the same service, transaction, booking code and callback,
 * without calling the callback now.
 */
package app.service;

import com.brivivan.couriersdk.StatusEnquiryCallback;
import com.brivivan.couriersdk.StatusEnquiryError;

import app.util.AppUtils;

import id.paket.paketfordriver.service.SyncService;

import org.json.JSONObject;

/**
 * Proses sync BriviVan. Kalau session invalid atau SDK belum aktif, akan melakukan
 * enquiry ulang.
 */
public class PaymentStatusCallback implements StatusEnquiryCallback {

    public final PaymentSession session;

    public PaymentStatusCallback(PaymentSession session) {
        this.session = session;
    }

    @Override
    public void onSuccess(JSONObject jsonResponse) {
        // The caller is notified before the log is sent.
        session.callback.onSuccess(jsonResponse);
        // An empty transaction id skips the message. Each call appends to logBuffer, so the sent
        // text grows if the session is reused.
        if (!session.transactionId.isEmpty()) {
            session.logBuffer += "\n" + jsonResponse.toString();
            AppUtils.sendTelegramMessage(session.logBuffer);
        }
    }

    @Override
    public void onError(StatusEnquiryError error) {
        // Only these two errors lead to a retry; every other error ends the enquiry.
        if (error != StatusEnquiryError.INVALID_SESSION &&
                error != StatusEnquiryError.SDK_NOT_ACTIVATED) {
            session.callback.onError(error);
            if (!session.transactionId.isEmpty()) {
                session.logBuffer += "\n" + error.toString();
                AppUtils.sendTelegramMessage(session.logBuffer);
            }
        } else {
            // Kalau session berubah/invalid, lakukan ulang enquiry.
            SyncService.startStatusEnquiry(
                    session.service,
                    session.transactionId, session.bookingCode, session.callback);
        }
    }

}
