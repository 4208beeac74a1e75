/*
 * Raises the package count in the detail screen's text field by one, but not above the screen's
 * maximum. It then puts the cursor at the end and refreshes the button states.
 */
package app.pickup.simpledetail;

import android.view.View;

import app.util.NumberUtils;

import id.paket.paketfordriver.ui.pickup.simplepickup.DSimpleDetailPickup;

public class IncrementClickListener implements View.OnClickListener {

    public final DSimpleDetailPickup detail;

    public IncrementClickListener(final DSimpleDetailPickup d) {
        detail = d;
    }

    @Override
    public void onClick(View v) {
        int p = (NumberUtils.toInt(String.valueOf(detail.edtPackageCount.getText())) + 1);
        // Example: with the text "5" and maxPackages 5, p becomes 6 and is lowered back to 5.
        if (p > detail.maxPackages) {
            p = detail.maxPackages;
        }
        detail.edtPackageCount.setText(String.valueOf(p));
        detail.edtPackageCount.setSelection(detail.edtPackageCount.getText().length());
        detail.updateButtonStates(p);
    }
}
