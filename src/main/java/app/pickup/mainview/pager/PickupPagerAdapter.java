/*
 * Serves a growing list of fragments as pager pages and gives titles to the first two. Pages are
 * appended in order through addFragment, which also tells the pager that the count changed. Every
 * page reports POSITION_NONE, so each change makes the pager rebuild its pages. instantiateItem
 * records, by position, the tag the FragmentManager gave each page's fragment, so the fragment
 * actually shown can be looked up later.
 */
package app.pickup.mainview.pager;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.util.AppUtils;

import id.paket.paketfordriver.R;

import java.util.ArrayList;
import java.util.List;

public class PickupPagerAdapter extends FragmentPagerAdapter {

    public Context context;
    public List<Fragment> fragments;
    public SparseArray<String> fragmentTags;
    public FragmentManager fragmentManager;

    public PickupPagerAdapter(final Context context, final FragmentManager manager) {
        super(manager);
        fragmentManager = manager;
        this.context = context;
        fragmentTags = new SparseArray<>();
        this.fragments = new ArrayList<>();
    }

    // Creates the page and remembers the tag of its fragment
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // The base class may return a fragment the FragmentManager already holds for this position
        // instead of the one in fragments, so the tag is read from the returned object.
        final Object obj = super.instantiateItem(container, position);
        if (obj instanceof Fragment) {
            final String tag = ((Fragment) obj).getTag();
            AppUtils.logLong('v', "PickupPagerAdapter", "Put fragment tag: "+tag);
            fragmentTags.put(position, tag);
        }
        return obj;
    }

    // Fragment shown at the given position
    @Override
    public Fragment getItem(int position) {
        AppUtils.logDebug("PickupPagerAdapter", "Get item at pos: "+position);
        // The base class calls this only when no fragment is attached under this position's tag. A
        // position at or past the list size throws.
        return fragments.get(position);
    }

    // Title of the page at the given position
    @Override
    public CharSequence getPageTitle(int position) {
        // Without a context no string resources can be read, so every title is empty.
        if (context == null) {
            return "";
        }

        AppUtils.logDebug("PickupPagerAdapter", "Get page title at pos: "+position);

        switch (position) {
            case 0:
                return context.getString(R.string.title_ongoing_delivery_list);
            case 1:
                return context.getString(R.string.title_done_delivery_list);
            default:
                return null;
        }
    }

    // POSITION_NONE marks every page as changed so it is recreated
    @Override
    public int getItemPosition(final Object object) {
        return POSITION_NONE;
    }

    public void addFragment(final Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    // Number of pages
    @Override
    public int getCount() {
        return fragments.size();
    }
}
