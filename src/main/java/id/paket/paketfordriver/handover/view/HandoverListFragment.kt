/*
 * Fragment that lists either ongoing pickup drivers or POH records, chosen by a boolean in its
 * arguments. It wires its presenter and model at construction and creates the RecyclerView adapter
 * in onViewCreated, then reads the flag and asks the presenter to load. Results return through
 * showPickupList or showPohList, which refill the adapter and report the item count to a
 * HandoverListener. Swipe-to-refresh and search are handed to HandoverRefreshListener and
 * HandoverSearchListener, and a tap opens HandoverDetailActivity or ProveOfHandoverActivity
 * depending on the flag.
 */
package id.paket.paketfordriver.handover.view

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.handover.ui.list.HandoverListAdapter
import app.resources.IdResources
import app.ui2.BaseFragment
import app.util.AppUtils
import app.util.ColorUtils
import app.validation.ItemClickListener
import id.paket.paketfordriver.R
import id.paket.paketfordriver.handover.model.HandoverModelImpl
import id.paket.paketfordriver.handover.presenter.HandoverPresenter
import id.paket.paketfordriver.handover.presenter.HandoverPresenterImpl
import id.paket.paketfordriver.pojo.PojoPOH
import id.paket.paketfordriver.pojo.PojoPickupDriver
import id.paket.paketfordriver.ui.handover.detail.view.HandoverDetailActivity
import id.paket.paketfordriver.ui.handover.poh.view.ProveOfHandoverActivity
import java.util.ArrayList

class HandoverListFragment : BaseFragment(), HandoverView, ItemClickListener {
	/**
	 * Set only by readArguments. It decides which list the model loads, what a tap opens and the
	 * flag sent to onListUpdated.
	 */
	private var ongoingDelivery: Boolean = false
	var adapter: HandoverListAdapter? = null
		private set
	/**
	 * Held only in this field and set through newInstance; notifyListener and the refresh listener
	 * do nothing while it is null.
	 */
	var listener: HandoverListener? = null
		private set
	private val presenter: HandoverPresenter

	/**
	 * Runs at construction, so the model already holds this presenter before the first
	 * loadHandovers call.
	 */
	init {
		this.presenter = HandoverPresenterImpl(this, HandoverModelImpl())
		presenter.init()
	}

	/**
	 * Tints the search icon white and connects the SearchView to the activity's searchable
	 * configuration and to HandoverSearchListener. Nothing happens when the menu has no search
	 * item.
	 */
	fun setupSearchMenu(menu: Menu) {
		val searchMenu = menu.findItem(R.id.menuSearchHandover)
		if (searchMenu != null) {
			val icon = searchMenu.icon
			icon.setColorFilter(ColorUtils.getColor(activity, R.color.white_100))
			searchMenu.icon = icon

			val searchView = MenuItemCompat.getActionView(
					menu.findItem(R.id.menuSearchHandover)) as SearchView

			val searchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager

			searchView.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
			searchView.queryHint = "Cari Driver"
			searchView.setOnQueryTextListener(HandoverSearchListener(this))
		}
	}

	/**
	 * Refills the adapter, then reports the new count. If the adapter does not exist yet, the data
	 * is dropped and 0 is reported.
	 */
	override fun showPickupList(listPickupHandover: List<PojoPickupDriver>) {
		adapter?.updatePickupHandovers(listPickupHandover)
		notifyListener()
	}

	/**
	 * Stops the spinner only if the view still exists and is refreshing. The model calls this
	 * after every load, including loads that no swipe started.
	 */
	override fun hideRefresh() {
        val slHandoverList = view?.findViewById<SwipeRefreshLayout>(IdResources.slHandoverList)

        if (slHandoverList != null && slHandoverList.isRefreshing) {
            val swipeRefreshLayout = view!!.findViewById<SwipeRefreshLayout>(IdResources.slHandoverList)
            swipeRefreshLayout.isRefreshing = false
        }
	}

	fun readArguments() {
		val args = arguments
		// The key must match the one written in newInstance. A missing bundle or key gives false,
		// which selects the POH list.
		ongoingDelivery = args?.getBoolean("KEY_INSTANCE_ONGOING_DELIVERY_LIST") ?: false

		// Loading happens only after ongoingDelivery is set, because the presenter reads
		// isOngoingDelivery to choose which list to load.
		loadHandovers()
	}

