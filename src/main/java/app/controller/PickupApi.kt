/*
 * Builds the driver app's server requests: each public request method fills a string-to-string
 * argument map and passes it to app.sendRequestWithRefresh with a URL from ApiUrls, the response
 * class to parse, the caller's PojoListener and a class identifying the calling screen or
 * component. Driver position is shared through LocationHolder: saveLocation writes it,
 * isSameAsLastLocation compares against it, and fetchHandoverDetail reads it into its arguments.
 * sendDriverLocation picks between an online path through FirebaseController and an offline path
 * that stores the position in ControllerRealm. submitDelivery assembles the proof-of-delivery
 * payload from the stored POD, a recompressed photo, the signature and the last call attempt.
 * logoutWithMessage wipes local data and restarts at the sign-in screen.
 */
package app.controller

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import app.api.ApiUrls
import app.controller.AppStorage.FilePathResolver
import app.controller.ImageDecoder.ImageLoader
import app.api.PojoListener
import app.cod.model.CodDetailModel
import cod.history.view.CodHistoryModel
import app.customer.find.interactor.FindCustomerInteractorImpl
import app.deliver.list.model.DeliverListMainModelImpl
import app.deliver.list.model.DeliverListModelImpl
import app.handover.interactor.HandoverInteractorImpl
import app.handover.ui.presenter.HandoverInteractor
import app.pod.form.data.PodFormDataRepository
import app.location.contract.SettingsFragment
import app.password.impl.PasswordChangerImpl
import app.preference.PreferenceHelper
import app.util.AppUtils
import app.util.DebugLog
import app.util.LocationHolder
import id.paket.paketfordriver.appclass.MyApp
import id.paket.paketfordriver.pojo.PojoAreaInfoData
import id.paket.paketfordriver.pojo.PojoBase
import id.paket.paketfordriver.pojo.PojoBookingDeliver
import id.paket.paketfordriver.pojo.PojoBookingDeliverData
import id.paket.paketfordriver.pojo.PojoCallData
import id.paket.paketfordriver.pojo.PojoCodDetail
import id.paket.paketfordriver.pojo.PojoCodHistory
import id.paket.paketfordriver.pojo.PojoCreateBooking
import id.paket.paketfordriver.pojo.PojoCustomerCorporate
import id.paket.paketfordriver.pojo.PojoCustomerList
import id.paket.paketfordriver.pojo.PojoDeliveries
import id.paket.paketfordriver.pojo.PojoDetailProcess
import id.paket.paketfordriver.pojo.PojoHandover
import id.paket.paketfordriver.pojo.PojoHandoverDetail
import id.paket.paketfordriver.pojo.PojoHandoverSyncData
import id.paket.paketfordriver.pojo.PojoLocation
import id.paket.paketfordriver.pojo.PojoNearestPickupData
import id.paket.paketfordriver.pojo.PojoPOD
import id.paket.paketfordriver.pojo.PojoPickupSyncData
import id.paket.paketfordriver.pojo.PojoSettings
import id.paket.paketfordriver.pojo.PojoSigninData
import id.paket.paketfordriver.pojo.PojoSync
import id.paket.paketfordriver.pojo.PojoTariffPlusData
import id.paket.paketfordriver.pojo.PojoVendorInsurance
import id.paket.paketfordriver.service.PickupSyncService
import id.paket.paketfordriver.ui.detailAcceptedRequest.view.FDetailAcceptedRequest
import id.paket.paketfordriver.ui.findPickup.view.FFind
import id.paket.paketfordriver.ui.login.view.AcSignIn
import id.paket.paketfordriver.ui.main.view.AcMain
import id.paket.paketfordriver.ui.pickup.detail.view.FDetailRequest
import id.paket.paketfordriver.ui.pickup.fulldetailpickup.view.FFullDetailPickup
import id.paket.paketfordriver.ui.searchRegion.view.FSearchRegion
import id.paket.paketfordriver.ui.tariffPlus.view.FTarifPlus
import java.io.ByteArrayOutputStream
import java.util.HashMap

object PickupApi {

