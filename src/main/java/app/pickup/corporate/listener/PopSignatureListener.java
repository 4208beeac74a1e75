/*
 * Relays SignaturePad events to the FPop presenter. Finishing a stroke sets its signing flag to
 * true, and clearing the pad sets it to false. Starting a stroke is only logged.
 */
package app.pickup.corporate.listener;

import com.github.gcacace.signaturepad.views.SignaturePad;

import app.util.AppUtils;

import id.paket.paketfordriver.ui.pickup.corporatepop.view.fragment.FPop;

public class PopSignatureListener implements SignaturePad.OnSignedListener {

    public final FPop pop;
    public PopSignatureListener(FPop pop){
        this.pop = pop;
    }

    @Override
    public void onSigned() {
        AppUtils.logDebug("FPickupCorporateDetail", "On signed.");
        // The presenter may be null here, and then the event is only logged and the signing flag
        // stays as it was.
        if (pop.presenter != null) {
            pop.presenter.setSigning(true);
        }
    }

    @Override
    public void onClear() {
        AppUtils.logDebug("FPickupCorporateDetail", "On clear. Signature (SVG): " + pop.signaturePad.getSignatureSvg());
        if (pop.presenter != null) {
            pop.presenter.setSigning(false);
        }
    }

    @Override
    public void onStartSigning() {
        AppUtils.logDebug("FPickupCorporateDetail", "Start signing...");
    }
}
