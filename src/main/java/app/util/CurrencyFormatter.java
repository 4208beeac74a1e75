/*
 * Formats money and weights as text; every money path ends in group, which rounds to a whole
 * number and uses '.' as the thousands separator.
 */
package app.util;

import android.util.Patterns;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Rupiah amounts ("Rp 12.345"), digit grouping for money input fields, weights, and e-mail check. */
public final class CurrencyFormatter {
    private CurrencyFormatter() {
    }

    private static String group(double value) {
        // US symbols with the separators swapped give Indonesian-style grouping; pattern "#,##0"
        // drops fractions with half-even rounding, so 1234567.5 gives "1.234.568".
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        return new DecimalFormat("#,##0", symbols).format(value);
    }

    public static String format(double value) {
        return formatCurrency(value);
    }

    /**
     * Groups the digits of an input field's text: "12345" gives "12.345", "" stays "". A plain
     * decimal such as a stored total "27000.0" is grouped by its value: "27.000".
     */
    public static String format(String digits) {
        // The first branch catches an ungrouped decimal: "27000.0" matches \d+\.\d+ but not the
        // grouped pattern, so it is grouped by value. "12.345" matches both, so it falls to clean,
        // giving "12345" and then "12.345".
        if (digits != null && digits.matches("\\d+\\.\\d+") && !digits.matches("\\d{1,3}(\\.\\d{3})+")) return group(NumberUtils.parseDouble(digits));
        String clean = clean(digits);
        return clean.isEmpty() ? "" : group(NumberUtils.parseDouble(clean));
    }

    public static String formatCurrency(double value) {
        return formatCurrency("Rp ", value);
    }

    public static String formatCurrency(String prefix, double value) {
        return prefix + group(value);
    }

    public static String formatWeight(double weight) {
        // 2.0 gives "2 kg" and 1.256 gives "1.26 kg".
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(weight) + " kg";
    }

    /** Keeps only the digits. */
    public static String clean(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    public static boolean isValidEmail(CharSequence email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
