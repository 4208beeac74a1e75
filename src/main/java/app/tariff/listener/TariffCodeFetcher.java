/*
 * Runnable that asks the screen to request tariffs. It returns without doing anything when
 * getBaseActivity gives null or getHostActivity is finishing.
 */
package app.tariff.listener;

import app.util.AppUtils;

import id.paket.paketfordriver.ui.tariffPlus.view.FTarifPlus;

public class TariffCodeFetcher implements Runnable {
    public final FTarifPlus screen;

    public TariffCodeFetcher(FTarifPlus screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (FTarifPlus.getBaseActivity(screen) == null || FTarifPlus.getHostActivity(screen).isFinishing()) return;

        AppUtils.logDebug("FTarifPlus", "Beginning get tariff code.");
        screen.requestTariffs();
    }
}
