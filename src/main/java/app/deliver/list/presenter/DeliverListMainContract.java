/*
 * Marker interface for the main delivery list presenter; it declares no members.
 */
package app.deliver.list.presenter;

public interface DeliverListMainContract {
}
