/*
 * Delayed task holding one PopupWindow; it dismisses the popup only while it is still showing, so
 * a popup closed earlier is left alone.
 */
package app.util;

import android.widget.PopupWindow;

/** Dismisses a snackbar popup after its slide-out animation. */
public class SnackbarDismissRunnable implements Runnable {
    private final PopupWindow popupWindow;

    public SnackbarDismissRunnable(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void run() {
        if (popupWindow.isShowing()) popupWindow.dismiss();
    }
}
