package app.deliver.detail.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import app.util.AppUtils;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

public class CallStateReceiver extends BroadcastReceiver {

  public final FDeliverDetail detail;

  public CallStateReceiver(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Acts only when the phone state returns to idle. A call attempt is then recorded once and the
    // receiver unregisters itself.
    if (intent.getAction().equalsIgnoreCase(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
      if (intent.getStringExtra(TelephonyManager.EXTRA_STATE)
          .equals(TelephonyManager.EXTRA_STATE_IDLE)) {
        AppUtils.logDebug("isi call duration", " end time ");
        detail.presenter.recordCallAttempt();
        detail.getActivity().unregisterReceiver(this);
      }
    }
  }
}
