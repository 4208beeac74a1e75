package app.tariff.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.util.AppUtils;

import id.paket.paketfordriver.ui.tariffPlus.view.FTarifPlus;

public class InsuranceMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FTarifPlus screen;

    public InsuranceMenuListener(FTarifPlus screen) {
        this.screen = screen;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The menu item id is used as an index into the insurance list. Items must therefore be
        // added with ids matching list positions.
        FTarifPlus.setInsurance(screen, FTarifPlus.getInsuranceList(screen).get(item.getItemId()));
        FTarifPlus.refreshPremium(screen);
        AppUtils.logDebug("FtarifPlus", "item id " + item.getItemId());
        return false;
    }
}
