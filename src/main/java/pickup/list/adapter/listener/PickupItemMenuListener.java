/*
 * Handles the choices in a pickup row's popup menu. Print and cancel go to the adapter's action
 * listener, call dials the stored phone number, and open-map starts a map search for the stored
 * address. All data comes from fields fixed at construction, so the menu acts on the row as it was
 * when the menu was built, including its position.
 */
package pickup.list.adapter.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.util.AppUtils;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.ui.pickup.list.view.adapters.AdPickupList;

public class PickupItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final String             address;
    public final PojoAcceptedRequest request;
    public final AdPickupList       list;
    public final int                position;
    public final String             phone;

    public PickupItemMenuListener(AdPickupList list,String phone, String address, PojoAcceptedRequest request, int position) {
        this.list = list;
        this.phone    = phone;
        this.address  = address;
        this.request  = request;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item_) {
        final Uri gmmIntentUri;

        switch (item_.getItemId()) {
            case R.id.action_print:
                AdPickupList.getActionListener(list).onPrintClicked(request);
                // Print and cancel return false, while call and map return true to mark the click
                // handled.
                return false;
            case R.id.action_call:
                AppUtils.dialPhone(AdPickupList.getContext(list), phone);
                return true;
            case R.id.action_cancel:
                AppUtils.logDebug("AdMain", "Cancel pickup id: " + request.getPickup_id());
                if (AdPickupList.getActionListener(list) != null) {
                    // This position is the one captured when the menu was created, not one read
                    // again from the holder.
                    AdPickupList.getActionListener(list).onItemCancelled(position, request.getPickup_id());
                }
                return false;
            case R.id.action_open_map:
                // The address is URL-encoded so that spaces and symbols survive as the query
                // parameter.
                gmmIntentUri = Uri.parse("https://www.google.com/maps/search/?api=1&query="+ Uri.encode(address));


                final Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                // The Maps app is tried first. If no activity resolves for that package, the
                // package limit is cleared so that any app handling the URL can open it.
                if (mapIntent.resolveActivity(AdPickupList.getContext(list).getPackageManager()) != null) {
                    AdPickupList.getContext(list).startActivity(mapIntent);
                } else {
                    mapIntent.setPackage(null);
                    AdPickupList.getContext(list).startActivity(mapIntent);
                }

                return true;
        }
        return false;
    }
}
