/*
 * Plain holder for a service, destination address and destination zip code.
 */
package id.paket.paketfordriver.pojo;

public class PojoTariffPlusDetail {
    public String service;
    public String to_address;
    public String to_zip_code;
}
