/*
 * Drives the delivery list fragment from local data, using a DeliverListModelImpl it creates
 * itself. A scanned text is shown as the search query, then looked up by booking code. The model
 * calls handleScanResult back, which either opens the detail screen or shows a not-found message.
 */
package app.deliver.list.presenter;

import android.text.TextUtils;

import app.deliver.list.model.DeliverListModel;
import app.deliver.list.model.DeliverListModelImpl;
import app.util.AppUtils;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.ui.deliver.list.view.FDeliverList;

import java.util.List;

public class DeliverListPresenter implements DeliverListPresenterContract {

  public final String tag = "DeliverListPresenter";

  public FDeliverList view;

  public DeliverListModel model;

  public DeliverListPresenter(FDeliverList view) {
    this.view = view;
    this.model = new DeliverListModelImpl();
  }

  @Override
  public void start() {
    model.register();
  }

  /**
   * Setting the query comes before the lookup, so the search field shows the text even when no
   * booking matches.
   */
  @Override
  public void handleScanText(String text) {
    AppUtils.logLong('i', tag, "Scan result text: " + text);
    view.setSearchQuery(text);
    model.findBooking(text, this);
  }

  @Override
  public void handleScanResult(PojoBookingDeliver deliver) {
    AppUtils.logLong('i', tag, "Scan result. Deliver data: " + deliver);
    if (deliver != null) {
      view.goToDetail(deliver.getBooking_id());
    } else {
      view.showMessage("Data tidak ditemukan");
    }
  }

  @Override
  public void searchLocal(String query, boolean onGoing) {
    AppUtils.logLong('i', tag, "Search local list with query: \"" + query + "\"");
    // TextUtils.isEmpty is true for null as well as "", so both leave the list unchanged.
    if (TextUtils.isEmpty(query)) return;

    List<PojoBookingDeliver> deliveries = model.searchDeliveries(query, onGoing);
    // The second argument is true for search results and false for the full list in
    // loadDeliveries.
    view.updateList(deliveries, true);
  }

  @Override
  public void loadDeliveries(boolean onGoing) {
    AppUtils.logDebug(tag, "Get on going deliveries --> " + onGoing);
    List<PojoBookingDeliver> deliveries = model.getDeliveries(onGoing);
    view.updateList(deliveries, false);
    view.setRefreshing(false);
    // This is true only for an ongoing, non-empty list. For example, ongoing mode with 0
    // deliveries gives false. The isEmpty call requires the model to return a non-null list.
    view.notifyActivityState(onGoing && !deliveries.isEmpty());
  }

}
