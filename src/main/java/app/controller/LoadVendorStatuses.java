/*
 * Reads the vendor statuses for one job type whose job status is "1" and appends detached copies
 * of them to the caller's list.
 */
package app.controller;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import id.paket.paketfordriver.pojo.PojoVendorStatus;

import java.util.List;

public class LoadVendorStatuses implements Realm.Transaction {

    public final ControllerRealm controller;
    public final String jobType;
    /**
     * Results are appended with addAll, so any entries already in the caller's list are kept.
     */
    public final List statuses;   // pass an list here

    public LoadVendorStatuses(ControllerRealm controller, String jobType, List statuses) {
        this.controller = controller;
        this.jobType = jobType;
        this.statuses = statuses;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery query = realm.where(PojoVendorStatus.class);
        query.equalTo(PojoVendorStatus.KEY_VENDOR_STATUS_JOB_TYPE, jobType);
        query.equalTo(PojoVendorStatus.KEY_VENDOR_STATUS_JOB_STATUS, "1");
        RealmResults realmStatuses = query.findAll();
        // copyFromRealm returns unmanaged copies, so the list stays readable after the Realm
        // transaction ends.
        statuses.addAll(realm.copyFromRealm(realmStatuses));
    }
}
