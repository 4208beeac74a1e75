/*
 * Implements the main list model by delegating each call to a single helper. Network calls go to
 * PickupApi, delivery storage to ControllerRealm, and the flag read to PreferenceHelper. Receiver
 * calls go to the app-local LocalBroadcastManager, bound to the "delivery_list" action.
 */
package app.deliver.list.model;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.view.View;

import app.api.PojoListener;
import app.controller.ControllerRealm;
import app.controller.PickupApi;
import app.preference.PreferenceHelper;
import app.util.AppUtils;

import androidx.appcompat.app.AppCompatActivity;

import id.paket.paketfordriver.appclass.MyApp;
import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoDeliveries;

import java.util.List;

public class DeliverListMainModelImpl implements DeliverListMainModel {

    /**
     * Log tag passed to AppUtils.logLong.
     */
    public final String tag = "DeliveryListMainModel";

    @Override
    public void fetchDeliveries(View rootView, PojoListener pojoListener) {
        PickupApi.INSTANCE.fetchDeliveries(rootView, pojoListener);
    }

    @Override
    public void unregisterReceiver(AppCompatActivity hostListener, BroadcastReceiver listener) {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(hostListener).unregisterReceiver(listener);
    }

    @Override
    public void register() {
        MyApp.Companion.getInstance().register(DeliverListMainModelImpl.class);
    }

    @Override
    public void removeUnprocessed() {
        AppUtils.logLong('w', tag, "Remove unproceeded delivery list.");
        ControllerRealm.getInstance().deleteUnprocessedDeliveries();
    }

    @Override
    public void removeYesterdayData() {
        ControllerRealm.getInstance().removeYesterdayData();
    }

    /**
     * Returns false when the preference key has never been written.
     */
    @Override
    public boolean isAbleCreateDelivery() {
        return PreferenceHelper.INSTANCE.getBoolean("SHARED_IS_ABLE_CREATE_DELIVERY", false);
    }

    @Override
    public List<PojoBookingDeliver> getLocalDeliveries() {
        return ControllerRealm.getInstance().getUnsyncedDeliveries();
    }

    /**
     * Passes only the inner deliveries list to storage, so a null argument fails here with a
     * NullPointerException.
     */
    @Override
    public void saveDeliveries(PojoDeliveries deliveries) {
        ControllerRealm.getInstance().saveDeliveries(deliveries.deliveries);
    }

    /**
     * LocalBroadcastManager delivers only broadcasts sent through it within this app's process
     * that carry the "delivery_list" action.
     */
    @Override
    public void registerReceiver(AppCompatActivity hostListener, BroadcastReceiver receiver) {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(hostListener).registerReceiver(receiver, new IntentFilter("delivery_list"));
    }

    @Override
    public void createDelivery(String code, PojoListener pojoListener) {
        // createDeliverRecord runs before the create request is sent, so its effect stays whether or not
        // the request succeeds.
        ControllerRealm.getInstance().createDeliverRecord(code);
        PickupApi.INSTANCE.createDelivery(code, pojoListener);
    }

    @Override
    public void saveDeliver(PojoBookingDeliver deliver) {
        ControllerRealm.getInstance().saveDelivery(deliver);
    }

}
