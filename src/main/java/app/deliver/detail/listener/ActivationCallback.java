/*
 * Handles the result of activating the ECOD SDK for an FDeliverDetail screen. On success it runs a
 * status enquiry for the screen's transaction id through an EnquiryCallback, which keeps this
 * object to reach the screen. An error, or a missing payment object, shows a message.
 */
package app.deliver.detail.listener;

import com.brivivan.couriersdk.ActivateCallback;
import com.brivivan.couriersdk.ActivateError;

import app.util.AppUtils;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

public class ActivationCallback implements ActivateCallback {

  public final FDeliverDetail detail;

  public ActivationCallback(FDeliverDetail detail){
    this.detail = detail;
  }

  @Override
  public void onError(ActivateError activateError) {
    detail.showMessage("Ecod sdk tidak dapat di aktifkan.");
  }

  @Override
  public void onSuccess() {
    if (detail.ecodPayment != null) {
      AppUtils.logDebug("trans id", detail.transactionId);
      detail.ecodPayment.statusEnquiry(detail.transactionId, new EnquiryCallback(this));
    } else {
      detail.showMessage("Ecod sedang mengalami gangguan.");
    }
  }
}
