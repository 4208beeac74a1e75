/*
 * Empty interface declaring no methods; BookingSourceImpl implements it.
 */
package app.location.source;

public interface BookingSource {
}
