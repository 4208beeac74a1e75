package app.pod.sync.presenter;

import app.api.PojoListener;
import app.controller.ControllerRealm;
import app.pod.action.PodActionImpl;
import app.pod.action.PodActionListener;
import app.pod.sync.view.PodSyncListView;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoBase;
import id.paket.paketfordriver.pojo.PojoPOD;

import java.util.List;

public class PodSyncPresenter implements PodSyncView, PojoListener {
    public PodSyncListView view;
    public PodActionListener podSyncModel;
    public List<PojoPOD> pendingPods;
    public PodSyncPresenter(PodSyncListView view) {
        this.view = view;
        this.podSyncModel = new PodActionImpl();
    }

    @Override
    public void loadPods() {
        podSyncModel.loadPods(this);
    }

    @Override
    public void startSync() {
        // Reloads the pending list from storage on every start; with none pending, only a message
        // is shown.
        pendingPods = ControllerRealm.getInstance().getPendingPods();
        if (pendingPods.size() > 0) {
            view.setTotalCount(pendingPods.size());
            podSyncModel.submitPodDelivery(view.getRootView(), pendingPods.get(0), this);
        } else {
            view.showMessage(view.getRootView().getContext().getString(R.string.msg_all_pod_synced));
        }
    }

    /**
     * Marks the head of the queue uploaded, removes it, then submits the next one. onResponseSuccess
     * and onResponseFailure both call back here, so each callback moves the queue on by one item.
     */
    public final void syncNextPod() {
        if (pendingPods.size() == 0) {
            view.hideLoading();
            loadPods();
            return;
        }
        // The marking must read index 0 before the removal below, or a different item would be
        // marked.
        podSyncModel.markPodUploaded(pendingPods.get(0));
        pendingPods.remove( 0 );
        view.updatePendingCount( pendingPods.size() );
        if (pendingPods.size() > 0) {
            podSyncModel.submitPodDelivery(view.getRootView(), pendingPods.get(0), this);
        } else {
            view.hideLoading();
            loadPods();
        }
    }

    @Override
    public void showPods(List<PojoPOD> pods) {
        view.renderPods(pods);
        view.notifyPodsChanged();
    }

    @Override
    public void onResponseSuccess(PojoBase base) {
        syncNextPod();
    }

    @Override
    public void onResponseDone(PojoBase base) {

    }

    @Override
    public boolean onResponseFailure(PojoBase base) {
        syncNextPod();
        return false;
    }

    @Override
    public void onRequestSent(PojoBase base) {

    }
}
