/*
 * Handover response whose pickup_data list starts empty, never null.
 */
package id.paket.paketfordriver.pojo

class PojoHandover : PojoBase() {
    var pickup_data: MutableList<PojoPickupDriver> = mutableListOf()
}
