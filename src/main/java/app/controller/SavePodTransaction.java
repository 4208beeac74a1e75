/*
 * Writes the given POD to Realm with copyToRealmOrUpdate, inserting it or overwriting the stored
 * row that has the same primary key.
 */
package app.controller;

import io.realm.Realm;

import id.paket.paketfordriver.pojo.PojoPOD;

public class SavePodTransaction implements Realm.Transaction {

    public final ControllerRealm controller;
    public final PojoPOD pod;

    public SavePodTransaction(ControllerRealm controller, PojoPOD pod) {
        this.controller = controller;
        this.pod = pod;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(pod);
    }
}
