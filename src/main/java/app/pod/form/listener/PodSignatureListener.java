/*
 * Reacts to signature pad events for the POD form by writing debug logs, and toggles the sign-here
 * hint through animateSignHere when the user signs or clears. The SVG is logged on both sign and
 * clear, while the bitmap size is logged only when the pad returns a bitmap.
 */
package app.pod.form.listener;

import android.graphics.Bitmap;

import com.github.gcacace.signaturepad.views.SignaturePad;

import app.util.AppUtils;

import id.paket.paketfordriver.ui.pod.mainForm.view.FPODForm;

public class PodSignatureListener implements SignaturePad.OnSignedListener {
    public final FPODForm form;

    public PodSignatureListener(FPODForm form) {
        this.form = form;
    }

    @Override
    public void onSigned() {
        AppUtils.logDebug("FPODForm", "On signed. Signature (SVG): " + form.signaturePad.getSignatureSvg());
        Bitmap bitmap = form.signaturePad.getSignatureBitmap();
        if (bitmap != null) {
            AppUtils.logDebug("FPODForm", "On signed. Signature (Bitmap) W: " + bitmap.getWidth() + " x H: " + bitmap.getHeight());
            AppUtils.logDebug("FPODForm", "On signed. Signature (Bitmap) size (bytes): " + bitmap.getByteCount());
        }
        // Passing true here and false in onClear is the only signal this listener sends the form
        // about whether the pad holds a signature.
        form.animateSignHere(true);
    }

    @Override
    public void onClear() {
        // Logs the SVG, then fades the sign-here hint back in.
        AppUtils.logDebug("FPODForm", "On clear. Signature (SVG): " + form.signaturePad.getSignatureSvg());
        form.animateSignHere(false);
    }

    @Override
    public void onStartSigning() {
        AppUtils.logDebug("FPODForm", "Start signing...");
    }
}
