package app.deliver.detail.listener;

/**
 * Marker interface with no members, so implementing it adds no behaviour.
 */
public interface DetailListener {
}
