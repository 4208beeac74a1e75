package app.pickup.detail.adapter;

import android.view.View;

import id.paket.paketfordriver.ui.pickup.fulldetailpickup.view.adapter.AdFullDetailPickup;

/**
 * Passes a row tap to the adapter's item listener as onItemSelect.
 */
public class ItemSelectListener implements View.OnClickListener
{
	public final AdFullDetailPickup.ViewHolder holder;
	public final AdFullDetailPickup adapter;
	
	public ItemSelectListener(AdFullDetailPickup.ViewHolder holder, AdFullDetailPickup adapter)
	{
		this.holder = holder;
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v)
	{
		int mPosition = holder.getAdapterPosition();
		// The tap does nothing when no listener is set or the position is negative. The last
		// argument is always false.
		if (AdFullDetailPickup.getListener(adapter) != null && mPosition > -1)
		{
			AdFullDetailPickup.getListener(adapter).onCheckTariffClicked(mPosition, AdFullDetailPickup.getBookings(adapter).get(mPosition), false);
		}
	}
}
