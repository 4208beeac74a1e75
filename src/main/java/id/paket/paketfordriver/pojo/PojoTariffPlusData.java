/*
 * Response type holding tariff options, a tariff code and a detail object.
 */
package id.paket.paketfordriver.pojo;

public class PojoTariffPlusData extends PojoBase {
    public PojoTariffPlusTariff[] tariff;
    public String tariff_code;
    public PojoTariffPlusDetail detail;
}
