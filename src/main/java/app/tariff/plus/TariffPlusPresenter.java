/*
 * Presenter for the tariff plus screen that turns user actions into searches through
 * TariffInsuranceSource and maps PojoListener callbacks onto view state. minimumQuantity is the
 * shared rule: estimateQuantity derives it from the package dimensions, and adjustQuantity and
 * requestTariffWithQuantity keep the quantity from going below it. The view's finishing state is
 * checked in the done, success and failure callbacks, which then return early. onRequestSent has
 * no such check.
 */
package app.tariff.plus;

import app.api.PojoListener;
import app.tariff.insurance.TariffInsuranceModel;
import app.tariff.insurance.TariffInsuranceSource;
import app.tariff.listener.TariffPlusScreen;
import app.util.AppUtils;
import app.util.NumberUtils;

import id.paket.paketfordriver.pojo.PojoBase;
import id.paket.paketfordriver.pojo.PojoTariffPlusData;
import id.paket.paketfordriver.pojo.PojoVendorInsurance;

import java.util.List;

public class TariffPlusPresenter implements TariffPlusView, PojoListener {
    public final String tag = "TariffPlusPresenter";
    public TariffPlusScreen view;

    /**
     * Starts at 1 and changes only in estimateQuantity, so the value stays for every later
     * request.
     */
    public int minimumQuantity = 1;

    public TariffInsuranceSource insuranceModel;

    public TariffPlusPresenter(TariffPlusScreen view) {
        this.view = view;
        this.insuranceModel = new TariffInsuranceModel();
    }

    @Override
    public void adjustQuantity(boolean increased) {
        // An empty field gets the minimum first, so the step below starts from it. With a minimum
        // of 3, an empty field and increased, the field ends at "4".
        if (view.isWeightEmpty()) {
            view.setQuantityText(String.valueOf(minimumQuantity));
        }

        // Step the quantity, never below the volumetric minimum
        int quantity = NumberUtils.parseInt(view.getWeightText());
        quantity = increased ? quantity + 1 : quantity - 1;
        // Clamp example: with a minimum of 3, text "3" and a decrease, the step gives 2, which is
        // raised back to 3.
        if (quantity < minimumQuantity) quantity = minimumQuantity;

        view.setQuantityText(String.valueOf(quantity));
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visible) {
        if (visible) {
            AppUtils.logLong('i', tag, "Keyboard is visible.");
        } else {
            AppUtils.logLong('v', tag, "Keyboard is hidden.");
            // A hidden keyboard is taken as finished input, so a fresh tariff request follows.
            view.requestTariffs();
        }
    }

    @Override
    public void onInsuranceToggled(boolean checked) {
        if (checked) {
            view.setProgressVisible(true);
            view.setLoadingContainerVisible(true);
        } else {
            view.setProgressVisible(false);
        }
        view.setState(-1);
    }

    @Override
    public void onRequestSent(PojoBase base) {
        AppUtils.logDebug(tag, "Start volley.");
        view.setState(0);
    }

    @Override
    public void estimateQuantity() {
        float height = view.getHeight();
        float width = view.getWidth();
        float length = view.getLength();
        float volume = height * width * length;

        // Volumetric weight (volume / 6000), rounded up once the fraction reaches 0.3
        if (volume > 0) {
            // The value is truncated to two decimals first. For 20×20×20 the volume is 8000, and
            // 8000/6000 = 1.333 becomes 1.33.
            float value = (float) (Math.floor((volume / 6000) * 100)) / 100f;
            float ceiling = (float) Math.ceil(value);
            float floor = (float) Math.floor(value);
            // The fraction is rounded to two places to shed float error. From 1.33 the fraction is
            // 0.33, so the minimum becomes 2. For 10×10×10 the value is 0.16, which is below 0.3,
            // so the minimum becomes 0.
            float fraction = Math.round((value - floor) * 100.0f) / 100.0f;
            minimumQuantity = (int) (fraction >= 0.3f ? ceiling : floor);
            int parsedQuantity = NumberUtils.parseInt(view.getWeightText());
            // Only raises the field, so a larger quantity the user entered is kept.
            if (parsedQuantity < minimumQuantity) {
                view.setQuantityText(String.valueOf(minimumQuantity));
            }
        }
    }

    @Override
    public void refreshInsurance() {
        List<PojoVendorInsurance> insurances = insuranceModel.loadInsurances();
        view.setInsuranceOptions(insurances);
    }

    @Override
    public void beginTariffPlus() {
        if (view.isTariffPlusReady()) {
            AppUtils.logDebug(tag, "Begin tariff plus.");
            view.startTariffPlus();
        }
    }

    @Override
    public void onResponseDone(PojoBase base) {
        if (view.isFinishing()) return;
        AppUtils.logDebug(tag, "Finish volley.");
        view.setState(1);
    }

    @Override
    public void requestTariff(String bookingCode, String weight) {
        insuranceModel.searchByBookingCode(bookingCode, weight, view.getRootView(), this);
    }

    @Override
    public void requestTariffWithQuantity(String originCode, String destinationCode, String weight) {
        // Integer.parseInt throws NumberFormatException for an empty or non-numeric weight, and it
        // is not caught here.
        if (Integer.parseInt(weight) < minimumQuantity) {
            weight = String.valueOf(minimumQuantity);
            view.setQuantityText(weight);
        }
        insuranceModel.searchByTariffCode(originCode, destinationCode, weight, view.getRootView(), this);
    }

    @Override
    public boolean onResponseFailure(PojoBase base) {
        if (view.isFinishing()) return false;
        AppUtils.logDebug(tag, "On error volley.");
        view.setState(3);
        if (base != null && base.msg != null) {
            view.showError(3, base.msg);
        }
        return false;
    }

    @Override
    public void onResponseSuccess(PojoBase base) {
        if (view.isFinishing()) return;
        AppUtils.logDebug(tag, "Success volley.");
        // A success flag of 0 still shows the message, and processing continues with the checks
        // below.
        if (base != null && base.success == 0) view.showError(3, String.valueOf(base.msg));
        if (base instanceof PojoTariffPlusData) {
            view.setState(2);
            PojoTariffPlusData data = (PojoTariffPlusData) base;
            if (data.detail != null) view.showDetail(data.detail);
            // Without a tariff code, the response is shown as the empty state.
            if (data.tariff_code != null) {
                view.setTariffCode(data.tariff_code);
                // Tariffs found show the content and hide the loading container. None found
                // leaves the loading container shown, along with the empty marker.
                if (data.tariff != null && data.tariff.length > 0) {
                    view.showTariffs(data.tariff);
                    view.showContent();
                    view.updateTotals();
                    view.setLoadingContainerVisible(false);
                    view.setEmptyVisible(false);
                } else {
                    view.setLoadingContainerVisible(true);
                    view.setEmptyVisible(true);
                }
            } else {
                view.showEmptyState();
            }
        }
    }
}
