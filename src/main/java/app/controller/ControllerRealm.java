/*
 * Wraps every read and write of the app's local Realm database behind one shared controller,
 * covering deliveries, accepted pickup requests, proofs of pickup, handover and delivery, vendor
 * statuses, drivers, locations and sign-in data. Read methods open the default Realm on the
 * calling thread, run a query, and detach the rows with copyFromRealm or a copy constructor. They
 * then close that Realm reference, so callers get plain objects that outlive it. Write methods
 * pass a transaction object, built with this controller and the caller's arguments, to
 * executeTransaction or executeTransactionAsync. The three purge methods take an already open
 * Realm and delete records and their files, so they must run inside a write transaction. The
 * delivery lists split on item status: 0 and 99 are returned as active, and -1 and 1 as processed.
 */
package app.controller;

import android.text.TextUtils;
import android.util.Log;

import io.realm.Realm;
import io.realm.Case;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.OrderedRealmCollection;

import app.order.status.OrderStatus;
import app.preference.PreferenceHelper;
import app.util.AppUtils;
import app.util.DebugLog;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoAllowedWord;
import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoHandoverDetail;
import id.paket.paketfordriver.pojo.PojoLocation;
import id.paket.paketfordriver.pojo.PojoPOD;
import id.paket.paketfordriver.pojo.PojoPOH;
import id.paket.paketfordriver.pojo.PojoPickupDriver;
import id.paket.paketfordriver.pojo.PojoPop;
import id.paket.paketfordriver.pojo.PojoSigninData;
import id.paket.paketfordriver.pojo.PojoVendorInsurance;
import id.paket.paketfordriver.pojo.PojoVendorStatus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Keeps no state besides the shared instance, so its calls need no particular order. The purge
 * methods and getStatusLabel are the only public methods that do not open a Realm themselves.
 */
public class ControllerRealm {

    public static ControllerRealm instance;

    /**
     * Creates the controller on the first call and returns that same object afterwards. The field
     * is public, so later calls return whatever object was last assigned to it.
     */
    public static ControllerRealm getInstance() {
        if (instance == null)
            instance = new ControllerRealm();
        return instance;
    }

    /**
     * SAVE METHOD FOR ACCEPTED REQUEST
     **/

    // Save or update accepted request
    public void saveAcceptedRequests(final List<PojoAcceptedRequest> acceptedRequests) {
        // getDefaultInstance hands out a reference-counted Realm for the current thread, and the
        // close below releases this reference after the synchronous transaction has returned.
        Realm realm = Realm.getDefaultInstance();
        // UpdateRequestOrder receives this controller and the list and performs the writes.
        // executeTransaction commits them before returning, or cancels them and rethrows if the
        // body throws.
        realm.executeTransaction(new UpdateRequestOrder(this, acceptedRequests));
        realm.close();
    }

    /**
     * Returns processed deliveries, those with item status -1 or 1, newest proceed date first, as
     * detached copies.
     */
    public List<PojoBookingDeliver> getDeliveryItems() {
        List<PojoBookingDeliver> deliverers = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<PojoBookingDeliver> query = realm.where(PojoBookingDeliver.class);
        // No group is opened, so the or between the two status conditions makes this a plain
        // "status -1 or status 1" match.
        query.equalTo(PojoBookingDeliver.KEY_ITEMSTATUS, -1);
        query.or();
        query.equalTo(PojoBookingDeliver.KEY_ITEMSTATUS, 1);
        RealmResults<PojoBookingDeliver> result = query.findAllSorted(PojoBookingDeliver.KEY_PROCEED_DATE, Sort.DESCENDING);

        if (result != null) {
            // copyFromRealm detaches the rows so the list stays readable after the Realm is closed
            // below; managed rows would become invalid at that point.
            deliverers.addAll(realm.copyFromRealm(result));
        }

        realm.close();
        return deliverers;
    }

    // Get booking ids by pickup id
    public List<PojoBookingId> getBookingIdsByPickup(final String pickupId) {
        List<PojoBookingId> bookingIds = new ArrayList<>();
        // A null or empty pickup id returns an empty list without opening the Realm.
        if (TextUtils.isEmpty(pickupId))
            return bookingIds;

        Realm realm = Realm.getDefaultInstance();
        RealmQuery<PojoAcceptedRequest> query = realm.where(PojoAcceptedRequest.class);
        query.equalTo("pickup_id", pickupId);
        // Only the first request with this pickup id is used. A missing request, or one with a
        // null or empty booking id list, yields an empty result plus a warning log.
        PojoAcceptedRequest acceptedRequest = query.findFirst();
        if (acceptedRequest != null && acceptedRequest.getListBookingId() != null && acceptedRequest.getListBookingId().size() > 0)
            bookingIds.addAll(realm.copyFromRealm(acceptedRequest.getListBookingId()));
        else DebugLog.log(Log.WARN, "ControllerRealm - No packages for pickup id: " + pickupId);
        if (!realm.isClosed()) realm.close();
        return bookingIds;
    }

    // Get PojoPOH by POH id
    public PojoPOH getPohById(final String pohId) {
        // A null or empty id returns null. Otherwise the method returns the first POH whose pohId
        // matches, detached, or null when there is none.
        if (TextUtils.isEmpty(pohId))
            return null;
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<PojoPOH> query = realm.where(PojoPOH.class);
        query.equalTo("pohId", pohId);
        PojoPOH resultPoh = query.findFirst();
        if (resultPoh != null)
            resultPoh = realm.copyFromRealm(resultPoh);
        realm.close();
        return resultPoh;
    }

    // Get accepted request by pickup id
    public PojoAcceptedRequest getAcceptedRequestByPickupId(String id) {
        // The Realm is closed on both exit paths below, so a miss returns null without keeping the
        // reference open.
        if (TextUtils.isEmpty(id))
            return null;
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<PojoAcceptedRequest> query = realm.where(PojoAcceptedRequest.class);
        query.equalTo("pickup_id", id);
        PojoAcceptedRequest acceptedRequest = query.findFirst();

        if (acceptedRequest == null) {
            realm.close();
            return null;
        }

        acceptedRequest = realm.copyFromRealm(acceptedRequest);
        realm.close();
        return acceptedRequest;
    }

