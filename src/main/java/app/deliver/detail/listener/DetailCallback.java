/*
 * Ties an ActionListener to an FDeliverDetail screen, which it keeps in a final field, and
 * declares no methods of its own.
 */
package app.deliver.detail.listener;

import app.validation.ActionListener;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

public class DetailCallback implements ActionListener {

  public final FDeliverDetail detail;

  public DetailCallback(FDeliverDetail detail){
    this.detail = detail;
  }
}
