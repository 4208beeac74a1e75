/*
 * Hosts the location-picking fragment in the toolbar activity's main frame. A fresh start creates
 * and installs a new FPickMyLocation; after recreation, the field is pointed at the fragment the
 * fragment manager restored, so no second copy is added.
 */
package id.paket.paketfordriver.ui.pickMyLocation.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.util.AppUtils;
import app.ui2.ToolbarActivity2;

public class AcPickMyLocation extends ToolbarActivity2 {

    public FPickMyLocation pickMyLocationFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            AppUtils.logLong('w', "AcDeliverPackage", "Create New Fragment");


            pickMyLocationFragment = new FPickMyLocation();
            AppUtils.replaceFragment(this, frameMainId, pickMyLocationFragment);
        } else {
            FragmentManager fm = getSupportFragmentManager();
            if (fm != null) {
                AppUtils.logLong('i', "AcDeliverPackage", "Reuse Fragment from bundle");
                // The cast assumes that whatever occupies frameMainId is an FPickMyLocation.
                pickMyLocationFragment = (FPickMyLocation) fm.findFragmentById(frameMainId);
            }
        }

    }

}
