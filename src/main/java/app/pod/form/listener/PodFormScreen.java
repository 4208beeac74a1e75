package app.pod.form.listener;

import android.content.Context;
import android.graphics.Bitmap;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;

/**
 * isReferenceCodeValid gates saving, isDestroyed makes late callbacks return early, and
 * hasLocationPermission decides whether location updates are requested.
 */
public interface PodFormScreen {
    String getSignatureFileName();

    boolean isReferenceCodeValid();

    void showBookingDeliver(PojoBookingDeliver pojoBookingDeliver);

    void showMessage(String message);

    void setSubmitted(boolean submitted);

    void clearData();

    void setSignatureFileName(String signatureFileName);

    String getName();

    Context getScreenContext();



    boolean hasLocationPermission();

    Bitmap getSignatureBitmap();

    String getSignatureSvg();

    boolean isDestroyed();
}
