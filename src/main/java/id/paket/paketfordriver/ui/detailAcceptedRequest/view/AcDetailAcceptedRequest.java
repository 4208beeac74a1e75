/*
 * Activity that opens FDetailAcceptedRequest for the pickup id passed in the EXTRA_PICKUP_ID
 * extra. On first creation it hands a new fragment to replaceFragmentWithBackStack under a fixed
 * tag. After recreation the fragment manager has already restored that fragment, so it is looked
 * up by the same tag instead of adding a second copy. onResume only logs the fragment and the id.
 */
package id.paket.paketfordriver.ui.detailAcceptedRequest.view;

import android.os.Bundle;

import app.util.AppUtils;
import app.ui2.ToolbarActivity2;

public class AcDetailAcceptedRequest extends ToolbarActivity2 {

    public final String TAG = "AcDetailAcceptedRequest";

    public String pickupId;

    public FDetailAcceptedRequest detailFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without extras, pickupId stays null and the fragment is created with a null id.
        if (getIntent().getExtras() != null) {
            pickupId = getIntent().getExtras().getString("EXTRA_PICKUP_ID");
        }

        if (savedInstanceState == null) {
            AppUtils.logDebug(TAG, "Begin to open FDetailAcceptedRequest");

            detailFragment = FDetailAcceptedRequest.newInstance(pickupId);
            AppUtils.replaceFragmentWithBackStack(AcDetailAcceptedRequest.this,
                    frameMainId,
                    detailFragment,
                    "id.paket.paketfordriver.pickup_cash",
                    false);
        } else {
            if (AppUtils.findFragmentByTag(this, "id.paket.paketfordriver.pickup_cash") != null &&
                    AppUtils.findFragmentByTag(this, "id.paket.paketfordriver.pickup_cash") instanceof FDetailAcceptedRequest) {
                detailFragment = (FDetailAcceptedRequest) AppUtils.findFragmentByTag(this, "id.paket.paketfordriver.pickup_cash");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AppUtils.logDebug(TAG, "Pickup cash: " + detailFragment);
        AppUtils.logDebug(TAG, "Pickup cash for pickup id: " + pickupId);
    }
}
