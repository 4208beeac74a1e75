/*
 * Builds full API endpoint URLs from AppConfig.API_BASE_URL plus fixed paths, using one
 * StringBuffer that every method shares. Each URL method first calls appendBaseUrl, which empties
 * the buffer and writes the base URL. The method then appends its own path and any arguments, and
 * returns the buffer as a new String. The buffer is the only state, and all callers of the
 * getInstance singleton share it. Keep the returned String; do not read urlBuilder later, because
 * the next URL call overwrites it.
 */
package app.api;

import android.net.Uri;

import app.resources.AppConfig;

public class ApiUrls {

    /**
     * Created by getInstance on the first call that finds it null. Because it is public it can
     * also be replaced directly, and getInstance then returns the replacement.
     */
    public static ApiUrls instance;
    /**
     * Scratch buffer reused by every URL method. Its contents only hold the URL from the most
     * recent call.
     */
    public final StringBuffer urlBuilder;

    public ApiUrls() {
        urlBuilder = new StringBuffer();
    }

    /**
     * Lazily creates the single instance on the first call. Later calls return that same object
     * and its shared buffer.
     */
    public static ApiUrls getInstance() {
        if (instance == null) {
            instance = new ApiUrls();
        }
        return instance;
    }

    /**
     * Clear cached StringBuffer (urlBuilder).
     */
    public final void reset() {
        // Setting the length to zero empties the buffer but keeps its allocated capacity for the
        // next URL.
        urlBuilder.setLength(0);
    }

    public String acceptPickupUrl() {
        // appendBaseUrl must run first because it clears whatever the previous call left. Without
        // it, this path would be appended after the last URL built.
        appendBaseUrl();
        urlBuilder.append("driver/accept_pickup");
        return urlBuilder.toString();
    }

    public String changePasswordUrl() {
        appendBaseUrl();
        urlBuilder.append("driver/change_password");
        return urlBuilder.toString();
    }

    public String codHistoryDetailUrl() {
        appendBaseUrl();
        urlBuilder.append("driver/get_cod_history_detail");
        return urlBuilder.toString();
    }

    public String codHistoryUrl() {
        appendBaseUrl();
        urlBuilder.append("driver/get_cod_history");
        return urlBuilder.toString();
    }

    public String createBookingUrl() {
        appendBaseUrl();
        urlBuilder.append("driver/create_booking");
        return urlBuilder.toString();
    }

    public String createDeliveryUrl() {
        appendBaseUrl();
        urlBuilder.append("driver/create_delivery");
        return urlBuilder.toString();
    }

    public String requestPickupUrl() {
        appendBaseUrl();
        // This is the only fixed path here outside the driver/ prefix; it sits under v3/mplace/.
        urlBuilder.append("v3/mplace/request_pickup");
        return urlBuilder.toString();
    }

    public String deliverUrl() {
        appendBaseUrl();
        urlBuilder.append("driver/deliver");
        return urlBuilder.toString();
    }

    public String setDriverAvailabilityUrl() {
        appendBaseUrl();
        urlBuilder.append("driver/settings/set_driver_availability");
        return urlBuilder.toString();
    }

    public String pickupDataUrl() {
        appendBaseUrl();
        urlBuilder.append("driver/get_pickup_data2");
        return urlBuilder.toString();
    }

    public String processUrl() {
        appendBaseUrl();
        urlBuilder.append("driver/process2");
        return urlBuilder.toString();
    }

    public String customersUrl() {
        appendBaseUrl();
        urlBuilder.append("driver/get_customers");
        return urlBuilder.toString();
    }

    public String deliveriesUrl() {
        appendBaseUrl();
        urlBuilder.append("driver/get_deliveries");
        return urlBuilder.toString();
    }

    public String getDriverAvailabilityUrl() {
        appendBaseUrl();
        urlBuilder.append("driver/settings/get_driver_availability");
        return urlBuilder.toString();
    }

    public String pickupHandoversUrl() {
        appendBaseUrl();
        urlBuilder.append("driver/get_pickup_handovers");
        return urlBuilder.toString();
    }

    public String pickupDetailUrl() {
        appendBaseUrl();
        urlBuilder.append("driver/get_pickup_detail");
        return urlBuilder.toString();
    }

    public String logoutUrl() {
        appendBaseUrl();
        urlBuilder.append("driver/logout");
        return urlBuilder.toString();
    }

    public String nearbyPickupUrl() {
        appendBaseUrl();
        urlBuilder.append("driver/get_nearby_pickup");
        return urlBuilder.toString();
    }

    public String completeHandoverUrl() {
        appendBaseUrl();
        urlBuilder.append("driver/complete_handover");
        return urlBuilder.toString();
    }

    public String completePickupUrl() {
        appendBaseUrl();
        urlBuilder.append("driver/complete_pickup2");
        return urlBuilder.toString();
    }

    /**
     * The base URL is appended exactly as configured, and each method's path follows it with no
     * separator added.
     */
    public final void appendBaseUrl() {
        reset();
        urlBuilder.append(AppConfig.API_BASE_URL);
    }

    /**
     * appName and appVersion are appended as raw path segments with no encoding. For example,
     * "driver" and "1.2" give the base followed by driver/get_code/driver/1.2.
     */
    public String codeUrl(String appName, String appVersion) {
        appendBaseUrl();
        urlBuilder.append("driver/get_code/").append(appName).append("/").append(appVersion);
        return urlBuilder.toString();
    }

    /**
     * pickupCode, URL-encoded, becomes the last path segment; "P1" gives base followed by
     * driver/tariff_code/P1, and "jawa barat" driver/tariff_code/jawa%20barat.
     */
    public String tariffCodeUrl(String pickupCode) {
        appendBaseUrl();
        urlBuilder.append("driver/tariff_code/").append(Uri.encode(pickupCode));
        return urlBuilder.toString();
    }

    /**
     * The three values become slash-separated segments with no encoding. For example, "-6.2",
     * "106.8", "-6.3" give the base followed by driver/get_tariff/-6.2/106.8/-6.3.
     */
    public String tariffUrl(String sourceLat, String sourceLng, String destLat) {
        appendBaseUrl();
        urlBuilder.append("driver/get_tariff/").append(sourceLat).append("/").append(sourceLng).append("/").append(destLat);
        return urlBuilder.toString();
    }

}
