/*
 * Sign-in response with the user, pickups, pickup packages, allowed words, vendor statuses and
 * insurance, plus update and version data. enable_ecod starts false.
 */
package id.paket.paketfordriver.pojo;

import java.util.List;

public class PojoSigninData extends PojoBase {
    public int force_update;
    public PojoUser user;
    public List<PojoAcceptedRequest> pickup;
    public List<PojoBookingId> pickup_package;
    public String update_msg;
    public List<PojoAllowedWord> allowed_words;
    public List<PojoVendorStatus> vendor_status;
    public String updated_on;
    public List<PojoVendorInsurance> vendor_insurance;
    public int latest_version;
    /**
     * Stays false unless the parsed response sets it.
     */
    public boolean enable_ecod = false;
}
