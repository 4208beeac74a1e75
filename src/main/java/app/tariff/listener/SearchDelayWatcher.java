/*
 * Debounce-style watcher for the search field. Every edit cancels the pending search runnable on
 * the screen's handler, and text longer than six characters calls triggerSearch.
 */
package app.tariff.listener;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.AppUtils;

import id.paket.paketfordriver.ui.tariffPlus.view.FTarifPlus;

public class SearchDelayWatcher implements TextWatcher {
    public final FTarifPlus screen;

    public SearchDelayWatcher(FTarifPlus screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        FTarifPlus.getHandler(screen).removeCallbacks(FTarifPlus.getSearchRunnable(screen));
    }

    @Override
    public void afterTextChanged(Editable s) {
        AppUtils.logLong('i', "FTarifPlus", "After text changed: \"" + s + "\"");
        // Needs seven or more characters, so "ABC1234" starts a search and "ABC123" does not.
        if (s.length() > 6) FTarifPlus.triggerSearch(screen);
    }
}
