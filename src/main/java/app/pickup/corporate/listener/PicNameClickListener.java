/*
 * On click, opens an input dialog for the PIC name. It uses the FPop's parent activity for the
 * label and hint strings and as the dialog host. The entered value goes to a PicNameInputListener,
 * which writes it back into pop.picName.
 */
package app.pickup.corporate.listener;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import app.controller.AlertDialogHelper;
import app.util.AppUtils;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.ui.pickup.corporatepop.view.fragment.FPop;

public class PicNameClickListener implements View.OnClickListener {

    public final FPop pop;
    public PicNameClickListener(FPop host){
        this.pop = host;
    }

    @Override
    public void onClick(View v) {
        AppUtils.logDebug("is null", "is null "  + (pop.picName == null));
        // A null or empty picName prefills the dialog with "" rather than null.
        AlertDialogHelper.INSTANCE.showInputDialog(pop.parentActivity.getString(R.string.lbl_corp_detail_input_pic_name),
                TextUtils.isEmpty(pop.picName) ? "" : pop.picName,
                pop.parentActivity.getString(R.string.hint_corp_detail_input_pic_name),
                InputType.TYPE_TEXT_VARIATION_PERSON_NAME,
                pop.parentActivity, new PicNameInputListener(this));
    }
}
