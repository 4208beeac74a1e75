/*
 * Builds tint values from colour resources: the filter methods wrap a resolved colour in a
 * SRC_ATOP PorterDuff filter, and the int getters resolve fixed app colours through ContextCompat
 * for the given context.
 */
package app.util;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.content.ContextCompat;

import id.paket.paketfordriver.R;

/** Tints for icons: colour filters built from colour resources, and the enabled/disabled tints. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static ColorFilter createColorFilter(Context context, int colorRes) {
        // SRC_ATOP paints the colour only where the icon already has pixels and keeps their alpha,
        // so the icon's shape survives the tint.
        return new PorterDuffColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_ATOP);
    }

    public static ColorFilter getColorFilter(Context context, int colorRes) {
        // Same result as createColorFilter; each call makes a new filter object.
        return createColorFilter(context, colorRes);
    }

    public static ColorFilter getColor(Context context, int colorRes) {
        return createColorFilter(context, colorRes);
    }

    public static int getTintColor(Context context) {
        return ContextCompat.getColor(context, R.color.myPrimaryColor);
    }

    public static int getEnabledColor(Context context) {
        return ContextCompat.getColor(context, R.color.myAccentColor);
    }

    public static int getDisabledColor(Context context) {
        return ContextCompat.getColor(context, R.color.material_color_grey_400);
    }

    public static int getDefaultColor(Context context) {
        return ContextCompat.getColor(context, R.color.black_90);
    }
}
