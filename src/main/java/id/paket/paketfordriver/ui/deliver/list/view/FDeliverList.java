/*
 * Shows one tab's list of delivery bookings (ongoing or done, picked by a fragment argument) and
 * lets the driver open one booking, or select several and open them together. onCreateView binds
 * the views, builds the presenter and the adapter, then asks the presenter to load deliveries. The
 * presenter pushes results back through updateList, setRefreshing, showEmptyState and showMessage.
 * Search, swipe refresh and popup menu events go to separate listener classes that read this
 * fragment's state through the static accessors. The host activity and the parent fragment must
 * implement the two nested listener interfaces, and both are checked in onAttach.
 */
package id.paket.paketfordriver.ui.deliver.list.view;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.controller.AlertDialogHelper;
import app.validation.ItemClickListener;
import app.ui2.BaseFragment;
import app.deliver.list.presenter.DeliverListPresenter;
import app.deliver.list.presenter.DeliverListPresenterContract;
import app.deliver.list.listener.DeliverListMenuItemClickListener;
import app.deliver.list.listener.DeliverListRefreshListener;
import app.deliver.list.listener.DeliverListSearchActionListener;
import app.deliver.list.listener.DeliverListSearchQueryListener;
import app.deliver.list.listener.DeliveryListMessageListener;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.DebugLog;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.ui.deliver.list.view.adapter.AdDeliverList;
import id.paket.paketfordriver.ui.deliver.list.view.fragment.DeliveryListCounterFragment;

import id.paket.paketfordriver.ui.pod.history.view.AcPODHistory;
import id.paket.paketfordriver.ui.pod.scan.view.AcPODScan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter clicks come in through onItemClick. Negative positions are used as signals from the
 * adapter rather than row indexes.
 */
public class FDeliverList extends BaseFragment implements DeliveryListMessageListener, ItemClickListener {

	Unbinder unbinder;
	@BindView (R.id.f_deliver_list) RelativeLayout		fDeliverList;
	@BindView (R.id.rvDeliverList) RecyclerView			rvDeliverList;
	@BindView (R.id.swipeLayoutDeliveryList) SwipeRefreshLayout swipeLayoutDeliveryList;
	@BindView (R.id.f_deliver_list_tv_nodata) TextView	tvNodata;
	@BindView (R.id.btnProcess) Button					btnProcess;
	/**
	 * Holds whether multi-select mode is on. It is switched only through setMultiSelect, which
	 * also changes the process button, the title and the checked flags.
	 */
	private boolean multiSelect = false;
	/**
	 * Index of this list's tab in the parent. It is read from the arguments and passed back in
	 * setTabTitle so the parent can label the right tab.
	 */
	private int tabPosition = 0;
	private boolean showOnGoing = false;
	/**
	 * Backing rows for the adapter, which receives this list object in setupAdapter. Each in-place
	 * change to it is followed by notifyDataSetChanged. The checked flags on its items are the
	 * selection state.
	 */
	private List<PojoBookingDeliver> deliverList = new ArrayList<>();
	private ActivityListener activityListener;
	private ParentListener parentListener;
	private DeliverListPresenterContract presenter;
	private SearchView searchView;
	private AdDeliverList adapter;

	/**
	 * Implemented by the host activity; onAttach throws ClassCastException otherwise.
	 */
	public interface ActivityListener
	{
		void onStateChanged(boolean hasOngoingDeliveries);
		void setTitle(String title);
	}

	/**
	 * Implemented by the parent fragment; onAttach throws ClassCastException when there is no
	 * parent or it does not implement this.
	 */
	public interface ParentListener
	{
		/**
		 * Mengupdate jumlah per tab di parent nya.
		 * @param position Posisi tab
		 * @param count    Jumlah item
		 */
		void setTabTitle(int position, int count);
		void openDetail(String... resiList);
		void startSync(boolean isOnGoing);
	}

