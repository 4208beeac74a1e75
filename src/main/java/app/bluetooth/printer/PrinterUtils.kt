package app.bluetooth.printer

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import app.controller.ControllerRealm
import app.controller.AppStorage.FilePathResolver
import app.controller.ImageDecoder
import app.preference.PreferenceHelper
import app.util.AppUtils
import app.util.CurrencyFormatter
import app.util.DebugLog
import androidx.appcompat.app.AppCompatActivity
import id.paket.paketfordriver.appclass.MyApp
import id.paket.paketfordriver.bluetoothprinter.DeviceListActivity
import id.paket.paketfordriver.pojo.PojoAcceptedRequest
import id.paket.paketfordriver.pojo.PojoBookingId
import id.paket.paketfordriver.pojo.PojoPop
import java.io.UnsupportedEncodingException
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Locale

object PrinterUtils {

    /**
     * In char
     */
    private val LINE_WIDTH = 32
    private var TAG = PrinterUtils::class.java.simpleName
    private val HEADER_TEXT = ("EXAMPLE CARGO LTD\n"
            + "PICKUP DIVISION\n")
    /**
     * Request codes that onActivityResult matches to resume either device picking or Bluetooth
     * enabling.
     */
    private var REQUEST_CONNECT_DEVICE = 1
    private var REQUEST_ENABLE_BT = 2
    /**
     * Set only in connectBluetooth. connectToDevice reads it through a safe call, so a null
     * adapter yields a null device.
     */
    private var mBluetoothAdapter: BluetoothAdapter? = null
    private var mService: BluetoothService? = null
    /**
     * Written by PrinterHandler when the service reports the device name.
     */
    var connectedDeviceName: String? = null
    /**
     * The pickup to print. printPickupById reads its pickup_id, and it stays null until
     * setPickupAndConnect runs.
     */
    private var pickupRequest: PojoAcceptedRequest? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that first touches this object,
     * normally the main thread.
     */
    private val handler = PrinterHandler()

    fun getTag(): String {
        return TAG
    }

    fun connectBluetooth(activity: AppCompatActivity) {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // With Bluetooth off, the user is asked to enable it and the method returns.
        // onActivityResult with REQUEST_ENABLE_BT continues to connectToSavedPrinter. With no
        // adapter at all, the check is skipped.
        mBluetoothAdapter?.let {
            if (!it.isEnabled) {
                val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                activity.startActivityForResult(enableIntent, REQUEST_ENABLE_BT)
                return
            }
        }
        connectToSavedPrinter(activity)
    }

    /**
     * The service is created once and reused. Both branches connect to the saved address, which is
     * "" when none is stored; that fails address validation and opens the device list.
     */
    fun connectToSavedPrinter(activity: AppCompatActivity) {
        if (mService == null) {
            mService = BluetoothService(activity, handler)
            val deviceAddr = PreferenceHelper.getString("SHARED_CONNECTED_BLUETOOTH", "")
            connectToDevice(deviceAddr ?: "", activity)
        } else {
            AppUtils.logLong('i', TAG, "Blue Service already available.")
            val deviceAddr = PreferenceHelper.getString("SHARED_CONNECTED_BLUETOOTH", "")
            connectToDevice(deviceAddr ?: "", activity)
        }
    }

    fun printBookings(pop: PojoPop) {
        val sb = StringBuilder()
        val bookings: List<PojoBookingId> = pop.listBooking
        for (booking in bookings) {
            // The booking code is used when present, otherwise referenceCode. The insurance line
            // is added only when insured_value is non-empty, and all bookings go out in one
            // sendText call.
            sb.append("- Kode       : ${if(TextUtils.isEmpty(booking.booking_code)) booking.referenceCode else booking.booking_code}" +
                    "\n")
            if (!TextUtils.isEmpty(booking.insured_value)) {
                val assuredValue = AppUtils.calculateInsurance(booking.vendor_insurance, booking.insured_value)
                sb.append("  Asuransi   : ${CurrencyFormatter.format(assuredValue)}\n\n")
            }
        }
        sendText(sb.toString())
    }

