package pickup.list.presenter;

import app.api.PojoListener;
import app.pickup.mainview.PickupListView;
import app.util.AppUtils;
import app.util.NumberUtils;

import id.paket.paketfordriver.pojo.PojoBase;
import id.paket.paketfordriver.pojo.PojoSigninData;

import signin.presenter.SigninCallback;

/**
 * Drives the pickup list from request callbacks. Request state 0 is shown on start, 1 on finish
 * or success, 3 on error.
 */
public class PickupListMainPresenter implements PickupListContract, PickupListDataCallback, PojoListener {
    public final PickupListView view;
    public final SigninCallback signinPresenter;
    public boolean loading;
    public boolean reloadOnGoing;

    public PickupListMainPresenter(PickupListView view, SigninCallback signinPresenter) {
        this.signinPresenter = signinPresenter;
        this.view = view;
    }

    /**
     * <p>Daftar pick up tergantung versi.</p>
     * @param onGoing true untuk pick up sedang berjalan
     */
    public void reload(boolean onGoing) {
        // loading stays true until onResponseDone clears it.
        setLoading(true);
        // Kept only for the log in onDataLoaded.
        reloadOnGoing = onGoing;

        final int versionCode = NumberUtils.toInt(view.getParams().get("LATEST_VERSION_CODE"));
        // This presenter is both the request listener and the data callback, so every result comes
        // back here.
        signinPresenter.refreshSession(versionCode, view.getView(), this, this);
    }

    @Override
    public boolean onResponseFailure(PojoBase model) {
        // Always returns false. While the activity is there, it also shows request state 3 and
        // refreshes.
        if (view.isActivityGone()) {
            return false;
        }

        AppUtils.logLong('v', "PickupListMainPresenter", "Volley request ERROR. Clazz: " + model);
        view.showRequestState(3);
        view.refreshList();
        return false;
    }

    public void hideProgress() {
        view.refreshList();
    }

    @Override
    public void onRequestSent(PojoBase model) {
        AppUtils.logLong('v', "PickupListMainPresenter", "Volley request START.");
        view.showRequestState(0);
    }

    @Override
    public void onResponseDone(PojoBase model) {
        AppUtils.logDebug("PickupListMainPresenter", "Volley request finished. Clazz: " + model);
        view.showRequestState(1);
        setLoading(false);
    }

    public boolean getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void onResponseSuccess(PojoBase model) {
        AppUtils.logLong('v', "PickupListMainPresenter", "Volley request SUCESS.");

        // A null model or a gone activity changes no state and saves no sign-in data.
        if (model == null) {
            return;
        }

        if (view.isActivityGone()) {
            return;
        }
        view.showRequestState(1);

        // Only sign-in results are saved. After saving, the sign-in presenter's success listener
        // calls onDataLoaded.
        if (model instanceof PojoSigninData) {
            final PojoSigninData result = (PojoSigninData) model;
            signinPresenter.saveSigninData(result);

            /* Update status user */
            if (result.user != null) {
                view.setUser(result.user);
            }
        }
    }

    /**
     * To notify data source is updated.
     */
    @Override
    public void onDataLoaded() {
        AppUtils.logLong('i', "PickupListMainPresenter", "Remote data downloaded successfully. Reload on going list --> " + reloadOnGoing);

        if (view.isActivityGone()) {
            return;
        }

        /* refresh list */
        view.refreshList();
    }
}
