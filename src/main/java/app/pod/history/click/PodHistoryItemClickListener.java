/*
 * Debounced click handler for a POD history row. Each accepted click passes the clicked view to
 * the view holder's btnClick, so the holder decides what happens. The generated binding is kept
 * alongside the holder.
 */
package app.pod.history.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import id.paket.paketfordriver.ui.pod.history.view.adapter.AdPODHistory;
import id.paket.paketfordriver.ui.pod.history.view.adapter.AdPODHistory$ViewHolder_ViewBinding;

public class PodHistoryItemClickListener extends DebouncingOnClickListener {
    public final AdPODHistory$ViewHolder_ViewBinding binding;
    public final AdPODHistory.ViewHolder holder;

    public PodHistoryItemClickListener(AdPODHistory$ViewHolder_ViewBinding binding, AdPODHistory.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.btnClick(view);
    }
}
