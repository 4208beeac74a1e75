/*
 * One-shot pre-draw hook that reports that the searched package code was not found on the pickup
 * screen. If a scan is pending it asks in a confirm dialog whether to continue scanning. Otherwise
 * it shows a plain message.
 */
package app.pickup.detail;

import android.view.ViewTreeObserver;

import app.controller.AlertDialogHelper;

import id.paket.paketfordriver.ui.pickup.fulldetailpickup.view.FFullDetailPickup;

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
		if (pickup.scanPending)
		{
			// A positive answer reaches startScanner through ScanDialogOkListener, which holds
			// this listener as its parent.
			AlertDialogHelper.INSTANCE.showConfirmDialog("Paket " + pickup.query + " Tidak Ditemukan.\nApakah ingin melanjutkan Scan?", pickup.parentActivity, new ScanDialogOkListener(this));
		} else
		{
			pickup.showMessage(3, "Paket " + pickup.query + " Tidak Ditemukan.");
		}
		// Show the message only once
		pickup.getRootView().getViewTreeObserver().removeOnPreDrawListener(this);
		// Returning true lets the current frame draw.
		return true;
	}
}
