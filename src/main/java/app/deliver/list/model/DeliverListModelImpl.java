/*
 * Answers the list presenter's queries from ControllerRealm. A booking lookup reports back to the
 * presenter synchronously instead of returning a value.
 */
package app.deliver.list.model;

import app.resources.AppConfig;
import app.controller.ControllerRealm;
import app.deliver.list.presenter.DeliverListPresenterContract;

import id.paket.paketfordriver.appclass.MyApp;
import id.paket.paketfordriver.pojo.PojoBookingDeliver;

import java.util.ArrayList;
import java.util.List;

public class DeliverListModelImpl implements DeliverListModel {

    /**
     * Ongoing mode copies the active deliveries into a fresh ArrayList. The other mode returns
     * ControllerRealm's delivery-items list as is.
     */
    @Override
    public List<PojoBookingDeliver> getDeliveries(boolean onGoing) {
        if (onGoing) {
            List<PojoBookingDeliver> pojoBookingDelivers = new ArrayList<>();
            // The flag is read but does not gate the active deliveries
            AppConfig.ENABLED.booleanValue();
            pojoBookingDelivers.addAll(ControllerRealm.getInstance().getActiveDeliveries());
            return pojoBookingDelivers;
        }
        return ControllerRealm.getInstance().getDeliveryItems();
    }

    @Override
    public void register() {
        MyApp.Companion.getInstance().register(DeliverListModelImpl.class);
    }

    /**
     * handleScanResult runs before this method returns. The lookup result may be null, and
     * handleScanResult turns null into a not-found message.
     */
    @Override
    public void findBooking(String code, DeliverListPresenterContract presenter) {
        presenter.handleScanResult(ControllerRealm.getInstance().getDeliveryByBookingCode(code));
    }

    @Override
    public List<PojoBookingDeliver> searchDeliveries(String query, boolean onGoing) {
        return ControllerRealm.getInstance().searchDeliveries(query, onGoing);
    }
}
