/*
 * Watches the note field and passes the entry after its last comma to the shadow autocomplete
 * field, opening its dropdown. It clears that field when there is nothing to complete.
 */
package app.pickup.simpledetail;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.util.AppUtils;

import id.paket.paketfordriver.ui.pickup.simplepickup.DSimpleDetailPickup;

public class NoteTextWatcher implements TextWatcher {

    public final DSimpleDetailPickup detail;

    public NoteTextWatcher(final DSimpleDetailPickup d) {
        detail = d;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        final String[] getTail = s.toString().split(",");
        // Text made only of commas splits into no parts
        final String search = getTail.length > 0 ? getTail[getTail.length - 1] : "";
        // The comma check is needed because split drops trailing empty parts: "a,b," gives
        // ["a","b"], so search is "b" even though a new entry has just begun. Empty text gives an
        // empty search and stops here, before charAt runs.
        if (TextUtils.isEmpty(search)
                || s.charAt(s.length() - 1) == ',') {
            detail.edtNoteSimplePickupShadow.setText("");
        } else {
            AppUtils.logDebug("text change", "text " + s.charAt(s.length() - 1));
            detail.edtNoteSimplePickupShadow.setText(search);
            detail.edtNoteSimplePickupShadow.showDropDown();
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
    }
}
