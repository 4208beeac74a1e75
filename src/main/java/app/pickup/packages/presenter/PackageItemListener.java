/*
 * Row callbacks from the package list: a row click that returns a boolean and a tariff-check
 * click.
 */
package app.pickup.packages.presenter;

import id.paket.paketfordriver.pojo.PojoBookingId;

public interface PackageItemListener {
    boolean onItemClicked(int position, PojoBookingId booking, boolean isChecked);
    void onCheckTariffClicked(int position, PojoBookingId booking, boolean isChecked);
}
