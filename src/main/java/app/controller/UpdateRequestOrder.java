/*
 * Transaction that stores each accepted request's position in the list as its order field and
 * upserts it, so the first entry gets 0, the second 1, and so on.
 */
package app.controller;

import io.realm.Realm;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;

import java.util.List;

public class UpdateRequestOrder implements Realm.Transaction {
    public final ControllerRealm controller;
    public final List requests;

    public UpdateRequestOrder(ControllerRealm controller, List requests) {
        this.controller = controller;
        this.requests = requests;
    }

    @Override
    public void execute(Realm realm) {
        PojoAcceptedRequest request;
        for (int i = 0; i < requests.size(); i++) {
            request = (PojoAcceptedRequest) requests.get(i);
            // The order is set on the caller's objects, so their entries change too, not just the
            // stored copies.
            request.setOrder(i);
            realm.copyToRealmOrUpdate(request);
        }
    }
}
