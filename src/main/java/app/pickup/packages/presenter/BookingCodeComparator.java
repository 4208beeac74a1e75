/*
 * Orders bookings by booking code with String.compareTo, which is case-sensitive, so "B1" sorts
 * before "a1". Both codes must be non-null. The presenter field is not read by compare.
 */
package app.pickup.packages.presenter;

import id.paket.paketfordriver.pojo.PojoBookingId;

import java.util.Comparator;

public class BookingCodeComparator implements Comparator<PojoBookingId> {

    public final PackageListPresenter presenter;
    public BookingCodeComparator(PackageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(PojoBookingId o1, PojoBookingId o2) {
        return o1.getBooking_code().compareTo(o2.getBooking_code());
    }
}
