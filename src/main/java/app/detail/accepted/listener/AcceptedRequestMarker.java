/*
 * Declares an empty interface with no methods, adding no behaviour.
 */
package app.detail.accepted.listener;

public interface AcceptedRequestMarker {
}
