/*
 * Response type that adds one PojoBookingId, under booking, to PojoBase.
 */
package id.paket.paketfordriver.pojo;

public class PojoCreateBooking extends PojoBase {
    public PojoBookingId booking;
}
