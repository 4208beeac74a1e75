/*
 * Receives the outcome of launching the ECOD payment for an FDeliverDetail screen. Success hands
 * the JSON straight to handlePaymentResult, and a failed payment is only logged. Errors follow the
 * same choices as EnquiryCallback's errors: restart activation or show a message.
 */
package app.deliver.detail.listener;

import com.brivivan.couriersdk.PaymentCallback;
import com.brivivan.couriersdk.PaymentError;

import app.util.AppUtils;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

import org.json.JSONObject;

public class PaymentResultCallback implements PaymentCallback {

  public final FDeliverDetail detail;

  public PaymentResultCallback(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onError(PaymentError paymentError) {
    AppUtils.logDebug("error ", "error on launch");
    // Not activated and invalid session both restart the activation. Any error value not listed
    // here shows nothing.
    if (paymentError == PaymentError.SDK_NOT_ACTIVATED) {
      detail.activateEcod();
    } else if (paymentError == PaymentError.INVALID_SESSION) {
      detail.activateEcod();
    } else if (paymentError == PaymentError.MISSING_PARAMETERS) {
      detail.showMessage(detail.getResources().getString(R.string.parameter_required));
    } else if (paymentError == PaymentError.NETWORK_ERROR) {
      detail.showMessage(
          detail.getResources().getString(R.string.no_internet_connection));
    }
  }

  @Override
  public void onFailed(JSONObject jsonObject) {
    // Only logged. The JSON is not read and the screen shows no message.
    AppUtils.logDebug("error ", "error on failed");
  }

  @Override
  public void onSuccess(JSONObject json) {
    // Unlike EnquiryCallback, the JSON is passed on with no null or status code check.
    detail.handlePaymentResult(json);
  }
}