    val TAG = PickupApi::class.java.simpleName
    /**
     * Bound to the application instance when this object is first used; every request below goes
     * through this instance.
     */
    private var app: MyApp = MyApp.instance
    private val urlComposer = ApiUrls.getInstance()

    /**
     * Overwrites the shared last-known position. Other methods read it later: fetchHandoverDetail
     * sends it, and isSameAsLastLocation compares against it.
     */
    fun saveLocation(location: PojoLocation) {
        LocationHolder.lat = location.lat
        LocationHolder.lon = location.lon
    }

    /**
     * Sends the pickup id and the update time given by the caller, plus the position currently in
     * LocationHolder. If no location has been saved yet, whatever LocationHolder starts with is
     * sent.
     */
    fun fetchHandoverDetail(
            inputView: View?,
            pickup_id: String,
            updatedOn: String,
            listener: PojoListener
    ) {
        val args: MutableMap<String, String> = HashMap()
        args["pickup_id"] = pickup_id
        // String concatenation turns the stored coordinate into text, so a latitude of -6.2 is
        // sent as "-6.2".
        args["lat"] = "" + LocationHolder.lat
        args["lon"] = "" + LocationHolder.lon
        args["pickup_updated_on"] = "" + updatedOn

        app.sendRequestWithRefresh(
                inputView,
                urlComposer.processUrl(),
                args,
                PojoDetailProcess::class.java,
                listener,
                FDetailAcceptedRequest::class.java
        )
    }

    /**
     * The coordinates go out exactly as the caller formatted them; no conversion or check is made
     * here.
     */
    fun fetchNearbyPickup(
            inputView: View?,
            lat: String,
            lon: String,
            listener: PojoListener
    ) {
        val args: MutableMap<String, String> = HashMap()
        args["lat"] = lat
        args["lon"] = lon
        app.sendRequestWithRefresh(
                inputView,
                urlComposer.nearbyPickupUrl(),
                args,
                PojoNearestPickupData::class.java,
                listener,
                FFind::class.java
        )
    }

    /**
     * The search text is part of the URL built by tariffCodeUrl, so the argument map stays empty.
     */
    fun fetchTariffCode(
            inputView: View?,
            query: String,
            listener: PojoListener
    ) {
        val args: MutableMap<String, String> = HashMap()
        app.sendRequestWithRefresh(
                inputView,
                ApiUrls.getInstance().tariffCodeUrl(query),
                args,
                PojoAreaInfoData::class.java,
                listener,
                FSearchRegion::class.java
        )
    }

    /**
     * Signs in with email, password and app version. It uses the same URL and response type as
     * refreshSession; the difference is the credentials in the arguments.
     */
    fun login(
            inputView: View?,
            userEmail: String,
            userPassword: String,
            appVersion: Int,
            listener: PojoListener
    ) {
        val deviceId = PreferenceHelper.instance.getString2("gcm_id", "")
        PreferenceHelper.instance.getString2("updated_on", "")

        val args: MutableMap<String, String> = HashMap()
        args["user_email"] = userEmail
        args["user_password"] = userPassword
        args["app_version"] = appVersion.toString()
        // device_id is added only when the stored "gcm_id" is non-empty. TextUtils.isEmpty is true
        // for null as well, so the !! cannot hit null here.
        if (!TextUtils.isEmpty(deviceId)) args["device_id"] = deviceId!!
        AppUtils.logDebug("device id", args["device_id"])
        AppUtils.logDebug("last update", args["last_update"])
        app.sendRequestWithRefresh(
                inputView,
                urlComposer.pickupDataUrl(),
                args,
                PojoSigninData::class.java,
                listener,
                AcSignIn::class.java
        )
    }

    /**
     * The booking code and weight are passed in the URL by codeUrl, not in the argument map.
     */
    fun fetchTariffPlus(
            inputView: View?,
            codeBooking: String,
            weight: String,
            listener: PojoListener
    ) {
        val args: MutableMap<String, String> = HashMap()
        app.sendRequestWithRefresh(
                inputView,
                ApiUrls.getInstance().codeUrl(codeBooking, weight),
                args,
                PojoTariffPlusData::class.java,
                listener,
                FTarifPlus::class.java
        )
    }

