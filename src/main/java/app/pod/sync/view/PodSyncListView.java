/*
 * Screen callbacks used during sync: the total count is set once at the start, and the pending
 * count is updated after each POD is handled.
 */
package app.pod.sync.view;

import android.view.View;

import id.paket.paketfordriver.pojo.PojoPOD;

import java.util.List;

public interface PodSyncListView {
    void hideLoading();
    View getRootView();
    void showMessage(String message);
    void renderPods(List<PojoPOD> pods);

    void setTotalCount(int totalCount);
    void updatePendingCount(int pendingCount);
    void notifyPodsChanged();
}
