/*
 * Plain holder for a user's account, vendor, branch and tariff details, with public fields and no
 * logic; the balance is kept as a string and capabilities as a string list.
 */
package id.paket.paketfordriver.pojo;

import java.util.List;

public class PojoUser {
    public boolean is_driver;
    public String user_id;
    public String user_name;
    public String user_email;
    public String user_balance;
    public String vendor_code;
    public String vendor_id;
    public String vendor_name;
    public String vendor_branch_id;
    public String vendor_branch_name;
    public String vendor_branch_phone;
    public String from_tariff_code;
    public String availability;
    public String vendor_location_id;

    public List<String> capabilities;
}
