package app.tariff.listener;

import com.google.android.material.tabs.TabLayout;

import id.paket.paketfordriver.ui.tariffPlus.view.FTarifPlus;

/**
 * Of the three tab callbacks, only b acts, applying the tariff at the tab's position.
 */
public class TabSelectListener implements TabLayout.c_2 {
    public final FTarifPlus screen;

    public TabSelectListener(FTarifPlus screen) {
        this.screen = screen;
    }

    @Override
    public void a(TabLayout.Tab tab) {

    }

    @Override
    public void b(TabLayout.Tab tab) {
        FTarifPlus.applyTariffAt(screen, tab.getPosition());
    }

    @Override
    public void c(TabLayout.Tab tab) {

    }
}
