/*
 * Transaction that merges sign-in data from the server into Realm. A first pass over the stored
 * accepted requests finds those whose status equals OrderStatus.OTW, hands their local order value
 * to incoming requests with the same pickup_id, and deletes them when no POP exists for their
 * pickup. A second pass attaches bookings from pickup_package to each incoming request, flags the
 * pickup's POP as uploaded when the incoming status is not OTW, and upserts the request. Vendor
 * status, vendor insurance and allowed words are then upserted when present.
 */
package app.controller;

import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import app.order.status.OrderStatus;
import app.util.AppUtils;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoPop;
import id.paket.paketfordriver.pojo.PojoSigninData;

public class SigninRealmSync implements Realm.Transaction {
    public final ControllerRealm controller;
    public final PojoSigninData data;

    public SigninRealmSync(ControllerRealm controller, PojoSigninData data) {
        this.controller = controller;
        this.data = data;
    }

    @Override
    public void execute(Realm realm) {
        AppUtils.logDebug("Controller Realm", "Handle signin and start realm ");

        //proses transaksi ke database Realm
        RealmResults<PojoAcceptedRequest> localAccepted = realm.where(PojoAcceptedRequest.class).findAll();
        PojoAcceptedRequest temp, append;
        PojoBookingId temple;
        RealmQuery<PojoPop> popQuery;
        PojoPop pop;
        for (Object o : localAccepted) {
            temp = (PojoAcceptedRequest) o;
            AppUtils.logDebug("old pickup","id "+temp.getPickup_id()+" order "+temp.getOrder());
            // Status is parsed as an integer to compare it with the OTW code.
            if (Integer.parseInt(temp.getStatus()) == OrderStatus.OTW.getCodeInt()) {
                popQuery = realm.where(PojoPop.class);
                popQuery.equalTo("pickup_id",temp.getPickup_id());
                pop = popQuery.findFirst();
                // The order is copied before any deletion, so local ordering carries over even
                // when the stored request is removed and later replaced by the upsert in the
                // second pass.
                if(data.pickup != null)
                for (PojoAcceptedRequest pr2 : data.pickup) {
                    if (pr2.getPickup_id().equals(temp.getPickup_id())) {
                        pr2.setOrder(temp.getOrder());
                    }
                }

                // Stored OTW requests that already have a POP are kept.
                if(pop == null) {
                    //Belum ada pop, hapus data lokalnya
                    temp.deleteFromRealm();
                }
            }
        }

        if (data.pickup != null) {
            for (Object o : data.pickup) {
                append = (PojoAcceptedRequest) o;
                // Every incoming booking is compared with every incoming request, and a booking
                // goes into each request whose pickup_id equals its own.
                if (data.pickup_package != null)
                    for (Object o1 : data.pickup_package) {
                        temple = (PojoBookingId) o1;
                        if (temple.getPickup_id().equals(append.getPickup_id())) {
                            //Copy ulang bookings nya
                            PojoBookingId localLink = controller.copyBookingId(temple);
                            // When copyBookingId returns a stored record, the incoming booking
                            // takes that record's popId, so the upsert below keeps the stored POP
                            // link.
                            if (localLink != null) {
                                temple.setPopId(localLink.getPopId());
                            }
                            append.getListBookingId().add(temple);
                        }
                    }
                //Update status baru untuk pop-pop lama
                if(append.getStatus() != null && ! TextUtils.isEmpty(append.getStatus()) && Integer.parseInt(append.getStatus()) != OrderStatus.OTW.getCodeInt()){
                    // Reached only for a non-empty status other than OTW; the pickup's POP, if
                    // any, is then flagged as uploaded so it no longer counts as pending.
                    AppUtils.logDebug("status","bukan picked");
                    popQuery = realm.where(PojoPop.class);
                    popQuery.equalTo("pickup_id",append.getPickup_id());
                    pop =popQuery.findFirst();
                    if(pop != null){
                        pop.realmSet$uploaded(true);
                    }
                }
                // The upsert writes the request together with the bookings attached above.
                realm.copyToRealmOrUpdate(append);
            }

            AppUtils.logDebug("Controller Realm", "Total data proceed: " + data.pickup.size());
        }

        // Each of these three parts of the sign-in data is optional and skipped when null.
        if(data.vendor_status != null)
            realm.copyToRealmOrUpdate(data.vendor_status);
        if(data.vendor_insurance != null)
            realm.copyToRealmOrUpdate(data.vendor_insurance);
        if (data.allowed_words != null)
            realm.copyToRealmOrUpdate(data.allowed_words);
        AppUtils.logDebug("handle signin","end of realm process.");
    }
}
