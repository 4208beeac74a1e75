package app.deliver.list.listener;

import android.content.BroadcastReceiver;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Contract for a delivery list screen covering counts, messages and refresh state.
 */
public interface DeliveryListView {

    BroadcastReceiver getReceiver();

    int getCount();

    int getDoneCount();

    View getRootView();

    boolean isActivityGone();

    void showMessage(String message);

    AppCompatActivity getHostActivity();

    void setRefreshing(boolean refreshing);

    void stopListRefreshing(boolean stop);

    void refresh();

    void showDeliveryTitle();
}
