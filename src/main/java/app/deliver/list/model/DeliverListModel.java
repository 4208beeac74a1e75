/*
 * Lists the local delivery list queries the list presenter needs, plus registration and a
 * booking-code lookup.
 */
package app.deliver.list.model;

import app.deliver.list.presenter.DeliverListPresenterContract;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;

import java.util.List;

public interface DeliverListModel {

  void register();

  void findBooking(String code, DeliverListPresenterContract presenter);

  List<PojoBookingDeliver> searchDeliveries(String query, boolean onGoing);

  List<PojoBookingDeliver> getDeliveries(boolean onGoing);
}
