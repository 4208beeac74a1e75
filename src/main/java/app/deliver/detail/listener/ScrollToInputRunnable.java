/*
 * Smoothly scrolls the screen's parent scroll view vertically to the y position of
 * separatowToInput, and does nothing while that view is null.
 */
package app.deliver.detail.listener;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

public class ScrollToInputRunnable implements Runnable {

  public final FDeliverDetail detail;

  public ScrollToInputRunnable(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void run() {
    if (detail.separatowToInput != null) {
      detail.parentScrollView.smoothScrollTo(0, (int) detail.separatowToInput.getY());
    }
  }
}
