/*
 * Declares the sign-in session operations the pickup list uses: refreshing the session for an app
 * version, and saving the sign-in data that comes back.
 */
package signin.presenter;

import android.view.View;

import app.api.PojoListener;

import id.paket.paketfordriver.pojo.PojoSigninData;

import pickup.list.presenter.PickupListDataCallback;

public interface SigninCallback {
    /**
     * dataCallback receives the data-loaded callback.
     */
    void refreshSession(int appVersion, View view, PojoListener listener, PickupListDataCallback dataCallback);

    void saveSigninData(PojoSigninData result);
}
