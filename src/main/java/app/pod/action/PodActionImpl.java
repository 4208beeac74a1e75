package app.pod.action;

import android.view.View;

import app.controller.ControllerRealm;
import app.api.PojoListener;
import app.pod.sync.presenter.PodSyncView;

import id.paket.paketfordriver.pojo.PojoPOD;

public class PodActionImpl implements PodActionListener {

    @Override
    public void attachView(PodSyncView view) {
        // Every pod from getAllPods is passed to the view as pending.
        view.showPendingPods(ControllerRealm.getInstance().getAllPods());
    }

    @Override
    public void bindPod(View view, PojoPOD pod, PojoListener listener) {
    }

    @Override
    public void uploadPod(PojoPOD pod) {
        // The uploaded flag is set on a new PojoPOD built from pod, not on pod, and the new one is
        // saved.
        PojoPOD rPod = new PojoPOD(pod);
        rPod.setUploaded(true);
        ControllerRealm.getInstance().savePod(rPod);
    }
}
