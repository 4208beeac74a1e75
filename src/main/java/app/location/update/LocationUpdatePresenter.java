/*
 * Drives the settings screen's online switch and location reports. startUpdate first shows the
 * stored switch state and then asks PickupApi for availability, with this presenter as the
 * listener. Answers come back through the PojoListener callbacks. A PojoSettings success sets the
 * switch, and any other success shows the update_location_success snackbar. onResponseDone closes
 * the progress dialog that sendLocation opens. The shared_online preference key links
 * saveOnlineState with restoreOnlineState, so both must use the same key.
 */
package app.location.update;

import android.text.TextUtils;

import app.api.PojoListener;
import app.controller.PickupApi;
import app.location.contract.SettingsFragment;
import app.location.source.BookingSource;
import app.location.source.BookingSourceImpl;
import app.preference.PreferenceHelper;
import app.util.AppUtils;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoBase;
import id.paket.paketfordriver.pojo.PojoSettings;

public class LocationUpdatePresenter implements LocationUpdateView, PojoListener {
    public BookingSource model;
    public SettingsFragment view;

    public LocationUpdatePresenter(SettingsFragment view) {
        this.view = view;
        this.model = new BookingSourceImpl();
    }

    @Override
    public void startUpdate() {
        // The saved state is shown first. A PojoSettings with a non-empty available value, later
        // passed to onResponseSuccess, overrides it.
        restoreOnlineState();
        fetchAvailability();
    }

    /**
     * Saves the online switch state and the origin tariff code
     * of {@link SettingsFragment} to {@link PreferenceHelper}.
     */
    @Override
    public void saveOnlineState() {
        // The switch state and tariff code are read from the view at call time. restoreOnlineState
        // reads shared_online back, but no method here reads tariffCodeOrigin.
        PreferenceHelper.INSTANCE.putBoolean("shared_online", view.isOnlineSwitchChecked());
        PreferenceHelper.INSTANCE.putString("tariffCodeOrigin", view.getOriginTariffCode());
    }

    @Override
    public void onResponseDone(PojoBase base) {
        view.dismissProgressDialog();
    }

    /**
     * Loads the saved online state into the online switch.
     */
    public final void restoreOnlineState() {
        // Defaults to online (true) when nothing has been saved under shared_online yet.
        boolean isOnline = PreferenceHelper.INSTANCE.getBoolean("shared_online", true);
        view.setOnlineSwitch(isOnline);
    }

    public final void fetchAvailability() {
        PickupApi.INSTANCE.fetchDriverAvailability(view.getParentLayout(), this);
    }

    @Override
    public void sendAvailability() {
        // No listener is passed, so this presenter gets no callback for this request.
        PickupApi.INSTANCE.setDriverAvailability(view.getParentLayout(), view.isOnlineSwitchChecked(), null);
    }

    @Override
    public void onResponseSuccess(PojoBase base) {
        if (base instanceof PojoSettings) {
            PojoSettings settings = (PojoSettings) base;
            // TextUtils.isEmpty also covers null, so a missing value leaves the restored
            // preference in place. Only "1" counts as online, so "0" or "true" turns the switch
            // off.
            if (!TextUtils.isEmpty(settings.available)) {
                boolean isAvailable = settings.available.equals("1");
                view.setOnlineSwitch(isAvailable);
            }
        } else {
            // Every non-settings success lands here, which in this class means the
            // sendDriverLocation call.
            AppUtils.showInfoSnackbar(view.getParentLayout(), view.getHostContext().getString(R.string.update_location_success));
        }
    }

    @Override
    public void onRequestSent(PojoBase base) {

    }

    @Override
    public void sendLocation(String lat, String lon) {
        // The progress dialog is closed again in onResponseDone.
        view.showProgressDialog();
        PickupApi.INSTANCE.sendDriverLocation(view.getParentLayout(), lat, lon, this, LocationUpdatePresenter.class);
    }

    @Override
    public boolean onResponseFailure(PojoBase base) {
        return false;
    }
}
