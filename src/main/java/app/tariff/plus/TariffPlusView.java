/*
 * Actions the tariff plus screen sends to TariffPlusPresenter: quantity stepping and estimation,
 * keyboard and insurance events, and the two tariff searches.
 */
package app.tariff.plus;

public interface TariffPlusView {
    void adjustQuantity(boolean increased);

    void estimateQuantity();

    void onKeyboardVisibilityChanged(boolean visible);

    void beginTariffPlus();

    void refreshInsurance();

    void onInsuranceToggled(boolean checked);

    void requestTariffWithQuantity(String originCode, String destinationCode, String weight);

    void requestTariff(String bookingCode, String weight);
}
