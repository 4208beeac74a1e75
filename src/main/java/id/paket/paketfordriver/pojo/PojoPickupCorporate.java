/*
 * Display data for a corporate pickup. The constructor fills the name, address, label and date,
 * and leaves id, the two package counts and picName at their defaults.
 */
package id.paket.paketfordriver.pojo;

public class PojoPickupCorporate {
    public String name;
    public String address;
    public String label;
    public String date;
    public long id;
    public int totalPackage;
    public int proceedPackage;
    public String picName;

    /**
     * id, totalPackage and proceedPackage start at 0 and picName starts null, so callers set them
     * separately.
     */
    public PojoPickupCorporate(String name, String address, String label, String date) {
        this.name = name;
        this.address = address;
        this.label = label;
        this.date = date;
    }
}
