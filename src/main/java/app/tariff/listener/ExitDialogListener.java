/*
 * Click handler for an exit confirmation dialog. The positive button finishes the given
 * AcTarifPlus activity, and any other button, negative or neutral, only dismisses the dialog.
 */
package app.tariff.listener;

import android.content.DialogInterface;

import id.paket.paketfordriver.ui.tariffPlus.view.AcTarifPlus;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    public final AcTarifPlus activity;

    public ExitDialogListener(AcTarifPlus activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.finish();
        } else {
            dialog.dismiss();
        }
    }
}