    /**
     * Takes a non-null View, unlike the nullable inputView of most methods here, and sends no
     * arguments.
     */
    fun fetchPickupHandover(snackContainer: View, listener: PojoListener) {
        val args: MutableMap<String, String> = HashMap()
        app.sendRequestWithRefresh(
                snackContainer,
                ApiUrls.getInstance().pickupHandoversUrl(),
                args,
                PojoHandover::class.java,
                listener,
                HandoverInteractor::class.java
        )
    }

    /**
     * Sends no arguments; the listener gets a PojoDeliveries result.
     */
    fun fetchDeliveries(inputView: View?, listener: PojoListener) {
        val args: MutableMap<String, String> = HashMap()
        app.sendRequestWithRefresh(
                inputView,
                ApiUrls.getInstance().deliveriesUrl(),
                args,
                PojoDeliveries::class.java,
                listener,
                DeliverListModelImpl::class.java
        )
    }

    /**
     * Reads the driver's availability setting; setDriverAvailability writes it through a different
     * URL.
     */
    fun fetchDriverAvailability(inputView: View?, listener: PojoListener) {
        val args: MutableMap<String, String> = HashMap()
        app.sendRequestWithRefresh(
                inputView,
                urlComposer.getDriverAvailabilityUrl(),
                args,
                PojoSettings::class.java,
                listener,
                SettingsFragment::class.java
        )
    }

    /**
     * The search text goes out as "user_name"; results are parsed as PojoCustomerList.
     */
    fun fetchCustomer(snackContainer: View, query: String, listener: PojoListener) {
        val args: MutableMap<String, String> = HashMap()
        args["user_name"] = query
        app.sendRequestWithRefresh(
                snackContainer,
                ApiUrls.getInstance().customersUrl(),
                args,
                PojoCustomerList::class.java,
                listener,
                FindCustomerInteractorImpl::class.java
        )
    }

    /**
     * Asks for one cash-on-delivery record by its id; fetchCodHistory lists the records page by
     * page.
     */
    fun fetchCodDetail(inputView: View?, codId: String, listener: PojoListener) {
        val args: MutableMap<String, String> = HashMap()
        args["cod_id"] = codId
        app.sendRequestWithRefresh(
                inputView,
                ApiUrls.getInstance().codHistoryDetailUrl(),
                args,
                PojoCodDetail::class.java,
                listener,
                CodDetailModel::class.java
        )
    }

    /**
     * Looks up handover details by driver id rather than by pickup id.
     */
    fun fetchHandoverDetailForDriver(snackContainer: View, driverId: String, listener: PojoListener) {
        val args: MutableMap<String, String> =
                HashMap()
        args["driver_id"] = driverId
        app.sendRequestWithRefresh(
                snackContainer,
                ApiUrls.getInstance().pickupDetailUrl(),
                args,
                PojoHandoverDetail::class.java,
                listener,
                HandoverInteractorImpl::class.java
        )
    }

    /**
     * Builds a booking for a pickup. Empty insurance fields fall back to fixed values instead of
     * being left out. For example, insuredValue "" gives insured_value "0" and premi_value "0",
     * and no insuranceType gives vendor_insurance_id "".
     */
    fun createBooking(
            inputView: View?,
            pickupId: String, service: String, tariff: String, weight: Double,
            content: String, note: String, insuredValue: String, qty: String,
            insuranceType: PojoVendorInsurance?, listener: PojoListener
    ) {
        val args: MutableMap<String, String> =
                HashMap()
        args["pickup_id"] = pickupId
        args["service"] = service
        args["tariff"] = tariff
        // The Double is formatted by Kotlin's toString, so 2.0 is sent as "2.0" and 1.5 as "1.5".
        args["weight"] = weight.toString()
        args["content"] = content
        args["note"] = note
        args["vendor_insurance_id"] = insuranceType?.id ?: ""
        args["insured_value"] = if (TextUtils.isEmpty(insuredValue)) "0" else insuredValue
        // AppUtils.calculateInsurance runs only when an insured value was entered, and its result
        // is sent as text.
        args["premi_value"] = if (TextUtils.isEmpty(insuredValue))
            "0"
        else
            AppUtils.calculateInsurance(insuranceType, insuredValue).toString()
        app.sendRequestWithRefresh(
                inputView,
                urlComposer.createBookingUrl(),
                args,
                PojoCreateBooking::class.java,
                listener,
                FFullDetailPickup::class.java
        )
    }

