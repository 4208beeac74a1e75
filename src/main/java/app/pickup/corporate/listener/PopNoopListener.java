/*
 * Implements ActionListener with no methods of its own and only holds an FPop reference.
 */
package app.pickup.corporate.listener;

import app.validation.ActionListener;

import id.paket.paketfordriver.ui.pickup.corporatepop.view.fragment.FPop;

public class PopNoopListener implements ActionListener {

    public final FPop pop;
    public PopNoopListener(FPop pop){
        this.pop = pop;
    }
}
