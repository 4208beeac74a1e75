/*
 * Plain holder for a page name, sender name and package count string.
 */
package id.paket.paketfordriver.pojo;

public class PojoNotification {
    public String page;
    public String sender_name;
    public String package_count;
}
