/*
 * Handles the status enquiry started by ActivationCallback and reaches the screen through that
 * callback's detail field. A success result with statusCode 200 or 202 goes to
 * handlePaymentResult, and any other code launches the ECOD payment. Errors either restart
 * activation or show a message.
 */
package app.deliver.detail.listener;

import com.brivivan.couriersdk.StatusEnquiryCallback;
import com.brivivan.couriersdk.StatusEnquiryError;

import app.util.AppUtils;

import id.paket.paketfordriver.R;

import org.json.JSONException;
import org.json.JSONObject;

public class EnquiryCallback implements StatusEnquiryCallback {

  public final ActivationCallback activation;

  public EnquiryCallback(ActivationCallback activation) {
    this.activation = activation;
  }

  @Override
  public void onError(StatusEnquiryError statusEnquiryError) {
    AppUtils.logDebug("error ", "error on enquiry");
    // A missing activation and an invalid session both restart the flow through activateEcod.
    if (statusEnquiryError == StatusEnquiryError.SDK_NOT_ACTIVATED) {
      AppUtils.logDebug("error ", "error on enquiry sdk not activated");
      activation.detail.activateEcod();
    } else if (statusEnquiryError == StatusEnquiryError.INVALID_SESSION) {
      AppUtils.logDebug("error ", "error on enquiry invalid session");
      activation.detail.activateEcod();
    } else if (statusEnquiryError == StatusEnquiryError.MISSING_PARAMETERS) {
      // Missing parameters and network errors only show a message and start no retry. Error values
      // other than the four checked here do nothing.
      activation.detail.showMessage(
          activation.detail.getResources().getString(R.string.parameter_required));
    } else if (statusEnquiryError == StatusEnquiryError.NETWORK_ERROR) {
      activation.detail.showMessage(
          activation.detail.getResources().getString(R.string.no_internet_connection));
    }
  }

  @Override
  public void onSuccess(JSONObject json) {
    // A null result does nothing. A result without an integer statusCode is dropped by the empty
    // catch, so in either case the screen shows no message.
    if (json != null) {
      try {
        if (json.getInt("statusCode") == 200) {
          activation.detail.handlePaymentResult(json);
        } else if (json.getInt("statusCode") == 202) {
          activation.detail.handlePaymentResult(json);
        } else {
          activation.detail.launchEcodPayment();
        }
      } catch (JSONException e) {
        // Ignore
      }
    }
  }
}
