package app.deliver.list.presenter;

import android.content.Intent;
import android.util.Log;

import app.api.PojoListener;
import app.controller.FirebaseController;
import app.deliver.list.listener.DeliveryListView;
import app.deliver.list.model.DeliverListMainModel;
import app.preference.PreferenceHelper;
import app.util.AppUtils;
import app.util.DebugLog;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.appclass.MyApp;
import id.paket.paketfordriver.pojo.PojoBase;
import id.paket.paketfordriver.pojo.PojoBookingDeliverData;
import id.paket.paketfordriver.pojo.PojoDeliveries;
import id.paket.paketfordriver.service.SyncService;

public class DeliverListMainPresenter
  implements DeliverListMainContract, PojoListener {

  public final String tag = "DeliveryListMainPresenter";

  public final DeliveryListView view;

  public final DeliverListMainModel model;

  public DeliverListMainPresenter(DeliveryListView view, DeliverListMainModel model) {
    this.view = view;
    this.model = model;
  }

  public static DeliveryListView viewOf(DeliverListMainPresenter presenter) {
    return presenter.view;
  }

  public boolean canCreateDelivery() {
    return model.isAbleCreateDelivery();
  }

  public void showList() {
    view.refresh();
  }

  /**
   * A fetch runs only when no unsynced local deliveries exist. This matters because a successful
   * fetch clears and replaces stored deliveries in onResponseSuccess.
   */
  public void requestDeliveries() {
    AppUtils.logLong('i', tag, "Request delivery list online");

    if (model.getLocalDeliveries().size() == 0) {
      model.fetchDeliveries(view.getRootView(), this);
    } else {
      view.refresh();
      view.setRefreshing(false);
    }
  }

  public void registerReceiver() {
    model.registerReceiver(view.getHostActivity(), view.getReceiver());
  }

  public void syncDeliveries() {
    AppUtils.logDebug("sync dleiver", "sync deliver");
    // Progress is saved before the network check, so it is kept even when offline.
    PreferenceHelper.INSTANCE.putInt("completed", view.getDoneCount());
    PreferenceHelper.INSTANCE.putInt("totalPackage", view.getCount());
    if (AppUtils.isNetworkConnected(MyApp.Companion.getInstance().getApplicationContext())) {
      // SyncResultCallback writes the same two keys again once the progress update finishes.
      FirebaseController.INSTANCE.updateProgress(view.getCount(), view.getDoneCount(), new SyncResultCallback(DeliverListMainPresenter.this));
      Intent intent = new Intent(view.getHostActivity(), SyncService.class)
        .putExtra("EXTRA_NEXT_ACTION", 3);
      view.getHostActivity().startService(intent);
    } else {
      view.showMessage(view.getHostActivity().getString(R.string.no_internet_connection));
      view.setRefreshing(false);
      view.stopListRefreshing(true);
    }
  }

  public void unregisterReceiver() {
    model.unregisterReceiver(view.getHostActivity(), view.getReceiver());
  }

  public void start() {
    view.setRefreshing(false);

    model.register();
  }

  /**
   * Always returns false. When isActivityGone is true, the screen is treated as gone and no UI
   * calls are made.
   */
  @Override
  public boolean onResponseFailure(PojoBase pojoBase) {
    AppUtils.logLong('e', tag, "Main Delivery list request ERROR.");
    if (view.isActivityGone()) return false;

    view.setRefreshing(false);
    view.stopListRefreshing(true);
    return false;
  }

  @Override
  public void onResponseDone(PojoBase pojoBase) {
    AppUtils.logLong('i', tag, "Main Delivery list request FINISH.");

    if (view.isActivityGone()) return;

    view.setRefreshing(false);
  }

  @Override
  public void onResponseSuccess(PojoBase baseClass) {
    if (view.isActivityGone()) {
      DebugLog.log(Log.ERROR, tag + " - Activity not available anymore ");
      return;
    }

    AppUtils.logLong('i', tag, "Main Delivery list request success. Clazz: " + baseClass);
    if (baseClass instanceof PojoDeliveries) {
      PojoDeliveries pojoDeliveries = (PojoDeliveries) baseClass;
      // The order matters: yesterday's data is purged and unprocessed deliveries are deleted
      // before the new list is saved, so the server list replaces the local one.
      model.removeYesterdayData();
      model.removeUnprocessed();
      model.saveDeliveries(pojoDeliveries);

      double cod_balance = pojoDeliveries.cod_balance;
      // Only balances above -1 are stored. For example, -1 keeps the last saved balance, while 0
      // overwrites it with 0.
      if (cod_balance > -1) {
        PreferenceHelper.INSTANCE.putDouble("SHARED_COD_BALANCE", cod_balance);
      }

      view.refresh();
      view.showDeliveryTitle();
    } else if (baseClass instanceof PojoBookingDeliverData) {
      PojoBookingDeliverData bookingDeliverData = (PojoBookingDeliverData) baseClass;
      // Only the first delivery is saved. A null or empty list still refreshes the view and shows
      // the delivery title.
      if (bookingDeliverData.getDeliveries() != null && bookingDeliverData.getDeliveries().size() > 0) {
        AppUtils.logDebug("DeliveryListMainPresenter booking idnya", bookingDeliverData.getDeliveries().get(0).getBooking_id());
        model.saveDeliver(bookingDeliverData.getDeliveries().get(0));
      }
      view.refresh();
      view.showDeliveryTitle();
    }
  }

  /**
   * Serves as the request-started signal by turning the refresh indicator on.
   */
  @Override
  public void onRequestSent(PojoBase pojoBase) {
    view.setRefreshing(true);
    AppUtils.logLong('i', tag, "Main Delivery list request started");
  }

  /**
   * The list refreshes right after the request is sent, before its result arrives, showing local
   * state as the model's createDelivery left it.
   */
  public void createDelivery(String lastScanned) {
    model.createDelivery(lastScanned, this);
    showList();
  }

}
