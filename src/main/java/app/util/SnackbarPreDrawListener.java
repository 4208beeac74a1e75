/*
 * One-shot pre-draw hook that holds the anchor view, message and type and hands them to
 * AppUtils.showCustomSnackbar.
 */
package app.util;

import android.view.View;
import android.view.ViewTreeObserver;

/** Shows the custom snackbar once the anchor view is about to draw, then removes itself. */
public class SnackbarPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final View view;
    private final String message;
    private final int type;

    public SnackbarPreDrawListener(View view, String message, int type) {
        this.view = view;
        this.message = message;
        this.type = type;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so that later frames do not show the snackbar again; returning true lets
        // this frame draw.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        AppUtils.showCustomSnackbar(view, message, type);
        return true;
    }
}
