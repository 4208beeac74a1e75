/*
 * Confirm handler for the not-found prompt; it reaches the pickup screen through its parent
 * PreDrawNotFoundListener.
 */
package app.pickup.detail;

import android.content.DialogInterface;

import id.paket.paketfordriver.ui.pickup.fulldetailpickup.view.FFullDetailPickup;

public class ScanDialogOkListener implements DialogInterface.OnClickListener
{
	public final PreDrawNotFoundListener parent;
	
	public ScanDialogOkListener(PreDrawNotFoundListener parent)
	{
		this.parent = parent;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// Only the positive button restarts the scanner, and every other button leaves it stopped.
		if (which == DialogInterface.BUTTON_POSITIVE)
		{
			parent.pickup.startScanner();
		}
	}
}
