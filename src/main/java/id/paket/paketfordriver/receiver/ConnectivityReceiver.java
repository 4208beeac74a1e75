/*
 * Forwards each received broadcast to one static listener as a connected-or-not flag from
 * AppUtils.isNetworkConnected.
 */
package id.paket.paketfordriver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.AppUtils;

/** Tells the registered listener (AcMain while it is resumed) when the network comes or goes. */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Static and single: setting it replaces the previous listener, and while it is null
     * broadcasts are ignored.
     */
    public static ConnectivityListener connectivityListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityListener != null) {
            connectivityListener.onConnectionChanged(AppUtils.isNetworkConnected(context));
        }
    }

    public interface ConnectivityListener {
        void onConnectionChanged(boolean isConnected);
    }
}
