/*
 * Realm success callback that tells the model's kept listener which pickup's status was updated.
 */
package app.ui.pickup.model;

import io.realm.Realm;

public class PickupStatusCallback implements Realm.Transaction.OnSuccess {

	public final PickupModelImpl model;
	public final String pickupId;

	public PickupStatusCallback(PickupModelImpl model, String pickupId) {
		this.model = model;
		this.pickupId = pickupId;
	}

	@Override
	public void onSuccess() {
		// The listener is read from the model when the transaction succeeds, not when this
		// callback was created.
		PickupModelImpl.getPresenter(model).onPickupStatusUpdated(pickupId);
	}
}
