/*
 * Debounced click handler for the success button of DialogDeliveryKeterangan. Rapid repeat clicks
 * are dropped by DebouncingOnClickListener, and each accepted click reaches onBtnSuccessClicked
 * through doClick. The stored binding plays no part in the click.
 */
package app.ui.deliver.keterangan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import id.paket.paketfordriver.ui.deliver.detail.keterangan.DialogDeliveryKeterangan;
import id.paket.paketfordriver.ui.deliver.detail.keterangan.DialogDeliveryKeterangan_ViewBinding;

public class SuccessClickListener extends DebouncingOnClickListener{

  public final DialogDeliveryKeterangan keterangan;
  public final DialogDeliveryKeterangan_ViewBinding binding;

  public SuccessClickListener(DialogDeliveryKeterangan_ViewBinding binding,
                              DialogDeliveryKeterangan keterangan){
    this.binding = binding;
    this.keterangan = keterangan;
  }

  @Override
  public void doClick(View view) {
    keterangan.onBtnSuccessClicked();
  }
}
