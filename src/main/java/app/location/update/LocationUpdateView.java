/*
 * Screen actions that LocationUpdatePresenter implements, all four of them.
 */
package app.location.update;

public interface LocationUpdateView {
    void sendAvailability();

    void sendLocation(String lat, String lon);

    void startUpdate();

    void saveOnlineState();
}
