/*
 * Writes a driver's location, progress and interval to the Firebase Realtime Database, and reads
 * the driver's node back. All paths are built from the vendor, vendor location and user IDs held
 * in preferences. Each method first returns at once if AppUtils reports Play Services unavailable.
 * Write methods put several absolute paths into one map and send it with a single updateChildren
 * call, so related fields are written together. LoginListener signs in anonymously before it calls
 * saveLocation, and results reach callers only through the listeners they pass in.
 */
package app.controller

import android.text.TextUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import app.preference.PreferenceHelper
import app.util.AppUtils
import id.paket.paketfordriver.pojo.PojoLocation
import java.util.LinkedHashMap

/**
 * The IDs below are read from preferences on each use, so they follow the driver signed in now.
 */
object FirebaseController {
    /**
     * Single reference to the database root that every path below is resolved from, which is why
     * the update map keys are full paths starting with a slash.
     */
    private val rootRef: DatabaseReference = FirebaseDatabase.getInstance().reference
    private var tag = "ControllerFirebase"
    /**
     * The Elvis fallback turns a null preference into an empty string, so the emptiness checks
     * below catch a missing ID as well as a blank one.
     */
    val userId: String get() = PreferenceHelper.getString("user_Id", "") ?: ""
    val vendorId: String get() = PreferenceHelper.getString("SHARED_VENDOR_ID", "") ?: ""
    val vendorLocationId: String get() = PreferenceHelper.getString("SHARED_VENDOR_LOCATION_ID", "") ?: ""

    // Adds the location to the driver's history and overwrites the driver's current position in one update.
    fun saveLocation(pojoLocation: PojoLocation, completeListener: OnCompleteListener<Void>) {
        // In this early return and the one below, completeListener is never called, so the caller
        // gets no callback when Play Services or any ID is missing.
        if (!AppUtils.isPlayServicesAvailable()) return
        if (TextUtils.isEmpty(vendorId)||TextUtils.isEmpty(vendorLocationId)||
            TextUtils.isEmpty(userId)) return
        val historyPath = "/driver_history/$vendorId/$vendorLocationId/$userId"
        val locationPath = "/driver/$vendorId/$vendorLocationId/$userId"
        AppUtils.logLong('i', tag, "Pojo Location: $pojoLocation")
        AppUtils.logLong('i', tag, "Location history path: $historyPath")
        AppUtils.logLong('i', tag, "Location path: $locationPath")
        val rfDriverHistory =
            rootRef.child("driver_history").child(vendorId).child(vendorLocationId)
                .child(userId)
        // push() only creates a unique, time-ordered child key on the device; nothing is stored
        // until updateChildren runs below.
        val key = rfDriverHistory.push().key
        val map = pojoLocation.toMap()
        val dataMap = LinkedHashMap<String, Any?>()
        // With IDs v1, l2 and u3, the whole map goes to /driver_history/v1/l2/u3/<key>, while lat,
        // lon and timestamp go one by one to /driver/v1/l2/u3. Writing these single fields leaves
        // the node's other children, such as total, completed and interval, untouched.
        dataMap["$historyPath/$key"] = map
        dataMap["$locationPath/lat"] = map["lat"]
        dataMap["$locationPath/lon"] = map["lon"]
        dataMap["$locationPath/timestamp"] = map["timestamp"]
        // Multi-path updates are applied atomically, so the history entry and the current position
        // either both change or neither does.
        rootRef.updateChildren(dataMap)
            .addOnCompleteListener(completeListener)
    }

    // Uploads the locally stored locations to the driver's history.
    fun syncLocationHistory(){
        if (!AppUtils.isPlayServicesAvailable()) return
        val historyPath = "/driver_history/$vendorId/$vendorLocationId/$userId"
        val controllerRealm = ControllerRealm.getInstance()
        val locations = controllerRealm.locations
        val dataMap = LinkedHashMap<String, Any>()
        // Every stored location gets its own pushed key under the same history path, and all of
        // them go out in one update; an empty store sends an empty map.
        for (location in locations) {
            val rfDriverHistory = rootRef.child(historyPath)
            val key = rfDriverHistory.push().key
            dataMap["$historyPath/$key"] = location
        }
        // No completion listener is attached, and the stored locations are not removed here, so
        // success and failure go unreported.
        rootRef.updateChildren(dataMap)

    }

    /**
     * Stores both counts as strings next to the position that saveLocation writes; for example,
     * total 5 and completed 2 are written as "5" and "2".
     */
    fun updateProgress(total: Int, completed: Int,
                       completeListener: OnCompleteListener<Void>) {
        if (!AppUtils.isPlayServicesAvailable()) return
        if (TextUtils.isEmpty(vendorId)||TextUtils.isEmpty(vendorLocationId)||
            TextUtils.isEmpty(userId)) return
        val locationPath = "/driver/$vendorId/$vendorLocationId/$userId"
        AppUtils.logLong('i', tag, "Location path: $locationPath")
        val dataMap = LinkedHashMap<String, Any>()
        dataMap["$locationPath/total"] = total.toString()
        dataMap["$locationPath/completed"] = completed.toString()
        rootRef.updateChildren(dataMap)
            .addOnCompleteListener(completeListener)
    }

    /**
     * Writes the fixed value 300 to the driver's interval child; unlike the methods above, it does
     * not check the IDs for emptiness first.
     */
    fun setLocationInterval() {
        if (!AppUtils.isPlayServicesAvailable()) return
        val intervalPath = "/driver/" + vendorId + "/"+ vendorLocationId + "/" +
                userId+  "/interval"
        val dataMap = LinkedHashMap<String,Any>()
        dataMap[intervalPath] = 300
        rootRef.updateChildren(dataMap)
    }

    /**
     * LoginListener is the completion listener that uses this result to decide whether to save a
     * location.
     */
    fun signInAnonymously(completeListener: OnCompleteListener<AuthResult>) {
        if (!AppUtils.isPlayServicesAvailable()) return
        val auth: FirebaseAuth = FirebaseAuth.getInstance()
        auth.signInAnonymously()
            .addOnCompleteListener(completeListener)
    }

    /** Lets the database connection, and the writes made while it was down, go out again. */
    fun goOnline() {
        if (!AppUtils.isPlayServicesAvailable()) return
        FirebaseDatabase.getInstance().goOnline()
    }

    /** Reads this driver's node once; IntervalDataListener takes the location interval from it. */
    fun fetchIntervalData(valueEventListener: ValueEventListener) {
        if (!AppUtils.isPlayServicesAvailable()) return
        val rfDriver = rootRef.child("driver").child(vendorId)
            .child(vendorLocationId).child(userId)
        // The listener fires once with the current snapshot and is then removed, unlike
        // listenToDriver.
        rfDriver.addListenerForSingleValueEvent(valueEventListener)
    }

    /**
     * Stays attached and is called again on every change under the driver node; nothing in this
     * object removes it.
     */
    fun listenToDriver(valueEventListener: ValueEventListener) {
        if (!AppUtils.isPlayServicesAvailable()) return
        val rfDriver = rootRef.child("driver").child(vendorId)
            .child(vendorLocationId).child(userId)
        rfDriver.addValueEventListener(valueEventListener)
    }

}
