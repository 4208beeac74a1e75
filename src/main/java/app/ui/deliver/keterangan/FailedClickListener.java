/*
 * Debounced click handler for the failed button of DialogDeliveryKeterangan.
 * DebouncingOnClickListener drops rapid repeat clicks and passes the rest to doClick, which calls
 * onBtnFailedClicked. The binding is kept in a field, but the click does not use it.
 */
package app.ui.deliver.keterangan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import id.paket.paketfordriver.ui.deliver.detail.keterangan.DialogDeliveryKeterangan;
import id.paket.paketfordriver.ui.deliver.detail.keterangan.DialogDeliveryKeterangan_ViewBinding;

public class FailedClickListener extends DebouncingOnClickListener{

  public final DialogDeliveryKeterangan keterangan;
  public final DialogDeliveryKeterangan_ViewBinding binding;

  public FailedClickListener(DialogDeliveryKeterangan_ViewBinding binding,
                             DialogDeliveryKeterangan keterangan){
    this.binding = binding;
    this.keterangan = keterangan;
  }

  @Override
  public void doClick(View view) {
    keterangan.onBtnFailedClicked();
  }
}
