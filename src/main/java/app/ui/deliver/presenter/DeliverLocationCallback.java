/*
 * Signals that fetchLocation has finished. The coordinates stay in LocationHolder and are not
 * passed.
 */
package app.ui.deliver.presenter;

public interface DeliverLocationCallback {
  void onLocationReady();
}