    /**
     * Establish connection with other device
     *
     */
    fun connectToDevice(macAddress: String, activity: AppCompatActivity) {
        if (mService != null || activity.isFinishing) {
            AppUtils.logLong('i', TAG, "Device mac address: $macAddress")
            // With a valid address, the method connects only if not already connected. If already
            // connected, it prints at once, so the handler's connect path is not needed.
            if (BluetoothAdapter.checkBluetoothAddress(macAddress)) {
                val device = mBluetoothAdapter?.getRemoteDevice(macAddress)
                if (mService!!.getState() != BluetoothService.STATE_CONNECTED) {
                    // Attempt to connect to the device
                    mService!!.connect(device)
                } else printPickupById()
            } else {
                // An invalid address, such as the empty default, opens DeviceListActivity. The
                // chosen address returns through onActivityResult with REQUEST_CONNECT_DEVICE.
                AppUtils.logLong('e', TAG, "Device mac address: $macAddress not valid.")
                if (mService!!.getState() != BluetoothService.STATE_CONNECTED) {
                    AppUtils.logDebug(TAG, "service not connected")
                    val serverIntent = Intent(activity, DeviceListActivity::class.java)
                    activity.startActivityForResult(serverIntent, REQUEST_CONNECT_DEVICE)
                }
            }
        }
    }

    /**
     * Kirim data text ke printer
     */
    fun sendText(text: String) {
        // A missing service is only logged, while a service that is not connected shows a toast.
        // Empty text sends nothing, and other text is written as UTF-8 bytes.
        if (mService == null) {
            AppUtils.logDebug(TAG, "Bluetooth service is NULL. Initial begins.")
            return
        }
        if (mService?.getState() != BluetoothService.STATE_CONNECTED) {
            AppUtils.logDebug(TAG, "try print send data string")
            AppUtils.showToast(MyApp.getInstance().applicationContext, "Belum terhubung ke printer")
            return
        }
        if (text.isNotEmpty()) {
            val send: ByteArray
            try {
                send = text.toByteArray(charset("UTF-8"))
                mService?.write(send)
            } catch (e1: UnsupportedEncodingException) {
                e1.printStackTrace()
            }
        }
    }

    fun printPickupById() {
        // With no stored pickup, a null id is looked up. When no pop is found, nothing prints and
        // only an error is logged.
        val pop = ControllerRealm.getInstance().getPopByPickupId(pickupRequest?.pickup_id)
        if (pop == null) {
            DebugLog.log(Log.ERROR, getTag() + " - Print failed due no Pickup order found.")
            return
        }
        printPop(pop)
    }

    /**
     * @param requestCode : The request code passed to startActivityForResult with onActivityForResult
     * @param resultCode  : Result code sent back to main activity
     * @param data        : The extra data sent back to main activity
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: AppCompatActivity) {
        // Only RESULT_OK continues either chain. A cancelled picker or refused enable request
        // leaves the printer unconnected.
        when (requestCode) {
            REQUEST_CONNECT_DEVICE ->
                // When the implicit DeviceListActivity returned with a device to connect
                if (resultCode == Activity.RESULT_OK) {
                    // Get the macAddr address
                    val macAddress = data?.extras!!
                            .getString(DeviceListActivity.EXTRA_DEVICE_ADDRESS)
                    // A missing address becomes "", which fails validation and opens the device
                    // list again.
                    connectToDevice(macAddress ?: "", activity)
                }
            REQUEST_ENABLE_BT ->
                // When the request to enable Bluetooth returned
                if (resultCode == Activity.RESULT_OK) connectToSavedPrinter(activity)
        }
    }

    /**
     * Set data package
     * Connect into bluetootn if not connected yet
     *
     * @param pickupItem
     * @param compatActivityParent
     */
    fun setPickupAndConnect(pickupItem: PojoAcceptedRequest, compatActivityParent: AppCompatActivity) {
        // The pickup is stored before connecting so the print triggered by PrinterHandler on
        // connection can find it.
        pickupRequest = pickupItem
        connectBluetooth(compatActivityParent)
    }

