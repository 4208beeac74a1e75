/*
 * Serves the delivery list pages to a ViewPager from a list filled through addFragment, titling
 * position 0 as ongoing and position 1 as done deliveries. The order of addFragment calls
 * therefore decides which fragment gets which title. Each time a page is instantiated, the
 * FragmentManager tag of the live fragment is recorded per position. Returning POSITION_NONE
 * together with notifyDataSetChanged makes the pager re-query every page after each addition.
 */
package app.deliver.list.adapter.listener;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.util.AppUtils;

import androidx.fragment.app.FragmentPagerAdapter;

import id.paket.paketfordriver.R;

import java.util.ArrayList;
import java.util.List;

public class DeliveryPagerAdapter extends FragmentPagerAdapter {

    /**
     * Backing list for getItem and getCount; an index outside it throws from getItem.
     */
    public List<Fragment> fragments;
    /**
     * Maps page position to the FragmentManager tag of the fragment actually attached there,
     * filled by instantiateItem.
     */
    public SparseArray<String> fragmentTags;
    public FragmentManager fragmentManager;
    public Context context;

    public DeliveryPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);

        this.fragmentManager = fragmentManager;
        this.context = context;
        this.fragmentTags = new SparseArray<>();
        this.fragments = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        AppUtils.logDebug("DeliveryPagerAdapter", "Get item at pos: " + position);
        // FragmentPagerAdapter calls this only when no fragment with the page's tag already exists
        // in the FragmentManager, so the list entry may not be the live instance.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no context, titles fall back to an empty string instead of failing on getString.
        if (context == null) return "";
        AppUtils.logDebug("DeliveryPagerAdapter", "Get page title at pos: " + position);
        switch (position) {
            case 0:
                return context.getString(R.string.title_ongoing_delivery_list);
            case 1:
                return context.getString(R.string.title_done_delivery_list);
            default:
                // Any third or later page gets a null title, for example position 2.
                return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return an existing fragment found by tag rather than calling getItem,
        // so the tag is read from whatever object comes back.
        Object object = super.instantiateItem(container, position);
        if (object instanceof Fragment) {
            Fragment fragment = (Fragment) object;
            String tag = fragment.getTag();
            AppUtils.logDebug("DeliveryPagerAdapter", "Put fragment tag: " + tag);
            fragmentTags.put(position, tag);
        }
        return object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt whenever the data set changes
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        // Triggers the pager to recount and, through POSITION_NONE, reposition all pages.
        notifyDataSetChanged();
    }
}
