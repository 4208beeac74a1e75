/*
 * Opens the full detail screen for one pickup. It reads the pickup id, the editable flag and the
 * update time from the intent extras and places an FFullDetailPickup in the main frame. On a fresh
 * start it builds a new fragment from those values. After recreation it reuses the fragment
 * already in the frame. Pressing back asks for confirmation instead of closing at once.
 */
package id.paket.paketfordriver.ui.pickup.fulldetailpickup.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.controller.AlertDialogHelper;
import app.util.AppUtils;
import app.ui2.ToolbarActivity2;
import app.pickup.detail.DialogFinishListener;

import id.paket.paketfordriver.R;

public class AcFullDetailPickup extends ToolbarActivity2{

    /**
     * Log tag for every debug line in this activity.
     */
    public final String TAG = "AcDetailProcess";
    public String pickupId;
    public FFullDetailPickup fullDetailFragment;
    public boolean detailEditable;
    public String updatedOn;


    @Override
    public void onBackPressed() {
        AppUtils.logDebug(TAG, "Back pressed.");
        // Back does not close the screen here. The choice goes to DialogFinishListener, which is
        // built with this activity.
        AlertDialogHelper.Companion.showConfirmationDialog(getString(R.string.close_confirmation),this, new DialogFinishListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getExtras() != null) {
            pickupId = getIntent().getExtras().getString("EXTRA_PICKUP_ID");
            // getBoolean gives false when the extra is missing, and getString gives null.
            detailEditable = getIntent().getExtras().getBoolean("EXTRA_IS_DETAIL_EDITABLE");
            updatedOn = getIntent().getExtras().getString("EXTRA_UPDATED_ON");
        }
        if (savedInstanceState == null){
            AppUtils.logDebug(TAG, "Instance is NULL");
            fullDetailFragment = FFullDetailPickup.newInstance(detailEditable,pickupId,updatedOn);
        } else {
            // The saved value is read only so it can be logged.
            AppUtils.logDebug(TAG, "Activity created with instance: " + savedInstanceState.getString("EXTRA_SELECTED_SERVICE"));
            FragmentManager fm = getSupportFragmentManager();
            if (fm != null) {
                AppUtils.logLong('i', TAG, "Reuse Fragment from bundle");
                fullDetailFragment = (FFullDetailPickup)fm.findFragmentById(frameMainId);
            }
        }

        // Runs in both branches. After recreation it puts the fragment found in the frame back
        // into that same frame.
        AppUtils.replaceFragment(this, frameMainId,fullDetailFragment);
    }

}
