package app.ui.deliver.presenter;

import app.ui.deliver.data.DeliverDataSource;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoVendorStatus;
import id.paket.paketfordriver.ui.deliver.detail.keterangan.DialogDeliveryKeterangan;
import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

import java.util.List;

import org.json.JSONObject;

/**
 * Connects the delivery detail fragment to its data source. It holds the view directly, so it
 * should not outlive that view.
 */
public class DeliverDetailPresenter
    implements DeliverLocationCallback,
               DialogDeliveryKeterangan.OnStatusSelectedListener {

  public DeliverDataSource dataSource;
  public FDeliverDetail view;

  public DeliverDetailPresenter(FDeliverDetail view, DeliverDataSource dataSource){
    this.view = view;
    this.dataSource = dataSource;
  }

  public void saveDelivery(String[] bookingIds, String receivedBy, PojoVendorStatus vendorStatus,
                           int batteryLevel) {
    dataSource.saveDelivery(bookingIds, view.getPodPath(), view.getPhotoPath(), receivedBy,
        vendorStatus, batteryLevel);
    // The screen closes with the message after the save call returns, on the same thread.
    view.finishDelivery("Data berhasil disimpan.");
  }

  public void fetchLocation() {
    dataSource.fetchLocation(this, view.getContext());
  }

  public void loadDeliveries() {
    List<PojoBookingDeliver> bookings = dataSource.getBookings(view.getBookingIds());
    view.showDeliveries(bookings);
  }

  public void recordCallAttempt() {
    // Ignored once the screen is finishing; the call attempt is recorded with the default duration.
    if (!view.isActivityFinishing()) {
      String duration = view.getDefaultCallDuration();
      dataSource.addCallAttempt(view.getBookingIds(), duration);
    }
  }

  @Override
  public void onLocationReady() {
  }

  /**
   * Clears the photo file names of these bookings, then deletes the photo file.
   */
  public void clearPhoto() {
    dataSource.clearPhotoFileNames(view.getBookingIds());
    dataSource.deletePhotoFile(view.getPhotoPath());
  }

  /**
   * Same pattern as clearPhoto, for the signature: clears the bookings' signature file names and
   * their PODs, then deletes the signature (POD) file.
   */
  public void clearPod() {
    dataSource.clearSignatureAndPod(view.getBookingIds());
    dataSource.deletePodFile(view.getPodPath());
  }

  @Override
  public void onStatusSelected(PojoVendorStatus status) {
    // A status picked while the screen is finishing is dropped, not queued.
    if (!view.isActivityFinishing()) {
      view.showVendorStatus(status);
    }
  }

  public PojoVendorStatus getVendorStatus(String successCode) {
    return dataSource.getVendorStatus(successCode);
  }

  public void saveFormData(JSONObject json) {
    dataSource.saveFormData(view.getBookingIds(), json);
  }
}
