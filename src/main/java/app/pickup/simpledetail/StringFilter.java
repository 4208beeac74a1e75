/*
 * Filters a StringArrayAdapter by case-insensitive substring match against its full item list and
 * swaps the matches into the adapter. Under the Android Filter contract, performFiltering runs off
 * the main thread and publishResults runs on it.
 */
package app.pickup.simpledetail;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class StringFilter extends Filter {
    public final StringArrayAdapter adapter;

    public StringFilter(StringArrayAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        if (charSequence != null) {
            // The adapter gets a new filtered list on each pass, and the results hold that list, so
            // a list already handed to publishResults is never changed afterwards.
            adapter.filteredItems = new ArrayList<>();
            for (String item : (List<String>) StringArrayAdapter.getAllItems(adapter)) {
                // For example, items "Box" and "Fragile" with the query "BO" match only "Box".
                if (item.toLowerCase().contains(charSequence.toString().toLowerCase()))
                    StringArrayAdapter.getFilteredItems(adapter).add(item);
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = StringArrayAdapter.getFilteredItems(adapter);
            filterResults.count = StringArrayAdapter.getFilteredItems(adapter).size();
            return filterResults;
        } else {
            // A null query gives zero results, which publishResults does not apply.
            return new FilterResults();
        }
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        List<String> filteredList = (ArrayList<String>) filterResults.values;
        // With no match, the adapter keeps the items it showed before; otherwise its contents are
        // replaced by the matches.
        if (filterResults != null && filterResults.count > 0) {
            adapter.clear();
            for (String s : filteredList) {
                adapter.add(s);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
