/*
 * Handles the payment status enquiry made while syncing a delivery. On success, the current
 * delivery gets the response JSON as its payment data and its paid flag set to "true". Either way,
 * the delivery is then submitted through PickupApi, so a failed or missing payment check does not
 * stop the sync.
 */
package app.service;

import com.brivivan.couriersdk.StatusEnquiryCallback;
import com.brivivan.couriersdk.StatusEnquiryError;

import app.controller.PickupApi;

import id.paket.paketfordriver.service.SyncService;

import org.json.JSONObject;

/**
 * Callback ketika driver melakukan sync data.
 * <p></p>
 * Sync payment boleh null/error.
 */
public class SyncPaymentCallback implements StatusEnquiryCallback {

    public final SyncService service;

    public SyncPaymentCallback(SyncService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(JSONObject jsonResponse) {
        // getCurrentDelivery is called again at each step, so the setters and the submit all act
        // on whatever delivery the service reports at that moment.
        SyncService.getCurrentDelivery(service).setBrivivanPaymentData(jsonResponse.toString());
        SyncService.getCurrentDelivery(service).setBrivivanPaid("true");
        PickupApi.INSTANCE.submitDelivery(service,
                SyncService.getCurrentDelivery(service), service);
    }

    @Override
    public void onError(StatusEnquiryError error) {
        PickupApi.INSTANCE.submitDelivery(service,
                SyncService.getCurrentDelivery(service), service);
    }

}
