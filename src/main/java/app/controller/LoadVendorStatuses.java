package app.controller;

import app.booking.proxy.ba;
import app.booking.proxy.qa;
import app.booking.proxy.ra;

import id.paket.paketfordriver.pojo.PojoVendorStatus;

import java.util.List;

/**
 * Transaction that adds the vendor statuses for jobType whose job status is "1" to the caller's
 * list.
 */
public class LoadVendorStatuses implements ba.a_2 {

    public final ControllerRealm controller;
    public final String jobType;
    public final List statuses;   // pass an list here

    public LoadVendorStatuses(ControllerRealm controller, String jobType, List statuses) {
        this.controller = controller;
        this.jobType = jobType;
        this.statuses = statuses;
    }

    @Override
    public void a(ba realm) {
        qa query = realm.d(PojoVendorStatus.class);
        query.a(PojoVendorStatus.KEY_VENDOR_STATUS_JOB_TYPE, jobType);
        query.a(PojoVendorStatus.KEY_VENDOR_STATUS_JOB_STATUS, "1");
        ra realmStatuses = query.f();
        // Results are added to the list passed in, which must be non-null and mutable; entries
        // already in it stay.
        statuses.addAll(realm.a(realmStatuses));
    }
}
