/*
 * Transaction that flags the first POP for a pickup id as uploaded, so LoadUnuploadedPops stops
 * returning it.
 */
package app.controller;

import io.realm.Realm;
import io.realm.RealmQuery;

import app.util.AppUtils;

import id.paket.paketfordriver.pojo.PojoPop;

public class MarkPopUploaded implements Realm.Transaction {
    public final ControllerRealm controller;
    public final String pickupId;

    public MarkPopUploaded(ControllerRealm controller, String pickupId) {
        this.controller = controller;
        this.pickupId = pickupId;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<PojoPop> query = realm.where(PojoPop.class);
        query.equalTo("pickup_id", pickupId);
        PojoPop pop;
        pop = query.findFirst();
        if(pop != null){
            AppUtils.logDebug("test","pop not null");
            // realmSet$ writes the managed field directly, and the change commits with the
            // transaction.
            pop.realmSet$uploaded(true);
        }

        // Logs false when no POP was found, otherwise the flag as now stored.
        AppUtils.logDebug("test","id "+pickupId+" set pop uploaded "+(pop != null && pop.realmGet$uploaded()));
    }
}
