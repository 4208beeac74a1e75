/*
 * A plain holder for one cod_transaction_booking row: ids, codes and timestamps are strings, and
 * cod_amount is a double that defaults to 0.0.
 */
package id.paket.paketfordriver.pojo;

public class PojoCodDetailData {

	public String pod_input_on;
	public String id;
	public String cod_id;
	public String booking_id;
	public String created_on;
	public double cod_amount;
	public String updated_on;
	public String reference_code;
	public String vendor_airway_bill;
}
