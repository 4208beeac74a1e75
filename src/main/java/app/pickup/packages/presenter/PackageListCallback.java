/*
 * Declares no methods. PackageListPresenter implements it.
 */
package app.pickup.packages.presenter;

public interface PackageListCallback {
}
