/*
 * Defers showing the map fragment until just before the detail screen's next draw. The listener
 * then unregisters itself, so the map is set up only once.
 */
package app.detail.accepted.listener;

import android.view.ViewTreeObserver;

import id.paket.paketfordriver.ui.detailAcceptedRequest.view.FDetailAcceptedRequest;

public class DetailPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final FDetailAcceptedRequest request;

    public DetailPreDrawListener(FDetailAcceptedRequest request) {
        this.request = request;
    }

    @Override
    public boolean onPreDraw() {
        request.showMapFragment();
        request.parentRowMain.getViewTreeObserver().removeOnPreDrawListener(this);
        // Returning true lets the current draw proceed rather than cancelling it.
        return true;
    }
}
