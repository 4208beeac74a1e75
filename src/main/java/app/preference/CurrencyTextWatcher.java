/*
 * After each edit, rewrites the EditText's content as currency text. It strips the text with
 * CurrencyFormatter.clean and then formats the result with CurrencyFormatter.format.
 */
package app.preference;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.util.AppUtils;
import app.util.CurrencyFormatter;

public class CurrencyTextWatcher implements TextWatcher {

    public EditText editText;

    public CurrencyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }



    @Override
    public void afterTextChanged(Editable editable) {
        // Continues only when the edited Editable hashes the same as the EditText's current text;
        // otherwise it returns without changing anything.
        if (editText.getText().hashCode() != editable.hashCode()) {
            return;
        }
        // Detaching first stops the clear and append below from firing afterTextChanged again on
        // this watcher. It is attached again at the end.
        editText.removeTextChangedListener(this);

        String currentString = editable.toString();
        String cleanString = CurrencyFormatter.clean(currentString);

        String newString = CurrencyFormatter.format(cleanString);

        AppUtils.logDebug("Debugging : ","newString formatted : " +newString);

        // The formatted string replaces the whole content rather than being merged with the edit.
        editText.getText().clear();
        editText.getText().append(newString);
        editText.addTextChangedListener(this);

    }
}
