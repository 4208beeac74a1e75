/*
 * Loads a saved signature image from storage into the FPop signature pad once, just before the pad
 * is first drawn. The image is scaled to the pad's measured size.
 */
package app.pickup.corporate.listener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.ViewTreeObserver;

import app.controller.AppStorage;

import id.paket.paketfordriver.pojo.PojoPop;
import id.paket.paketfordriver.ui.pickup.corporatepop.view.fragment.FPop;

import java.io.File;

public class SignatureRestoreListener implements ViewTreeObserver.OnPreDrawListener {

    public final FPop pop;
    public final PojoPop pojoPop;
    public SignatureRestoreListener(FPop pop, PojoPop pojoPop){
        this.pop = pop;
        this.pojoPop = pojoPop;
    }

    @Override
    public boolean onPreDraw() {

        // Unregisters itself first, so the restore runs on a single pre-draw pass. By then the pad
        // has the width and height needed for scaling.
        pop.signaturePad.getViewTreeObserver().removeOnPreDrawListener(this);

        String url = AppStorage.INSTANCE.getFilePath(pojoPop.realmGet$signFile());
        if (url != null && !TextUtils.isEmpty(url)) {
            File svgFile = new File(url);
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            Bitmap bm = BitmapFactory.decodeFile(svgFile.getAbsolutePath(), bmOptions);
            if (bm != null) {
                // Scaled to the pad's exact size with filtering, so a 300x100 image on a 600x200
                // pad is doubled in each direction. A file that fails to decode leaves the pad as
                // it was.
                bm = Bitmap.createScaledBitmap(bm, pop.signaturePad.getWidth(), pop.signaturePad.getHeight(), true);
                pop.signaturePad.setSignatureBitmap(bm);
            }
        }
        return true;
    }
}
