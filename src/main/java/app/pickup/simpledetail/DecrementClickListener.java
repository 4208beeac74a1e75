/*
 * Lowers the package count in the detail screen's text field by one, but not below the screen's
 * minimum. It then puts the cursor at the end and refreshes the button states.
 */
package app.pickup.simpledetail;

import android.view.View;

import app.util.NumberUtils;

import id.paket.paketfordriver.ui.pickup.simplepickup.DSimpleDetailPickup;

public class DecrementClickListener implements View.OnClickListener {

    public final DSimpleDetailPickup detail;

    public DecrementClickListener(final DSimpleDetailPickup d) {
        detail = d;
    }

    @Override
    public void onClick(View v) {
        int p = (NumberUtils.toInt(String.valueOf(detail.edtPackageCount.getText()))) - 1;
        // Example: with the text "1" and minPackages 1, p starts at 0 and is raised back to 1.
        if (p < detail.minPackages) {
            p = detail.minPackages;
        }
        detail.edtPackageCount.setText(String.valueOf(p));
        detail.edtPackageCount.setSelection(detail.edtPackageCount.getText().length());
        detail.updateButtonStates(p);
    }
}
