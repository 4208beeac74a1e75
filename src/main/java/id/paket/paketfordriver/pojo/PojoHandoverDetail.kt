/*
 * Handover detail response whose accepted requests and booking ids both start as empty lists.
 */
package id.paket.paketfordriver.pojo

class PojoHandoverDetail : PojoBase() {
    var pickup_data: MutableList<PojoAcceptedRequest> = mutableListOf()
    var pickup_detail_data: MutableList<PojoBookingId> = mutableListOf()
}
