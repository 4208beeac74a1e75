/*
 * Receives the text from the PIC name dialog and stores it in the FPop reached through its
 * PicNameClickListener. It then shows that value through setPicNameText.
 */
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

        // Null or empty input is stored as "", so picName is non-null once this has run. True is
        // returned for every input, so nothing is rejected.
        if (!TextUtils.isEmpty(content)) {
            picNameListener.pop.picName = String.valueOf(content);
        } else {
            picNameListener.pop.picName = "";
        }
        picNameListener.pop.setPicNameText(picNameListener.pop.picName);
        return true;
    }
}
