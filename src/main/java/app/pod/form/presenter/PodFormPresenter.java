/*
 * Drives the POD form: it loads deliveries for the given reference codes, saves the signature and
 * one POD record per delivery, and takes a location fix for those records. initLocationClient must
 * run before connectLocation. Once the client connects, onConnected requests updates, and the
 * first onLocationChanged stores the coordinates in LocationHolder and disconnects. savePod reads
 * those shared static coordinates, so each record gets whatever fix was last stored there.
 * onResponseSuccess ignores server replies once the screen is destroyed.
 */
package app.pod.form.presenter;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;

import app.api.BasePojoListener;
import app.controller.DateFormatter;
import app.pod.form.data.PodFormDataRepository;
import app.pod.form.data.PodFormDataSource;
import app.pod.form.listener.PodFormScreen;
import app.util.AppUtils;
import app.util.LocationHolder;

import id.paket.paketfordriver.pojo.PojoBase;
import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoPOD;
import id.paket.paketfordriver.ui.pod.mainForm.view.FPODForm;

import java.util.ArrayList;

public class PodFormPresenter extends BasePojoListener implements PodFormView, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    public PodFormScreen view;
    public PodFormDataSource dataSource;
    public GoogleApiClient googleApiClient;
    public LocationRequest locationRequest;
    /**
     * Holds the last name returned by saveSignature, and onResponseSuccess passes it back to the
     * view. When the current form has no bitmap, it keeps the name from an earlier save.
     */
    public String signatureFileName;
    /**
     * Set by setReferenceCodes; savePod does nothing while this is null.
     */
    public String[] referenceCodes;

    public PodFormPresenter(FPODForm FPODForm) {
        this.view = FPODForm;
        this.dataSource = new PodFormDataRepository();
    }

    @Override
    public void initLocationClient() {
        // The null check means repeat calls keep the first client and the first location request.
        if (googleApiClient == null) {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(view.getScreenContext());
            builder.addConnectionCallbacks(this);
            builder.addOnConnectionFailedListener(this);
            builder.addApi(com.google.android.gms.location.LocationServices.API);

            googleApiClient = builder.build();
            // Configure the location request
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(5L);
            locationRequest.setFastestInterval(2L);
            this.locationRequest = locationRequest;
        }
    }

    @Override
    public void connectLocation() {
        if (googleApiClient != null) {
            if (!googleApiClient.isConnected()) {
                googleApiClient.connect();
            }
        }
    }

    @Override
    public void savePod() {
        // Saving needs a valid reference code on screen, stored codes and at least one matching
        // delivery; if any is missing it returns without a message.
        if (view.isReferenceCodeValid() && referenceCodes != null) {
            ArrayList<PojoBookingDeliver> bookingDeliverList = dataSource.loadBookingDelivers(referenceCodes);
            if (bookingDeliverList != null && !bookingDeliverList.isEmpty()) {
                if (view.getSignatureBitmap() != null) {
                    signatureFileName = dataSource.saveSignature(view.getSignatureBitmap(), this);
                    // A failed write has already shown its error through showSignatureError, so no
                    // record is saved and the form keeps its data.
                    if (signatureFileName == null) return;
                    view.setSignatureFileName(signatureFileName);
                    AppUtils.logDebug("PODFormPresenter", "Saved signature file name: " + signatureFileName);
                }
                // Builds one POD record per delivery, all sharing the signature name, SVG,
                // receiver name and coordinates; for example, three codes that match three
                // deliveries give three records.
                for (PojoBookingDeliver bookingDeliver : bookingDeliverList) {
                    PojoPOD pojoPOD = new PojoPOD();
                    pojoPOD.setSignatureFileName(signatureFileName);
                    pojoPOD.setSignatureSVG(view.getSignatureSvg());
                    pojoPOD.setReferenceCode(bookingDeliver.getReferenceCode());
                    pojoPOD.setInput_on(DateFormatter.stamp.now());
                    // The photo name is read back from the view, which after a successful write
                    // above holds the same signature name.
                    pojoPOD.setPhotoFileName(view.getSignatureFileName());
                    pojoPOD.setReceiver_name(view.getName());
                    pojoPOD.setLat(LocationHolder.latitude);
                    pojoPOD.setLon(LocationHolder.longitude);
                    dataSource.savePod(pojoPOD);
                }
                // The form is marked submitted and cleared right after the local save; no server
                // request is made here.
                view.setSubmitted(true);
                view.clearData();
            }
        }
    }

    @Override
    public void showSignatureError() {
        view.showMessage("Gagal menyimpan gambar.");
    }

    public void stopLocationUpdates() {
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                // Updates are removed before disconnecting, and only while the client is
                // connected, so a call made before connection does nothing.
                com.google.android.gms.location.LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
                googleApiClient.disconnect();
            }
        }
    }

    public void startLocationUpdates() {
        // Returns early once the screen is destroyed; requests updates only when the screen has a
        // location permission.
        if (view.isDestroyed()) return;
        if (view.hasLocationPermission()) {
            com.google.android.gms.location.LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }
    }

    // Geolocation /////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onLocationChanged(Location location) {
        AppUtils.logDebug("lat", location.getLatitude() + " long " + location.getLongitude());
        // The coordinates go into the static LocationHolder fields that savePod reads, and updates
        // then stop, so each connection yields one fix.
        LocationHolder.latitude = location.getLatitude();
        LocationHolder.longitude = location.getLongitude();
        stopLocationUpdates();
    }
    @Override
    public void onConnected(Bundle bundle) {
        // Updates are requested only after connection, because the fused location provider needs a
        // connected client.
        startLocationUpdates();
    }
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void setReferenceCodes(String[] referenceCodes) {
        this.referenceCodes = referenceCodes;
        // Only the first matching delivery is shown; an empty or null result leaves the view
        // unchanged.
        ArrayList<PojoBookingDeliver> results = dataSource.loadBookingDelivers(referenceCodes);
        if (results != null && results.size() != 0) view.showBookingDeliver(results.get(0));
    }

    @Override
    public void onResponseSuccess(PojoBase base) {
        if (view.isDestroyed()) return;
        if (base != null) {
            // A success value of 1 means the server accepted the POD; any other value clears the
            // view's signature name and shows the server's message.
            if (base.success == 1) {
                view.showMessage("Berhasil menyimpan POD.");
                view.setSignatureFileName(signatureFileName);
                view.setSubmitted(true);
            } else {
                view.setSignatureFileName("");
                view.showMessage(String.valueOf(base.msg));
            }
        }
    }

    @Override
    public void onResponseDone(PojoBase base) {
        AppUtils.logDebug("PODFormPresenter", "Finish: " + base.msg);
    }

    @Override
    public boolean onResponseFailure(PojoBase base) {
        return false;
    }

    @Override
    public void onRequestSent(PojoBase base) {

    }
}
