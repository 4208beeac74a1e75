/*
 * Declares the storage and location operations that DeliverDetailPresenter needs. Most are keyed
 * by an array of booking ids, so several bookings change together. DeliverDataSourceImpl backs
 * them with ControllerRealm for records, a file resolver for deletions and LocationHolder for
 * coordinates. fetchLocation reports through DeliverLocationCallback instead of returning a value.
 */
package app.ui.deliver.data;

import android.content.Context;

import app.ui.deliver.presenter.DeliverLocationCallback;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoVendorStatus;

import java.util.List;

import org.json.JSONObject;

public interface DeliverDataSource {
  List<PojoBookingDeliver> getBookings(String[] bookingIds);

  PojoVendorStatus getVendorStatus(String successCode);

  void clearPhotoFileNames(String[] bookingIds);

  void fetchLocation(DeliverLocationCallback callback, Context context);

  void clearSignatureAndPod(String[] bookingIds);

  void deletePhotoFile(String fullPath);

  void saveDelivery(String[] bookingIds, String signatureFileName, String photoFileName,
                    String receivedBy, PojoVendorStatus vendorStatus, int batteryLevel);

  void deletePodFile(String fullPath);

  void addCallAttempt(String[] bookingIds, String duration);

  void saveFormData(String[] bookingIds, JSONObject json);
}
