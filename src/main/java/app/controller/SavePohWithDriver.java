/*
 * Transaction that builds and stores a POH. Each booking in the list is either resolved to its
 * stored record by booking_id or, when it has no id, copied and given a new one, and the result is
 * appended to the POH's package list. The driver with driverId is then marked not ongoing and
 * linked to the POH before the POH is inserted with copyToRealm.
 */
package app.controller;

import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmQuery;

import app.util.LocationHolder;

import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoPOH;
import id.paket.paketfordriver.pojo.PojoPickupDriver;

import java.util.List;
import java.util.Random;

public class SavePohWithDriver implements Realm.Transaction {
    public final ControllerRealm controller;
    public final List bookings;
    public final PojoPOH poh;
    public final String driverId;

    public SavePohWithDriver(ControllerRealm controller, List bookings, PojoPOH poh, String driverId) {
        this.controller = controller;
        this.bookings = bookings;
        this.poh = poh;
        this.driverId = driverId;
    }

    @Override
    public void execute(Realm realm) {
        PojoBookingId bi;
        RealmQuery<PojoBookingId> bookingIdQuery;
        PojoBookingId local;
        for (Object b : bookings) {
            bi = (PojoBookingId) b;
            // A booking with an id but no stored record is skipped, not added.
            if (!TextUtils.isEmpty(bi.getBooking_id())) { // Pakai booking yang sudah ada di lokal
                bookingIdQuery = realm.where(PojoBookingId.class);
                bookingIdQuery.equalTo("booking_id", bi.getBooking_id());
                local = bookingIdQuery.findFirst();
                if (local != null) {
                    poh.getListPackage().add(local);
                }
            } else { //Booking id kosong, buat id baru
                // The new id joins the timestamp code, a random int from 0 to 99998, a space and
                // LocationHolder.suffix; e.g. code T and random 123 give "T123 " followed by the
                // suffix, and the random part is not zero-padded.
                Random random = new Random();
                // The booking is copied from bi, so the caller's object keeps its empty id.
                local = new PojoBookingId(bi);
                local.setBooking_id("" + DateFormatter.instance.getTimestampCode() + random.nextInt(99999) + " " + LocationHolder.suffix);
                poh.getListPackage().add(local);
            }
        }
        //Pastikan driver
        RealmQuery<PojoPickupDriver> query = realm.where(PojoPickupDriver.class);
        query.equalTo("driver_id", driverId);
        PojoPickupDriver driver = query.findFirst();
        // If no driver matches, the POH is stored without a driver link and keeps whatever driver
        // id the caller set.
        if (driver != null) {
            // UpdatePickupDrivers likewise treats a driver with an unuploaded POH as not ongoing.
            driver.setOngoing(false);
            poh.setPojoDriver(driver);
            poh.setDriverId(driver.getDriver_id());
        }
        realm.copyToRealm(poh);
    }
}
