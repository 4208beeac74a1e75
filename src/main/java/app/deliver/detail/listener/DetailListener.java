package app.deliver.detail.listener;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoVendorStatus;

import java.util.List;

/**
 * What the delivery detail presenter asks of its screen.
 */
public interface DetailListener {
  void showVendorStatus(PojoVendorStatus status);

  void showDeliveries(List<PojoBookingDeliver> deliverList);

  void finishDelivery(String msg);

  String getDefaultCallDuration();
}
