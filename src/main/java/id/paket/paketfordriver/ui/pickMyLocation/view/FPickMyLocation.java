/*
 * Lets the driver confirm the device's current location and returns it to the calling activity.
 * The view's creation builds a Google API client, which onStart connects and onStop disconnects.
 * Once connected with location permission, onConnected reads the last known fix and starts
 * high-accuracy updates. A fix from either path loads the map asynchronously, and onMapReady
 * centres the camera on the stored fix. Updates stop in onPause and restart in onResume while
 * connected, and the button returns the stored coordinates, or shows a snackbar when there is no
 * fix yet.
 */
package id.paket.paketfordriver.ui.pickMyLocation.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.controller.AlertDialogHelper;
import app.util.AppUtils;
import app.ui2.BaseFragment;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.cutomview.CustomMapFragment;

public class FPickMyLocation extends BaseFragment
        implements OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {
  @BindView(R.id.anchor)
  public View anchor;


  @BindView(R.id.parentView)
  public RelativeLayout parentView;

  // google magic stuff
  public GoogleApiClient apiClient;
  public LocationRequest locationRequest;
  public Location lastLocation;
  public GoogleMap map;

  // flags
  public boolean shouldRequestUpdates = true;

  // Dialogs
  public AlertDialog errorDialog;
  public Unbinder unbinder;

  @Override
  public void onConnected(Bundle bundle) {
    // Either fine or coarse permission is enough; with neither granted, no location is read and no
    // updates are requested from this callback.
    if (ContextCompat.checkSelfPermission(parentActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(parentActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
      // The last location can be null when no fix is cached, in which case the map waits for the
      // first update in onLocationChanged.
      if (lastLocation != null) {
        initMap();
      }
      if (shouldRequestUpdates) {
        startLocationUpdates();
      }
    }
  }

  @Override
  public void onConnectionSuspended(int i) {
    // Reconnecting right away makes onConnected run again, which re-reads the last location and
    // restarts updates.
    apiClient.connect();
  }


  /**
   * Show any errors as dialogs
   */
  public final void showErrorDialog(String message) {
    // The first call creates the dialog through the helper with that call's message. Later calls
    // only show the existing dialog again if it is hidden.
    if (errorDialog == null) {
      errorDialog = AlertDialogHelper.Factory.create(parentActivity.getString(R.string.msg_title_general),
              message,
              parentActivity, null);
    } else {
      if (!errorDialog.isShowing()) {
        errorDialog.show();
      }
    }
  }

  public void createLocationRequest() {
    // Asks for a fix every 3 s (3 * 1000 ms), never faster than every 3 s, at high accuracy, and
    // only after the device has moved at least 10 metres.
    locationRequest = new LocationRequest();
    locationRequest.setInterval(3 * 1000);
    locationRequest.setFastestInterval(3 * 1000);
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    locationRequest.setSmallestDisplacement(10);
  }

  public final void buildApiClient() {
    // The client is built once per fragment instance, but the location request is rebuilt on every
    // call.
    if (apiClient == null) {
      apiClient = new GoogleApiClient.Builder(parentActivity)
              .addConnectionCallbacks(this)
              .addOnConnectionFailedListener(this)
              .addApi(LocationServices.API)
              .build();

    }
    createLocationRequest();
  }

  /**
   * Move the camera to the location passed in method param.
   * Call this method from onMapReady
   * @param latLng latLng location
   */
  public final void moveCamera(LatLng latLng) {
    // The map must already be set, so this only works after onMapReady; zoom 17 is a street-level
    // view.
    CameraPosition cameraPosition = new CameraPosition.Builder()
            .target(latLng)
            .zoom(17)
            .build();

    map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
    // Any connection failure is reported as a location-not-found dialog.
    showLocationNotFound();
  }

  /**
   * Loads the map asynchronously; onMapReady is called when it is ready
   */
  public final void initMap() {
    ((CustomMapFragment) getChildFragmentManager().findFragmentById(R.id.mapPickup23))
            .getMapAsync(this);

  }

  /**
   * Shows the location not found error dialog
   */
  public final void showLocationNotFound() {
    showErrorDialog(parentActivity.getString(R.string.msg_location_not_found));
  }

  @OnClick(R.id.btnUseThisLocation)
  public void onClick() {
    if (lastLocation != null) {
      // return result to the parent activity
      Intent resultIntent = new Intent();
      // Appending to "" stores both coordinates as String extras rather than doubles, so the
      // receiver must read and parse strings.
      resultIntent.putExtra("EXTRA_CURRENT_LAT", lastLocation.getLatitude() + "");
      resultIntent.putExtra("EXTRA_CURRENT_LON", lastLocation.getLongitude() + "");

      // The result is set before finishing so that the calling activity receives it.
      parentActivity.setResult(Activity.RESULT_OK, resultIntent);
      parentActivity.finish();
    } else {
      // cannot perform actions
      AppUtils.showSnackbarOnPreDraw(parentView,
              parentActivity.getString(R.string.msg_location_not_found),
              5);

    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.f_pick_location, container, false);
    // The unbinder is kept so that onDestroyView can release these bindings.
    unbinder = ButterKnife.bind(this, view);


    // The client is built here if this instance does not have one yet. The lifecycle methods below
    // skip their work while it is null.
    buildApiClient();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onLocationChanged(Location location) {
    // Stores the newest fix; the first fix also loads the map if connect had no location. The
    // camera is not moved again on later updates.
    boolean firstFix = lastLocation == null;
    lastLocation = location;
    if (firstFix) {
      initMap();
    }
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    map = googleMap;
    map.setMyLocationEnabled(true);
    // lastLocation is non-null here because initMap is only reached after a fix has been stored.
    moveCamera(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
  }

  @Override
  public void onPause() {
    super.onPause();
    // Updates are removed only while connected; onStop disconnects the client afterwards.
    if (apiClient != null && apiClient.isConnected()) {
      stopLocationUpdates();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // When the client is not connected yet, onConnected starts the updates instead.
    if (apiClient != null && apiClient.isConnected()) {
      if (shouldRequestUpdates) {
        startLocationUpdates();
      }
    }
  }

  @Override
  public void onStart() {
    if (apiClient != null) {
      // Connecting is asynchronous; the outcome arrives in onConnected or onConnectionFailed.
      apiClient.connect();
    }
    super.onStart();
  }

  @Override
  public void onStop() {
    if (apiClient != null) {
      apiClient.disconnect();
    }
    super.onStop();
  }

  public void startLocationUpdates() {
    // This needs a connected client and the request from createLocationRequest; fixes are
    // delivered to onLocationChanged.
    LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
  }

  public void stopLocationUpdates() {
    LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
  }

}
