/*
 * Response type carrying lon, lat and available, all as strings.
 */
package id.paket.paketfordriver.pojo;

public class PojoSettings extends PojoBase {
    public String lon;
    public String lat;
    public String available;
}
