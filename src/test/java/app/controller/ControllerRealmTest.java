/*
 * Robolectric tests of ControllerRealm against the default Realm: saving sign-in data, rolling
 * back a failed sync, removing yesterday's and expired records, and migrating an older store when
 * the app starts. Every test begins from an emptied store, builds its records through the small
 * factory helpers, and idles the main looper where the controller reports back through a callback.
 */
package app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.preference.PreferenceHelper;
import id.paket.paketfordriver.appclass.MyApp;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoPOD;
import id.paket.paketfordriver.pojo.PojoPOH;
import id.paket.paketfordriver.pojo.PojoPop;
import id.paket.paketfordriver.pojo.PojoSigninData;
import id.paket.paketfordriver.pojo.PojoUser;
import id.paket.paketfordriver.pojo.PojoVendorStatus;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/** The local data layer through ControllerRealm, as the app calls it (MyApp sets Realm up). */
@RunWith(RobolectricTestRunner.class)
public class ControllerRealmTest {
    /**
     * Stamps in the pattern the records carry; YESTERDAY is exactly 24 hours before now.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    private static final String YESTERDAY = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            .format(new Date(System.currentTimeMillis() - 86_400_000L));

    /**
     * One instance shared by all tests, which is why the Before step has to empty the store.
     */
    private final ControllerRealm controller = ControllerRealm.getInstance();
    /**
     * An array so that the save callback lambda can set it; it is true only once that callback has
     * run.
     */
    private final boolean[] saved = {false};

    @Before
    public void emptyStore() {
        controller.clearAllRecords();
    }

    private static PojoAcceptedRequest pickup(String id, String status) {
        PojoAcceptedRequest request = new PojoAcceptedRequest();
        request.setPickup_id(id);
        request.setStatus(status);
        // Created today, so housekeeping keeps the pickup unless a test changes its date.
        request.setCreated_on(TODAY);
        return request;
    }

    private static PojoBookingId booking(String id, String pickupId) {
        PojoBookingId booking = new PojoBookingId();
        booking.setBooking_id(id);
        booking.setPickup_id(pickupId);
        return booking;
    }

    private static PojoVendorStatus status(String code, String jobType) {
        PojoVendorStatus status = new PojoVendorStatus();
        status.status_code = code;
        status.job_type = jobType;
        status.job_status = "1";
        return status;
    }

    private static PojoSigninData signin(PojoAcceptedRequest pickup, PojoBookingId... bookings) {
        PojoSigninData data = new PojoSigninData();
        // Lenient JSON read by Gson into the user, with both pickup and deliver capabilities.
        data.user = new Gson().fromJson("{user_id: '7', user_name: 'Budi', user_email: 'budi@example.test', vendor_id: '1',"
                + " vendor_location_id: '2', vendor_branch_id: '3', vendor_branch_name: 'Pusat', vendor_branch_phone: '021',"
                + " from_tariff_code: 'CGK', availability: '1', capabilities: ['pickup', 'deliver']}", PojoUser.class);
        data.updated_on = TODAY;
        data.pickup = new ArrayList<>(Arrays.asList(pickup));
        data.pickup_package = new ArrayList<>(Arrays.asList(bookings));
        // One pickup and one delivery status, so filtering by job type has something to leave out.
        data.vendor_status = new ArrayList<>(Arrays.asList(status("P1", "pickup"), status("D1", "delivery")));
        return data;
    }

