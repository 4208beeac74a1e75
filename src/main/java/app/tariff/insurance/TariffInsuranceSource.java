/*
 * Data contract behind TariffPlusPresenter: two tariff searches whose results go to the given
 * PojoListener, and a direct read of vendor insurances.
 */
package app.tariff.insurance;

import android.view.View;

import app.api.PojoListener;

import id.paket.paketfordriver.pojo.PojoVendorInsurance;

import java.util.List;

public interface TariffInsuranceSource {
    void searchByBookingCode(String bookingCode, String weight, View view, PojoListener listener);

    void searchByTariffCode(String originCode, String destinationCode, String weight, View view, PojoListener listener);

    List<PojoVendorInsurance> loadInsurances();
}
