package app.pickup.detail;

import android.view.View;

import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoVendorStatus;

import java.util.List;

/**
 * Contract for the pickup detail screen. updateTotal takes the package count, the checked count and
 * the price. setItemChecked and openTariffEditor carry the booking with its list position.
 */
public interface PickupDetailView
{
	View getRootView();
	
	boolean isPriceShown();
	
	boolean isActivityGone();
	
	String getPickupId();
	
	void updateTotal(int totalCount, int checkedCount, double totalPrice);
	
	void openPopScreen(String pickupId, List<PojoBookingId> bookings, long vendorStatusId);
	
	void showRequesterName(String name);
	
	void setPriceShown(boolean isShown);
	
	long getVendorStatusId();
	
	void showLoadingStage(int stage);
	
	void selectPackageAt(int index);
	
	void showVendorStatus(PojoVendorStatus vendorStatus);
	
	void setAddPackageVisible(boolean isVisible);
	
	void showPickupInvalid();
	
	void showMessage(int type, String messageText);
	
	void setJobType(String jobType);
	
	void clearPackages();
	
	void showPickupList(List<PojoBookingId> bookings);
	
	void setAbleToCreate(boolean ableToCreate);
	
	void setItemChecked(int position, PojoBookingId item, boolean isChecked, boolean isScanned);
	
	void openTariffEditor(PojoBookingId item, int adapterPosition, boolean isChecked);
	
	void updateCreatedPackage(PojoBookingId item);
	
	List<PojoBookingId> getPackages();
}
