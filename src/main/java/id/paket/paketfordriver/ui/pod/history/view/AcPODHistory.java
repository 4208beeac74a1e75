/*
 * Hosts the POD history screen by placing an FPODHistory into frameMainId.
 */
package id.paket.paketfordriver.ui.pod.history.view;

import android.os.Bundle;

import app.util.AppUtils;
import app.ui2.ToolbarActivity2;

public class AcPODHistory extends ToolbarActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment, so adding another
        // would duplicate it.
        if (savedInstanceState == null) {
            FPODHistory fDocument = new FPODHistory();
            AppUtils.replaceFragment(this, frameMainId, fDocument);
        }
    }
}
