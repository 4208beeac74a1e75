/*
 * Response type holding a deliveries list and cod_balance, which starts at -1.
 */
package id.paket.paketfordriver.pojo;

import java.util.List;

public class PojoDeliveries extends PojoBase {
    public List<PojoBookingDeliver> deliveries;
    public double cod_balance = -1;
}
