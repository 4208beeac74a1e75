/*
 * Backs the handover pager with a list of fragment and title entries kept in insertion order,
 * where each position indexes that list directly.
 */
package app.handover.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class HandoverPagerAdapter(fragmentManager: FragmentManager): FragmentPagerAdapter(fragmentManager) {

    val entries: MutableList<TabEntry> = mutableListOf()

    override fun getCount(): Int {
        return entries.size
    }

    override fun getItem(position: Int): Fragment {
        return entries[position].fragment
    }

    /**
     * Does the same lookup as getItem for outside callers; a position out of range throws
     * IndexOutOfBoundsException.
     */
    fun getFragment(position: Int): Fragment {
        return entries[position].fragment
    }

    override fun getPageTitle(position: Int)= entries[position].title

    fun addFragment(fragment: Fragment, title:String) {
        entries.add(TabEntry(fragment, title))
    }

    class TabEntry(val fragment:Fragment, var title: String)
}
