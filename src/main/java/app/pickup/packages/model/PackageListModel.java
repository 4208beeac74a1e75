/*
 * Implements PackageListDataSource by sending network work to PickupApi.INSTANCE and storage work
 * to ControllerRealm.getInstance(). It keeps no state besides a log tag. The network methods
 * return nothing and report through the PojoListener passed in, while the storage reads return
 * their result directly.
 */
package app.pickup.packages.model;

import android.view.View;

import app.controller.ControllerRealm;
import app.controller.PickupApi;
import app.api.PojoListener;
import app.util.AppUtils;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoVendorInsurance;
import id.paket.paketfordriver.pojo.PojoVendorStatus;

import java.util.List;

public class PackageListModel implements PackageListDataSource {

    /**
     * Tag used only for the debug logs in this class.
     */
    public final String tag;
    public PackageListModel() { tag = "PickupPackageListModel"; }

    @Override
    public void loadPackagesOnline(View view, String pickupId, String updatedOn, PojoListener listener) {
        AppUtils.logDebug(tag, "Load pickup packages online for pickup id: " + pickupId);
        // The result reaches the listener rather than being returned. updatedOn is passed through
        // unchanged.
        PickupApi.INSTANCE.fetchHandoverDetail(view, pickupId, updatedOn, listener);
    }

    @Override
    public PojoAcceptedRequest loadPickupFromRealm(String pickupId) {
        AppUtils.logDebug(tag, "Load Realm Pickup data for pickup id: " + pickupId);
        // Callers in this code treat a null result as a pickup that is not stored.
        return ControllerRealm.getInstance().getAcceptedRequestByPickupId(pickupId);
    }

    @Override
    public int findPackageIndex(List<PojoBookingId> bookings, String bookingCode) {
        // Compares booking code first, then reference code, ignoring case, and returns the first
        // row matching either. For codes ["AB1", "XY2"] and "xy2" the result is 1. An empty list
        // gives -1. bookingCode must be non-null whenever the list has items.
        for (int i = 0; i < bookings.size(); i++) {
            PojoBookingId pojoBookingId = bookings.get(i);
            if (bookingCode.equalsIgnoreCase(pojoBookingId.getBooking_code())) {
                return i;
            } else {
                if (bookingCode.equalsIgnoreCase(pojoBookingId.getReferenceCode())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void savePickup(PojoAcceptedRequest data) {
        ControllerRealm.getInstance().saveAcceptedRequest(data);
    }

    @Override
    public void submitBooking(View v, String pickupId, String service, String tariff, double weight, String content,
                              String note, String insuredValue, String qty, PojoVendorInsurance vendorInsurance,
                              PojoListener listener) {

        // Only sends the request. Storing the created booking is a separate saveBooking call.
        PickupApi.INSTANCE.createBooking(v, pickupId, service, tariff, weight, content, note, insuredValue, qty, vendorInsurance, listener);
    }

    @Override
    public void saveBooking(PojoBookingId booking) {
        ControllerRealm.getInstance().addBookingToRequest(booking);
    }

    @Override
    public PojoVendorStatus getVendorStatus(String jobType) {
        // Picks the first stored status for the job type, so with two statuses the one at index 0
        // wins. A null or empty list gives null, so callers must allow for a missing status.
        List<PojoVendorStatus> pojoVendorStatuses = ControllerRealm.getInstance().getVendorStatusesByJobType(jobType);
        return pojoVendorStatuses != null && pojoVendorStatuses.size() > 0 ? pojoVendorStatuses.get(0) : null;
    }
}
