/*
 * Sends clicks to the detail screen's full-detail action. The butterknife debouncing base ignores
 * further clicks that arrive in quick succession after one has been handled.
 */
package app.pickup.simpledetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import id.paket.paketfordriver.ui.pickup.simplepickup.DSimpleDetailPickup;
import id.paket.paketfordriver.ui.pickup.simplepickup.DSimpleDetailPickup_ViewBinding;

public class FullDetailClickListener extends DebouncingOnClickListener {

    public final DSimpleDetailPickup_ViewBinding binding;
    public final DSimpleDetailPickup detail;

    public FullDetailClickListener(final DSimpleDetailPickup_ViewBinding b, final DSimpleDetailPickup d) {
        binding = b;
        detail = d;
    }

    @Override
    public void doClick(View v) {
        detail.onFullDetailClicked();
    }
}
