/*
 * Reacts to messages that the Bluetooth printer service posts to this handler: connection-state
 * changes, read and write notices, the connected device's name and address, and failed
 * connections. When the state becomes connected or listen, it starts printing the pickup held by
 * PrinterUtils. It saves the device address in preferences under the key that
 * PrinterUtils.connectToSavedPrinter reads back, so the next connection can reuse it.
 */
package app.bluetooth.printer

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import app.preference.PreferenceHelper
import app.util.AppUtils
import id.paket.paketfordriver.appclass.MyApp

@SuppressLint("HandlerLeak")
class PrinterHandler : Handler() {

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // Connection state changed, new state in arg1
            1 -> {
                // arg1 carries the new state, compared against the BluetoothService state
                // constants.
                when (msg.arg1) {
                    BluetoothService.STATE_CONNECTED -> {
                        AppUtils.showToast(MyApp.getInstance().applicationContext, "Berhasil. Printer terhubung.")
                        // Printing starts as soon as the link is up, using the pickup stored
                        // earlier by setPickupAndConnect.
                        PrinterUtils.printPickupById()
                    }
                    BluetoothService.STATE_CONNECTING -> AppUtils.logLong('v', PrinterUtils.getTag(), "BLUETOOTH CONNECTING...")
                    BluetoothService.STATE_LISTEN -> {
                        AppUtils.logLong('w', PrinterUtils.getTag(), "STATE_LISTEN.")
                        // The listen state also starts a print attempt. The send methods in
                        // PrinterUtils then check for the connected state themselves.
                        PrinterUtils.printPickupById()
                    }
                    BluetoothService.STATE_NONE -> AppUtils.logLong('w', PrinterUtils.getTag(), "STATE_NONE.")
                }
            }
            3 -> AppUtils.logLong('w', PrinterUtils.getTag(), "MESSAGE_WRITE.")
            2 -> AppUtils.logLong('w', PrinterUtils.getTag(), "MESSAGE_READ.")
            // Connected device name and address
            4 -> {
                // Missing bundle keys fall back to placeholder strings. A placeholder address
                // stored below fails checkBluetoothAddress on the next connect, so the device list
                // opens.
                PrinterUtils.connectedDeviceName = msg.data.getString("DEVICE_NAME", "NO DEVICE NAME")
                val deviceAddr = msg.data.getString("DEVICE_MAC_ADDRESS", "NO DEVICE ADDRESS")
                PreferenceHelper.putString("SHARED_CONNECTED_BLUETOOTH", deviceAddr)
                AppUtils.logLong('w', PrinterUtils.getTag(), "MESSAGE_DEVICE_NAME: " + PrinterUtils.connectedDeviceName)
                AppUtils.logLong('w', PrinterUtils.getTag(), "MESSAGE_DEVICE_ADDRESS: $deviceAddr")
            }
            // Unable to connect
            7 -> {
                val msgText = "Tidak bisa terhubung ke Printer."
                AppUtils.logLong('e', PrinterUtils.getTag(), msgText)
                AppUtils.showToast(MyApp.getInstance().applicationContext, msgText)
            }
        }
    }
}
