/*
 * Saves a proof of pickup for P1 through ControllerRealm.savePop, using the bookings the signed-in
 * session seeded. It then runs PickupSyncService.onHandleIntent directly. The upload finishes
 * asynchronously, so the test polls Realm until the proof is flagged uploaded before checking what
 * the local backend recorded.
 */
package id.paket.paketfordriver.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.controller.ControllerRealm;
import app.controller.DateFormatter;
import backend.BackendServer;
import id.paket.paketfordriver.DriverSession;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoPop;

/** A saved proof of pickup is uploaded to the backend stand-in and marked uploaded. */
@RunWith(RobolectricTestRunner.class)
public class PickupSyncServiceTest {
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        // startSignedIn runs the backend and leaves a session in which pickup P1 has two bookings.
        server = DriverSession.startSignedIn();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void savedProofIsUploadedAndMarkedUploaded() {
        List<PojoBookingId> bookings = ControllerRealm.getInstance().getBookingIdsByPickup("P1");
        PojoPop pop = new PojoPop();
        pop.realmSet$pickup_id("P1");
        pop.realmSet$pic("Andi");
        pop.realmSet$input_on(DateFormatter.timestamp.currentDateTime());
        pop.realmSet$packageCount(3); // the count the driver entered wins over the 2 listed
        pop.realmSet$moneyReceived(27000.0);
        pop.realmSet$statusCode("PU_OK");
        // savePop stores the proof together with the pickup's bookings, which become the two
        // packages checked below.
        ControllerRealm.getInstance().savePop(pop, bookings);

        PickupSyncService service = Robolectric.buildService(PickupSyncService.class).create().get();
        // An empty intent is enough; the service uploads what is already saved in Realm.
        service.onHandleIntent(new Intent());

        assertNotNull(DriverSession.waitFor(() ->
                ControllerRealm.getInstance().getPopByPickupId("P1").realmGet$uploaded() ? Boolean.TRUE : null));
        // Exactly one proof must arrive, so the saved proof is uploaded once.
        assertEquals(1, server.pickupProofs().size());
        JsonObject proof = server.pickupProofs().get(0);
        assertEquals("P1", proof.get("pickup_id").getAsString());
        assertEquals("Andi", proof.getAsJsonObject("pod").get("pic").getAsString());
        assertEquals(2, proof.getAsJsonArray("packages").size());
        // After this PU_OK proof the backend reports the pickup's status as "4" and keeps the
        // entered count of 3, not the 2 packages sent.
        assertEquals("4", server.pickup("P1").get("status").getAsString());
        assertEquals("3", server.pickup("P1").get("package_count").getAsString());
    }
}
