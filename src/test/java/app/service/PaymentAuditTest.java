/*
 * Feeds a status-enquiry success through PaymentStatusCallback and checks both outcomes: the
 * response reaches the session's own callback unchanged, and a text built from the booking code,
 * transaction id, user id and response JSON is posted to the backend. The post is asynchronous, so
 * the test polls the backend's received texts.
 */
package app.service;

import static org.junit.Assert.assertEquals;

import com.brivivan.couriersdk.StatusEnquiryCallback;
import com.brivivan.couriersdk.StatusEnquiryError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import id.paket.paketfordriver.DriverSession;

/** A status enquiry's result is posted, with its log, to the Telegram stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentAuditTest {

    @Test
    public void enquiryResultForATransactionIsPostedToTelegram() throws Exception {
        BackendServer server = DriverSession.startBackend();
        try {
            JSONObject[] delivered = {null};
            // Only the booking code, transaction id and callback are used here; the null arguments
            // are not touched on this path.
            PaymentSession session = new PaymentSession(null, "PKT101", "TX-1", null, new StatusEnquiryCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    delivered[0] = response;
                }

                @Override
                public void onError(StatusEnquiryError error) {
                }
            });
            JSONObject result = new JSONObject().put("statusCode", "00");

            new PaymentStatusCallback(session).onSuccess(result);

            assertEquals(result, delivered[0]);
            // The user id is empty because no sign-in stored one; the JSON is the response
            // serialized as is.
            String expected = "booking code : PKT101\nTrans Id TX-1\nuser Id \n{\"statusCode\":\"00\"}";
            // Returns the first text once any text has arrived, or keeps polling while the list is
            // empty.
            assertEquals(expected, DriverSession.waitFor(() -> server.telegramTexts().isEmpty() ? null : server.telegramTexts().get(0)));
        } finally {
            server.stop();
        }
    }
}
