/*
 * Response type holding an array of PojoNearestPickup under pickup_request.
 */
package id.paket.paketfordriver.pojo;

public class PojoNearestPickupData extends PojoBase {
    public PojoNearestPickup[] pickup_request;
}
