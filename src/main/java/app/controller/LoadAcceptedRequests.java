/*
 * Transaction that reads accepted requests with status "3" or "4" and appends detached copies of
 * them to the caller's list, ordered by status ascending and then by newest updated_on within each
 * status.
 */
package app.controller;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import app.util.DebugLog;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;

import java.util.List;

public class LoadAcceptedRequests implements Realm.Transaction {
    public final ControllerRealm controller;
    public final List accepted;

    public LoadAcceptedRequests(ControllerRealm controller, List accepted) {
        this.controller = controller;
        this.accepted = accepted;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<PojoAcceptedRequest> query = realm.where(PojoAcceptedRequest.class);
        query.equalTo("status", "3");
        query.or();
        query.equalTo("status", "4");
        // Example: stored (status 4, older), (3, older), (3, newer) come out as 3-newer, 3-older,
        // 4; status is compared as a string.
        RealmResults<PojoAcceptedRequest> arrived = query.findAllSorted(
                new String[]{"status", "updated_on"},
                new Sort[]{Sort.ASCENDING, Sort.DESCENDING});

        DebugLog.log(Log.INFO, "ControllerRealm - getAllPickupAcceptedRequset size: " + arrived.size());

        // copyFromRealm yields unmanaged copies, so the list stays readable after the transaction
        // ends; entries are appended after anything already in it.
        accepted.addAll(realm.copyFromRealm(arrived));
    }
}
