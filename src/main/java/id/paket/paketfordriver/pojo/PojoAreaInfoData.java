/*
 * A response that carries an array of PojoAreaInfo entries along with the base status fields.
 */
package id.paket.paketfordriver.pojo;

public class PojoAreaInfoData extends PojoBase {

    public PojoAreaInfo[] area_info;
}