    /**
     * Failed deliveries are the rows with item status -1, returned in query order without sorting.
     */
    public List<PojoBookingDeliver> getFailedDeliveries() {
        List<PojoBookingDeliver> deliver = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<PojoBookingDeliver> query = realm.where(PojoBookingDeliver.class);
        query.equalTo(PojoBookingDeliver.KEY_ITEMSTATUS, -1);
        for (PojoBookingDeliver pojo : query.findAll()) {
            // Each managed row is passed to the PojoBookingDeliver constructor while the Realm is
            // still open. Only the objects built here are handed back to the caller.
            deliver.add(new PojoBookingDeliver(pojo));
        }
        realm.close();
        return deliver;
    }

    /**
     * RANDOM LOOKUP
     **/

    // Get all deliveries that weren't synced
    public List<PojoBookingDeliver> getUnsyncedDeliveries() {
        // Selects deliveries that are neither active (status 0 or 99) nor synced. Example: rows
        // with status 1 and synced false, status 0 and synced false, and status -1 and synced true
        // yield only the first.
        List<PojoBookingDeliver> deliveries = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<PojoBookingDeliver> query = realm.where(PojoBookingDeliver.class);
        query.beginGroup();
        query.notEqualTo(PojoBookingDeliver.KEY_ITEMSTATUS, 0);
        query.notEqualTo(PojoBookingDeliver.KEY_ITEMSTATUS, 99);
        query.equalTo(PojoBookingDeliver.KEY_SYNCED, false);
        query.endGroup();
        for (PojoBookingDeliver pojo : query.findAll()) {
            deliveries.add(new PojoBookingDeliver(pojo));
        }
        realm.close();
        return deliveries;
    }

    // Get all PODs
    public List<PojoPOD> getAllPods() {
        // Returns every stored POD, detached, whatever its upload state.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<PojoPOD> realmResults = realm.where(PojoPOD.class).findAll();
        List<PojoPOD> pods = new ArrayList<>();
        if (realmResults != null)
            pods.addAll(realm.copyFromRealm(realmResults));
        realm.close();
        return pods;
    }

    // Get POD that hasn't been uploaded yet
    public List<PojoPOD> getPendingPods() {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<PojoPOD> query = realm.where(PojoPOD.class);
        // PODs are filtered on the field "uploaded", while POH queries in this class use
        // "isUploaded".
        query.equalTo("uploaded", false);
        RealmResults<PojoPOD> podsResult = query.findAll();

        List<PojoPOD> pods = new ArrayList<>();
        if (podsResult != null) pods.addAll(realm.copyFromRealm(podsResult));
        realm.close();

        return pods;
    }

    /**
     * Done deliveries are the rows with item status 1 only; failed ones (-1) are left out.
     */
    public List<PojoBookingDeliver> getDoneDeliveries() {
        List<PojoBookingDeliver> deliver = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<PojoBookingDeliver> query = realm.where(PojoBookingDeliver.class);
        query.equalTo(PojoBookingDeliver.KEY_ITEMSTATUS, 1);
        for (PojoBookingDeliver pojo : query.findAll()) {
            deliver.add(new PojoBookingDeliver(pojo));
        }
        realm.close();

        return deliver;
    }

