/*
 * Turns one battery broadcast into a delivery save. The level read from the intent goes to the
 * presenter's saveDelivery with the booking ids, the received-by text and the shared vendor
 * status.
 */
package app.deliver.detail.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.AppUtils;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

public class BatteryReceiver extends BroadcastReceiver {

  public final FDeliverDetail detail;

  public BatteryReceiver(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent != null) {
      // An intent without the level extra saves a level of 0.
      final int level = intent.getIntExtra("level", 0);
      AppUtils.logDebug("battery level", level + "%");
      if (detail.edtReceivedBy != null) {
        detail.presenter.saveDelivery(detail.getBookingIds(),
                String.valueOf(detail.edtReceivedBy.getText()),
            FDeliverDetail.vendorStatus, level);
      }
      if (detail.batteryReceiver != null) {
        detail.getActivity().unregisterReceiver(this);
      }
    }
  }
}
