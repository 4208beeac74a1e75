/*
 * Implements TariffInsuranceSource as a thin pass-through. Each search logs its inputs and hands
 * the view and listener unchanged to PickupApi. loadInsurances reads directly from the local
 * ControllerRealm store and returns on the calling thread.
 */
package app.tariff.insurance;

import android.view.View;

import app.api.PojoListener;
import app.controller.ControllerRealm;
import app.controller.PickupApi;
import app.util.AppUtils;

import id.paket.paketfordriver.pojo.PojoVendorInsurance;

import java.util.List;

/**
 * Routes tariff lookups to PickupApi and reads vendor insurances from ControllerRealm. Lookup
 * results come back only through the given listener.
 */
public class TariffInsuranceModel implements TariffInsuranceSource {
    /**
     * The text differs from the class name, so log output appears under TariffPlusModel.
     */
    public final String tag = "TariffPlusModel";

    @Override
    public void searchByBookingCode(String bookingCode, String weight, View view, PojoListener listener) {
        AppUtils.logDebug(tag, "Search by booking code: \"" + bookingCode + "\", weight: " + weight);
        // The weight goes on as the raw string, and no parsing or range check happens here.
        PickupApi.INSTANCE.fetchTariffPlus(view, bookingCode, weight, listener);
    }

    @Override
    public void searchByTariffCode(String originCode, String destinationCode, String weight, View view, PojoListener listener) {
        AppUtils.logDebug(tag, "Search by tariff code origin: \"" + originCode + "\", destination: " + destinationCode + ", weight: " + weight);
        PickupApi.INSTANCE.fetchTariffBetween(view, originCode, destinationCode, weight, listener);
    }

    @Override
    public List<PojoVendorInsurance> loadInsurances() {
        // Returns the list exactly as ControllerRealm provides it.
        return ControllerRealm.getInstance().getVendorInsurances();
    }
}
