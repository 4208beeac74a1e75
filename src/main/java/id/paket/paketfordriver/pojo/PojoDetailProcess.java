/*
 * Response type holding pickup_data and an array of available booking codes.
 */
package id.paket.paketfordriver.pojo;

public class PojoDetailProcess extends PojoBase {
    public PojoAcceptedRequest pickup_data;
    public PojoBookingId[] available_codes;
}
