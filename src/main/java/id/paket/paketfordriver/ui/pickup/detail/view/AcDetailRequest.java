/*
 * Puts FDetailRequest into the activity's main frame.
 */
package id.paket.paketfordriver.ui.pickup.detail.view;

import android.os.Bundle;

import app.util.AppUtils;
import app.ui2.ToolbarActivity2;

public class AcDetailRequest extends ToolbarActivity2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start. After the activity is recreated, the fragment manager restores
        // the fragment it had, so adding one here would duplicate it.
        if (savedInstanceState == null){
            FDetailRequest fDetailRequest = new FDetailRequest();
            AppUtils.replaceFragment(this, frameMainId,fDetailRequest);
        }
    }

}
