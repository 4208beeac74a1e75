package app.controller;

import app.booking.proxy.ba;

import id.paket.paketfordriver.pojo.PojoPOD;

/**
 * Transaction that passes one prepared POD to the realm.
 */
public class SavePodTransaction implements ba.a_2 {

    public final ControllerRealm controller;
    public final PojoPOD pod;

    public SavePodTransaction(ControllerRealm controller, PojoPOD pod) {
        this.controller = controller;
        this.pod = pod;
    }

    @Override
    public void a(ba realm) {
        realm.e(pod);
    }
}
