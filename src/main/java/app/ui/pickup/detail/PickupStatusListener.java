/*
 * Callback told the pickup id once its status update has succeeded.
 */
package app.ui.pickup.detail;

public interface PickupStatusListener {
	void onPickupStatusUpdated(String externalPickupId);
}
