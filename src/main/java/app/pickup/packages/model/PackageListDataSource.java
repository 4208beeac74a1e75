/*
 * Contract between the package-list presenter and storage and network. The online package fetch
 * and booking submit report through a PojoListener, while the other calls read or write the stored
 * pickup, bookings and vendor status. PackageListModel implements it.
 */
package app.pickup.packages.model;

import android.view.View;

import app.api.PojoListener;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoVendorInsurance;
import id.paket.paketfordriver.pojo.PojoVendorStatus;

import java.util.List;

public interface PackageListDataSource {
    void loadPackagesOnline(View view, String pickupId, String updatedOn, PojoListener listener);

    PojoAcceptedRequest loadPickupFromRealm(String pickupId);

    /**
     * Returns the position of the booking matching bookingCode, or -1 when nothing matches.
     */
    int findPackageIndex(List<PojoBookingId> bookings, String bookingCode);

    void savePickup(PojoAcceptedRequest data);

    void submitBooking(View view, String pickupId, String service, String tariff, double weight, String content,
                       String note, String insuredValue, String qty, PojoVendorInsurance vendorInsurance,
                       PojoListener listener);

    void saveBooking(PojoBookingId booking);

    /**
     * Returns one vendor status for a job type, or null when none is stored.
     */
    PojoVendorStatus getVendorStatus(String jobType);
}
