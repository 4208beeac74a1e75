/*
 * Hosts the POD scan screen by placing a new FPODScan in the base activity's main frame on first
 * creation only, since a recreated activity already has it restored.
 */
package id.paket.paketfordriver.ui.pod.scan.view;

import android.os.Bundle;

import app.ui2.ToolbarActivity2;
import app.util.AppUtils;

public class AcPODScan extends ToolbarActivity2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            AppUtils.replaceFragment(this, frameMainId, new FPODScan());
        }
    }
}
