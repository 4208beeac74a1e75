/*
 * Asks the FPop fragment's presenter to load the packages of the fragment's pickupId; both fields
 * are read at click time.
 */
package app.pickup.corporate.listener;

import android.view.View;

import id.paket.paketfordriver.ui.pickup.corporatepop.view.fragment.FPop;

public class ShowPackagesClickListener implements View.OnClickListener {

    public final FPop pop;
    public ShowPackagesClickListener(FPop host){
        this.pop = host;
    }

    @Override
    public void onClick(View v) {
        // The presenter may be absent, so the click is dropped instead of throwing.
        if (pop.presenter != null) {
            pop.presenter.loadPackages(pop.pickupId);
        }
    }
}
