/*
 * Marker interface implemented by CodDetailModel; it declares no members.
 */
package app.cod.model

interface CodDetailContract
