/*
 * Each dialog is built with AlertDialog.Builder or ProgressDialog and shown before it is returned,
 * so callers keep the result only to dismiss or inspect it. The many same-shaped methods funnel
 * into showDialog, showConfirmDialog or showProgressDialog, so a change to one of those reaches
 * all of its aliases. No state is kept between calls, and the Context passed in must be able to
 * show a window.
 */
package app.controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.validation.InputValidator;

/**
 * Builds and shows the app's dialogs. Every method is static; callers also reach them through
 * INSTANCE, Companion, Factory or instance, which all name the one helper. Each method shows the
 * dialog it returns.
 */
public final class AlertDialogHelper {

    /**
     * The private constructor leaves this as the only instance, and the three fields below point
     * to it.
     */
    public static final AlertDialogHelper INSTANCE = new AlertDialogHelper();
    public static final AlertDialogHelper Companion = INSTANCE;
    public static final AlertDialogHelper Factory = INSTANCE;
    public static final AlertDialogHelper instance = INSTANCE;

    private AlertDialogHelper() {
    }

    /** A titled message with an OK button; the listener (may be null) gets its click. */
    public static AlertDialog showDialog(String title, String message, Context context, DialogInterface.OnClickListener listener) {
        // With a null listener, the OK button still closes the dialog, because AlertDialog buttons
        // dismiss it on their own.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", listener);
        // A null title leaves the dialog without a title bar.
        if (title != null) builder.setTitle(title);
        return builder.show();
    }

    public static AlertDialog showDialog(String title, String message, Context context) {
        return showDialog(title, message, context, null);
    }

    /**
     * createDialog, buildDialog, create, showInfoDialog and showWithTitle all show the dialog at
     * once, whatever their names suggest.
     */
    public static AlertDialog createDialog(String title, String message, Context context, DialogInterface.OnClickListener listener) {
        return showDialog(title, message, context, listener);
    }

    public static AlertDialog buildDialog(String title, String message, Context context, DialogInterface.OnClickListener listener) {
        return showDialog(title, message, context, listener);
    }

    public static AlertDialog create(String title, String message, Context context, DialogInterface.OnClickListener listener) {
        return showDialog(title, message, context, listener);
    }

    public static AlertDialog showInfoDialog(String title, String message, Context context, DialogInterface.OnClickListener listener) {
        return showDialog(title, message, context, listener);
    }

    public static AlertDialog showWithTitle(String title, String message, Context context, DialogInterface.OnClickListener listener) {
        return showDialog(title, message, context, listener);
    }

    /**
     * Same dialog, with no title.
     */
    public static AlertDialog show(String message, Context context, DialogInterface.OnClickListener listener) {
        return showDialog(null, message, context, listener);
    }

    /** A question with positive and negative buttons; both clicks go to the listener. */
    public static AlertDialog showConfirmDialog(String message, Context context, String positive, String negative, DialogInterface.OnClickListener listener) {
        // The listener tells the buttons apart by which: BUTTON_POSITIVE or BUTTON_NEGATIVE.
        return new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(positive, listener).setNegativeButton(negative, listener).show();
    }

    public static AlertDialog showConfirmDialog(String message, Context context, DialogInterface.OnClickListener listener) {
        // Default button labels "Ya" and "Tidak".
        return showConfirmDialog(message, context, "Ya", "Tidak", listener);
    }

    public static AlertDialog showConfirmationDialog(String message, Context context, DialogInterface.OnClickListener listener) {
        return showConfirmDialog(message, context, listener);
    }

    /**
     * type 1 is a forced update: the dialog cannot be cancelled and offers only the update button.
     * Otherwise "Nanti" (later) is offered too.
     */
    public static AlertDialog showUpdateDialog(Context context, int type, String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("Update").setMessage(message)
                .setPositiveButton("Update", listener);
        // Only the exact value 1 forces the update. With 0, 2 or any other type, the dialog is
        // optional and also closes on back or an outside tap.
        if (type == 1) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton("Nanti", listener);
        }
        return builder.show();
    }

    public static ProgressDialog showProgressDialog(Context context, String title, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        // Back does not close it, so the caller must dismiss it when the work ends.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static ProgressDialog showProgressDialog(Context context) {
        // No title, and the default wait message.
        return showProgressDialog(context, null, "Mohon tunggu...");
    }

    public static ProgressDialog createProgressDialog(Context context) {
        return showProgressDialog(context);
    }

    /**
     * A one-line input prefilled with text. OK hands the input to the validator, and the dialog
     * closes only when the validator accepts it.
     */
    public static AlertDialog showInputDialog(String title, String text, String hint, int inputType, Context context, final InputValidator validator) {
        final EditText input = new EditText(context);
        // When the class bits are empty, TYPE_CLASS_TEXT is added: 0 becomes plain text, and a
        // flag alone such as TYPE_TEXT_FLAG_CAP_WORDS becomes text with that flag. A given class
        // such as TYPE_CLASS_NUMBER is kept.
        input.setInputType((inputType & InputType.TYPE_MASK_CLASS) == 0 ? inputType | InputType.TYPE_CLASS_TEXT : inputType);
        input.setText(text);
        input.setHint(hint);
        // Focusing the field selects the prefilled text, so typing replaces it.
        input.setSelectAllOnFocus(true);
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(input)
                .setPositiveButton("OK", null).setNegativeButton("Batal", null).show();
        // A listener set on the button itself replaces the one that would close the dialog on
        // every tap. OK therefore closes it only when validate returns true, while Batal still
        // closes it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            // validate also gets the field, so it can mark an error there and return false to keep
            // the dialog open.
            if (validator.validate(input, input.getText())) dialog.dismiss();
        });
        return dialog;
    }
}
