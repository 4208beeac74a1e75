/*
 * Declares the storage and transport operations the main delivery list presenter relies on: the
 * network fetch and create calls, local delivery storage and cleanup, the create-delivery
 * preference flag, and the broadcast receiver hookup on the host activity.
 */
package app.deliver.list.model;

import android.content.BroadcastReceiver;
import android.view.View;

import app.api.PojoListener;

import androidx.appcompat.app.AppCompatActivity;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoDeliveries;

import java.util.List;

public interface DeliverListMainModel {

    /**
     * Results come back through the PojoListener callbacks rather than a return value.
     */
    void fetchDeliveries(View view, PojoListener pojoListener);

    void unregisterReceiver(AppCompatActivity host, BroadcastReceiver receiver);

    void register();

    void removeUnprocessed();

    void removeYesterdayData();

    boolean isAbleCreateDelivery();

    List<PojoBookingDeliver> getLocalDeliveries();

    void saveDeliveries(PojoDeliveries deliveries);

    void registerReceiver(AppCompatActivity host, BroadcastReceiver receiver);

    void createDelivery(String code, PojoListener pojoListener);

    void saveDeliver(PojoBookingDeliver deliver);
}
