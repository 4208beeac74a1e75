/*
 * Response type holding a POD, a pickup id and the list of PojoBookingId packages.
 */
package id.paket.paketfordriver.pojo;

import java.util.ArrayList;

public class PojoPickupSyncData extends PojoBase {
    public PojoPOD pod;
    public String pickup_id;
    public ArrayList<PojoBookingId> packages;
}
