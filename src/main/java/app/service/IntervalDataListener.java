/*
 * A Firebase value listener that turns the "interval" child, in seconds, into the location update
 * interval. A non-negative value that differs from the current LocationRequest's interval triggers
 * a reschedule: updates are removed, a new request is created through MyApp, and updates are
 * requested again. A negative value stops updates and disconnects the component. A missing value
 * falls back to 300 seconds after FirebaseController.setLocationInterval is called.
 */
package app.service;

import com.google.android.gms.location.LocationRequest;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.controller.FirebaseController;
import app.util.AppUtils;

import id.paket.paketfordriver.appclass.MyApp;
import id.paket.paketfordriver.service.LocationUpdateService;

public class IntervalDataListener implements ValueEventListener {

    /**
     * The service whose location updates are removed and requested again.
     */
    public final LocationUpdateService service;

    public IntervalDataListener(LocationUpdateService service) {
        this.service = service;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        long interval;
        // Nothing happens when child("interval") is null; when its getValue() is null, 300 seconds is used
        // after calling setLocationInterval.
        if(dataSnapshot.child("interval") != null){
            if(dataSnapshot.child("interval").getValue() != null){
                // The value is read as a Long and unboxed into the primitive interval.
                interval = dataSnapshot.child("interval").getValue(Long.class);
            }else{
                FirebaseController.INSTANCE.setLocationInterval();
                interval = 300;  // fallback value
            }
            // Converts seconds to milliseconds. For example, 60 gives 60000, and the 300 fallback
            // gives 300000.
            long fbInterval = interval * 1000; // interval in milliseconds
            AppUtils.logDebug("data interval", ""+fbInterval);

            // Zero counts as a valid interval and goes down the reschedule path. A negative value,
            // for example -1 giving -1000, takes the else branch.
            if(fbInterval >= 0) {
                LocationRequest locationRequest = MyApp.Companion.getInstance().getLocationRequest();
                // Reschedules only if a request exists and its getInterval() differs; the new request is
                // created before updates are requested again.
                if (locationRequest != null &&
                        locationRequest.getInterval() != fbInterval) {
                    AppUtils.logDebug("unschedule", "reschedule because interval change");

                    // Removing updates first stops delivery at the old interval before the
                    // replacement request is created.
                    service.removeLocationUpdates(MyApp.Companion.getInstance().getComponent());

                    MyApp.Companion.getInstance().createLocationRequest(fbInterval);

                    service.requestLocationUpdatesIfPermitted(service, MyApp.Companion.getInstance().getComponent());
                }
            }
            else {
                AppUtils.logDebug("unschedule", "because interval -1");
                // When there is no component, a negative interval does nothing at all.
                if (MyApp.Companion.getInstance().getComponent() != null) {
                    service.removeLocationUpdates(MyApp.Companion.getInstance().getComponent());
                    // Disconnects only after updates have been removed from the same component.
                    MyApp.Companion.getInstance().getComponent().disconnect();
                }
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