    fun printPop(pop: PojoPop?) {
        if (pop == null) return
        val acceptedRequest = ControllerRealm.getInstance()
                .getAcceptedRequestByPickupId(pop.pickup_id)
        val message = StringBuilder()
        // Sections are sent as separate writes in a fixed order: header, bookings, summary, then
        // signature. The builder is cleared after the header so that the header is not sent twice.
        message.append(buildRequestHeader(acceptedRequest))
        sendText(message.toString())
        message.delete(0, message.length)
        printBookings(pop)
        message.append(buildSummary(pop.packageCount, pop.pic))
        sendText(message.toString())
        printSignature(pop.signFile)
    }

    fun printSignature(bitmapStr: String) {
        // The closing divider, paper feed, cut and init are sent only when the signature decodes.
        // Without an image none of them go out, so the paper is not cut.
        val resolvedPath = FilePathResolver.resolve(bitmapStr) ?: ""
        val printer: Bitmap? = ImageDecoder.decode(resolvedPath, 400, 400, 2)
        if (printer != null) {
            val data: ByteArray = BitmapConverter.convert(printer, 384, 0)
            sendBytes(data)
            sendText(repeat("-", LINE_WIDTH))
            sendBytes(PrinterCommand.POS_Set_PrtAndFeedPaper(30))
            sendBytes(PrinterCommand.POS_Set_Cut(1))
            sendBytes(PrinterCommand.POS_Set_PrtInit())
        } else AppUtils.logLong('e', TAG, "No signature data found.")
    }

    fun repeat(text: String, count: Int): String {
        // Recursion halves even counts. For example, count 5 gives text + repeat(4), repeat(4)
        // gives repeat(2) twice, and repeat(2) gives repeat(1) twice, for five copies.
        if (count < 0) throw IllegalArgumentException("the given repetition count is smaller than zero!")
        if (count == 0) return ""
        if (count == 1) return text
        // Even counts are built from two halves
        if (count % 2 == 0) {
            val half = repeat(text, count / 2)
            return half + half
        }
        return text + repeat(text, count - 1)
    }

    /**
     * kirim byte ke printer
     */
    fun sendBytes(data: ByteArray?) {
        // Copied to a local so the null check smart-casts it for the state check and the write.
        val service = mService
        if (service == null || service.getState() != BluetoothService.STATE_CONNECTED) {
            AppUtils.logDebug(TAG, "try print send data byte")
            Toast.makeText(MyApp.getInstance().applicationContext, "Belum terhubung ke printer", Toast.LENGTH_SHORT).show()
            return
        }
        service.write(data)
    }

    private fun buildRequestHeader(request: PojoAcceptedRequest): String {
        val requestMessage = StringBuilder()
        val serverTime: String
        // The printed date is the device clock at print time, formatted with Locale.US.
        serverTime = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US).format(Date(System.currentTimeMillis()))
        var lineDivider = ""
        // Builds LINE_WIDTH dashes, 32, to match the divider printed after the signature.
        for (k in 0..(LINE_WIDTH - 1)) lineDivider += "-"

        // Three leading newlines come before the header text, followed by the pickup id, the date,
        // the uppercased user name and a divider.
        requestMessage.append("\n\n\n")
                .append(HEADER_TEXT)
                .append("\n")
                .append("Pickup Id    : ${request.pickup_id}")
                .append("\n")
                .append("Date         : $serverTime")
                .append("\n\n")
                .append(request.user_name.uppercase())
                .append("\n")
                .append("$lineDivider")
                .append("\n")
        return requestMessage.toString()
    }

    /**
     * Builds a divider, then the package count, the uppercased PIC, and the courier name from the
     * profile_name preference ("-" when absent), followed by a blank line.
     */
    fun buildSummary(packCount: Int, pic: String): String {
        val summaryMessage = StringBuilder()
        var lineDivider = ""
        for (k in 0..(LINE_WIDTH - 1)) lineDivider += "-"
        summaryMessage.append(lineDivider)
                .append("\n")
                .append("Total Pickup : $packCount")
                .append("\n")
                .append("PIC          : ${pic.uppercase()}")
                .append("\n")
                .append("Courier      : ${PreferenceHelper.getString("profile_name", "-")}")
                .append("\n")
                .append("\n")
        return summaryMessage.toString()
    }
}
