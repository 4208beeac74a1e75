/*
 * Shows one tab of pickup requests in a RecyclerView, backed by the requests list and the
 * adapter's displayedList, which updateList and setNoDataView keep in step. Arguments from
 * newInstance set the tab position and on-going flag in onCreate; onCreateView then binds the
 * views, builds the presenter and sets up the list, whose setOnGoing call asks the presenter to
 * load local pickups. The presenter reports back through the PickupListCallback methods, while
 * refreshes, cancellations, tab counts and sorting changes go up to the parent fragment, which
 * must implement FPickupListListener. Items can be moved by position, and each move of a non-empty
 * list saves the new order through the presenter.
 */
package id.paket.paketfordriver.ui.pickup.list.view.fragments;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.bluetooth.printer.PrinterUtils;
import app.controller.AlertDialogHelper;
import app.util.ColorUtils;
import app.util.AppUtils;
import app.ui2.BaseFragment;
import app.pickup.list.presenter.PickupListPresenter;
import pickup.list.callback.PickupListCallback;
import pickup.list.fragment.listener.PickupPositionValidator;
import pickup.list.fragment.listener.PickupSearchMenuListener;
import pickup.list.fragment.listener.PickupSearchQueryListener;
import pickup.list.fragment.listener.PickupSwipeRefreshListener;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.appclass.MyApp;
import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.ui.login.view.AcSignIn;
import id.paket.paketfordriver.ui.pickup.corporatepop.view.AcPop;
import id.paket.paketfordriver.ui.pickup.fulldetailpickup.view.AcFullDetailPickup;
import id.paket.paketfordriver.ui.pickup.list.view.adapters.AdPickupList;
import id.paket.paketfordriver.ui.pickup.simplepickup.DSimpleDetailPickup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FPickupList
  extends BaseFragment
  implements PickupListCallback
{
  public final String tag = "FPickupList";
  public Unbinder unbinder;
  
  /**
   * Adapter whose displayedList is what the RecyclerView shows; it is created in
   * setupRecyclerView, so it stays null until onCreateView has run.
   */
  public AdPickupList adapter;
  
  /**
   * True while sorting mode is on; onCreateOptionsMenu reads it to decide which menu items to
   * show.
   */
  public boolean sorting;
  
  @BindView(R.id.rvMain) public RecyclerView rvMain;
  @BindView(R.id.swipeLayout) public SwipeRefreshLayout swipeLayout;
  /**
   * Set from outside through setContainer; showErrorMessage anchors its snackbar to it.
   */
  public ViewGroup container;
  
  public FPickupList() {}
  
  /**
   * These static accessors expose fields, and the private moveItem and requestRemoteData, to code
   * that is handed the fragment instance.
   */
  public static PickupListPresenter getPresenter(FPickupList fragment)
  {
    return fragment.presenter;
  }
  
  public static AppCompatActivity getActivity(FPickupList fragment)
  {
    return fragment.parentActivity;
  }
  
  public static boolean isOnGoing(FPickupList fragment)
  {
    return fragment.onGoing;
  }
  
  public static AdPickupList getAdapter(FPickupList fragment)
  {
    return fragment.adapter;
  }
  
  public static FPickupListListener getListener(FPickupList fragment)
  {
    return fragment.listener;
  }
  
  public static AppCompatActivity getHostActivity(FPickupList fragment)
  {
    return fragment.parentActivity;
  }
  
  public static void moveItemIn(FPickupList fragment, int from, int to)
  {
    fragment.moveItem(from, to);
  }
  
  /**
   * Moves the element at from to index to by rotating the span between them: for [a,b,c,d,e], from
   * 1 to 3 rotates [b,c,d] left to give [a,c,d,b,e], and from 3 to 1 rotates it right to give
   * [a,d,b,c,e]. Both indices must lie within the list, or subList throws.
   */
  public static <T> void moveListItem(int from, int to, List<T> list)
  {
    if (from <= to) {
      Collections.rotate(list.subList(from, to + 1), -1);
    } else {
      Collections.rotate(list.subList(to, from + 1), 1);
    }
  }
  
  /**
   * The keys written here are read back in onCreate, before the view is built.
   */
  public static FPickupList newInstance(int tabPosition, boolean isOnGoing)
  {
    FPickupList fragment = new FPickupList();
    Bundle bundle = new Bundle();
    bundle.putBoolean("ARG_IS_ON_GOING_PICKUP", isOnGoing);
    bundle.putInt("ARG_PICKUP_TAB_POS", tabPosition);
    fragment.setArguments(bundle);
    return fragment;
  }
  
  public static void refreshFrom(FPickupList fragment)
  {
    fragment.requestRemoteData();
  }
  
  /**
   * Passes the id, the update time and whether the request carries the EDITABLE_DETAIL property to
   * the full detail screen.
   */
  private void openDetail(PojoAcceptedRequest request)
  {
    Intent intent = new Intent(parentActivity, AcFullDetailPickup.class);
    intent.putExtra("EXTRA_PICKUP_ID", request.getPickup_id());
    intent.putExtra("EXTRA_UPDATED_ON", request.getUpdated_on());
    intent.putExtra("EXTRA_IS_DETAIL_EDITABLE", request.isContainProperty("EDITABLE_DETAIL"));
    // Request code 3 is the one that onActivityResult checks before refreshing.
    startActivityForResult(intent, 3);
  }
  
  /**
   * The refresh is delegated to the parent; nothing happens once onDetach has cleared the
   * listener.
   */
  private void requestRemoteData()
  {
    AppUtils.logDebug(tag, "Notify parent to get remote data.");
    if (listener != null) {
      listener.onRefreshRequested(onGoing);
    }
  }
  
  /**
   * With show true, requests is replaced by one new request whose pickup id is "4"; otherwise it
   * is emptied. Either way, displayedList is rebuilt from requests and the adapter is notified.
   */
  private void setNoDataView(boolean show)
  {
    if (show)
    {
      AppUtils.logDebug(tag, "show no data view true");
      PojoAcceptedRequest pojoAcceptedRequest = new PojoAcceptedRequest();
      pojoAcceptedRequest.setPickup_id(String.valueOf(4));
      requests.clear();
      requests.add(pojoAcceptedRequest);
    }
    else
    {
      requests.clear();
    }
    adapter.displayedList.clear();
    adapter.displayedList.addAll(requests);
    adapter.notifyDataSetChanged();
  }
  
  /**
   * Calls setRefreshing only when the indicator's state actually differs from the one asked for.
   */
  private void setRefreshing(boolean refreshing)
  {
    if (refreshing)
    {
      if (!swipeLayout.isRefreshing()) {
        swipeLayout.setRefreshing(true);
      }
    }
    else if (swipeLayout.isRefreshing()) {
      swipeLayout.setRefreshing(false);
    }
  }
  
  /**
   * Needs presenter and parentActivity already set; the final setOnGoing call makes the presenter
   * load the local pickups for this tab.
   */
  private void setupRecyclerView()
  {
    adapter = new AdPickupList(requests, presenter, AppUtils.getLastKnownLocation(parentActivity), parentActivity);
    rvMain.setLayoutManager(new LinearLayoutManager(parentActivity, LinearLayoutManager.VERTICAL, false));
    rvMain.setAdapter(adapter);
    setOnGoing(onGoing);
  }
  
  private void setupViews()
  {
    setHasOptionsMenu(true);
    AppUtils.logDebug(tag, "Tab pos on parent: " + tabPos);
    setupRecyclerView();
    swipeLayout.setOnRefreshListener(new PickupSwipeRefreshListener(this));
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // A refresh runs only when the detail screen returns OK with a "refresh" extra set to true.
    if ((resultCode == Activity.RESULT_OK) && (requestCode == 3) && (data.hasExtra("refresh")) && (data.getBooleanExtra("refresh", false)))
    {
      AppUtils.logDebug(tag, "activity result");
      requestRemoteData();
    }
  }
  
  /**
   * Fails fast with ClassCastException unless the parent fragment implements FPickupListListener,
   * since refreshes, counts and cancellations all go through it.
   */
  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    if ((getParentFragment() instanceof FPickupListListener))
    {
      listener = ((FPickupListListener)getParentFragment());
      return;
    }
    throw new ClassCastException("Parent fragment that hold Pickup List, should implement FPickupListListener");
  }
  
  @Override
  public void onCancelPickup(int position, String pickupId)
  {
    if (listener != null) {
      // The position indexes requests to fetch the job type, so it must be valid for that list.
      listener.onCancelRequested(position, pickupId, requests.get(position).getJob_type());
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    if (getArguments() != null)
    {
      // onGoing has to be set here so that setupRecyclerView later loads pickups for the right
      // tab.
      tabPos = getArguments().getInt("ARG_PICKUP_TAB_POS");
      onGoing = getArguments().getBoolean("ARG_IS_ON_GOING_PICKUP");
    }
  }
  
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
  {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.menu_pickup_list, menu);
    MenuItem menuItem = menu.findItem(R.id.menuSearchDetailProcess);
    if (menuItem != null)
    {
      Drawable drawable = menuItem.getIcon();
      drawable.setColorFilter(ColorUtils.createColorFilter(parentActivity, R.color.white_100));
      menuItem.setIcon(drawable);
      SearchView searchView = (SearchView)MenuItemCompat.getActionView(menu.findItem(R.id.menuSearchDetailProcess));
      searchView.setSearchableInfo(((SearchManager)parentActivity.getSystemService("search")).getSearchableInfo(parentActivity.getComponentName()));
      searchView.setQueryHint(getString(R.string.hint_search_pickup_list));
      searchView.setOnQueryTextListener(new PickupSearchQueryListener(this, searchView));
      MenuItem sortingItem = menu.findItem(R.id.sortingMode);
      sortingItem.setVisible(onGoing);
      // Sorting mode shows only on the on-going tab outside sorting; while sorting there, search
      // hides and doneOrdering shows; the other tab always shows search.
      menu.findItem(R.id.sortingMode).setVisible(!sorting && onGoing);
      if (onGoing) {
        menu.findItem(R.id.menuSearchDetailProcess).setVisible(sorting ^ true);
      } else {
        menu.findItem(R.id.menuSearchDetailProcess).setVisible(true);
      }
      menu.findItem(R.id.doneOrdering).setVisible(sorting & onGoing);
      // Expanding or collapsing the search item is handled by a listener that is also given the
      // sorting item.
      MenuItemCompat.setOnActionExpandListener(menuItem, new PickupSearchMenuListener(this, sortingItem));
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState)
  {
    View view = parentActivity.getLayoutInflater().inflate(R.layout.f_pickup_list, group, false);
    // Binding must come before setupViews, which uses rvMain and swipeLayout, and the presenter
    // must exist before setupRecyclerView hands it to the adapter.
    unbinder = ButterKnife.bind(this, view);
    presenter = new PickupListPresenter(this);
    setupViews();
    return view;
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    unbinder.unbind();
    // After unbinding nulls rvMain and swipeLayout, pending requests tagged with this fragment's
    // class and the sign-in screen's class are cancelled.
    MyApp.Companion.getInstance().cancelPendingRequests(FPickupList.class);
    MyApp.Companion.getInstance().cancelPendingRequests(AcSignIn.class);
  }
  
  @Override
  public void moveItemDown(int position)
  {
    moveItem(position, position + 1);
  }
  
  @Override
  public void onDetach()
  {
    super.onDetach();
    // Because the listener is cleared here, the callbacks check it for null before use.
    listener = null;
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // Both cases set the sorting flag on the fragment and the adapter, rebuild the menu through
    // invalidateOptionsMenu so onCreateOptionsMenu reapplies visibility, and tell the parent; done
    // is false on entering sorting and true on leaving it.
    switch (item.getItemId())
    {
    default: 
      break;
    case R.id.sortingMode: 
      sorting = true;
      adapter.setSortingEnabled(true);
      adapter.notifyDataSetChanged();
      parentActivity.invalidateOptionsMenu();
      listener.onSortingChanged(onGoing, false);
      break;
    case R.id.doneOrdering: 
      sorting = false;
      adapter.setSortingEnabled(false);
      adapter.notifyDataSetChanged();
      parentActivity.invalidateOptionsMenu();
      listener.onSortingChanged(onGoing, true);
    }
    return super.onOptionsItemSelected(item);
  }
  
  @Override
  public void showPickupCount(int count)
  {
    if (listener != null) {
      listener.showTabCount(tabPos, count);
    }
  }
  
  @Override
  public void moveItemUp(int position)
  {
    moveItem(position, position - 1);
  }
  
  @Override
  public void onPrintRequest(PojoAcceptedRequest request)
  {
    PrinterUtils.INSTANCE.setPickupAndConnect(request, parentActivity);
  }
  
  @Override
  public void onRequestSelected(PojoAcceptedRequest request)
  {
    openDetail(request);
  }
  
  @Override
  public void onStatusChanged(int status)
  {
    // 0 starts the refresh indicator, 1 and 3 stop it, 4 shows the empty view
    try
    {
      if (status == 0) {
        setRefreshing(true);
      } else if (status == 1 || status == 3) {
        setRefreshing(false);
      } else if (status == 4) {
        setNoDataView(true);
        setRefreshing(false);
        AppUtils.logDebug(tag, "No data found.");
      }
    }
    catch (NullPointerException exception)
    {
      // The exception is logged rather than rethrown, so a status that arrives while swipeLayout
      // or the adapter is null does not crash the screen.
      exception.printStackTrace();
      AppUtils.logDebug(tag, exception.getMessage());
    }
  }
  
  @Override
  public void showMovePositionDialog(int position)
  {
    // The entered value goes to PickupPositionValidator together with the item's current position.
    AlertDialogHelper.Companion.showInputDialog("Ubah", "1", "Pindah ke posisi", 2, parentActivity, new PickupPositionValidator(this, position));
  }
  
  public void setContainer(RelativeLayout layout)
  {
    container = layout;
  }
  
  /**
   * Reloading is skipped until the presenter exists; setupRecyclerView calls this again once it
   * does.
   */
  public void setOnGoing(boolean isOnGoing)
  {
    onGoing = isOnGoing;
    if (presenter != null) {
      presenter.loadLocalPickups(onGoing);
    }
  }
  
  @Override
  public void showSimpleDetail(List<String> properties, String pickupId)
  {
    DSimpleDetailPickup.newInstance(0, pickupId).show(getChildFragmentManager(), "");
  }
  
  public void showErrorMessage(String message)
  {
    AppUtils.showInfoSnackbar(container, message);
  }
  
  @Override
  public void openPop(String pickupId)
  {
    Intent intent = new Intent(parentActivity, AcPop.class);
    intent.putExtra("EXTRA_PICKUP_ID", pickupId);
    startActivity(intent);
  }
  
  @Override
  public void updateList(ArrayList<PojoAcceptedRequest> newRequests)
  {
    // Clears and refills both requests and displayedList from the new data before notifying, then
    // runs the adapter's filter with an empty query.
    requests.clear();
    adapter.displayedList.clear();
    requests.addAll(newRequests);
    adapter.displayedList.addAll(requests);
    adapter.notifyDataSetChanged();
    adapter.getFilter().filter("");
    if (onGoing) {
      AppUtils.logDebug(tag, onGoing + " is on going check " + requests.size());
    }
  }
  
  public List<PojoAcceptedRequest> requests = new ArrayList<>();
  public int tabPos = 0;
  
  /**
   * Reorders displayedList, not requests, and saves it through the presenter; an empty list skips
   * both, but the adapter is still notified and the list still scrolls to the target.
   */
  private void moveItem(int from, int to)
  {
    AppUtils.logDebug(tag, "move item from " + from + " to " + to);
    if (!adapter.displayedList.isEmpty())
    {
      moveListItem(from, to, adapter.displayedList);
      presenter.savePickups(adapter.displayedList);
    }
    adapter.notifyDataSetChanged();
    rvMain.smoothScrollToPosition(to);
  }
  
  public PickupListPresenter presenter;
  
  public boolean onGoing = false;
  
  public FPickupListListener listener;
  
  /**
   * Implemented by the parent fragment, as onAttach checks; showTabCount receives this fragment's
   * tabPos.
   */
  public static abstract interface FPickupListListener
  {
    public abstract void showTabCount(int tabPosition, int count);
    
    public abstract void onCancelRequested(int position, String pickupId, String jobType);
    
    public abstract void onRefreshRequested(boolean isOnGoing);
    
    public abstract void onSortingChanged(boolean isOnGoing, boolean done);

    public abstract void onSearchToggled(boolean isOnGoing, boolean closed);
  }
}
