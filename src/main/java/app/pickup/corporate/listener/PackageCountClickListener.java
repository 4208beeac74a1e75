/*
 * Debounced click handler that calls FPop.onClickPackageCount. ButterKnife's
 * DebouncingOnClickListener ignores further clicks until a runnable it posts enables clicking
 * again. The stored binding is not read by doClick.
 */
package app.pickup.corporate.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import id.paket.paketfordriver.ui.pickup.corporatepop.view.fragment.FPop;
import id.paket.paketfordriver.ui.pickup.corporatepop.view.fragment.FPop_ViewBinding;

public class PackageCountClickListener extends DebouncingOnClickListener {

    public final FPop_ViewBinding binding;
    public final FPop pop;
    public PackageCountClickListener(FPop_ViewBinding binding, FPop pop){
        this.binding = binding;
        this.pop = pop;
    }

    @Override
    public void doClick(View view) {
        pop.onClickPackageCount();
    }
}
