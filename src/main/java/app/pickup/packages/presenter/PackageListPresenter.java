/*
 * Drives a pickup's package list. It reads the stored pickup through PackageListDataSource and
 * pushes requester name, rows, price and create flags, vendor status and totals into
 * PickupDetailView. It also handles row and tariff clicks. As the PojoListener for both the
 * package fetch and booking creation, it saves server data and then rebinds from storage, so rows
 * are shown from the stored pickup.
 */
package app.pickup.packages.presenter;

import android.text.TextUtils;

import app.api.PojoListener;
import app.pickup.detail.PickupDetailView;
import app.pickup.packages.model.PackageListDataSource;
import app.util.AppUtils;
import app.util.NumberUtils;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoBase;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoCreateBooking;
import id.paket.paketfordriver.pojo.PojoDetailProcess;
import id.paket.paketfordriver.pojo.PojoVendorInsurance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PackageListPresenter implements PackageItemListener, PackageListCallback, PojoListener {

    /* The view */
    public final PickupDetailView view;

    /* The data source */
    public final PackageListDataSource model;

    public PackageListPresenter(PackageListDataSource model, PickupDetailView view) {
        this.model = model;
        this.view = view;
    }

    /**
     * Fills the header only: the name, plus totals of all bookings with 0 selected and price 0.0.
     * A pickup missing from storage leaves the view unchanged.
     */
    public void showPickupHeader() {

        PojoAcceptedRequest pickupData = model.loadPickupFromRealm(view.getPickupId());
        if (pickupData != null) {
            view.showRequesterName(String.valueOf(pickupData.getUser_name()));
            view.updateTotal(pickupData.getListBookingId().size(), 0, 0.0);
        }
    }

    /**
     * Passes the list through as given, with this screen's pickup id and vendor status id. Any
     * filtering to selected rows must happen before this call.
     */
    public void submitSelectedPackages(List<PojoBookingId> packages) {

        String pickupId = view.getPickupId();
        long vendorStatusId = view.getVendorStatusId();

        view.openPopScreen(pickupId, packages, vendorStatusId);
    }

    public void setupSelectedPackages(List<PojoBookingId> packages) {

        AppUtils.logDebug("PickupPackageListPresenter", "Setup selected package size: " + packages.size());
        updateSummary(packages);
    }

    @Override
    public void onRequestSent(PojoBase data) {
        // Callbacks are dropped once the activity is gone or finishing.
        if (view.isActivityGone()) return;
        view.showLoadingStage(0);
    }

    @Override
    public void onCheckTariffClicked(int pos, PojoBookingId pojoBookingId, boolean isChecked) {
        view.openTariffEditor(pojoBookingId, pos, isChecked);
    }

    public void selectPackageByCode(String bookingCode) {

        // A code that matches no row gives -1, which is passed to selectPackageAt unchanged.
        int bookingIndex = model.findPackageIndex(view.getPackages(), bookingCode);
        view.selectPackageAt(bookingIndex);
    }

    @Override
    public void onResponseDone(PojoBase data) {
        if (view.isActivityGone()) return;

        // A null response leaves the loading stage unchanged. A response with success 0 also
        // empties the package list after moving to stage 1.
        if (data != null) {
            view.showLoadingStage(1);
            if (data.success == 0) {
                view.clearPackages();
            }
        }
    }

    public void loadPackages(String updatedOn) {
        // This presenter is the listener, so replies are handled by the PojoListener methods in
        // this class.
        model.loadPackagesOnline(view.getRootView(), view.getPickupId(), updatedOn, this);
    }

    public void bindPickupData() {
        // Reads the pickup from storage again on every call, so the latest saved response is what
        // gets shown. Stage 2 marks a bound list, and stage 1 a pickup that is not stored.
        PojoAcceptedRequest pickupData = model.loadPickupFromRealm(view.getPickupId());
        if (pickupData != null) {

            // Prices are shown only when the pickup has the CASH property. CREATE_BOOKING
            // decides whether an unknown scanned code may become a new package.
            view.setPriceShown(pickupData.isContainProperty("CASH"));
            AppUtils.logDebug("isi properties", String.valueOf(pickupData.isContainProperty("CASH")));

            view.setAbleToCreate(pickupData.isContainProperty("CREATE_BOOKING"));

            /*
             * Bind pickup data
             * */
            List<PojoBookingId> bookings = pickupData.getListBookingId();
            view.showPickupList(bookings);
            view.setJobType(pickupData.getJob_type());
            view.showVendorStatus(model.getVendorStatus(pickupData.getJob_type()));
            view.setAddPackageVisible(true);
            view.showLoadingStage(2);
        } else {

            view.showLoadingStage(1);
        }
    }

    @Override
    public boolean onItemClicked(int position, PojoBookingId pojoBookingId, boolean isChecked) {

        AppUtils.logDebug("PickupPackageListPresenter", "Clicked item pos: " + position + " is checked --> " + pojoBookingId.isChecked());

        // While prices are shown, an unchecked row is not toggled. The tariff editor opens
        // instead, and the click is reported as handled.
        if (view.isPriceShown() && !pojoBookingId.isChecked()) {
            view.openTariffEditor(pojoBookingId, position, isChecked);
            return true;
        }

        // Otherwise the row toggles to the negation of its current flag, and the caller's
        // isChecked is passed on unchanged. False is returned, unlike the branch above.
        view.setItemChecked(position, pojoBookingId, !pojoBookingId.isChecked(), isChecked);

        return false;
    }

    public void submitBooking(String pickupId, String service, String tariff, double weight, String content, String note, String insuredValue, String qty, PojoVendorInsurance vendorInsurance) {

        // A PojoCreateBooking reply is handled in onResponseSuccess, which saves the booking and
        // rebinds.
        model.submitBooking(view.getRootView(), pickupId, service, tariff, weight, content, note, insuredValue, qty, vendorInsurance, this);
    }

    @Override
    public void onResponseSuccess(PojoBase data) {
        if (view.isActivityGone()) return;
        if (data instanceof PojoDetailProcess) {
            AppUtils.logDebug("PickupPackageListPresenter", "Volley on success. Begin to process data.");
            PojoDetailProcess update = ((PojoDetailProcess) data);
            // A negative pickup status makes the view report the pickup invalid instead of
            // rebinding. The status must parse as an int, or parseInt throws.
            if (update.pickup_data != null && Integer.parseInt(update.pickup_data.getStatus()) < 0) {
                view.showPickupInvalid();
            } else {
                // The list stays empty and nothing is saved when available_codes or pickup_data is
                // missing. The pickup is then rebound as it was stored.
                List<PojoBookingId> pojoBookingIds = new ArrayList<>();
                if (update.available_codes != null && update.pickup_data != null) {
                    pojoBookingIds.addAll(Arrays.asList(update.available_codes));

                    Collections.sort(pojoBookingIds, new BookingCodeComparator(this));

                    for (PojoBookingId pojoBookingId : pojoBookingIds) {
                        // A row is pre-checked only with a positive tariff, a non-empty
                        // to_tariff_code and a positive weight. Tariff "15000", code "X" and
                        // weight 1.5 is checked. With weight 0 the row keeps the flag it came
                        // with, because this loop never unchecks.
                        if (!TextUtils.isEmpty(pojoBookingId.getTariff())
                                && NumberUtils.toDouble(pojoBookingId.getTariff()) > 0
                                && !TextUtils.isEmpty(pojoBookingId.getTo_tariff_code())
                                && pojoBookingId.getWeight() > 0.0) {

                            AppUtils.logLong('i', "PickupPackageListPresenter", "Item id : " + pojoBookingId.getBooking_code() + " is checked.");
                            pojoBookingId.setChecked(true);
                        }
                    }

                    // The response's booking list is replaced by the sorted, pre-checked copy, so
                    // the pickup passed to savePickup carries exactly the available codes.
                    update.pickup_data.getListBookingId().clear();
                    update.pickup_data.getListBookingId().addAll(pojoBookingIds);

                    model.savePickup(update.pickup_data);
                }

                // Rebinding runs even when nothing was saved, so the view still leaves its loading
                // stage.
                bindPickupData();
            }

        } else if (data instanceof PojoCreateBooking) { // create booking

            PojoCreateBooking create = ((PojoCreateBooking) data);
            // The booking is stamped with this screen's pickup id before saving, so the saved
            // booking carries it.
            create.booking.setPickup_id(view.getPickupId());
            model.saveBooking(create.booking);

            bindPickupData();
            // The list is rebound from storage first, and then the view is told which booking is
            // new.
            view.updateCreatedPackage(create.booking);
        }
    }

    @Override
    public boolean onResponseFailure(PojoBase data) {
        // A message is shown only for success 0 with a non-empty msg. Null data shows nothing.
        if (data != null) {
            if (data.success == 0 && !TextUtils.isEmpty(data.msg)) {
                view.showMessage(3, String.valueOf(data.msg));
            }
        }

        // Whatever failed, the list is rebound from storage so the screen falls back to saved
        // data, and false is returned.
        bindPickupData();

        return false;
    }

    /**
     * Counts every row but adds tariff and insurance only for checked rows, and insurance only
     * when the insured value is non-empty. Three rows, two checked at tariffs 10000 and 5000 with
     * one carrying a 500 premium, give updateTotal(3, 2, 15500.0).
     */
    public final void updateSummary(List<PojoBookingId> pojoBookingIds) {
        int numberOfBookings = pojoBookingIds.size();
        int totalSelected = 0;
        double totalPrice = 0.0;
        double totalInsurance = 0.0;
        for (PojoBookingId pojoBookingId : pojoBookingIds) {
            totalSelected += pojoBookingId.isChecked() ? 1 : 0;
            if (pojoBookingId.isChecked()) {
                totalPrice += pojoBookingId.getDoubleTariff();
                if (!TextUtils.isEmpty(pojoBookingId.getInsured_value()))
                    totalInsurance += AppUtils.calculateInsurance(pojoBookingId.realmGet$vendor_insurance(),
                            String.valueOf(pojoBookingId.getInsured_value()));
            }
        }
        view.updateTotal(numberOfBookings, totalSelected, totalPrice + totalInsurance);
    }
}
