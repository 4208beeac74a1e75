/*
 * Declares the POD actions: loading pods into a sync view, submitting a pod's delivery through a
 * listener, and marking a pod uploaded.
 */
package app.pod.action;

import android.view.View;

import app.api.PojoListener;
import app.pod.sync.presenter.PodSyncView;

import id.paket.paketfordriver.pojo.PojoPOD;

public interface PodActionListener {

    void loadPods(final PodSyncView view);

    void submitPodDelivery(final View view, final PojoPOD pod, final PojoListener listener);

    void markPodUploaded(final PojoPOD pod);
}
