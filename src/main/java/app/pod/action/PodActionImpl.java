package app.pod.action;

import android.view.View;

import app.controller.ControllerRealm;
import app.controller.PickupApi;
import app.api.PojoListener;
import app.pod.sync.presenter.PodSyncView;

import id.paket.paketfordriver.pojo.PojoBase;
import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoPOD;

public class PodActionImpl implements PodActionListener {

    @Override
    public void loadPods(PodSyncView view) {
        // Every pod from getAllPods, uploaded or not, is passed on.
        view.showPods(ControllerRealm.getInstance().getAllPods());
    }

    @Override
    public void submitPodDelivery(View view, PojoPOD pod, PojoListener listener) {
        // A POD is uploaded with the delivery it belongs to; submitDelivery reads it back by
        // reference code. Without a stored delivery the listener is told to move on.
        PojoBookingDeliver delivery = ControllerRealm.getInstance().getDeliveryByBookingCode(pod.getReferenceCode());
        if (delivery == null) {
            PojoBase nextSync = new PojoBase();
            nextSync.msg = "next_sync";
            listener.onResponseFailure(nextSync);
            return;
        }
        PickupApi.INSTANCE.submitDelivery(view.getContext(), delivery, listener);
    }

    @Override
    public void markPodUploaded(PojoPOD pod) {
        // The uploaded flag is set on a new PojoPOD built from pod, not on pod, and the new one is
        // saved.
        PojoPOD rPod = new PojoPOD(pod);
        rPod.setUploaded(true);
        ControllerRealm.getInstance().savePod(rPod);
    }
}
