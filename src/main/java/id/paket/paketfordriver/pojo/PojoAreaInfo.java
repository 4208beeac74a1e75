/*
 * A plain data holder for area, district, province, subdistrict, tariff and zip fields.
 */
package id.paket.paketfordriver.pojo;

public class PojoAreaInfo {

    public String area;
    public String district;
    public String province;
    public String subdistrict;

    public String tariff_code;


    public String zip_code;

}