    /**
     * Renews the session with the stored device id and the app version, without email or password.
     * It uses the same URL and response class as login.
     */
    fun refreshSession(appVersion: Int, inputView: View?, listener: PojoListener) {
        val deviceId = PreferenceHelper.instance.getString2("gcm_id", "")
        PreferenceHelper.instance.getString2("updated_on", "")

        val args: MutableMap<String, String> = HashMap()
        if (!TextUtils.isEmpty(deviceId)) args["device_id"] = deviceId!!
        args["app_version"] = appVersion.toString()
        AppUtils.logDebug("params with session ", args.toString())
        app.sendRequestWithRefresh(
                inputView,
                urlComposer.pickupDataUrl(),
                args,
                PojoSigninData::class.java,
                listener,
                AcSignIn::class.java
        )
    }

    /**
     * Sends the device id when one is stored, so the logout applies to this device. Local data is
     * not cleared here; logoutWithMessage does that.
     */
    fun logout(inputView: View?, listener: PojoListener) {
        val args: MutableMap<String, String> = HashMap()
        val deviceId = PreferenceHelper.instance.getString2("gcm_id", "")
        if (!TextUtils.isEmpty(deviceId)) args["device_id"] = deviceId!!
        app.sendRequestWithRefresh(
                inputView,
                urlComposer.logoutUrl(),
                args,
                PojoBase::class.java,
                listener,
                AcMain::class.java
        )
    }

    /**
     * Only the pickup id is sent; the response is parsed as the plain PojoBase.
     */
    fun acceptPickup(inputView: View?, pickup_id: String, listener: PojoListener) {
        val args: MutableMap<String, String> = HashMap()
        args["pickup_id"] = pickup_id
        app.sendRequestWithRefresh(
                inputView,
                urlComposer.acceptPickupUrl(),
                args,
                PojoBase::class.java,
                listener,
                FDetailRequest::class.java
        )
    }

    /**
     * The flag goes out as "1" for true and "0" for false. The listener may be null.
     */
    fun setDriverAvailability(
            inputView: View?,
            available: Boolean,
            listener: PojoListener?
    ) {
        val args: MutableMap<String, String> = HashMap()
        args["available"] = if (available) "1" else "0"
        app.sendRequestWithRefresh(
                inputView,
                urlComposer.setDriverAvailabilityUrl(),
                args,
                PojoBase::class.java,
                listener,
                SettingsFragment::class.java
        )
    }

    /**
     * Sends a location with no view and no listener, so nothing reports the result back to a
     * caller.
     */
    fun updateDriverLocation(lat: String, lon: String, tag: Any) {
        sendDriverLocation(null, lat, lon, null, tag)
    }

    fun sendDriverLocation(
            inputView: View?,
            lat: String,
            lon: String,
            listener: PojoListener?,
            tag: Any
    ) {
        AppUtils.logLong('i', TAG, "Update driver location to server. lat:$lat, lon: $lon")
        val location = PojoLocation()
        location.lat = lat.toDouble()
        location.lon = lon.toDouble()
        // Online path: pending location history is synced first. A changed position is then handed
        // to FirebaseController through a LoginListener that carries the location and the caller's
        // listener.
        if (AppUtils.isNetworkConnected(app.applicationContext)) {
            FirebaseController.syncLocationHistory()
            if (!isSameAsLastLocation(location)) {
                FirebaseController.signInAnonymously(
                        LoginListener(
                                location,
                                listener
                        )
                )
                // LocationHolder is updated after the position has been handed to LoginListener,
                // and this does not depend on the outcome. A second call with the same coordinates
                // is therefore treated as unchanged and skipped.
                saveLocation(location)
            }
        } else if (!isSameAsLastLocation(location)) {
            // offline: keep the location locally until it can be sent
            saveLocation(location)
            // The offline position goes both to LocationHolder and to Realm. The holder update
            // keeps repeated identical positions from being written to Realm again.
            ControllerRealm.getInstance().saveLocation(location.lat, location.lon)
        }
    }

