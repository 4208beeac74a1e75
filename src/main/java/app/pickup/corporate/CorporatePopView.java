/*
 * Declares what a screen must offer its caller. Setters push in the accepted request, booking
 * list, PojoPop record, signature-drawn flag, money visibility and a finished message with package
 * count, and one call opens the pickup page. Getters read back the signature as bitmap and as SVG,
 * the photo path, total price, package count, status code, note, name and whether input is
 * complete.
 */
package app.pickup.corporate;

import android.content.Context;
import android.graphics.Bitmap;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoPop;
import id.paket.paketfordriver.pojo.PojoVendorStatus;

import java.util.ArrayList;
import java.util.List;

public interface CorporatePopView {

    void bindRequest(PojoAcceptedRequest request);
    void setSignatureDrawn(boolean isDrawn);
    void setBookingList(ArrayList<PojoBookingId> pojoBookingIds);
    void showPop(PojoPop pop);
    boolean hasLocationPermission();
    void showFinishedMessage(boolean visible, String message, int packageCount);
    void openPickupPage(boolean isFinished);
    Bitmap getSignatureBitmap();
    void setMoneyVisible(boolean enabled);
    String getPickupId();
    Context getContext2();
    String getPhotoPath();

    PojoVendorStatus getVendorStatus();

    double getTotalPrice();

    boolean isInputComplete();

    String getSignatureSvg();

    List<PojoBookingId> getBookingList();

    int getPackageCount();

    String getStatusCode();

    String getSimplePickupNote();

    String getName();
}
