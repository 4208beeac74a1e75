/*
 * Hosts the handover screen: a two-tab pager of HandoverListFragment lists for ongoing and
 * finished handovers, driven by a HandoverPresenterImpl built at construction. onViewCreated
 * builds the pager and calls refresh, which starts a pickup sync and fetches handovers. The list
 * fragments call back through HandoverListener. Results return through the HandoverView methods,
 * which reload only the visible list, and onPause cancels requests through the presenter.
 */
package app.handover.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.resources.IdResources
import app.ui2.BaseFragment
import app.handover.ui.presenter.HandoverInteractor
import app.handover.presenter2.HandoverPresenter
import app.handover.presenter2.HandoverPresenterImpl
import app.handover.view.adapter.HandoverPagerAdapter
import id.paket.paketfordriver.handover.view.HandoverListFragment
import id.paket.paketfordriver.handover.view.HandoverListFragment.HandoverListener
import app.util.AppUtils
import id.paket.paketfordriver.R
import id.paket.paketfordriver.pojo.PojoPickupDriver
import id.paket.paketfordriver.service.PickupSyncService

class HandoverFragment : BaseFragment(), HandoverView, HandoverListener {

    private val presenter: HandoverPresenter

    /**
     * The presenter is built and registered with its interactor during construction, before any
     * view exists, so the view-dependent methods only work after onCreateView has produced a view.
     */
    init {
        presenter = HandoverPresenterImpl(this, HandoverInteractor())
        presenter.start()
    }

    override fun onRefreshRequested() {
        presenter.refresh()
    }

    override fun showMessage(msg: String) {
        AppUtils.showInfoSnackbar(view?.findViewById<RelativeLayout>(IdResources.parentHandover), msg)
    }

    override fun showProgress() {
        // view!! throws if this runs without a view, whereas hideProgress below does nothing in
        // that case.
        val progressBar = view!!.findViewById<ProgressBar>(IdResources.pbHandOver)
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        val progressBar = view?.findViewById<ProgressBar>(IdResources.pbHandOver)
        progressBar?.visibility = View.GONE
    }

    /**
     * Stays null until setupViewPager runs, and getCurrentFragment returns null early while it is.
     */
    private var pagerAdapter: HandoverPagerAdapter? = null

    fun getCurrentFragment(): Fragment? {
        val viewPager = view?.findViewById<ViewPager>(IdResources.vpHandOver)
        return if (viewPager != null && pagerAdapter != null) pagerAdapter!!.getFragment(viewPager.currentItem) else null
    }

    fun setupViewPager() {
        val fragmentManager = childFragmentManager
        pagerAdapter = HandoverPagerAdapter(fragmentManager)
        // The ongoing list goes first, at index 0, and the done list second, at index 1, matching
        // the tab indexes onListUpdated writes to.
        pagerAdapter?.addFragment(
            HandoverListFragment.newInstance(true, this),
            activity?.getString(R.string.title_ongoing_delivery_list) ?: ""
        )
        pagerAdapter?.addFragment(
            HandoverListFragment.newInstance(false, this),
            activity?.getString(R.string.title_done_delivery_list) ?: ""
        )

        val viewPager = view!!.findViewById<ViewPager>(IdResources.vpHandOver)
        viewPager.adapter = pagerAdapter

        // The tab labels come from the adapter's getPageTitle, so they show the string-resource
        // titles until onListUpdated overwrites them.
        view!!.findViewById<TabLayout>(IdResources.tlHandOver).setupWithViewPager(viewPager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.f_handover, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Cancels the interactor's requests through the presenter; a new fetch needs refresh
        // again, from onViewCreated or onRefreshRequested.
        presenter.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager is set up before refresh so that getCurrentFragment can find a list fragment
        // when results reach showPickupData.
        setupViewPager()
        presenter.refresh()
    }

    override fun startPickupSync() {
        PickupSyncService.startPickupSync(parentActivity)
    }

    override fun getPager(): View {
        return view!!.findViewById<ViewPager>(IdResources.vpHandOver)
    }

    override fun showPickupData(pickupData: MutableList<PojoPickupDriver>) {
        // The list itself is not passed on; only the visible HandoverListFragment reloads, and
        // nothing happens when there is no view or adapter.
        val fragment = getCurrentFragment()
        if (fragment is HandoverListFragment)
            fragment.loadHandovers()
    }

    // Tab 0 lists ongoing handovers, tab 1 the finished ones; the count is shown only when positive
    override fun onListUpdated(ongoing: Boolean, count: Int) {
        if (ongoing) {
            // For example, a count of 3 gives the tab label Berjalan (3), and a count of 0 or less
            // gives plain Berjalan.
            if (count > 0)
                view!!.findViewById<TabLayout>(IdResources.tlHandOver).getTabAt(0)?.text =
                    "Berjalan (" + count + ")"
            else
                view!!.findViewById<TabLayout>(IdResources.tlHandOver).getTabAt(0)?.text =
                    "Berjalan"
        } else {
            if (count > 0)
                view!!.findViewById<TabLayout>(IdResources.tlHandOver).getTabAt(1)?.text =
                    "Selesai (" + count + ")"
            else
                view!!.findViewById<TabLayout>(IdResources.tlHandOver).getTabAt(1)?.text = "Selesai"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
