package app.tariff.listener;

import android.view.View;
import android.view.ViewTreeObserver;

import app.util.AppUtils;

import id.paket.paketfordriver.ui.tariffPlus.view.FTarifPlus;

/**
 * Infers soft-keyboard visibility from layout changes and tells the presenter only when visibility
 * changes.
 */
public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FTarifPlus screen;

    public final View contentView;

    public KeyboardLayoutListener(FTarifPlus screen, View contentView) {
        this.screen = screen;
        this.contentView = contentView;
    }

    @Override
    public void onGlobalLayout() {

        // Root height minus content height, in pixels. The difference grows when the keyboard
        // shrinks the content.
        int heightDiff = contentView.getRootView().getHeight() - contentView.getHeight();
        AppUtils.logDebug("FTarifPlus", "On Global Layout: " + heightDiff + ", is keyboard up --> " + FTarifPlus.isKeyboardVisible(screen));
        float density = contentView.getResources().getDisplayMetrics().density;
        if (heightDiff > 100 * density) { // a large height difference is taken as the soft keyboard being shown
            // The keyboard flag records that the keyboard is already up, so repeated layout passes
            // report each change once.
            if (FTarifPlus.isKeyboardVisible(screen)) return;
            FTarifPlus.setKeyboardVisible(screen, true);
            if (FTarifPlus.getPresenter(screen) != null) FTarifPlus.getPresenter(screen).onKeyboardVisibilityChanged(true);
        } else if (FTarifPlus.isKeyboardVisible(screen)) {
            FTarifPlus.setKeyboardVisible(screen, false);
            if (FTarifPlus.getPresenter(screen) != null) FTarifPlus.getPresenter(screen).onKeyboardVisibilityChanged(false);
        }
    }
}
