/*
 * Dialog button handler that closes the pickup detail activity on the positive button and only
 * dismisses the dialog on the negative button.
 */
package app.pickup.detail;

import android.content.DialogInterface;

import id.paket.paketfordriver.ui.pickup.fulldetailpickup.view.AcFullDetailPickup;

public class DialogFinishListener implements DialogInterface.OnClickListener
{
	public final AcFullDetailPickup activity;
	
	public DialogFinishListener(AcFullDetailPickup activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int i)
	{
		// A neutral or any other button index matches no case and does nothing.
		switch (i)
		{
			case DialogInterface.BUTTON_NEGATIVE:
				dialogInterface.dismiss();
				break;
			case DialogInterface.BUTTON_POSITIVE:
				activity.finish();
				break;
		}
	}
}
