/*
 * Adds no fields to PojoBase, so this response carries only the base fields.
 */
package id.paket.paketfordriver.pojo

class PojoHandoverSyncData : PojoBase()
