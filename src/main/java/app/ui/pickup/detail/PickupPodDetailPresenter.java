/*
 * Presenter for the proof-of-pickup screen. loadPickup shows a stored POP, the input form for an
 * on-the-way request, or a cancel state. submitPod builds a POP from the view's inputs and the
 * coordinates in LocationHolder, saves it, and updates the order status. The model's success
 * callback then reaches onPickupStatusUpdated, which opens the pickup page. initLocationClient
 * must run before connectLocationClient; once connected, a single fix is stored in LocationHolder
 * and updates stop.
 */
package app.ui.pickup.detail;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;

import app.controller.AppStorage;
import app.controller.DateFormatter;
import app.order.status.OrderStatus;
import app.ui.pickup.model.PickupModel;
import app.ui.pickup.model.PickupModelImpl;
import app.pickup.corporate.CorporatePopView;
import app.util.AppUtils;
import app.util.LocationHolder;
import app.util.NumberUtils;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoPop;
import id.paket.paketfordriver.pojo.PojoVendorStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * One object is the screen presenter, the model's status listener, and the location client's
 * connection and location callback, so this instance is passed to each.
 */
public class PickupPodDetailPresenter implements PickupPodPresenter, PickupStatusListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

	public CorporatePopView view;
	public PickupModel model;
	/**
	 * Set from the string id in loadPickup; every model lookup still uses the string.
	 */
	public long pickupId = -1;
	/**
	 * Assigned only for an on-the-way request; other loads leave the earlier value.
	 */
	public PojoAcceptedRequest acceptedRequest;
	/**
	 * Built together with googleApiClient in initLocationClient; both stay null until then.
	 */
	public LocationRequest locationRequest;
	public GoogleApiClient googleApiClient;

	public PickupPodDetailPresenter(CorporatePopView view) {
		this.view = view;
		this.model = new PickupModelImpl();
	}

	@Override
	public void setSigning(boolean isStart) {
		AppUtils.logDebug("PickupPodDetailDetailPresenter", "Start signing --> " + isStart);
		view.setSignatureDrawn(isStart);
	}

	@Override
	public void connectLocationClient() {
		// Does nothing before initLocationClient has built the client or while it is connected;
		// location requests start from onConnected.
		if (googleApiClient != null && !googleApiClient.isConnected()) {
			googleApiClient.connect();
		}
	}

	@Override
	public void submitPod() {
		// Nothing is saved unless the view reports its input complete.
		if (view.isInputComplete()) {
			AppUtils.logDebug("print svg", view.getSignatureSvg());
			PojoPop pojoPop = new PojoPop();
			// The signature bitmap is written to a file; both the returned file and the view's
			// signature SVG are stored.
			if (view.getSignatureBitmap() != null) {
				pojoPop.realmSet$signFile(AppStorage.FilePathResolver.saveBitmap(view.getSignatureBitmap()));
				pojoPop.realmSet$sign(view.getSignatureSvg());
			}
			// Optional fields are set only when non-empty, so empty text leaves the POP's
			// defaults.
			if (!TextUtils.isEmpty(view.getPhotoPath())) {
				pojoPop.realmSet$photoFile(view.getPhotoPath());
			}
			if (!TextUtils.isEmpty(view.getStatusCode())) {
				pojoPop.realmSet$statusCode(view.getStatusCode());
			}
			if (!TextUtils.isEmpty(view.getSimplePickupNote())) {
				pojoPop.realmSet$simplePickupNote(view.getSimplePickupNote());
			}
			pojoPop.realmSet$pickup_id(view.getPickupId());
			pojoPop.realmSet$input_on(DateFormatter.timestamp.currentDateTime());
			pojoPop.realmSet$pic(view.getName());
			// Coordinates are whatever LocationHolder holds at submit time, which may be older
			// than this screen.
			pojoPop.realmSet$lat(LocationHolder.latitude);
			pojoPop.realmSet$lon(LocationHolder.longitude);
			pojoPop.realmSet$moneyReceived(view.getTotalPrice());
			// With a booking list, the package count is its size and the selected bookings are
			// saved; without one, the count from the view goes on both the POP and the pickup.
			// Example: three selected bookings give packageCount 3.
			if (view.getBookingList() != null) {
				pojoPop.realmSet$packageCount(view.getBookingList().size());
				model.saveSelectedBookings(view.getPickupId(), view.getBookingList());
			}
			else {
				pojoPop.realmSet$packageCount(view.getPackageCount());
				model.updatePackageCount(view.getPickupId(), view.getPackageCount());
			}
			// The booking list is passed even when it is null.
			model.submitPop(pojoPop, view.getBookingList());
			// Job status "0" marks the pickup as cancelled by the driver
			boolean isCancel = view.getVendorStatus().realmGet$job_status().equals("0");
			AppUtils.logDebug("Pop presenter", "is cancel " + isCancel);
			// The result comes back through onPickupStatusUpdated, which opens the pickup page.
			model.updatePickupStatus(this, view.getPickupId(), isCancel ? OrderStatus.CANCEL_BY_DRIVER : OrderStatus.PICKED);
		}
	}

	public void stopLocationUpdates() {
		// Updates are removed before disconnecting, and only on a connected client, so a second
		// call does nothing.
		if (googleApiClient != null && googleApiClient.isConnected()) {
			LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
			googleApiClient.disconnect();
		}
	}

	/**
	 * Location is requested only when the view reports a location permission granted.
	 */
	public void requestLocationUpdates() {
		if (view.hasLocationPermission()) {
			// Runs from onConnected, so the client is connected at this point.
			LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		AppUtils.logDebug("lat", location.getLatitude() + " long " + location.getLongitude());
		// The fix goes into the shared holder that submitPod and the pickup search refresh read;
		// stopping right after keeps it to one fix per connection.
		LocationHolder.latitude = location.getLatitude();
		LocationHolder.longitude = location.getLongitude();
		stopLocationUpdates();
	}

	@Override
	public void initLocationClient() {
		// Builds the client and request only once; later calls keep the existing ones.
		if (googleApiClient == null) {
			GoogleApiClient.Builder builder = new GoogleApiClient.Builder(view.getContext2());
			builder.addConnectionCallbacks(this);
			builder.addOnConnectionFailedListener(this);
			builder.addApi(LocationServices.API);

			googleApiClient = builder.build();

			locationRequest = LocationRequest.create();
			locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
			// LocationRequest intervals are in milliseconds, so this asks for 5 ms; integer
			// division makes the fastest interval 2 ms.
			locationRequest.setInterval(5);
			locationRequest.setFastestInterval(5 / 2);
		}
	}

	@Override
	public List<PojoBookingId> getBookingsByPopId(long popId) {
		return model.getBookingsByPopId(popId);
	}

	@Override
	public void onConnected(Bundle bundle) {
		// Updates start only if the view then reports the location permission granted.
		requestLocationUpdates();
	}

	@Override
	public void onConnectionSuspended(int i) {

	}

	/**
	 * A failed connection requests no updates, so LocationHolder keeps its earlier coordinates.
	 */
	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {

	}

	@Override
	public void onPickupStatusUpdated(String externalPickupId) {
		AppUtils.logLong(
				'i',
				"PickupPodDetailDetailPresenter",
				"Pickup status updated with id: " + externalPickupId);
		// Reached through PickupStatusCallback after the status transaction succeeds.
		view.openPickupPage(true);
	}

	@Override
	public void loadPickup(String pickupId) {
		this.pickupId = NumberUtils.parseLong(pickupId);
		// A stored POP means the pickup was already processed; otherwise the accepted request
		// decides what is shown.
		PojoPop pop = model.getPop(pickupId);

		if (pop == null) {
			PojoAcceptedRequest acceptedRequest = model.getAcceptedRequest(pickupId);
			AppUtils.logDebug("Poppresenter", "pickup accepted");
			if (acceptedRequest != null) {
				if (acceptedRequest.getStatus().equals(OrderStatus.OTW.getCode())) {
					this.acceptedRequest = acceptedRequest;
					// On-the-way opens the input form, with showFinishedMessage given false, an
					// empty text and -1.
					view.showFinishedMessage(false, "", -1);
					view.bindRequest(acceptedRequest);
					// The money received is shown only for requests with the CASH property.
					view.setMoneyVisible(acceptedRequest.isContainProperty("CASH"));
				}
				else {
					AppUtils.logDebug("pop presenter", "pop exist");
					PojoPop p = null;
					// A status containing "-" other than cancel by driver gets a new POP carrying
					// a reason for the three known cancel codes and none for others. Any status
					// without "-", and cancel by driver, passes null to showPop.
					if (acceptedRequest.getStatus().contains("-") && !acceptedRequest.getStatus().equals(OrderStatus.CANCEL_BY_DRIVER.getCode())) {
						p = new PojoPop();
						if (acceptedRequest.getStatus().equals(OrderStatus.CANCEL_BY_SYSTEM.getCode())) {
							p.realmSet$cancelReason("Dibatalkan oleh sistem.");
						}
						else if (acceptedRequest.getStatus().equals(OrderStatus.CANCEL_BY_USER.getCode())) {
							p.realmSet$cancelReason("Dibatalkan oleh pelanggan.");
						}
						else if (acceptedRequest.getStatus().equals(OrderStatus.CANCEL_BY_VENDOR_ADMIN.getCode())) {
							p.realmSet$cancelReason("Dibatalkan oleh vendor admin.");
						}
					}
					view.showPop(p);
				}
			}
			else {
				AppUtils.logLong('e',
						"PickupPodDetailDetailPresenter",
						"NO PICKUP DATA FOUND!");
			}
		} else {
			AppUtils.logDebug("pop presenter", "pop exist");
			// The processed message shows the package count stored on the POP.
			view.showFinishedMessage(true, "Barang sudah diproses", pop.realmGet$packageCount());
			view.showPop(pop);
		}
	}

	@Override
	public PojoVendorStatus getVendorStatusById(long reasonId) {
		return model.getVendorStatusById(reasonId);
	}

	@Override
	public PojoVendorStatus getVendorStatusByCode(String reasonCode) {
		return model.getVendorStatusByCode(reasonCode);
	}

	@Override
	public void loadPackages(String pickupId) {
		// Replaces the view's booking list with the pickup's stored booking ids.
		ArrayList<PojoBookingId> bookingIds = model.getPackageList(pickupId);
		AppUtils.logDebug("PickupPodDetailDetailPresenter", "Package size: " +
				bookingIds.size());
		view.setBookingList(bookingIds);
	}
}
