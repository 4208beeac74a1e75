/*
 * Presenter operations for the POD sync screen: load the stored PODs, show them and start
 * uploading.
 */
package app.pod.sync.presenter;

import id.paket.paketfordriver.pojo.PojoPOD;

import java.util.List;

public interface PodSyncView {
    void loadPods();
    void showPods(List<PojoPOD> pods);
    void startSync();
}
