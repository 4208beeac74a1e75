package app.pickup.corporate.listener;

import android.text.TextUtils;
import android.widget.EditText;

import app.validation.InputValidator;

import id.paket.paketfordriver.ui.pickup.corporatepop.view.fragment.FPop;

public class PicNameInputListener implements InputValidator {

    public final PicNameClickListener picNameListener;
    public PicNameInputListener(PicNameClickListener picNameListener){
        this.picNameListener = picNameListener;
    }

    @Override
    public boolean validate(EditText view, CharSequence content) {

        if (!TextUtils.isEmpty(content)) {
            FPop.storePicName(picNameListener.pop, String.valueOf(content));
        } else {
            FPop.storePicName(picNameListener.pop, "");
        }
        // Reads back the stored name rather than using content, so the screen shows exactly what
        // was saved.
        FPop.applyPicName(picNameListener.pop, FPop.getPicNameOf(picNameListener.pop));
        return true;
    }
}