    /**
     * Compares Doubles exactly, with no tolerance. -6.2000001 and -6.2 count as different, so any
     * tiny change in a coordinate is treated as a new position.
     */
    fun isSameAsLastLocation(location: PojoLocation): Boolean {
        return location.lat == LocationHolder.lat && location.lon == LocationHolder.lon
    }

    /**
     * The source code, destination code and weight are all placed in the URL; the argument map is
     * sent empty. The response class and caller class are the same as in fetchTariffPlus.
     */
    fun fetchTariffBetween(
            inputView: View?,
            source_tariff_code: String,
            destination_tariff_code: String,
            weight: String,
            listener: PojoListener
    ) {
        val args: MutableMap<String, String> =
                HashMap()
        app.sendRequestWithRefresh(
                inputView, ApiUrls.getInstance().tariffUrl(
                source_tariff_code, destination_tariff_code, weight
        ), args, PojoTariffPlusData::class.java, listener, FTarifPlus::class.java
        )
    }

    fun logoutWithMessage(context: Context, msg: String) {
        // Local accepted requests and all preferences are wiped before the sign-in screen starts. A
        // stored session or device id is therefore gone for the next login.
        ControllerRealm.getInstance().deleteAllAcceptedRequests()
        PreferenceHelper.instance.clear2()
        // The sign-in activity is started from the Context that was passed in, so this works from
        // any component that has a Context.
        val intent = Intent(
                context,
                AcSignIn::class.java
        )
        // CLEAR_TASK together with NEW_TASK removes the existing back stack, so the sign-in screen
        // becomes the only screen and Back cannot return into the app. NEW_TASK also allows
        // starting from a non-activity Context.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // The message extra is added only when msg is non-empty, so an empty message reaches the
        // sign-in screen as no extra at all.
        if (!TextUtils.isEmpty(msg)) {
            intent.putExtra("EXTRA_MESSAGE", msg)
        }
        context.startActivity(intent)
    }

