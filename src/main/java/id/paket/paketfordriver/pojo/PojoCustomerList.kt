/*
 * Response wrapper carrying a nullable list of corporate customers on top of PojoBase.
 */
package id.paket.paketfordriver.pojo

class PojoCustomerList : PojoBase() {

    var customers: MutableList<PojoCustomerCorporate>? = null

}
