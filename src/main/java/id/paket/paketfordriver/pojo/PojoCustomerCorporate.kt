/*
 * Holds one corporate customer's contact, address, zip, area and job fields, with coordinates kept
 * as strings. Only vendor_customer_id may be null.
 */
package id.paket.paketfordriver.pojo

class PojoCustomerCorporate {

    var user_email: String = ""
    var user_phone: String = ""
    var user_name: String = ""
    var address: String = ""
    var lat: String = ""
    var lon: String = ""
    var zip_code: String = ""
    var administrative_area: String = ""
    var job_type: String = ""
    var vendor_customer_id: String? = null

}
