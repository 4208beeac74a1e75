/*
 * Saves proof-of-delivery data for the form presenter. Booking deliveries are looked up and POD
 * records saved through the ControllerRealm singleton, and signatures are written as image files
 * under a timestamped name. saveSignature reports a failure in two ways: it calls
 * showSignatureError on the view it was given and it returns null, so callers must check the
 * returned name.
 */
package app.pod.form.data;

import android.graphics.Bitmap;

import app.controller.AppStorage;
import app.controller.ControllerRealm;
import app.controller.DateFormatter;
import app.pod.form.presenter.PodFormView;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoPOD;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PodFormDataRepository implements PodFormDataSource {
    @Override
    public ArrayList<PojoBookingDeliver> loadBookingDelivers(String[] referenceCodes) {
        // Copies the store's list into a new ArrayList; a null from the store comes back as null,
        // not as an empty list.
        List<PojoBookingDeliver> data = ControllerRealm.getInstance().getDeliveriesByBookingIds(referenceCodes);
        if (data != null) return new ArrayList<>(data);
        else return null;
    }
    @Override
    public String saveSignature(final Bitmap signatureBitmap, final PodFormView view) {
        String fileName = DateFormatter.stamp.forFileName() + "S.image";
        // The returned name is relative and resolveFile maps it to a File; a null File is treated
        // as storage being unavailable.
        File storedFile = AppStorage.FilePathResolver.resolveFile(fileName);
        if (storedFile != null) {
            try {
                FileOutputStream out = new FileOutputStream(storedFile);
                // Encoded as JPEG at quality 90 whatever the suffix; a write exception shows a
                // signature error and no name is returned.
                signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                view.showSignatureError();
                return null;
            }
        } else {
            view.showSignatureError();
            return null;
        }
        return fileName;
    }

    @Override
    public void savePod(PojoPOD pojoPOD) {
        ControllerRealm.getInstance().savePod(pojoPOD);
    }
}
