/*
 * Debounced click handler whose only action is to clear the POD form through FPODForm.clearData,
 * so quick repeat taps are merged into a single clear.
 */
package app.pod.form.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import id.paket.paketfordriver.ui.pod.mainForm.view.FPODForm;
import id.paket.paketfordriver.ui.pod.mainForm.view.FPODForm_ViewBinding;

public class PodFormClickListener extends DebouncingOnClickListener {
    public final FPODForm_ViewBinding binding;
    public final FPODForm form;

    public PodFormClickListener(FPODForm_ViewBinding binding, FPODForm form) {
        this.binding = binding;
        this.form = form;
    }

    @Override
    public void doClick(View view) {
        form.clearData();
    }
}
