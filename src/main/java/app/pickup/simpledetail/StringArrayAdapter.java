/*
 * Array adapter of strings whose filter searches a copy of the starting items. Filtering therefore
 * still sees every item after the shown list has been cleared and refilled.
 */
package app.pickup.simpledetail;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class StringArrayAdapter extends ArrayAdapter<String> {

    public List<String> items, allItems, filteredItems;
    public Filter filter = new StringFilter(this);

    public StringArrayAdapter(Context context, int textViewResourceId, List<String> items) {
        super(context, textViewResourceId, items);
        this.items = items;
        // Copied once here, so later changes to the shown items do not reach it.
        this.allItems = new ArrayList<>(items);
        this.filteredItems = new ArrayList<>();
    }

    public static List getFilteredItems(StringArrayAdapter adapter) {
        return adapter.filteredItems;
    }

    public static List getAllItems(StringArrayAdapter adapter) {
        return adapter.allItems;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
}
