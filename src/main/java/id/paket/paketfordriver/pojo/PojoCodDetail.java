/*
 * Extends PojoBase with a list of PojoCodDetailData rows held in cod_transaction_booking.
 */
package id.paket.paketfordriver.pojo;

import java.util.List;

public class PojoCodDetail extends PojoBase{

	public List<PojoCodDetailData> cod_transaction_booking;

}