    private void saveSignIn(PojoSigninData data) {
        // The callback only flips saved; the idle lets the save finish before the assertions run.
        controller.saveSignInData(data, () -> saved[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signInDataIsSavedAndReadBack() {
        saveSignIn(signin(pickup("PU1", "3"), booking("B1", "PU1"), booking("B2", "PU1"), booking("B3", "PU9")));

        assertTrue(saved[0]);
        assertEquals("PU1", controller.getAcceptedRequests(true).get(0).getPickup_id());
        // Three bookings were saved and two belong to PU1, so the lookup has to filter by pickup
        // id.
        assertEquals(2, controller.getBookingIdsByPickup("PU1").size());
        assertEquals(1, controller.getVendorStatusesByJobType("pickup").size());
        // Called with a null job type, the first status returned is expected to be D1.
        assertEquals("D1", controller.getVendorStatusesByJobType(null).get(0).status_code);
    }

    @Test
    public void failedSignInSyncLeavesTheStoreUnchanged() {
        saveSignIn(signin(pickup("PU1", "3"), booking("B1", "PU1")));
        // Reset so that the second save shows whether its callback ran.
        saved[0] = false;

        // PU3's status is no number: the sync fails after PU2 is written, and the whole sync rolls back.
        PojoSigninData data = signin(pickup("PU2", "3"), booking("B2", "PU2"));
        data.pickup.add(pickup("PU3", "x"));
        saveSignIn(data);

        // No callback, none of PU2's rows, and PU1 from the first save still present.
        assertFalse(saved[0]);
        assertNull(controller.getAcceptedRequestByPickupId("PU2"));
        assertTrue(controller.getBookingIdsByPickup("PU2").isEmpty());
        assertNotNull(controller.getAcceptedRequestByPickupId("PU1"));
    }

    private static PojoBookingDeliver delivery(String code) {
        PojoBookingDeliver deliver = new PojoBookingDeliver();
        deliver.setBooking_id(code);
        deliver.setReferenceCode(code);
        deliver.setItemStatus(1);
        deliver.setSynced(true);
        return deliver;
    }

    private static PojoPOD pod(String code, String inputOn) {
        PojoPOD pod = new PojoPOD();
        pod.setReferenceCode(code);
        pod.setInput_on(inputOn);
        return pod;
    }

    private static PojoPop pop(long id, String pickupId, String inputOn) {
        PojoPop pop = new PojoPop();
        pop.popId = id;
        pop.pickup_id = pickupId;
        pop.input_on = inputOn;
        pop.uploaded = true;
        return pop;
    }

    private static PojoPOH poh(String id, String inputOn) {
        PojoPOH poh = new PojoPOH();
        poh.setPohId(id);
        poh.setInput_on(inputOn);
        poh.setUploaded(true);
        return poh;
    }

    @Test
    public void housekeepingRemovesSyncedAndExpiredRecordsAndKeepsTodays() {
        PojoAcceptedRequest oldPickup = pickup("OLD", "5");
        oldPickup.setCreated_on(YESTERDAY);
        PojoAcceptedRequest expired = pickup("EXP", "5");
        expired.setExpiry_date(YESTERDAY);
        // Written straight into one transaction so that the records carry the dates this test
        // needs.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealm(Arrays.asList(
                delivery("D-OLD"), pod("D-OLD", YESTERDAY), delivery("D-NEW"), pod("D-NEW", TODAY),
                oldPickup, pop(1, "OLD", YESTERDAY), pickup("NEW", "5"), pop(2, "NEW", TODAY), expired,
                poh("H-OLD", YESTERDAY), poh("H-NEW", TODAY))));

        controller.removeYesterdayData();

        // A synced delivery whose POD is from yesterday goes together with its POD, while today's
        // delivery stays.
        assertNull(controller.getDeliveryByBookingCode("D-OLD"));
        assertNull(controller.getPodByReferenceCode("D-OLD"));
        assertNotNull(controller.getDeliveryByBookingCode("D-NEW"));
        // Yesterday's pickup goes with its POP, and a pickup with a past expiry date goes even
        // though it was created today.
        assertNull(controller.getAcceptedRequestByPickupId("OLD"));
        assertNull(controller.getPopByPickupId("OLD"));
        assertNull(controller.getAcceptedRequestByPickupId("EXP"));
        assertNotNull(controller.getAcceptedRequestByPickupId("NEW"));
        assertNotNull(controller.getPopByPickupId("NEW"));
        assertNull(controller.getPohById("H-OLD"));
        assertNotNull(controller.getPohById("H-NEW"));
    }

    @Test
    public void appStartMigratesAStoreOfAnOlderSchemaVersion() {
        // A fresh store at schema version 21 is made the default, so MyApp starts from it.
        RealmConfiguration old = new RealmConfiguration.Builder().schemaVersion(21).build();
        Realm.deleteRealm(old);
        Realm.setDefaultConfiguration(old);
        PojoAcceptedRequest stored = pickup("PU1", "3");
        stored.getListBookingId().add(booking("B1", "PU1"));
        // Set to true, so the assertion below can show that the migration reset it.
        stored.getListBookingId().get(0).setScanned(true);
        Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealm(stored));
        // The stored version matches the store, and after onCreate it is expected to read 33.
        PreferenceHelper.INSTANCE.putInt("SHARED_DB_VERSION", 21);

        ((MyApp) RuntimeEnvironment.getApplication()).onCreate();

        assertNotNull(controller.getAcceptedRequestByPickupId("PU1"));
        // Step 21 gives every stored booking the isScanned default.
        assertFalse(controller.getBookingIdsByPickup("PU1").get(0).isScanned());
        assertEquals(33, PreferenceHelper.INSTANCE.getInt2("SHARED_DB_VERSION", 0));
    }
}
