package app.pickup.detail;

import android.view.ViewTreeObserver;

import app.controller.AlertDialogHelper;

import id.paket.paketfordriver.ui.pickup.fulldetailpickup.view.FFullDetailPickup;

/**
 * Reports a searched code that was not found, just before the next draw. After a scan it asks
 * whether to keep scanning; otherwise it shows a plain message.
 */
public class PreDrawNotFoundListener implements ViewTreeObserver.OnPreDrawListener
{
	public final FFullDetailPickup pickup;
	
	public PreDrawNotFoundListener(FFullDetailPickup pickup)
	{
		this.pickup = pickup;
	}
	
	@Override
	public boolean onPreDraw()
	{
		if (FFullDetailPickup.isFromScan(pickup))
		{
			AlertDialogHelper.INSTANCE.showConfirmDialog("Paket " + FFullDetailPickup.getSearchedCode(pickup) + " Tidak Ditemukan.\nApakah ingin melanjutkan Scan?", FFullDetailPickup.getDialogContext(pickup), new ScanDialogOkListener(this));
		} else
		{
			pickup.showMessage(3, "Paket " + FFullDetailPickup.getSearchedCode(pickup) + " Tidak Ditemukan.");
		}
		// Show the message only once
		pickup.getRootView().getViewTreeObserver().removeOnPreDrawListener(this);
		// Returning true lets the current frame draw.
		return true;
	}
}
