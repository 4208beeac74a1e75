/*
 * Storage contract used by the form presenter: load deliveries by reference code, write a
 * signature image and save one POD record.
 */
package app.pod.form.data;

import android.graphics.Bitmap;

import app.pod.form.presenter.PodFormView;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoPOD;

import java.util.ArrayList;

public interface PodFormDataSource {
    String saveSignature(Bitmap signatureBitmap, PodFormView view);
    void savePod(PojoPOD pojoPOD);
    ArrayList<PojoBookingDeliver> loadBookingDelivers(String[] referenceCodes);
}
