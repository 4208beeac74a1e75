/*
 * Realm transaction that stores one PojoAcceptedRequest: a row with the same primary key is
 * overwritten, and otherwise a new row is added. The model needs a primary key for
 * copyToRealmOrUpdate, and the request object passed in stays unmanaged.
 */
package app.controller;

import io.realm.Realm;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;

/**
 * execute writes the request with copyToRealmOrUpdate. It does not remove any row.
 */
public class SaveAcceptedRequest implements Realm.Transaction {
    public final ControllerRealm controller;
    public final PojoAcceptedRequest request;

    public SaveAcceptedRequest(ControllerRealm controller, PojoAcceptedRequest request) {
        this.controller = controller;
        this.request = request;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(request);
    }
}
