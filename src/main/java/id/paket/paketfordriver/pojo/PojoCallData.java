/*
 * Stores one call attempt as two strings, time and duration, which Realm keeps inside
 * PojoBookingDeliver.listCallAttempt; the realmGet$/realmSet$ pairs implement
 * PojoCallDataAccessors by reading or assigning the fields directly.
 */
package id.paket.paketfordriver.pojo;

import app.booking.proxy.PojoCallDataAccessors;

import io.realm.RealmObject;

public class PojoCallData extends RealmObject implements PojoCallDataAccessors {
	public String time;
	public String duration;

	/**
	 * Realm needs a public no-argument constructor to create instances.
	 */
	public PojoCallData(){

	}

	@Override
	public String realmGet$time() {
		return time;
	}

	@Override
	public String realmGet$duration() {
		return duration;
	}

	@Override
	public void realmSet$time(String value) {
		this.time = value;
	}

	@Override
	public void realmSet$duration(String value) {
		this.duration = value;
	}
}
