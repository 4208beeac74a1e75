/*
 * Fills the main screen's top progress bar to its maximum when run. It does nothing if the bar
 * field is null.
 */
package app.deliver.list.listener;

import id.paket.paketfordriver.ui.deliver.list.view.FDeliverListMain;

public class TopProgressMaxRunnable implements Runnable {

    public final FDeliverListMain main;

    public TopProgressMaxRunnable(FDeliverListMain main) {
        this.main = main;
    }

    @Override
    public void run() {
        if (main.progressBarTop != null) {
            main.progressBarTop.setProgress(main.progressBarTop.getMax());
        }
    }
}
