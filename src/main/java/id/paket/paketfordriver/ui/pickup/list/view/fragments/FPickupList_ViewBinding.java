/*
 * Looks up the fragment's rvMain and swipeLayout in the inflated view when constructed, failing if
 * either is missing or of the wrong type, and clears both fields when unbound.
 */
package id.paket.paketfordriver.ui.pickup.list.view.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.paket.paketfordriver.R;

public class FPickupList_ViewBinding
  implements Unbinder
{
  public FPickupList target;
  
  public FPickupList_ViewBinding(FPickupList fragment, View source)
  {
    target = fragment;
    fragment.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    fragment.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }
  
  @Override
  public void unbind()
  {
    FPickupList fragment = target;
    if (fragment != null)
    {
      // A second unbind finds target null and throws, so each binding can be unbound only once.
      target = null;
      fragment.rvMain = null;
      fragment.swipeLayout = null;
    }
    else
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
