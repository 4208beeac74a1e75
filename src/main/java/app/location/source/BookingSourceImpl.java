/*
 * Empty BookingSource implementation that LocationUpdatePresenter creates as its model.
 */
package app.location.source;

public class BookingSourceImpl implements BookingSource {
}
