package app.tariff.listener;

import com.google.android.material.tabs.TabLayout;

import id.paket.paketfordriver.ui.tariffPlus.view.FTarifPlus;

/**
 * Of the three tab callbacks, only onTabSelected acts, applying the tariff at the tab's position.
 */
public class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final FTarifPlus screen;

    public TabSelectListener(FTarifPlus screen) {
        this.screen = screen;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        FTarifPlus.applyTariffAt(screen, tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
