/*
 * Sets the main screen's top progress bar to the fixed value 65. It skips the update if the bar is
 * null.
 */
package app.deliver.list.listener;

import id.paket.paketfordriver.ui.deliver.list.view.FDeliverListMain;

public class TopProgressSetRunnable implements Runnable {

    public final FDeliverListMain main;

    public TopProgressSetRunnable(FDeliverListMain main) {
        this.main = main;
    }

    @Override
    public void run() {
        if (main.progressBarTop != null) {
            main.progressBarTop.setProgress(65);
        }
    }
}
