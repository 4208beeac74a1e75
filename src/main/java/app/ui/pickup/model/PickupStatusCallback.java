package app.ui.pickup.model;

import io.realm.Realm;

/**
 * Forwards a successful status update to the model's listener with the pickup id captured at
 * creation.
 */
public class PickupStatusCallback implements Realm.Transaction.OnSuccess {

	public final PickupModelImpl presenter;
	public final String pickupId;

	public PickupStatusCallback(PickupModelImpl presenter, String pickupId) {
		this.presenter = presenter;
		this.pickupId = pickupId;
	}

	@Override
	public void onSuccess() {
		PickupModelImpl.getPresenter(presenter).onPickupStatusUpdated(pickupId);
	}
}
