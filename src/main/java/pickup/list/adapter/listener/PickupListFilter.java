/*
 * Filters the adapter's pickup requests by a search query, keeping those whose user name or
 * address contains the query, ignoring case. The Filter base class runs performFiltering off the
 * UI thread and then publishResults on it. publishResults copies the matches into the adapter's
 * displayed list and refreshes it. originalList is only read here, never changed.
 */
package pickup.list.adapter.listener;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Filter;

import app.util.AppUtils;
import app.util.DebugLog;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.ui.pickup.list.view.adapters.AdPickupList;

import java.util.ArrayList;
import java.util.List;

public class PickupListFilter extends Filter {
    public final String tag = "PickupListAdapterFilter";
    /** List original */
    public List<PojoAcceptedRequest> originalList;
    /** List filter */
    public List<PojoAcceptedRequest> filteredList;
    public AdPickupList adapter;

    public PickupListFilter(AdPickupList adapter, List<PojoAcceptedRequest> originalList) {
        this.adapter = adapter;
        this.originalList = originalList;
        this.filteredList = new ArrayList<>();
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        // filteredList is replaced with a new list on every run and is also what results.values
        // points to, so a list already handed to publishResults is never changed afterwards.
        filteredList = new ArrayList<>();
        FilterResults results = new FilterResults();

        // An empty query keeps every original item, in the original order.
        if (TextUtils.isEmpty(String.valueOf(constraint))) {
            AppUtils.logDebug(tag, "Query constraint is empty: " + constraint);
            filteredList.addAll(originalList);
        } else {
            // Both sides are upper-cased and the query is trimmed, so " ab " matches a name
            // containing "Abc".
            final String filterPattern = constraint.toString().toUpperCase().trim();

            for (final PojoAcceptedRequest item_ : originalList) {
                final boolean hasKeywordFound     = item_.getUser_name().toUpperCase().contains(filterPattern);
                final boolean hasKeywordFoundOnAdd= item_.getAddress().toUpperCase().contains(filterPattern);

                // An item that matches in both name and address is still added only once.
                if (hasKeywordFound || hasKeywordFoundOnAdd) {
                    filteredList.add(item_);
                }

            }
        }
        results.values = filteredList;
        results.count = filteredList.size();
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        try {
            // Clearing and then adding refills the adapter's existing list object instead of
            // swapping in a new one, so the adapter keeps its reference.
            adapter.displayedList.clear();

            adapter.displayedList.addAll((List<PojoAcceptedRequest>) results.values);
            adapter.notifyDataSetChanged();
        } catch (final NullPointerException e) {
            e.printStackTrace();
            DebugLog.log(Log.ERROR, tag + " - Adapter is null", e);
        }
    }
}
