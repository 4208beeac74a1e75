/*
 * Handles a tap on one AdFullDetailPickup row: it resolves the row's current position from the
 * holder and passes that position and the booking at it to the adapter's item listener.
 */
package app.pickup.detail.adapter;

import android.view.View;

import id.paket.paketfordriver.ui.pickup.fulldetailpickup.view.adapter.AdFullDetailPickup;

/**
 * Passes a tap on a row's check-tariff button to the adapter's item listener as
 * onCheckTariffClicked.
 */
public class CheckTariffClickListener implements View.OnClickListener
{
	public final AdFullDetailPickup.ViewHolder holder;
	public final AdFullDetailPickup adapter;
	
	public CheckTariffClickListener(AdFullDetailPickup.ViewHolder holder, AdFullDetailPickup adapter)
	{
		this.holder = holder;
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v)
	{
		// Taken at click time, not bind time, so a row moved since binding still reports its
		// current position.
		int mPosition = holder.getAdapterPosition();
		// The tap does nothing when no listener is set or the position is negative. The last
		// argument is always false.
		if (AdFullDetailPickup.getListener(adapter) != null && mPosition > -1)
		{
			AdFullDetailPickup.getListener(adapter).onCheckTariffClicked(mPosition, AdFullDetailPickup.getBookings(adapter).get(mPosition), false);
		}
	}
}