    // Get unsynced processed deliveries, merged by receiver, success code and photo
    public List<PojoBookingDeliver> getMergedUnsyncedDeliveries() {
        // The list passed into MergeSameReceivedDeliveries is the same object returned here.
        // Whatever the transaction adds during its synchronous run is the result once
        // executeTransaction returns.
        List<PojoBookingDeliver> deliveries = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new MergeSameReceivedDeliveries(this, deliveries));
        return deliveries;
    }

    // Get PojoPOH that hasn't been uploaded yet
    public PojoPOH getPendingPoh() {
        // Returns only the first POH with isUploaded false, detached, so each call yields at most
        // one pending POH, or null when every POH is uploaded.
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<PojoPOH> query = realm.where(PojoPOH.class);
        query.equalTo("isUploaded", false);
        PojoPOH resultPoh = query.findFirst();
        if (resultPoh != null)
            resultPoh = realm.copyFromRealm(resultPoh);
        realm.close();
        return resultPoh;
    }

    // Get all POPs that have not been uploaded yet
    public List<PojoPop> getUnuploadedPops() {
        // Same pattern as the merged delivery read: LoadUnuploadedPops fills the list passed in
        // during a synchronous transaction.
        List<PojoPop> pops = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new LoadUnuploadedPops(this, pops));
        return pops;
    }

    // Delete all accepted requests
    public void deleteAllAcceptedRequests() {
        // DeleteAcceptedRequests runs synchronously, so the deletes are committed when this method
        // returns.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new DeleteAcceptedRequests(this));
    }

    /**
     * Only IllegalArgumentException from the transaction is caught and logged. The finally block
     * closes the Realm on every path, and any other exception still propagates.
     */
    public void deleteUnprocessedDeliveries() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new DeleteUnprocessedDeliveries(this));
        } catch (IllegalArgumentException i) {
            DebugLog.logException(Log.ERROR, "ControllerRealm error while saving Delivery list", i);
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    // Remove synced deliveries, expired pickups and POPs, and uploaded POHs from earlier days
    public void removeYesterdayData() {
        // RemoveYesterdayData is given this controller, which exposes the purge methods below that
        // accept the transaction's own Realm.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new RemoveYesterdayData(this));
    }

    /**
     * MANIPULATION METHODS
     **/

    public final void purgeSyncedDeliveries(Realm realm) {
        // Must be called inside a write transaction on the given Realm, and it neither opens nor
        // closes that Realm. It walks synced deliveries whose status is not 0. A delivery is
        // removed together with its POD and that POD's signature and photo files when isToday is
        // false for the POD's input date. A status -1 delivery is removed alone when isRecent is
        // false for its proceed date.
        RealmQuery<PojoBookingDeliver> query = realm.where(PojoBookingDeliver.class);
        query.notEqualTo(PojoBookingDeliver.KEY_ITEMSTATUS, 0);
        query.equalTo(PojoBookingDeliver.KEY_SYNCED, true);

        for (PojoBookingDeliver deliver : query.findAll()) {
            RealmQuery<PojoPOD> podQuery = realm.where(PojoPOD.class);
            // The POD is matched by the delivery's reference code, and only the first match is
            // considered.
            podQuery.equalTo("referenceCode", deliver.getReferenceCode());

            PojoPOD pod = podQuery.findFirst();
            boolean deleted = false;
            if (pod != null) {
                String podInputDate = pod.getInput_on();
                if (!DateFormatter.editable.isToday(podInputDate)) {
                    // The files are deleted before the records, while the POD can still supply
                    // their names; a deleted Realm object can no longer be read.
                    AppStorage.FilePathResolver.deleteFile(pod.getSignatureFileName());
                    AppStorage.FilePathResolver.deleteFile(pod.getPhotoFileName());
                    pod.deleteFromRealm();
                    deliver.deleteFromRealm();
                    deleted = true;
                }
            }

            // This branch is reached when there is no POD, or the POD's input date counts as
            // today. Status 1 deliveries are then always kept, and only status -1 ones can be
            // dropped.
            if (!deleted) {
                if ((deliver.getItemStatus() == -1) && !DateFormatter.editable.isRecent(deliver.getProceedDate()))
                    deliver.deleteFromRealm();
            }
        }
    }

    /**
     * Same guarded pattern as deleteUnprocessedDeliveries: ScanSyncTransaction writes the list,
     * only IllegalArgumentException is logged, and the Realm is closed in every case.
     */
    public void saveDeliveries(final List<PojoBookingDeliver> deliverers) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new ScanSyncTransaction(this, deliverers));
        } catch (IllegalArgumentException i) {
            DebugLog.logException(Log.ERROR, "ControllerRealm error while saving Delivery list", i);
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    // Get accepted requests with status OTW ("3") or PICKED ("4")
    public List<PojoAcceptedRequest> getOtwAndPickedRequests() {
        // LoadAcceptedRequests fills the list passed in during a synchronous transaction, and that
        // list is returned.
        Realm realm = Realm.getDefaultInstance();
        List<PojoAcceptedRequest> list = new ArrayList<>();
        realm.executeTransaction(new LoadAcceptedRequests(this, list));
        return list;
    }

    /**
     * Maps three statuses to display text. Any other status, including null, gives an empty
     * string.
     */
    public final String getStatusLabel(OrderStatus status) {
        if (status == OrderStatus.PICKED)
            return "Picked";
        else if (status == OrderStatus.OTW)
            return "On The Way";
        else if (status == OrderStatus.CANCEL_BY_DRIVER)
            return "Cancel by Driver";
        return "";
    }

    // Get handover detail from the driver's accepted requests with status "4"
    public PojoHandoverDetail getHandoverData(String driverId) {
        // Collects the driver's requests whose status string is "4". The booking ids of each
        // request are appended to pickup_detail_data in request order, then the requests
        // themselves are appended to pickup_data. This relies on a new PojoHandoverDetail
        // providing non-null lists, and a driver with no such requests gets an empty detail.
        PojoHandoverDetail handover = new PojoHandoverDetail();
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<PojoAcceptedRequest> query = realm.where(PojoAcceptedRequest.class);
        query.equalTo("driver_id", driverId);
        query.equalTo("status", "4");
        OrderedRealmCollection<PojoAcceptedRequest> requests = query.findAll();
        if (requests != null) {
            for (PojoAcceptedRequest request : requests) {
                handover.getPickup_detail_data().addAll(realm.copyFromRealm(request.getListBookingId()));
            }
            // The request rows are detached here, after their booking lists were copied in the
            // loop above.
            handover.getPickup_data().addAll(realm.copyFromRealm(requests));
        }
        realm.close();
        return handover;
    }

    // Get all accepted request by status
    public List<PojoAcceptedRequest> getAcceptedRequests(boolean isOngoing) {
        // Splits accepted requests into two lists that never overlap. The ongoing list holds OTW
        // requests without a POP. The done list holds requests that either have a POP or are not
        // OTW.
        Realm realm = Realm.getDefaultInstance();
        List<PojoPop> pops;
        OrderedRealmCollection<PojoAcceptedRequest> requests = null;
        if (isOngoing) {
            RealmQuery<PojoAcceptedRequest> query = realm.where(PojoAcceptedRequest.class);
            // Ongoing requests are sorted by order ascending and, for equal order, by updated_on
            // newest first.
            query.equalTo("status", OrderStatus.OTW.getCode());
            query.sort(new String[]{"order", "updated_on"}, new Sort[]{Sort.ASCENDING, Sort.DESCENDING});
            requests = query.findAll();
            AppUtils.logDebug("Controller realm", "acc request size isongoing " + isOngoing + " " + requests.size());
        } else {
            // The pickup id of every POP is collected, because a request with a POP counts as done
            // even while its status is still OTW.
            pops = realm.where(PojoPop.class).findAll();
            String[] array = new String[0];
            if (pops != null) {
                if (pops.size() > 0) {
                    array = new String[pops.size()];
                    for (int i = 0; i < pops.size(); i++) {
                        array[i] = pops.get(i).getPickup_id();
                    }
                }
            }

            RealmQuery<PojoAcceptedRequest> query = realm.where(PojoAcceptedRequest.class);
            query.beginGroup();
            // The in clause and its or are added only when at least one POP exists, so with no
            // POPs the group holds just the status check. Example: POPs for pickups A and B give
            // "pickup_id in (A, B) or status not OTW".
            if (array.length > 0) {
                query.in("pickup_id", array);
                query.or();
            }
            query.notEqualTo("status", OrderStatus.OTW.getCode());
            query.endGroup();
            query.sort("updated_on", Sort.DESCENDING);
            requests = query.findAll();
        }

        List<PojoAcceptedRequest> finalRequests = new ArrayList<>();
        if (requests != null) {
            DebugLog.log(Log.INFO, "ControllerRealm - " + (isOngoing ? "ON GOING" : "DONE") + " accepted request size: " + requests.size());
            finalRequests.addAll(realm.copyFromRealm(requests));

            if (isOngoing) {
                // Ongoing requests that already have a POP are dropped. The loop runs backwards so
                // that removing index i does not shift entries still to be checked.
                for (int i = finalRequests.size() - 1; i >= 0; i--) {
                    RealmQuery<PojoPop> query = realm.where(PojoPop.class);
                    query.equalTo("pickup_id", finalRequests.get(i).getPickup_id());
                    PojoPop pop = query.findFirst();
                    if (pop != null) {
                        finalRequests.remove(i);
                    }
                }
            }
        }

        if (!realm.isClosed()) realm.close();
        return finalRequests;
    }

    // Get vendor status by success code
    public PojoVendorStatus getVendorStatusBySuccessCode(String status_code) {
        // A null or empty code returns null without opening the Realm. Otherwise the method
        // returns the first status whose status_code equals the code, detached.
        if (TextUtils.isEmpty(status_code))
            return null;

        AppUtils.logDebug("Controller Realm", "getStatusBysuccessCode " + status_code);
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<PojoVendorStatus> query = realm.where(PojoVendorStatus.class);
        query.equalTo("status_code", status_code);
        PojoVendorStatus status = query.findFirst();

        if (status == null) {
            realm.close();
            return null;
        }

        status = realm.copyFromRealm(status);
        realm.close();
        return status;
    }

    // Clear uploaded POPs and accepted requests that have expired, or that have no expiry date and were not created today
    public final void purgeExpiredRecords(Realm realm) {
        // Must run inside a write transaction on the given Realm. Pass one walks uploaded POPs and
        // judges each one by its linked request's expiry date. Pass two walks every request still
        // left, including requests that never had a POP.
        PojoAcceptedRequest acceptedRequest;

        RealmQuery<PojoPop> queryPop = realm.where(PojoPop.class);
        queryPop.equalTo("uploaded", true);
        for (PojoPop pop : queryPop.findAll()) {
            RealmQuery<PojoAcceptedRequest> query = realm.where(PojoAcceptedRequest.class);
            query.equalTo("pickup_id", pop.getPickup_id());
            acceptedRequest = query.findFirst();
            // expiryDate stays empty when there is no linked request, or its expiry date is null
            // or empty. That empty value sends the POP to the input-date rule below.
            String expiryDate = "";
            if (acceptedRequest != null) {
                if (acceptedRequest.getExpiry_date() != null) {
                    if (!TextUtils.isEmpty(acceptedRequest.getExpiry_date())) {
                        expiryDate = acceptedRequest.getExpiry_date();
                    }
                }
            }
            AppUtils.logDebug("ControllerRealm", "expiry date " + expiryDate);
            if (TextUtils.isEmpty(expiryDate)) {
                // Without an expiry date, a POP is deleted with its files and linked request once
                // its input date is not today. With an expiry date, that happens only when
                // isExpired is true.
                if (!DateFormatter.editable.isToday(pop.getInput_on())) {
                    AppStorage.FilePathResolver.deleteFile(pop.getSignFile());
                    AppStorage.FilePathResolver.deleteFile(pop.getPhotoFile());
                    pop.deleteFromRealm();

                    if (acceptedRequest != null)
                        acceptedRequest.deleteFromRealm();
                }
            } else {
                AppUtils.logDebug("ControllerRealm", "expiry datenya ada");
                if (DateFormatter.editable.isExpired(expiryDate)) {
                    AppUtils.logDebug("ControllerRealm", "expiry datenya ada sudah expire");
                    AppStorage.FilePathResolver.deleteFile(pop.getSignFile());
                    AppStorage.FilePathResolver.deleteFile(pop.getPhotoFile());
                    pop.deleteFromRealm();
                    if (acceptedRequest != null)
                        acceptedRequest.deleteFromRealm();
                }
            }
        }


        // This query runs after pass one, so requests already deleted there are not returned
        // again.
        OrderedRealmCollection<PojoAcceptedRequest> queryAcceptedRequest = realm.where(PojoAcceptedRequest.class).findAll();
        if (queryAcceptedRequest != null) {
            for (PojoAcceptedRequest request : queryAcceptedRequest) {
                AppUtils.logDebug("ControllerRealm", "expiry date " + request.getExpiry_date());

                if (!TextUtils.isEmpty(request.getExpiry_date())) {
                    AppUtils.logDebug("ControllerRealm", "expiry datenya ada");
                    if (DateFormatter.editable.isExpired(request.getExpiry_date())) {
                        AppUtils.logDebug("ControllerRealm", "expiry datenya ada sudah expire");
                        if (request != null) {
                            request.deleteFromRealm();
                        }
                    }
                } else {
                    // Requests without an expiry date are kept only while isToday holds for
                    // created_on.
                    if (!DateFormatter.editable.isToday(request.getCreated_on())) {
                        if (request != null) {
                            request.deleteFromRealm();
                        }
                    }
                }
            }
        }

        // cleanUp runs once, after all file deletions of both passes.
        AppStorage.FilePathResolver.cleanUp();
    }

    /**
     * Returns all stored vendor insurances, detached, with no filtering.
     */
    public List<PojoVendorInsurance> getVendorInsurances() {
        List<PojoVendorInsurance> insurances = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmResults<PojoVendorInsurance> results = realm.where(PojoVendorInsurance.class).findAll();
        if (results != null)
            insurances.addAll(realm.copyFromRealm(results));
        realm.close();
        return insurances;
    }

    /**
     * A null or empty job type defaults to "delivery". LoadVendorStatuses receives that job type
     * and fills the list that is returned.
     */
    public List<PojoVendorStatus> getVendorStatusesByJobType(String jobType) {
        if (TextUtils.isEmpty(jobType))
            jobType = "delivery";

        List<PojoVendorStatus> vendorStatuses = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new LoadVendorStatuses(this, jobType, vendorStatuses));
        return vendorStatuses;
    }

    // Get PojoBookingDeliver by booking code or reference code
    public PojoBookingDeliver getDeliveryByBookingCode(final String bookingCode) {
        // A null or empty code returns null. Otherwise the lookup matches either the booking code
        // or the reference code, and only one row is returned even if several match.
        if (TextUtils.isEmpty(bookingCode))
            return null;
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<PojoBookingDeliver> query = realm.where(PojoBookingDeliver.class);
        query.equalTo(PojoBookingDeliver.KEY_BOOKING_CODE, bookingCode);
        query.or();
        query.equalTo(PojoBookingDeliver.KEY_BOOKING_REFERENCE_CODE, bookingCode);
        PojoBookingDeliver resultDelivery = query.findFirst();
        if (resultDelivery == null) {
            realm.close();
            return null;
        }
        resultDelivery = realm.copyFromRealm(resultDelivery);
        realm.close();

        return resultDelivery;
    }

    // Get all deliveries with item status 0 or 99
    public List<PojoBookingDeliver> getActiveDeliveries() {
        AppUtils.logLong('i', "ControllerRealm", "Load all delivery item.");
        List<PojoBookingDeliver> deliveries = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<PojoBookingDeliver> query = realm.where(PojoBookingDeliver.class);
        query.equalTo(PojoBookingDeliver.KEY_ITEMSTATUS, 0);
        query.or();
        query.equalTo(PojoBookingDeliver.KEY_ITEMSTATUS, 99);

        // Sorting by item status descending puts status 99 rows before status 0 rows.
        RealmResults<PojoBookingDeliver> result = query.findAllSorted(PojoBookingDeliver.KEY_ITEMSTATUS, Sort.DESCENDING);
        for (PojoBookingDeliver pojo : result) {
            deliveries.add(new PojoBookingDeliver(pojo));
        }
        realm.close();
        return deliveries;
    }

    /**
     * Unlike getVendorStatusBySuccessCode, there is no empty check, so the code goes straight into
     * the equality query.
     */
    public PojoVendorStatus findVendorStatusByCode(String code) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<PojoVendorStatus> query = realm.where(PojoVendorStatus.class);
        query.equalTo("status_code", code);
        PojoVendorStatus result = query.findFirst();
        if (result != null)
            result = realm.copyFromRealm(result);
        realm.close();
        return result;
    }

    // Get All Poh
    public List<PojoPOH> getAllPoh() {
        // Returns every POH, detached, whether uploaded or not.
        List<PojoPOH> pohs = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmResults<PojoPOH> results = realm.where(PojoPOH.class).findAll();
        if (results != null)
            pohs.addAll(realm.copyFromRealm(results));
        realm.close();
        return pohs;
    }

    // Get PojoPOD by reference code
    public PojoPOD getPodByReferenceCode(final String referenceCode) {
        // A null or empty reference code returns null. Otherwise the method returns the first POD
        // with that reference code, detached, or null.
        if (TextUtils.isEmpty(referenceCode))
            return null;
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<PojoPOD> query = realm.where(PojoPOD.class);
        query.equalTo("referenceCode", referenceCode);
        PojoPOD result = query.findFirst();

        if (result == null) {
            realm.close();
            return null;
        }
        result = realm.copyFromRealm(result);
        realm.close();
        return result;
    }

    // Get PojoPop by pickup id
    public PojoPop getPopByPickupId(String id) {
        // The one-element array lets the transaction object store its result where this method can
        // read it after the synchronous transaction returns. A null or empty id returns null.
        PojoPop[] holder = new PojoPop[]{null};
        if (TextUtils.isEmpty(id))
            return holder[0];

        Realm.getDefaultInstance().executeTransaction(new LoadPopByPickup(this, id, holder));
        return holder[0];
    }

    /**
     * ClearRequestBookings receives the driver id, and its writes are committed when this method
     * returns.
     */
    public void clearDriverRequestBookings(final String driverId) {
        Realm.getDefaultInstance().executeTransaction(new ClearRequestBookings(this, driverId));
    }

    public List<PojoLocation> getLocations() {
        ArrayList<PojoLocation> locations = new ArrayList<>();
        // LoadLocations fills the list passed in during a synchronous transaction.
        Realm.getDefaultInstance().executeTransaction(new LoadLocations(this, locations));
        return locations;
    }

    /**
     * Returns statuses of the given job type whose job status is the string "0". A null or empty
     * job type defaults to "delivery", as in getVendorStatusesByJobType.
     */
    public List<PojoVendorStatus> getPendingVendorStatuses(String jobType) {
        if (TextUtils.isEmpty(jobType))
            jobType = "delivery";

        List<PojoVendorStatus> vendorStatuses = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();

        RealmQuery<PojoVendorStatus> query = realm.where(PojoVendorStatus.class);
        query.equalTo(PojoVendorStatus.KEY_VENDOR_STATUS_JOB_TYPE, jobType);
        query.equalTo(PojoVendorStatus.KEY_VENDOR_STATUS_JOB_STATUS, "0");
        RealmResults<PojoVendorStatus> results = query.findAll();

        if (results != null)
            vendorStatuses.addAll(realm.copyFromRealm(results));
        realm.close();

        return vendorStatuses;
    }

    /**
     * A null or empty id array is ignored before any Realm is opened. Otherwise
     * ClearPhotoFileNames gets the ids.
     */
    public void clearPhotoFileNames(String[] bookingIds) {
        if (bookingIds == null) return;
        if (bookingIds.length == 0) return;
        Realm.getDefaultInstance().executeTransaction(new ClearPhotoFileNames(this, bookingIds));
    }

    /**
     * Must run inside a write transaction on the given Realm. An uploaded POH whose input date is
     * not today loses its sign and photo files, and then the POH and its linked driver object are
     * deleted.
     */
    public final void purgeUploadedPoh(Realm realm) {
        RealmQuery<PojoPOH> query = realm.where(PojoPOH.class);
        query.equalTo("isUploaded", true);
        OrderedRealmCollection<PojoPOH> pohs = query.findAll();
        if (pohs != null) {
            for (PojoPOH poh : pohs) {
                if (poh == null)
                    continue;

                if (!DateFormatter.editable.isToday(poh.getInput_on())) {
                    AppStorage.FilePathResolver.deleteFile(poh.getSignFile());
                    AppStorage.FilePathResolver.deleteFile(poh.getPhotoFile());
                    // The driver reference is read before poh.deleteFromRealm, because a deleted
                    // POH can no longer be read.
                    RealmObject pojoDriver = poh.getPojoDriver();
                    poh.deleteFromRealm();
                    if (pojoDriver != null)
                        pojoDriver.deleteFromRealm();
                }
            }
        }
        AppStorage.FilePathResolver.cleanUp();
    }

    /**
     * STORAGE RECORDS CHECK
     */
    public void clearAllRecords() {
        // DeleteAllRecords runs synchronously, and the Realm reference is released after it
        // commits.
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new DeleteAllRecords(this));
        realm.close();
    }

    /**
     * AddCallAttempt receives the booking ids and the duration text unchanged.
     */
    public void addCallAttempt(final String[] bookingIds, final String duration) {
        Realm.getDefaultInstance().executeTransaction(new AddCallAttempt(this, bookingIds, duration));
    }

    /**
     * AddBookingToRequest receives the booking id object and writes it in a synchronous
     * transaction.
     */
    public void addBookingToRequest(PojoBookingId bookingId) {
        Realm.getDefaultInstance().executeTransaction(new AddBookingToRequest(this, bookingId));
    }

    /**
     * The callback runs on this thread only after the synchronous transaction has committed. If
     * the transaction throws, the exception propagates and the callback is skipped.
     * successCallback must not be null.
     */
    public void markPopSynced(String pickupId, Realm.Transaction.OnSuccess successCallback) {
        Realm.getDefaultInstance().executeTransaction(new MarkPopUploaded(this, pickupId));
        successCallback.onSuccess();
    }

    /**
     * SavePodTransaction receives the POD, and its write is committed when this method returns.
     */
    public void savePod(final PojoPOD pod) {
        Realm.getDefaultInstance().executeTransaction(new SavePodTransaction(this, pod));
    }

    /**
     * The size log is skipped for a null list, but a null list is still passed on to SavePop.
     */
    public void savePop(PojoPop pojoPop, List<PojoBookingId> bookingIds) {
        if (bookingIds != null)
            AppUtils.logDebug("Controller realm", "save POp " + bookingIds.size());
        Realm.getDefaultInstance().executeTransaction(new SavePop(this, pojoPop, bookingIds));
    }

    /**
     * SaveLocationTransaction receives both coordinates, and the Realm reference is released after
     * the commit.
     */
    public void saveLocation(double latitude, double longitude) {
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new SaveLocationTransaction(this, latitude, longitude));
        realm.close();
    }

    // Clear the pickup's booking ids and store its package count
    public void updatePickupPackageCount(final String pickupId, final int packageCount) {
        // executeTransactionAsync returns at once and runs the write on a background thread, so a
        // read right after this call may not see the change yet.
        Realm.getDefaultInstance().executeTransactionAsync(new UpdatePickupPackageCount(this, pickupId, packageCount));
    }

    /**
     * Also asynchronous: UpdatePickupBookings may commit after this method returns, and no
     * callback is given.
     */
    public void saveBookingIds(final String pickupId, final List<PojoBookingId> bookingIds) {
        Realm.getDefaultInstance().executeTransactionAsync(new UpdatePickupBookings(this, pickupId, bookingIds));
    }

    public void updateRequestStatus(final String pickupId, OrderStatus status, Realm.Transaction.OnSuccess onSuccessCallback) {
        Realm realm = Realm.getDefaultInstance();
        // SuccessCallbackWrapper wraps the caller's callback as the async success listener, so it
        // fires after the status write commits. No error listener is passed.
        realm.executeTransactionAsync(new UpdatePickupStatus(this, pickupId, status), new SuccessCallbackWrapper(this, onSuccessCallback));
    }

    // Get the booking ids of a POP
    public List<PojoBookingId> getBookingIdsByPopId(long id) {
        // LoadPopBookings fills the list for the given POP id. The loop that follows only logs
        // each reference code.
        AppUtils.logDebug("ControllerRealm", "pop " + id);
        List<PojoBookingId> pojoBookingIds = new ArrayList<>();
        Realm.getDefaultInstance().executeTransaction(new LoadPopBookings(this, id, pojoBookingIds));

        for (PojoBookingId bookingId : pojoBookingIds) {
            AppUtils.logDebug("isi pop id", "" + bookingId.getReferenceCode());
        }

        return pojoBookingIds;
    }

    /**
     * SaveAcceptedRequest writes the single request synchronously, and the Realm reference is
     * released after the commit.
     */
    public void saveAcceptedRequest(final PojoAcceptedRequest acceptedRequest) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new SaveAcceptedRequest(this, acceptedRequest));
        realm.close();
    }

    /**
     * SaveHandoverDetail writes the detail synchronously, and the Realm reference is released
     * afterwards.
     */
    public void saveHandoverDetail(final PojoHandoverDetail detail) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new SaveHandoverDetail(this, detail));
        realm.close();
    }

    /**
     * Builds an unmanaged POH first and hands it, with the driver id and booking ids, to
     * SavePohWithDriver. The POH id is the current time as decimal text, so a time value of 987654
     * gives the id "987654". input_on comes from getCurrentDate and is later compared by
     * purgeUploadedPoh.
     */
    public void createPoh(String driverId, List<PojoBookingId> bookingIds, String signatureName,
                          String sign, String signFile, String photoFile) {
        long id = DateFormatter.editable.getCurrentTime();
        AppUtils.logDebug("ControllerRealm", "id " + id);
        String pohId = String.valueOf(id);

        final PojoPOH poh = new PojoPOH();
        poh.setPohId(pohId);
        poh.setSignatureName(signatureName);
        poh.setSignFile(signFile);
        poh.setSign(sign);
        poh.setPhotoFile(photoFile);
        poh.setInput_on(DateFormatter.editable.getCurrentDate());

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new SavePohWithDriver(this, bookingIds, poh, driverId));
        realm.close();
    }

    /**
     * Same order as markPopSynced: MarkPohUploaded commits first, and only then does the callback
     * run.
     */
    public void markPohSynced(final PojoPOH poh, Realm.Transaction.OnSuccess successCallback) {
        Realm.getDefaultInstance().executeTransaction(new MarkPohUploaded(this, poh));
        successCallback.onSuccess();
    }

    /**
     * CreateDeliverRecord receives the booking id, and its write is committed when this method
     * returns.
     */
    public void createDeliverRecord(final String bookingId) {
        Realm.getDefaultInstance().executeTransaction(new CreateDeliverRecord(this, bookingId));
    }

    /**
     * A null or empty id array returns null rather than an empty list, so callers must check for
     * null. Otherwise LoadDeliversByBookingIds fills the list.
     */
    public List<PojoBookingDeliver> getDeliveriesByBookingIds(String[] bookingIds) {
        if (bookingIds == null) return null;
        if (bookingIds.length == 0) return null;
        List<PojoBookingDeliver> deliveries = new ArrayList<>();
        Realm.getDefaultInstance().executeTransaction(new LoadDeliversByBookingIds(this, bookingIds, deliveries));
        return deliveries;
    }

    /**
     * UpdateScannedDelivery receives the delivery and writes it synchronously.
     */
    public void saveDelivery(final PojoBookingDeliver deliver) {
        Realm.getDefaultInstance().executeTransaction(new UpdateScannedDelivery(this, deliver));
    }

    /**
     * Returns silently for null or empty ids. The finally block closes the Realm even when
     * SetBrivivanPayment throws, and the exception is not caught here.
     */
    public void saveBrivivanPayment(String[] bookingIds, JSONObject cashDetailObject) {
        if (bookingIds == null)
            return;
        if (bookingIds.length == 0) return;

        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new SetBrivivanPayment(this, bookingIds, cashDetailObject));
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * SAVE METHODS
     **/

    // Save sign in response
    public void saveSignInData(final PojoSigninData signinData, Realm.Transaction.OnSuccess successCallback) {
        // Preferences are written synchronously before any Realm work, so they are already set
        // when the async transaction starts. signinData, its user and the user's capabilities must
        // be non-null, because they are dereferenced without checks.
        AppUtils.logDebug("sign in handle", "start");
        // The online flag is true only when availability is exactly "1". A null or empty
        // availability gives false without calling equals on null.
        PreferenceHelper.instance.putBoolean("shared_online", !TextUtils.isEmpty(signinData.user.availability) && signinData.user.availability.equals("1"));
        PreferenceHelper.instance.putString("shared_email", signinData.user.user_email);
        PreferenceHelper.instance.putString("user_Id", signinData.user.user_id);
        PreferenceHelper.instance.putString("SHARED_VENDOR_LOCATION_ID", signinData.user.vendor_location_id);
        PreferenceHelper.instance.putString("SHARED_VENDOR_ID", signinData.user.vendor_id);
        PreferenceHelper.instance.putString("profile_name", signinData.user.user_name);
        PreferenceHelper.instance.putString("shared_user_vendor_branch_id", signinData.user.vendor_branch_id);
        PreferenceHelper.instance.putString("shared_user_vendor_name", signinData.user.vendor_branch_name);
        PreferenceHelper.instance.putString("shared_user_vendor_phone", signinData.user.vendor_branch_phone);
        PreferenceHelper.instance.putString("updated_on", signinData.updated_on);
        // Each capability flag is true when the capability collection contains that exact string.
        PreferenceHelper.instance.putBoolean("SHARED_IS_ABLE_PICKUP ", signinData.user.capabilities.contains("pickup"));
        PreferenceHelper.instance.putBoolean("SHARED_IS_ABLE_PICKUP_CORPORATE", signinData.user.capabilities.contains("pickup_corporate"));
        PreferenceHelper.instance.putBoolean("SHARED_IS_ABLE_DELIVER ", signinData.user.capabilities.contains("deliver"));
        PreferenceHelper.instance.putBoolean("SHARED_IS_ABLE_POD ", signinData.user.capabilities.contains("pod"));
        PreferenceHelper.instance.putBoolean("SHARED_IS_ABLE_CASH ", signinData.user.capabilities.contains("cash"));
        PreferenceHelper.instance.putBoolean("SHARED_IS_ABLE_BG_LOCATION", signinData.user.capabilities.contains("background_location"));
        PreferenceHelper.instance.putBoolean("SHARED_IS_ABLE_HANDOVER", signinData.user.capabilities.contains("handover"));
        PreferenceHelper.instance.putBoolean("SHARED_IS_ABLE_CREATE_PICKUP", signinData.user.capabilities.contains("create_pickup"));
        PreferenceHelper.instance.putBoolean("SHARED_IS_ABLE_CREATE_DELIVERY", signinData.user.capabilities.contains("create_delivery"));

        AppUtils.logDebug("signinhandle", "handover capable " + signinData.user.capabilities.contains("handover"));

        long lastOpen = DateFormatter.editable.getCurrentTime();
        // The current time from DateFormatter is stored as the last-open value at every sign-in.
        PreferenceHelper.instance.putLong("SHARED_LAST_OPEN", lastOpen);
        PreferenceHelper.instance.putString("tariffCodeOrigin", signinData.user.from_tariff_code);

        Realm realm = Realm.getDefaultInstance();
        // SigninRealmSync runs on a background thread. successCallback fires after the commit, and
        // TransactionErrorHandler receives any failure.
        realm.executeTransactionAsync(new SigninRealmSync(this, signinData), successCallback, new TransactionErrorHandler(this));
    }

    /**
     * Matches the numeric id field and returns the first status, detached, or null.
     */
    public PojoVendorStatus getVendorStatusById(long statusId) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<PojoVendorStatus> query = realm.where(PojoVendorStatus.class);
        query.equalTo("id", statusId);
        PojoVendorStatus result = query.findFirst();
        if (result != null)
            result = realm.copyFromRealm(result);
        realm.close();
        return result;
    }

    public List<PojoPickupDriver> getPickupDrivers(boolean isOnGoing) {
        Realm realm = Realm.getDefaultInstance();
        List<PojoPickupDriver> pickupDrivers = new ArrayList<>();
        // LoadOngoingDrivers receives the flag and fills the list passed in during a synchronous
        // transaction.
        realm.executeTransaction(new LoadOngoingDrivers(this, isOnGoing, pickupDrivers));
        return pickupDrivers;
    }

    /**
     * Returns every allowed word, detached, with no filtering.
     */
    public List<PojoAllowedWord> getAllowedWords() {
        List<PojoAllowedWord> allowedWords = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmResults<PojoAllowedWord> results = realm.where(PojoAllowedWord.class).findAll();
        if (results != null)
            allowedWords.addAll(realm.copyFromRealm(results));
        realm.close();
        return allowedWords;
    }

    /**
     * A null or empty id array is ignored. Otherwise ClearSignatureAndPod gets the ids.
     */
    public void clearSignatureAndPod(String[] bookingIds) {
        if (bookingIds == null) return;
        if (bookingIds.length == 0) return;
        Realm.getDefaultInstance().executeTransaction(new ClearSignatureAndPod(this, bookingIds));
    }

    /**
     * UpdatePickupDrivers writes the list synchronously, and the Realm reference is released
     * afterwards.
     */
    public void savePickupDrivers(final List<PojoPickupDriver> pickupDrivers) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new UpdatePickupDrivers(this, pickupDrivers));
        realm.close();
    }

    /**
     * Returns the first driver whose driver_id equals the argument, detached, with no empty check
     * on the id.
     */
    public PojoPickupDriver getPickupDriverById(String driverId) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<PojoPickupDriver> query = realm.where(PojoPickupDriver.class);
        query.equalTo("driver_id", driverId);
        PojoPickupDriver result = query.findFirst();
        if (result != null)
            result = realm.copyFromRealm(result);
        realm.close();
        return result;
    }

    // Get PojoBookingId copy if exists
    public final PojoBookingId copyBookingId(PojoBookingId bookingId) {
        // Returns the stored booking id that matches any known key of the argument, detached,
        // rather than the argument itself. The result is null when the argument or its booking_id
        // is null or empty, or when nothing matches.
        if (bookingId == null) return null;
        if (TextUtils.isEmpty(bookingId.getBooking_id())) return null;

        PojoBookingId resultBooking = null;
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<PojoBookingId> query = realm.where(PojoBookingId.class);
        query.beginGroup();
        query.equalTo("booking_id", bookingId.getBooking_id());
        // Reference code and booking code are added as alternatives only when they are non-null.
        // Example: booking_id B1 with reference R1 matches a row having booking_id B1 or
        // referenceCode R1.
        if (bookingId.getReferenceCode() != null) {
            query.or();
            query.equalTo("referenceCode", bookingId.getReferenceCode());
        }
        if (bookingId.getBooking_code() != null) {
            query.or();
            query.equalTo("booking_code", bookingId.getBooking_code());
        }
        query.endGroup();

        resultBooking = query.findFirst();
        if (resultBooking == null) {
            realm.close();
            return null;
        }
        resultBooking = realm.copyFromRealm(resultBooking);
        realm.close();

        return resultBooking;
    }

    public void updateDeliveries(final String[] bookingIds,
                                 String signatureFileName,
                                 String photoFileName, String receivedBy,
                                 final PojoVendorStatus vendorStatus, int batteryLevel) {
        // A null or empty id array skips the write. Otherwise every delivery value goes to
        // UpdateDeliveryTransaction in one transaction, and the Realm is closed even if that
        // transaction throws.
        if (bookingIds == null) return;
        if (bookingIds.length == 0) return;

        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new UpdateDeliveryTransaction(this, bookingIds, batteryLevel, receivedBy, vendorStatus, signatureFileName, photoFileName));
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    public void markDeliveriesSynced(final List<String> bookingIdList) {
        if (bookingIdList == null) return;
        if (bookingIdList.size() == 0) return;
        // The list is copied into an array because MarkDeliveriesSynced is built with String[]. A
        // null or empty list is ignored.
        String[] bookingIds = new String[bookingIdList.size()];
        bookingIdList.toArray(bookingIds);

        Realm.getDefaultInstance().executeTransaction(new MarkDeliveriesSynced(this, bookingIds));
    }

    /**
     * UTILITIES
     */

    public List<PojoBookingDeliver> searchDeliveries(String query, boolean isOnGoing) {
        // An empty query returns an empty list before the Realm is opened. The ongoing search
        // matches the text case-insensitively as a substring of booking code, reference code,
        // recipient name or address, and keeps status 0 only. The done search also matches
        // received_by and keeps status -1 or 1.
        AppUtils.logDebug("ControllerRealm", "Query string: \"" + query + "\" for on going --> " + isOnGoing);
        List<PojoBookingDeliver> pojoBookingDelivers = new ArrayList<>();
        if (TextUtils.isEmpty(query)) return pojoBookingDelivers;
        Realm realm = Realm.getDefaultInstance();

        OrderedRealmCollection<PojoBookingDeliver> bookingDelivers;

        if (isOnGoing) {
            RealmQuery<PojoBookingDeliver> querySearch = realm.where(PojoBookingDeliver.class);
            // The text conditions are grouped so their ors stay separate from the status group
            // that follows, which is joined by an implicit and. Example: "jln" found in the
            // address of a status 0 row returns that row here but not in the done search.
            querySearch.beginGroup();
            querySearch.contains(PojoBookingDeliver.KEY_BOOKING_CODE, query, Case.INSENSITIVE);
            querySearch.or();
            querySearch.contains(PojoBookingDeliver.KEY_BOOKING_REFERENCE_CODE, query, Case.INSENSITIVE);
            querySearch.or();
            querySearch.contains(PojoBookingDeliver.KEY_TO_NAME, query, Case.INSENSITIVE);
            querySearch.or();
            querySearch.contains(PojoBookingDeliver.KEY_TO_ADDRESS, query, Case.INSENSITIVE);
            querySearch.endGroup();
            querySearch.beginGroup();
            querySearch.equalTo(PojoBookingDeliver.KEY_ITEMSTATUS, 0);
            querySearch.endGroup();
            bookingDelivers = querySearch.findAll();

            AppUtils.logDebug("Searching", "ON GOING Realm result size: " + bookingDelivers.size());
            pojoBookingDelivers.addAll(realm.copyFromRealm(bookingDelivers));
        } else {
            RealmQuery<PojoBookingDeliver> querySearch = realm.where(PojoBookingDeliver.class);
            querySearch.beginGroup();
            querySearch.contains(PojoBookingDeliver.KEY_BOOKING_CODE, query, Case.INSENSITIVE);
            querySearch.or();
            querySearch.contains(PojoBookingDeliver.KEY_BOOKING_REFERENCE_CODE, query, Case.INSENSITIVE);
            querySearch.or();
            querySearch.contains(PojoBookingDeliver.KEY_RECEIVED_BY, query, Case.INSENSITIVE);
            querySearch.or();
            querySearch.contains(PojoBookingDeliver.KEY_TO_NAME, query, Case.INSENSITIVE);
            querySearch.or();
            querySearch.contains(PojoBookingDeliver.KEY_TO_ADDRESS, query, Case.INSENSITIVE);
            querySearch.endGroup();
            // The status group wraps its own or, so the text group and the status group combine as
            // "(any text field) and (status -1 or 1)".
            querySearch.beginGroup();
            querySearch.equalTo(PojoBookingDeliver.KEY_ITEMSTATUS, -1);
            querySearch.or();
            querySearch.equalTo(PojoBookingDeliver.KEY_ITEMSTATUS, 1);
            querySearch.endGroup();
            bookingDelivers = querySearch.findAll();

            AppUtils.logDebug("Searching", "DONE Realm result size: " + bookingDelivers.size());
            pojoBookingDelivers.addAll(realm.copyFromRealm(bookingDelivers));
        }
        // Both branches copy their results before this close, so the returned list stays readable
        // afterwards.
        realm.close();

        return pojoBookingDelivers;
    }

}