	fun setupRecyclerView() {
		// Needed so that onCreateOptionsMenu is called, and that is where the search menu gets
		// built.
		setHasOptionsMenu(true)
		// Uses view!!, so this may only run once onCreateView has returned a view, which
		// onViewCreated guarantees.
		val rvHandoverList = view!!.findViewById<RecyclerView>(IdResources.rvHandoverList)
		rvHandoverList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The adapter starts empty; updatePickupHandovers or updatePohList replace its content
        // after a load.
        val pickupDriverLis:ArrayList<PojoPickupDriver> = arrayListOf<PojoPickupDriver>()
		adapter = HandoverListAdapter(pickupDriverLis, this)

		val rvHandover = view!!.findViewById<RecyclerView>(IdResources.rvHandoverList)
		rvHandover.adapter = adapter

		val slHandoverList = view!!.findViewById<SwipeRefreshLayout>(IdResources.slHandoverList)
		// A swipe only notifies the listener and does not reload the list by itself.
		slHandoverList.setOnRefreshListener(HandoverRefreshListener(this))
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		inflater.inflate(R.menu.menu_handover, menu)
		setupSearchMenu(menu)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.f_handover_list, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Order matters: the adapter must exist before readArguments triggers a load, otherwise
		// adapter?. would silently drop the loaded list.
		setupRecyclerView()
		readArguments()
	}

	fun loadHandovers() {
		presenter.loadHandovers()
	}

	fun notifyListener() {
		// Sends the flag with the adapter's item count, or 0 when there is no adapter.
		listener?.onListUpdated(ongoingDelivery, adapter?.itemCount ?:  0)
	}

	override val isOngoingDelivery: Boolean
		get() = ongoingDelivery

	/**
	 * In the ongoing list a tap opens that pickup driver's detail; otherwise it opens the POH with
	 * its money-received text. A null item, for example when there is no adapter, shows a snackbar
	 * instead.
	 */
	override fun onItemClick(view: View?, position: Int) {
		if (ongoingDelivery)
			openHandoverDetail(adapter?.getPickupDriver(position))
		else{
			openProveOfHandover(adapter?.getPoh(position), adapter?.getMoneyReceived(position))
		}
	}

	/**
	 * The POH is sent under EXTRA_DATA_POH together with the money text. With a null POH no
	 * activity starts and a snackbar is shown.
	 */
	fun openProveOfHandover(poh: PojoPOH?, moneyReceived: String?) {
		if (poh != null) {
			val intent = Intent(activity, ProveOfHandoverActivity::class.java)
			intent.putExtra("EXTRA_DATA_POH", poh)
			intent.putExtra("EXTRA_MONEY_RECEIVED", moneyReceived)
			AppUtils.logDebug("ProveOfHandover", "jumlah paket poh " + poh.listPackage.size)
			startActivity(intent)
		} else {
			showMessage("Data driver tidak ditemukan")
		}
	}

	fun openHandoverDetail(driver: PojoPickupDriver?) {
		if (driver != null) {
			val intent = Intent(activity, HandoverDetailActivity::class.java)
			intent.putExtra("EXTRA_PICKUP_DRIVER", driver)
			startActivity(intent)
		} else {
			showMessage("Data tidak ditemukan.")
		}
	}

	fun showMessage(msg: String) {
		// Once the view is gone, the lookup yields null, and that null is passed to the snackbar
		// helper unchanged.
		AppUtils.showInfoSnackbar(view?.findViewById<FrameLayout>(IdResources.parentViewHandoverList), msg)
	}

	override fun showPohList(listPojoPOH: List<PojoPOH>) {
		adapter?.updatePohList(listPojoPOH)
		notifyListener()
	}

	fun setHandoverListener(listener: HandoverListener) {
		this.listener = listener
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	/**
	 * Supplied through newInstance: onRefreshRequested fires on a swipe, and onListUpdated fires
	 * after each list update with the flag and the item count.
	 */
	interface HandoverListener {
		fun onRefreshRequested()

		fun onListUpdated(isOnGoing: Boolean, count: Int)
	}

	companion object Factory {

		/**
		 * Creates the fragment, attaches its listener and stores the flag under the key that
		 * readArguments reads back.
		 */
		fun newInstance(isOngoingDeliveryList: Boolean, listener: HandoverListener): HandoverListFragment {
			val fragmentHandover = HandoverListFragment()
			fragmentHandover.setHandoverListener(listener)

			val bundle = Bundle()
			bundle.putBoolean("KEY_INSTANCE_ONGOING_DELIVERY_LIST", isOngoingDeliveryList)
			fragmentHandover.arguments = bundle

			return fragmentHandover
		}
	}
}
