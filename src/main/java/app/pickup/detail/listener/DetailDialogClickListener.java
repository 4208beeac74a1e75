/*
 * Dialog button handler for FDetailRequest. The positive button asks PickupApi to accept the
 * nearest pickup, passing the screen's txtDistance and the screen itself.
 */
package app.pickup.detail.listener;

import android.content.DialogInterface;

import app.controller.PickupApi;

import id.paket.paketfordriver.ui.pickup.detail.view.FDetailRequest;

public class DetailDialogClickListener implements DialogInterface.OnClickListener {

    public final FDetailRequest request;
    public DetailDialogClickListener(FDetailRequest request){
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button triggers the accept request, but every button then dismisses
        // the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            PickupApi.INSTANCE.acceptPickup(request.txtDistance, FDetailRequest.getNearestPickup(request).pickup_id, request);
        }
        dialog.dismiss();
    }
}
