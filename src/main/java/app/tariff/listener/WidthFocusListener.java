/*
 * One-time focus listener for the width field. It unregisters on its first call, and it disables
 * select-all-on-focus only when focus is leaving.
 */
package app.tariff.listener;

import android.view.View;

import id.paket.paketfordriver.ui.tariffPlus.view.FTarifPlus;

public class WidthFocusListener implements View.OnFocusChangeListener {
    public final FTarifPlus screen;

    public WidthFocusListener(FTarifPlus screen) {
        this.screen = screen;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (!b) screen.edtLebar.setSelectAllOnFocus(false);
        screen.edtLebar.setOnFocusChangeListener(null);
    }
}
