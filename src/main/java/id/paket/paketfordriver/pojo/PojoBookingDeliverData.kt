/*
 * Response wrapper carrying a nullable list of deliveries on top of PojoBase.
 */
package id.paket.paketfordriver.pojo

class PojoBookingDeliverData : PojoBase() {

    var deliveries: MutableList<PojoBookingDeliver>? = null

}
