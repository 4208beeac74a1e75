/*
 * Single-method callback for passing along a message string to display.
 */
package app.deliver.list.listener;

public interface DeliveryListMessageListener {

    void showMessage(String message);
}
