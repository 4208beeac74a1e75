/*
 * Handles the popup menu for one delivery row, holding that row's phone number and address. Call
 * dials the number, open map launches the Maps app on an address search, and refresh is consumed
 * without doing anything here.
 */
package app.deliver.list.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import app.util.AppUtils;
import app.util.LocationHolder;

import androidx.appcompat.widget.PopupMenu;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.ui.deliver.list.view.FDeliverList;

public class DeliverListMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final FDeliverList list;
    public final String phoneNumber;
    public final String address;

    public DeliverListMenuItemClickListener(FDeliverList list, String phoneNumber, String address) {
        this.list = list;
        this.phoneNumber = phoneNumber;
        this.address = address;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_call:
                AppUtils.dialPhone(list.getContext(), phoneNumber);
                return true;
            case R.id.action_open_map:
                // The URL is kept in the shared LocationHolder.mapsUrl field; Uri.encode escapes
                // the address, for example "Jl. Merdeka 1" becomes "Jl.%20Merdeka%201".
                LocationHolder.mapsUrl = "https://www.google.com/maps/search/?api=1&query=" + Uri.encode(address);
                Uri mapsUri = Uri.parse(LocationHolder.mapsUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, mapsUri);
                // Restricting to the Maps package means no browser fallback is chosen.
                intent.setPackage("com.google.android.apps.maps");
                // When no installed activity resolves the intent, the click is still reported as
                // handled but nothing opens.
                if (intent.resolveActivity(FDeliverList.getListActivity(list).getPackageManager()) != null) {
                    FDeliverList.getListActivity(list).startActivity(intent);
                }
                return true;
            case R.id.action_refresh:
                return true;
            default:
                // Returning false leaves unknown items to other handlers.
                return false;
        }
    }
}
