package app.controller;

import app.booking.proxy.ba;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;

/**
 * Transaction that passes the PojoAcceptedRequest class to realm.b() with no filter on individual
 * records.
 */
public class DeleteAcceptedRequests implements ba.a_2 {

    public final ControllerRealm controller;

    public DeleteAcceptedRequests(ControllerRealm controller) {
        this.controller = controller;
    }

    @Override
    public void a(ba realm) {
        realm.b(PojoAcceptedRequest.class);
    }
}
