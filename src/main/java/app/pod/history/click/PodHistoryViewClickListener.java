/*
 * Debounced click handler in a POD history row. It hands the clicked view to the holder's
 * btnClick, the same method the item listener calls, so any difference in behaviour comes only
 * from which view is passed.
 */
package app.pod.history.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import id.paket.paketfordriver.ui.pod.history.view.adapter.AdPODHistory;
import id.paket.paketfordriver.ui.pod.history.view.adapter.AdPODHistory$ViewHolder_ViewBinding;

public class PodHistoryViewClickListener extends DebouncingOnClickListener {
    public final AdPODHistory$ViewHolder_ViewBinding binding;
    public final AdPODHistory.ViewHolder holder;

    public PodHistoryViewClickListener(AdPODHistory$ViewHolder_ViewBinding binding, AdPODHistory.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.btnClick(view);
    }
}
