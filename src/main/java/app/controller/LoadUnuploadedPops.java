/*
 * Transaction that collects every POP whose uploaded flag is false and appends detached copies to
 * the given list, giving callers the records still waiting to be sent.
 */
package app.controller;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import id.paket.paketfordriver.pojo.PojoPop;

import java.util.List;

public class LoadUnuploadedPops implements Realm.Transaction {
    public final ControllerRealm controller;
    public final List pops;

    public LoadUnuploadedPops(ControllerRealm controller, List pops) {
        this.controller = controller;
        this.pops = pops;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<PojoPop> query = realm.where(PojoPop.class);
        query.equalTo("uploaded", false);
        RealmResults<PojoPop> list = query.findAll();
        if (list != null) {
            // The copies are unmanaged, so a later MarkPopUploaded changing the stored flag does
            // not reach them.
            pops.addAll(realm.copyFromRealm(list));
        }
    }
}
