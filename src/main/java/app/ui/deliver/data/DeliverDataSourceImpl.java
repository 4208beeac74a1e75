/*
 * Implements DeliverDataSource by forwarding to the ControllerRealm singleton for booking records,
 * to AppStorage's file resolver for deleting files and to the static LocationHolder for
 * coordinates. Most methods are single calls that pass their arguments unchanged, and
 * fetchLocation is the only one with logic of its own.
 */
package app.ui.deliver.data;

import android.content.Context;

import app.controller.AppStorage;
import app.controller.ControllerRealm;
import app.ui.deliver.presenter.DeliverLocationCallback;
import app.util.AppUtils;
import app.util.LocationHolder;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoVendorStatus;

import java.util.List;

import org.json.JSONObject;

public class DeliverDataSourceImpl implements DeliverDataSource {

  @Override
  public List<PojoBookingDeliver> getBookings(String[] ids) {
    return ControllerRealm.getInstance().getDeliveriesByBookingIds(ids);
  }

  @Override
  public PojoVendorStatus getVendorStatus(String successCode) {
    return ControllerRealm.getInstance().getVendorStatusBySuccessCode(successCode);
  }

  @Override
  public void clearPhotoFileNames(String[] bookingIds) {
    ControllerRealm.getInstance().clearPhotoFileNames(bookingIds);
  }

  @Override
  public void fetchLocation(DeliverLocationCallback callback, Context context) {
    // Coordinates of exactly 0,0 are taken to mean no fix yet, so only then is the last known
    // location read. A fix already held is kept.
    if (LocationHolder.longitude == 0 && LocationHolder.latitude == 0) {
      double[] loc = AppUtils.getLastKnownLocation(context);
      // The array is read as latitude first, then longitude. With no last known location the
      // holder stays at 0,0.
      if (loc != null) {
        LocationHolder.latitude = loc[0];
        LocationHolder.longitude = loc[1];
      }
    }
    // The callback runs on every path, on the calling thread, whether or not a location was found.
    callback.onLocationReady();
  }

  @Override
  public void clearSignatureAndPod(String[] bookingIds) {
    ControllerRealm.getInstance().clearSignatureAndPod(bookingIds);
  }

  @Override
  public void deletePhotoFile(String fullPath) {
    AppStorage.filePathResolver.delete(fullPath);
  }

  @Override
  public void saveDelivery(String[] bookingIds, String signatureFileName, String photoFileName,
                           String receivedBy, PojoVendorStatus vendorStatus, int batteryLevel) {
    ControllerRealm.getInstance().updateDeliveries(
        bookingIds, signatureFileName, photoFileName, receivedBy, vendorStatus, batteryLevel);
  }

  @Override
  public void deletePodFile(String fullPath) {
    AppStorage.filePathResolver.delete(fullPath);
  }

  @Override
  public void addCallAttempt(String[] bookingIds, String duration) {
    ControllerRealm.getInstance().addCallAttempt(bookingIds, duration);
  }

  @Override
  public void saveFormData(String[] bookingIds, JSONObject json) {
    // The whole JSON is logged before it is stored, so a null json throws here before anything is
    // saved.
    AppUtils.logDebug("data json", json.toString());
    ControllerRealm.getInstance().saveBrivivanPayment(bookingIds, json);
  }
}
