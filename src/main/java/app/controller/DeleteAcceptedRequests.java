package app.controller;

import io.realm.Realm;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;

/**
 * Transaction that passes the PojoAcceptedRequest class to realm.delete() with no filter on individual
 * records.
 */
public class DeleteAcceptedRequests implements Realm.Transaction {

    public final ControllerRealm controller;

    public DeleteAcceptedRequests(ControllerRealm controller) {
        this.controller = controller;
    }

    @Override
    public void execute(Realm realm) {
        realm.delete(PojoAcceptedRequest.class);
    }
}
