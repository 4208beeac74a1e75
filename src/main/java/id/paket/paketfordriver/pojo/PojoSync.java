/*
 * Response type adding a numeric cod_balance to PojoBase.
 */
package id.paket.paketfordriver.pojo;

public class PojoSync extends PojoBase {
    public double cod_balance;
}
