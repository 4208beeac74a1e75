/*
 * Starts FSearchRegion's search from the region field on either a hardware Enter key or the soft
 * keyboard's search action, and logs which one fired.
 */
package app.ui.searchregion.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.util.AppUtils;

import id.paket.paketfordriver.ui.searchRegion.view.FSearchRegion;

public class SearchRegionEditorListener implements TextView.OnEditorActionListener {
    public final FSearchRegion region;

    public SearchRegionEditorListener(FSearchRegion region) {
        this.region = region;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        // A hardware key supplies a KeyEvent, and only its ACTION_DOWN searches, so the matching
        // key-up does not search a second time.
        if (keyEvent != null) {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()) {
                AppUtils.logDebug(region.TAG, "[Physical] Begin search : " + textView.getText());
                region.doSearch();
            }
        } else if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            AppUtils.logDebug(region.TAG, "[Soft] Begin search: " + textView.getText());
            region.doSearch();
        }
        // Always false, which tells the framework the action was not consumed, so its default
        // handling still runs.
        return handled;
    }
}
