/*
 * Declares what a pickup list screen offers its callers: its view, user, request state, list
 * refresh and request parameters.
 */
package app.pickup.mainview;

import android.view.View;

import id.paket.paketfordriver.pojo.PojoUser;

import java.util.HashMap;

public interface PickupListView {

    View getView();

    void setUser(final PojoUser user);

    void showRequestState(final int state);

    boolean isActivityGone();

    void refreshList();

    HashMap<String, String> getParams();
}
