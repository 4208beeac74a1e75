package signin.presenter;

import android.view.View;

import app.api.PojoListener;

import id.paket.paketfordriver.pojo.PojoSigninData;

import pickup.list.presenter.PickupListDataCallback;

public interface SigninCallback {
    /**
     * action carries a version code. presenter receives the data-loaded callback.
     */
    void showItemMenu(int action, View view, PojoListener listener, PickupListDataCallback presenter);

    void requestSignin(PojoSigninData result);
}
