/*
 * Activity that, on creation, places a new FImageGallery fragment into the toolbar activity's main
 * frame.
 */
package id.paket.paketfordriver.ui.pod.imageOpen.view;

import android.os.Bundle;

import app.util.AppUtils;
import app.ui2.ToolbarActivity2;

public class AcImageGallery extends ToolbarActivity2 {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppUtils.replaceFragment(this, frameMainId, new FImageGallery());
  }
}
