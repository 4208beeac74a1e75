/*
 * Marker interface implemented by CodDetailFragment; it declares no members.
 */
package app.cod.view

interface CodDetailView
