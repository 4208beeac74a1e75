/*
 * Screen operations the tariff presenter drives: reading the weight and the three package
 * dimensions, writing the quantity and tariff code, and showing tariffs, detail, errors or an
 * empty state. setState gets the presenter's phase codes: 0 when a request is sent, 1 when it is
 * done, 2 on tariff data, 3 on failure, and -1 after the insurance toggle.
 */
package app.tariff.listener;

import android.view.View;

import id.paket.paketfordriver.pojo.PojoTariffPlusDetail;
import id.paket.paketfordriver.pojo.PojoTariffPlusTariff;
import id.paket.paketfordriver.pojo.PojoVendorInsurance;

import java.util.List;

/**
 * Kontrak tampilan yang dipakai oleh {@link app.tariff.plus.TariffPlusPresenter}.
 */
public interface TariffPlusScreen {
    void setState(int state);

    boolean isWeightEmpty();

    View getRootView();

    void startTariffPlus();

    boolean isTariffPlusReady();

    void requestTariffs();

    String getWeightText();

    void updateTotals();

    void setTariffCode(String tariffCode);

    void showContent();

    void showDetail(PojoTariffPlusDetail detail);

    void showTariffs(PojoTariffPlusTariff[] tariffs);

    void showError(int type, String msg);

    void showEmptyState();

    /**
     * The presenter multiplies height, length and width, and a product of zero or less skips the
     * quantity estimate.
     */
    float getHeight();

    float getLength();

    float getWidth();

    void setQuantityText(String quantityText);

    boolean isFinishing();

    void setProgressVisible(boolean visible);

    void setEmptyVisible(boolean visible);

    void setLoadingContainerVisible(boolean visible);

    void setInsuranceOptions(List<PojoVendorInsurance> options);
}
