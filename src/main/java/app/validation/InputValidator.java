/*
 * A single check that takes an EditText and its text and answers with a boolean.
 */
package app.validation;

import android.widget.EditText;

public interface InputValidator {
    boolean validate(EditText editText, CharSequence text);
}
