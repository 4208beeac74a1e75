/*
 * The common response fields (success, msg and logged_out) that other response types inherit.
 */
package id.paket.paketfordriver.pojo;

public class PojoBase {
    public int success;
    public String msg;
    public int logged_out;

    /**
     * Shows only success and msg; logged_out is left out.
     */
    @Override
    public String toString() {
        return "Success: "+this.success+", msg: " + this.msg;
    }
}
