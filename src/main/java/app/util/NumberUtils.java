/*
 * The integer parsers retry through parseDouble and truncate, and parseDouble turns any failure,
 * null included, into 0.
 */
package app.util;

/** Null- and format-safe number parsing: anything that does not parse gives 0. */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static int toInt(String value) {
        return parseInt(value);
    }

    public static double toDouble(String value) {
        return parseDouble(value);
    }

    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            // "12.7" gives 12; "3000000000" overflows int, parses as a double, and the cast
            // saturates at Integer.MAX_VALUE.
            return (int) parseDouble(value);
        }
    }

    public static long parseLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return (long) parseDouble(value);
        }
    }

    public static double parseDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
