/*
 * Refreshes the driver's session through PickupApi and stores the returned sign-in data in Realm.
 * Once that save succeeds, it notifies the data callback that refreshSession stored.
 */
package signin.presenter;

import android.view.View;

import app.api.PojoListener;
import app.controller.ControllerRealm;
import app.controller.PickupApi;

import id.paket.paketfordriver.pojo.PojoSigninData;

import pickup.list.presenter.PickupListDataCallback;

public class SigninPresenter implements SigninCallback {
    public PickupListDataCallback listener;

    @Override
    public void refreshSession(int appVersion, View view, PojoListener callback, PickupListDataCallback listener) {
        // Only the first non-null callback is kept; a later call with a different callback does
        // not replace it.
        if (this.listener == null) {
            this.listener = listener;
        }

        PickupApi.INSTANCE.refreshSession(appVersion, view, callback);
    }

    @Override
    public void saveSigninData(PojoSigninData result) {
        if (result == null) {
            return;
        }

        // The success listener reads the stored callback, so onDataLoaded fires only if
        // refreshSession set one earlier.
        ControllerRealm.getInstance().saveSignInData(result, new SigninSuccessListener(this));
    }

    /* GETTER */
    public static PickupListDataCallback getListener(SigninPresenter inst) {
        return inst.listener;
    }
}
