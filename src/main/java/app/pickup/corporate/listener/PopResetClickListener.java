/*
 * Click handler without debouncing that calls clearData on its FPop for every tap.
 */
package app.pickup.corporate.listener;

import android.view.View;

import id.paket.paketfordriver.ui.pickup.corporatepop.view.fragment.FPop;

public class PopResetClickListener implements View.OnClickListener {

    public final FPop pop;
    public PopResetClickListener(FPop pop){
        this.pop = pop;
    }

    @Override
    public void onClick(View v) {
        pop.clearData();
    }
}