    /**
     * Builds and sends proof of delivery for one booking. The stored POD is fetched by reference
     * code and changed in place: its status, photo, signature, call attempt and payment data are
     * set. It is then serialized with Gson together with the list of booking ids. If there is no
     * stored POD, the listener receives a failure whose msg is "next_sync" and no request is made.
     */
    fun submitDelivery(
            context: Context,
            pojoBookingDeliver: PojoBookingDeliver,
            listener: PojoListener
    ) {
        val args: MutableMap<String, String> = HashMap()
        val gson = com.google.gson.Gson()

        val pod: PojoPOD? = ControllerRealm.getInstance().getPodByReferenceCode(pojoBookingDeliver.referenceCode)
        if (pod != null) {
            // The status from the delivery outcome is written onto the POD before serialization,
            // so the JSON carries it.
            pod.setStatus_code(pojoBookingDeliver.successCode)

            // encode photo
            if (!TextUtils.isEmpty(pojoBookingDeliver.photoFileName)) {
                val selectedImagePath =
                        FilePathResolver.instance.resolvePath(pojoBookingDeliver.photoFileName)
                // If the path cannot be resolved or the bitmap cannot be loaded, no photo is set,
                // and the POD keeps whatever photo value it already had.
                var realPhoto: Bitmap? = null
                if (selectedImagePath != null) {
                    realPhoto =
                            ImageLoader.instance.loadBitmap(selectedImagePath, 2)
                }
                if (realPhoto != null) {
                    // The photo is scaled to exactly 1280 by 1280 whatever its original
                    // proportions, and the false flag turns filtering off.
                    val scaledBitmap = Bitmap.createScaledBitmap(realPhoto, 1280, 1280, false)
                    // createScaledBitmap can return the same object when no scaling is needed. The
                    // identity check keeps the bitmap that is still in use from being recycled.
                    if (realPhoto != scaledBitmap && !realPhoto.isRecycled) {
                        realPhoto.recycle()
                    }
                    val outputStream = ByteArrayOutputStream()
                    // Compresses to JPEG at quality 10 of 100, which keeps the Base64 text in the
                    // request small.
                    scaledBitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            10, outputStream
                    )
                    val data = outputStream.toByteArray()
                    // Android's Base64.DEFAULT adds line breaks to the output. The photo is sent
                    // as text inside the POD JSON.
                    pod.setPhoto(Base64.encodeToString(data, Base64.DEFAULT))
                    // The scaled bitmap is released only after its bytes have been written out,
                    // because recycling it earlier would break compress.
                    if (!scaledBitmap.isRecycled) {
                        scaledBitmap.recycle()
                    }
                }
            }
            AppUtils.logDebug("gson pod", "isi pod " + pod.signatureSVG)

            // move the signature SVG into the sign field
            if (!TextUtils.isEmpty(pojoBookingDeliver.signatureFileName)) {
                // When a signature file exists, the SVG text is moved into sign and signatureSVG
                // is emptied, so the serialized POD holds the signature under sign only.
                pod.sign = pod.signatureSVG
                pod.signatureSVG = ""
            }

            // add call attempt
            if (!pojoBookingDeliver.listCallAttempt.isEmpty()) {
                // Only the most recent call attempt is reported. Elements of the list are
                // nullable, so a null last entry makes this throw.
                val pojoCallData: PojoCallData =
                        pojoBookingDeliver.listCallAttempt.last()!!
                pod.call_attempt_on = pojoCallData.time
                // The duration is set to a fixed value rather than taken from the call data.
                pod.call_duration = 10
            }
            // Payment data is copied as is, so a null value here stays null in the JSON.
            pod.brivivanPaymentData = pojoBookingDeliver.brivivanPaymentData
            val strPod = gson.toJson(pod)
            // This changes the caller's list in place: submitting the same object twice adds
            // booking_id twice. With sameReceivedBookingId ["A"] and booking_id "B", the
            // booking_id argument becomes the JSON array ["A","B"].
            pojoBookingDeliver.sameReceivedBookingId.add(pojoBookingDeliver.booking_id)
            val booking_ids = gson.toJson(pojoBookingDeliver.sameReceivedBookingId)
            args["pod_data"] = strPod
            args["booking_id"] = booking_ids
            args["received_by"] = pojoBookingDeliver.received_by
            // The battery level is turned into text by concatenation, for example 57 becomes "57".
            args["battery_level"] = "" + pojoBookingDeliver.batteryLevel
            AppUtils.logDebug("gson pod", " - GSON booking ids $booking_ids")
            DebugLog.log(Log.INFO, TAG + " - " + "GSON booking ids $booking_ids")
            if (pojoBookingDeliver.sameReceivedBookingId.size > 0) {
                AppUtils.logDebug("data all", args.toString())
                // Sent with no View, so the result reaches the caller only through the listener.
                app.sendRequestWithRefresh(
                        null,
                        ApiUrls.getInstance().deliverUrl(),
                        args,
                        PojoSync::class.java,
                        listener,
                        PodFormDataRepository::class.java
                )
            } else {
                val nextSync = PojoBase()
                nextSync.msg = "next_sync"
                listener.onResponseFailure(nextSync)
            }
        } else {
            // No stored POD exists for this reference code. The listener gets a failure whose msg
            // is "next_sync" and no request is sent.
            val nextSync = PojoBase()
            nextSync.msg = "next_sync"
            listener.onResponseFailure(nextSync)
        }
    }

    /**
     * Finishes a pickup. The POD and the package list arrive as JSON strings that are already
     * built, and they are sent as they are under "pod" and "packages".
     */
    fun syncPickup(
            pickupId: String, jsonPod: String,
            arrayJsonPackage: String, inputView: View?, listener: PojoListener) {
        val args: MutableMap<String, String> =
                HashMap()
        args["pickup_id"] = pickupId
        args["pod"] = jsonPod
        args["packages"] = arrayJsonPackage
        app.sendRequestWithRefresh(
                inputView,
                ApiUrls.getInstance().completePickupUrl(),
                args,
                PojoPickupSyncData::class.java,
                listener,
                PickupSyncService::class.java
        )
    }

    /**
     * Works like syncPickup but adds driver_id and sends the proof under the key "poh". It goes to
     * the handover URL and is parsed as PojoHandoverSyncData.
     */
    fun syncHandover(
            driverId: String, pickupId: String, jsonPod: String,
            arrayJsonPackage: String, inputView: View?, listener: PojoListener) {
        val args: MutableMap<String, String> =
                HashMap()
        args["pickup_id"] = pickupId
        args["driver_id"] = driverId
        args["poh"] = jsonPod
        args["packages"] = arrayJsonPackage
        app.sendRequestWithRefresh(
                inputView,
                ApiUrls.getInstance().completeHandoverUrl(),
                args,
                PojoHandoverSyncData::class.java,
                listener,
                PickupSyncService::class.java
        )
    }

    /**
     * Both passwords are sent as plain form values; nothing is checked or encoded here.
     */
    fun changePassword(
            inputView: View?,
            oldPassword: String,
            newPassword: String,
            listener: PojoListener
    ) {
        val args: MutableMap<String, String> = HashMap()
        args["old_password"] = oldPassword
        args["new_password"] = newPassword
        app.sendRequestWithRefresh(
                inputView,
                ApiUrls.getInstance().changePasswordUrl(),
                args,
                PojoBase::class.java,
                listener,
                PasswordChangerImpl::class.java
        )
    }

    /**
     * The page number is sent as text, so page 3 goes out as "3".
     */
    fun fetchCodHistory(inputView: View?, page: Int, listener: PojoListener) {
        val args: MutableMap<String, String> = HashMap()
        args["page"] = page.toString()
        app.sendRequestWithRefresh(
                inputView,
                ApiUrls.getInstance().codHistoryUrl(),
                args,
                PojoCodHistory::class.java,
                listener,
                CodHistoryModel::class.java
        )
    }

    /**
     * Creates a pickup from a customer record. Each field goes out under the server's key, and the
     * address area is sent as pickup_city.
     */
    fun createPickup(snackContainer: View, pojoCustomerCorporate: PojoCustomerCorporate, listener: PojoListener) {
        val args: MutableMap<String, String> = HashMap()
        args["seller_name"] = pojoCustomerCorporate.user_name
        args["seller_phone"] = pojoCustomerCorporate.user_phone
        args["seller_email"] = pojoCustomerCorporate.user_email
        args["pickup_address"] = pojoCustomerCorporate.address
        args["lat"] = pojoCustomerCorporate.lat
        args["lon"] = pojoCustomerCorporate.lon
        args["pickup_zipcode"] = pojoCustomerCorporate.zip_code
        args["job_type"] = pojoCustomerCorporate.job_type
        args["pickup_city"] = pojoCustomerCorporate.administrative_area
        // The driver id comes from the stored "user_Id" preference. A missing value, or a missing
        // vendor_customer_id on the next line, is sent as an empty string instead of being left
        // out.
        val driverId = PreferenceHelper.instance.getString2("user_Id", "")
        args["driver_id"] = driverId ?: ""
        args["vendor_customer_id"] = pojoCustomerCorporate.vendor_customer_id ?: ""
        app.sendRequestWithRefresh(
                snackContainer,
                ApiUrls.getInstance().requestPickupUrl(),
                args,
                PojoBase::class.java,
                listener,
                FindCustomerInteractorImpl::class.java
        )

    }

    /**
     * Creates a delivery from a reference code that goes out as "reference_code". No View is
     * passed, so the result reaches the caller only through the listener.
     */
    fun createDelivery(nomorResi: String, listener: PojoListener) {
        val args: MutableMap<String, String> = HashMap()
        args["reference_code"] = nomorResi
        app.sendRequestWithRefresh(
                null,
                ApiUrls.getInstance().createDeliveryUrl(),
                args,
                PojoBookingDeliverData::class.java,
                listener,
                DeliverListMainModelImpl::class.java
        )

    }
}