	/**
	 * Returns true when the back press was used here. In multi-select with a collapsed search, it
	 * leaves multi-select. With an open search, it collapses the search and re-runs an empty local
	 * search so the full list returns. In every other case it returns false, including when the
	 * menu has not built searchView yet.
	 */
	public boolean handleBackPressed()
	{
		if (multiSelect)
		{
			if (searchView != null)
			{
				if (searchView.isIconified())
				{
					setMultiSelect(false);
				}
				else
				{
					// Reset UI
					searchView.setIconified(true);
					presenter.searchLocal("", showOnGoing);
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * These static accessors give the listener classes, which are built with this fragment, read
	 * access to its private fields.
	 */
	public static ParentListener getParentListener(FDeliverList list) { return list.parentListener; }

	public static boolean isShowOnGoing(FDeliverList list) { return list.showOnGoing; }

	public static boolean isMultiSelect(FDeliverList list) { return list.multiSelect; }

	public static DeliverListPresenterContract getPresenter(FDeliverList list) { return list.presenter; }

	public static SearchView getSearchView(FDeliverList list) { return list.searchView; }

	public static AppCompatActivity getListActivity(FDeliverList list) { return list.parentActivity; }

	public void setSearchQuery(String text)
	{
		// searchView exists only after onCreateOptionsMenu has run, so earlier calls do nothing.
		if (searchView == null)
			return;

		// false sets the text without submitting the query.
		searchView.setQuery(text, false);

	}

	private int countChecked()
	{
		int counter = 0;
		for (PojoBookingDeliver resi : deliverList) {
			if (resi.isChecked())
				counter++;
		}
		return counter;
	}

	public int getItemCount()
	{
		return adapter.getItemCount();
	}

	/**
	 * Turning the mode on runs updateSelectionUi, which turns it straight back off when no item is
	 * checked. So the mode stays on only if at least one item is checked at that moment. Turning
	 * it off resets the title and clears every checked flag.
	 */
	private void setMultiSelect(boolean value)
	{
		AppUtils.logLong('i', "FDeliverList", "Multi selection mode --> " + value);
		multiSelect = value;

		if (value)
		{
			updateSelectionUi();
			btnProcess.setVisibility(View.VISIBLE);
		}
		else
		{
			//Hide mutli action button
			activityListener.setTitle(getResources().getString(R.string.deliver));
			clearSelection(false);

			btnProcess.setVisibility(View.GONE);
		}

	}

	/**
	 * Needs the ButterKnife views to be bound already, so it runs from onCreateView after bind.
	 */
	public void initView()
	{
		setHasOptionsMenu(true);

		setupAdapter();

		swipeLayoutDeliveryList.setOnRefreshListener(new DeliverListRefreshListener(this));

		btnProcess.setVisibility(View.GONE);

		// Reads the host activity's intent each time, so the info dialog appears again whenever
		// the view is recreated while the intent still carries the extra.
		handleDialogExtra(parentActivity.getIntent());

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		AppUtils.logLong('w', "FDeliverList", "On activity result. Request code: " + requestCode + ", res: " + resultCode);
		// Only RESULT_OK results are parsed; any other result is logged and dropped.
		if(resultCode == Activity.RESULT_OK)
		{
			AppUtils.logLong('i', "FDeliverList", "Result OK");
			//Handle from barcode scan
			IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

			////Artinya tidak dari QRScanner
			if (result != null)
			{
				if(result.getContents() == null)
				{
					AppUtils.logDebug("scan result", "Cancelled");
				}
				else
				{
					// A scanned code goes to the presenter, which decides what to do with the
					// text.
					String barcode		= String.valueOf(result.getContents());
					presenter.handleScanText(barcode);
				}
			}
			else
				super.onActivityResult(requestCode, resultCode, data);
		}
		else
			AppUtils.logLong('w', "FDeliverList", "Result not OK");

	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);

		// Failing fast here means later calls to activityListener can rely on the cast. It becomes
		// null again in onDetach.
		if(context instanceof  ActivityListener)
			activityListener = (ActivityListener) context;
		else
			throw new ClassCastException(context.toString() + " should implement DeliverListFragmentListener");

		if(getParentFragment() != null && getParentFragment() instanceof ParentListener)
			parentListener = (ParentListener) getParentFragment();
		else
			throw new ClassCastException(getParentFragment() + " parent should implement FDeliverListListener");
	}

	/**
	 * Collects the booking ids of checked rows in list order. With none checked it shows a
	 * message. Otherwise it opens the detail view for all of them and leaves multi-select, which
	 * unchecks the rows.
	 */
	@OnClick(R.id.btnProcess) public void onClickProcess()
	{
		// Collect selected data
		List<String> resiList = new ArrayList<>();

		for (PojoBookingDeliver itemResi : deliverList)
		{
			if (itemResi.isChecked())
				resiList.add(itemResi.getBooking_id());
		}

		if(resiList.size() == 0)
			showMessage(parentActivity.getString(R.string.msg_delivery_list_no_package_selected));
		else
		{
			goToDetail(resiList.toArray(new String[resiList.size()]));

			setMultiSelect(false);

		}
	}


	@Override
	public void onCreate(Bundle state)
	{
		super.onCreate(state);
		// Defaults are tab 0 and the done list when the fragment was created without newInstance.
		if(getArguments() != null)
		{
			tabPosition = getArguments().getInt("TAB_POS", 0);
			showOnGoing = getArguments().getBoolean("SHOW_ON_GOING", false);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_deliver_list, menu);

		MenuItem menuItem 		= menu.findItem(R.id.menuSearchDeliveryList);
		MenuItem scanItem 		= menu.findItem(R.id.action_scan_barcode);

		MenuItem itemRequestPickup	= menu.findItem(R.id.action_delivery_info);

		// The scan action starts hidden; DeliverListSearchActionListener receives it and the info
		// item so it can change them when the search expands or collapses.
		scanItem.setVisible(false);

		// Without the search item, searchView stays null and search-dependent methods return
		// early.
		if(menuItem == null)
			return;

		Drawable searchIcon = menuItem.getIcon();
		// Tints the search icon white so it shows on the toolbar.
		searchIcon.setColorFilter(ColorUtils.getColor(parentActivity, R.color.white_100));      // format untuk ngubah warna menuItem.
		menuItem.setIcon(searchIcon);

		searchView 						= (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.menuSearchDeliveryList));
		SearchManager searchManager 	= (SearchManager) parentActivity.getSystemService(Context.SEARCH_SERVICE);

		// Assumes current activity is the searchable activity
		if (searchManager != null) {
			searchView.setSearchableInfo(searchManager.getSearchableInfo(parentActivity.getComponentName()));
		}

		searchView.setQueryHint(getString(R.string.hint_search_delivery_list));

		searchView.setOnQueryTextListener(new DeliverListSearchQueryListener(this));

		//Listener option search on action bar
		MenuItemCompat.setOnActionExpandListener(menuItem, new DeliverListSearchActionListener(this, itemRequestPickup, scanItem));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup vGroup, Bundle state)
	{
		AppUtils.logLong('w', "FDeliverList", "ON CREATE VIEW DELIVERY LIST!!!!");
		// The binding comes first, because the presenter and initView use bound views. Loading
		// starts last, so results reach an adapter that already exists.
		View view = parentActivity.getLayoutInflater().inflate(R.layout.f_delivery_list, vGroup, false);

		unbinder = ButterKnife.bind(this, view);

		presenter = new DeliverListPresenter(this);

		initView();

		presenter.loadDeliveries(showOnGoing);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		presenter.start();
		unbinder.unbind();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		parentListener	= null;
		activityListener = null;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Every branch falls through to super, so the method returns whatever the base class
		// returns.
		switch(item.getItemId())
		{
			case R.id.action_scan_barcode :
				openBarcodeScanner();
				break;
			case R.id.action_delivery_info:
				showDeliveryCounterDialog();
				break;
			case R.id.action_pod_history:
				startActivity(new Intent(parentActivity, AcPODHistory.class));
				break;
		}

		return super.onOptionsItemSelected(item);
	}

	public void scrollList(boolean isGoTop)
	{
		if(rvDeliverList == null)
			return;

		rvDeliverList.smoothScrollToPosition((isGoTop ? 0 : adapter.getItemCount() - 1));
	}

	/**
	 * Starts the scan through this support fragment, so the result comes back to this fragment's
	 * onActivityResult. An IllegalStateException while setting up or starting the scan is shown as
	 * a snackbar.
	 */
	public void openBarcodeScanner()
	{
		try {
			IntentIntegrator bIntentIntegrator;
			bIntentIntegrator = IntentIntegrator.forSupportFragment(this);
			bIntentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
			bIntentIntegrator.setPrompt(parentActivity.getString(R.string.hint_scan_barcode));
			bIntentIntegrator.setBeepEnabled(true);
			// The POD scan screen is the capture activity that hosts the scanner.
			bIntentIntegrator.setCaptureActivity(AcPODScan.class);
			bIntentIntegrator.initiateScan();
		} catch (IllegalStateException e) {
			showMessage("Tidak dapat membuka kamera.");
		}

	}

	public void notifyActivityState(boolean hasOngoingDeliveries)
	{
		activityListener.onStateChanged(hasOngoingDeliveries);
	}

	private void setupAdapter()
	{
		adapter = new AdDeliverList(parentActivity, deliverList, this, this);

		rvDeliverList.setLayoutManager(new LinearLayoutManager(parentActivity, LinearLayoutManager.VERTICAL, false));
		rvDeliverList.setAdapter(adapter);
	}

	/**
	 * Set refreshing state for swiperefresh layout
	 * @param refresh refresh state
	 */
	public void setRefreshing(boolean refresh)
	{
		try
		{
			if (swipeLayoutDeliveryList != null)
			{
				// Calls setRefreshing only when the requested state differs from the current one.
				if (!swipeLayoutDeliveryList.isRefreshing() && refresh)
					swipeLayoutDeliveryList.setRefreshing(true);
				else if (swipeLayoutDeliveryList.isRefreshing() && !refresh)
					swipeLayoutDeliveryList.setRefreshing(false);
			}
		} catch (NullPointerException e)
		{
			e.printStackTrace();
			DebugLog.log(6, "FDeliverList - Swipe refresh layout has GONE.", e);

		}
	}

	/*
	___________________DIALOGS__________________
	 */

	/**
	 * Method untuk memunculkan dialog jumlah pengiriman.
	 */

	private void showDeliveryCounterDialog()
	{
		try
		{
			// Any existing counter dialog with the same tag is dismissed and removed first, so
			// only one is shown at a time.
			FragmentTransaction ft = removeFragmentTransaction("dialog-delivery-counter");
			ft.addToBackStack(null);
			DeliveryListCounterFragment.newInstance().show(ft, "dialog-delivery-counter");
		}
		catch (IllegalStateException e)
		{
			showMessage("Activity has been closed");
		}
	}

	/*
	___________________END OF DIALOGS__________________
	 */

	/**
	 * Method untuk menampilkan state kosong ketika tidak ada paket didalam lis.
	 * @param isShow
	 */
	public void showEmptyState(boolean isShow)
	{
		// tvNodata is null once the view is unbound, so late presenter callbacks are ignored.
		if(tvNodata == null)
			return;

		// The empty message is an HTML string resource and is rendered through Html.fromHtml.
		if(isShow)
		{
			tvNodata.setText(Html.fromHtml(getString(R.string.msg_delivery_list_empty)));
			tvNodata.setVisibility(View.VISIBLE);
		}
		else
			tvNodata.setVisibility(View.GONE);

	}

	/**
	 * The count is taken from the checked flags in deliverList and used for the button text and
	 * the title. Zero checked items ends multi-select.
	 */
	private void updateSelectionUi()
	{
		AppUtils.logDebug("FDeliverList", countChecked() + " Paket");
		int tChecked = countChecked();
		btnProcess.setText(parentActivity.getString(R.string.btn_delivery_proceed_multi, tChecked));

		if(tChecked > 0)
			activityListener.setTitle(parentActivity.getString(R.string.lbl_delivery_selected_multi, tChecked));
		else
			setMultiSelect(false);
	}

	/**
	 * With true, this does nothing. With false, it unchecks every row and takes the adapter out of
	 * selection mode.
	 */
	private void clearSelection(boolean keepSelection)
	{
		if(!keepSelection)
		{
			AppUtils.logLong('w', "FDeliverList", "Clear all selection.");
			for(PojoBookingDeliver aResi : deliverList)
				aResi.setChecked(false);

			adapter.setSelectionMode(false);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * presenter is created in onCreateView, so a call before the view exists ends in the caught
	 * NullPointerException and is only logged.
	 */
	public void refreshData(boolean showOnGoing)
	{
		try
		{
			presenter.loadDeliveries(showOnGoing);
		} catch (NullPointerException e)
		{
			e.printStackTrace();
			DebugLog.log(6, "FDeliverList - PRESENTER NOT AVAILABLE ON: " + (showOnGoing ? " ON GOING FRAGMENT." : " DONE FRAGMENT."));
		}
	}

	/**
	 * Its keys must match the ones read back in onCreate.
	 */
	public static FDeliverList newInstance(int tabPosition, boolean showOnGoing)
	{
		FDeliverList fDeliver 	= new FDeliverList();
		Bundle args 			= new Bundle();
		args.putInt("TAB_POS", tabPosition);
		args.putBoolean("SHOW_ON_GOING", showOnGoing);
		fDeliver.setArguments(args);
		return fDeliver;
	}

	public void goToDetail(String... bookingId)
	{
		AppUtils.logLong('i', "FDeliverList", "GO to detail with booking ids: " + Arrays.toString(bookingId));
		try
		{
			// parentListener is null after onDetach; the NullPointerException is caught so a late
			// click does nothing.
			parentListener.openDetail(bookingId);
		} catch (NullPointerException e)
		{
			e.printStackTrace();
		}
	}

	private FragmentTransaction removeFragmentTransaction(String tag)
	{
		// The cast assumes anything under this tag is a DialogFragment.
		FragmentTransaction ft 	= getFragmentManager().beginTransaction();
		Fragment prev 			= getFragmentManager().findFragmentByTag(tag);
		if (prev != null)
		{
			((DialogFragment) prev).dismiss();
			ft.remove(prev);
		}
		return ft;
	}

	private void handleDialogExtra(Intent intent)
	{
		String pDalogMsg = intent.getStringExtra("EXTRA_DIALOG");
		AppUtils.logDebug("FDeliverList", "Ssi dialog: " + pDalogMsg);
		if (!TextUtils.isEmpty(pDalogMsg)) {
			AlertDialogHelper alertDialogHelper = AlertDialogHelper.INSTANCE;
			alertDialogHelper.showDialog("Info", pDalogMsg, parentActivity, null);
		}
	}

	public void updateList(List<PojoBookingDeliver> list, boolean isScroll)
	{
		DebugLog.log(Log.INFO, "FDeliverList - Update list on :" + (showOnGoing ? "ON GOING" : "DONE") + " -- SIZE: " + list.size());
		// In multi-select, checked rows are kept and moved to the front, and unchecked rows are
		// dropped. Incoming items with the same reference code as a kept checked row are removed
		// so they do not appear twice. The remaining new items are appended after the kept rows.
		if(multiSelect)
		{
			AppUtils.logDebug("selected", "multi select");
			//hapus yang sudah tidak dipilih lagi
			for(int i = deliverList.size() - 1; i >= 0; i--)
			{
				if(!deliverList.get(i).isChecked())
					deliverList.remove(i);
			}

			//check yang masih terlihat saat ini
			for(int i = list.size() - 1; i >= 0; i--)
			{
				PojoBookingDeliver resiNew = list.get(i);
				for (PojoBookingDeliver resiNewSelected : deliverList)
				{
					if (resiNewSelected.isChecked() && resiNewSelected.getReferenceCode().equals(resiNew.getReferenceCode()))
					{
						//apakah seharus nya terupdate?
						list.remove(i);
						break;
					}
				}
			}
		}
		else
			deliverList.clear();

		deliverList.addAll(list);

		adapter.notifyDataSetChanged();

		if(isScroll)
		{
			//Scroll to previous position
			int posToGo = deliverList.size() - list.size();

			if(posToGo >= 0)
				rvDeliverList.scrollToPosition(posToGo);
		}

		try
		{
			// The count sent to the tab is the incoming list's size after duplicate removal, not
			// deliverList's size.
			parentListener.setTabTitle(tabPosition, list.size());
		} catch (NullPointerException e)
		{
			e.printStackTrace();
			DebugLog.log(6, "FDeliverList Delivery list parent has gone.");
		}

		showEmptyState(deliverList.isEmpty());
	}

	public View getListContainer(){
		return fDeliverList;
	}

	@Override
	public void showMessage(String msg)
	{
		AppUtils.logDebug("FDeliverList", "Show message:\"" + msg + "\"");
		// The snackbar is anchored on the RecyclerView.
		AppUtils.showInfoSnackbar(rvDeliverList, msg);
	}

	//For adapter click items
	@Override
	public void onItemClick(View v, int pos)
	{
		AppUtils.logDebug("FDeliverList", "Pos : " + pos + ", view: " + v);
		// The row's menu button opens the popup for that row, whatever the mode is.
		if(v.getId() == R.id.deliveryItemIbMenu)
		{
			AppUtils.logDebug("FDeliverList", "Context menu clicked at pos: " + pos);
			//Show context menu
			showContextMenu(v, deliverList.get(pos));
		}
		else if(pos < 0)
		{
			//-99: aktifkan multi select, -100: item sudah diproses
			if(pos == -99)
			{
				setMultiSelect(true);
			}
			else if(pos == -100)
			{
				showMessage(parentActivity.getString(R.string.msg_delivery_list_item_has_proceed));
			}
		}
		else
		{
			// The visible process button is taken as the sign of selection mode. A tap then only
			// recounts the selection; otherwise it opens that one booking.
			if (btnProcess.getVisibility() == View.VISIBLE)
				updateSelectionUi();
			else {
				PojoBookingDeliver item = deliverList.get(pos);
				if (item != null)
					goToDetail(item.getBooking_id());
			}
		}
	}

	private void showContextMenu(View v, Object item)
	{
		PojoBookingDeliver pojoBooking	= (PojoBookingDeliver) item;
		String receiverPhone			= pojoBooking.getTo_phone();
		String receiverFullAddress 		= pojoBooking.getTo_address();
		double receiverLat 				= pojoBooking.getTo_lat();
		double receiverLon 				= pojoBooking.getTo_lon();
		// When both coordinates are non-zero, a "lat,lon" string replaces the address text.
		// Example: -6.2 and 106.8 give "-6.2,106.8". If either coordinate is 0, the stored address
		// is used.
		if(receiverLat != 0 && receiverLon != 0)
			receiverFullAddress = String.format("%s,%s", receiverLat, receiverLon);

		PopupMenu popup 			= new PopupMenu(getContext(), v);
		// The popup menu resource is chosen by whether the reference code equals the booking id.
		if (pojoBooking.getReferenceCode().equals(pojoBooking.getBooking_id()))
			popup.getMenuInflater().inflate(R.menu.menu_delivery_refresh, popup.getMenu());
		else
			popup.getMenuInflater().inflate(R.menu.menu_delivery_context, popup.getMenu());

		// The listener gets the phone and the address or coordinate text for its menu actions.
		popup.setOnMenuItemClickListener(new DeliverListMenuItemClickListener(this, receiverPhone, receiverFullAddress));
		popup.show();
	}
}
