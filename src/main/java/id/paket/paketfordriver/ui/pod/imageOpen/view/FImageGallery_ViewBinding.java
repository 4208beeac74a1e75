/*
 * Assigns the gallery fragment's image view from the inflated layout and nulls it on unbind;
 * because target is cleared on the first unbind, a second call throws IllegalStateException.
 */
package id.paket.paketfordriver.ui.pod.imageOpen.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.paket.paketfordriver.R;

public class FImageGallery_ViewBinding implements Unbinder {
  public FImageGallery target;

  public FImageGallery_ViewBinding(FImageGallery target, View source) {
    this.target = target;

    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field 'ivGallery'", ImageView.class);
  }

  @Override
  public void unbind() {
    FImageGallery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGallery = null;
  }
}
