/*
 * Validates a typed target position for moving a pickup and, if it is valid, moves the item there.
 * The text is read as a 1-based number and checked against the adapter's item count. Empty input,
 * non-numbers, values below 1 and values past the end each show their own error message and return
 * false.
 */
package pickup.list.fragment.listener;

import android.text.TextUtils;
import android.widget.EditText;

import app.validation.InputValidator;

import id.paket.paketfordriver.ui.pickup.list.view.fragments.FPickupList;

public class PickupPositionValidator implements InputValidator {
    public final FPickupList fragment;
    public final int position;

    public PickupPositionValidator(FPickupList fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public boolean validate(EditText view, CharSequence input) {
        if (!TextUtils.isEmpty(input)) {
            try {
                // The input is 1-based: typing 1 gives index 0, and typing 0 gives -1, which
                // triggers the "greater than 0" error.
                final int txtPosition = Integer.parseInt(input.toString()) - 1;

                if (txtPosition < 0) {
                    fragment.showErrorMessage("Harus lebih besar dari 0.");
                } else if (txtPosition < FPickupList.getAdapter(fragment).getItemCount()) {
                    /** success case */
                    FPickupList.moveItemIn(fragment, position, txtPosition);
                    // True comes only after the move; every error path falls through to false.
                    return true;
                } else {
                    fragment.showErrorMessage("Posisi terlalu besar.");
                }
            } catch (final NumberFormatException e) {
                fragment.showErrorMessage("Format angka tidak sesuai.");
            }
        } else {
            fragment.showErrorMessage("Tidak boleh kosong.");
        }
        return false;
    }
}
