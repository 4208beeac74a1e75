/*
 * Reads pickup details from the launching intent and passes them to a new FPop fragment shown in
 * the main frame. On a fresh start, each missing extra falls back to an empty string, null or -1.
 * After recreation, the fragment the manager restored is looked up instead of building another.
 */
package id.paket.paketfordriver.ui.pickup.corporatepop.view;

import android.os.Bundle;

import app.util.AppUtils;
import app.ui2.ToolbarActivity2;

import id.paket.paketfordriver.ui.pickup.corporatepop.view.fragment.FPop;

import java.util.ArrayList;

public class AcPop extends ToolbarActivity2 {

  public FPop popFragment;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      Bundle bundle = getIntent().getExtras();

      String pickupId = "";
      String packageCount = "";
      String moneyReceived = "";
      String simplePickupNote = "";
      ArrayList listBooking = null;
      // -1 stands for a vendor status id that was not supplied.
      long vendorStatusId = -1;

      if (bundle != null) {
        // Only a missing key triggers the fallback, so a key stored with a null value still yields
        // null.
        pickupId = bundle.containsKey("EXTRA_PICKUP_ID") ? bundle.getString("EXTRA_PICKUP_ID") : "";
        packageCount = bundle.containsKey("EXTRA_PACKAGE_COUNT") ? bundle.getString("EXTRA_PACKAGE_COUNT") : "";
        moneyReceived = bundle.containsKey("EXTRA_MONEY_RECEIVED") ? bundle.getString("EXTRA_MONEY_RECEIVED") : "";
        // The booking list stays null when the extra is absent, and FPop receives it unchanged.
        listBooking = bundle.containsKey("EXTRA_LIST_BOOKING") ? bundle.getParcelableArrayList("EXTRA_LIST_BOOKING") : null;
        vendorStatusId = bundle.containsKey("EXTRA_VENDOR_STATUS_ID") ? bundle.getLong("EXTRA_VENDOR_STATUS_ID") : -1;
        simplePickupNote = bundle.containsKey("EXTRA_SIMPLE_PICKUP_NOTE") ? bundle.getString("EXTRA_SIMPLE_PICKUP_NOTE") : "";
      }

      AppUtils.logDebug("AcPickupCorporateDetail", "Pickup ID: " + pickupId);
      popFragment = FPop.newInstance(pickupId, packageCount, moneyReceived, listBooking, vendorStatusId, simplePickupNote);
      AppUtils.replaceFragment(this, frameMainId, popFragment);
    } else {
    // The cast assumes the fragment in frameMainId is an FPop.
    popFragment = (FPop) getSupportFragmentManager().findFragmentById(frameMainId);
    }
  }

}
