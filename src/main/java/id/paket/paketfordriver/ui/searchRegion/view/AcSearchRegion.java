/*
 * Hosts region search by putting a new FSearchRegion in the base activity's main frame, but only
 * when there is no saved state to restore from.
 */
package id.paket.paketfordriver.ui.searchRegion.view;

import android.os.Bundle;

import app.ui2.ToolbarActivity2;
import app.util.AppUtils;

public class AcSearchRegion extends ToolbarActivity2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            AppUtils.replaceFragment(this, frameMainId, new FSearchRegion());
        }
    }
}
