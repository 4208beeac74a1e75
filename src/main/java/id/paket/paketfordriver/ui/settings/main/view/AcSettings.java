/*
 * Hosts the settings screen: on first creation it puts a new SettingsFragment into the toolbar
 * activity's main frame.
 */
package id.paket.paketfordriver.ui.settings.main.view;

import android.os.Bundle;

import app.ui2.ToolbarActivity2;
import app.location.contract.SettingsFragment;
import app.util.AppUtils;

public class AcSettings extends ToolbarActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Skipped when restoring, since the fragment manager brings back the earlier fragment
        // itself.
        if (savedInstanceState == null) {
            AppUtils.replaceFragment(this,
                    frameMainId,
                    new SettingsFragment());
        }


    }


}
