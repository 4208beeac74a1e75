/*
 * Converts between the stored text form, Date and epoch millis. All parsing goes through parse(),
 * so both full and date-only strings are accepted. Parsing and stored output use Locale.US, while
 * display output uses the device locale. Each call makes its own SimpleDateFormat, so no formatter
 * is shared between threads. "Today" and "expired" are judged against the device clock at the
 * moment of the call.
 */
package app.controller

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The app's dates: records and the server use "yyyy-MM-dd HH:mm:ss"; file names and generated ids
 * use a compact timestamp. Java callers reach the one formatter through editable, stamp,
 * timestamp, instance, formatter or directory.
 */
object DateFormatter {
    /**
     * All six fields point to this same object.
     */
    @JvmField val editable = this
    @JvmField val stamp = this
    @JvmField val timestamp = this
    @JvmField val instance = this
    @JvmField val formatter = this
    @JvmField val directory = this

    private const val STORED = "yyyy-MM-dd HH:mm:ss"

    private fun parse(date: String?): Date? {
        if (date.isNullOrEmpty()) return null
        // The full pattern is tried first; a date-only string fails it and matches the second,
        // which gives midnight. Times are read in the default time zone, and trailing text after a
        // valid date is ignored by DateFormat.parse.
        for (pattern in arrayOf(STORED, "yyyy-MM-dd")) {
            try {
                return SimpleDateFormat(pattern, Locale.US).parse(date)
            } catch (e: ParseException) {
            }
        }
        return null
    }

    private fun sameDay(date: Date?): Boolean {
        if (date == null) return false
        val day = Calendar.getInstance().apply { time = date }
        val today = Calendar.getInstance()
        // Compares calendar year and day of year in the default time zone, so the same day one
        // year earlier is not today.
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }

    /** A stored date (or epoch millis) as shown to the driver; text that isn't a date is shown as is. */
    fun format(date: String?): String {
        // null gives "", and text that neither pattern reads comes back unchanged.
        val parsed = parse(date) ?: return date ?: ""
        return format(parsed.time)
    }

    /**
     * Month names follow the device locale.
     */
    fun format(millis: Long): String = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault()).format(Date(millis))

    /** The hour and minute of a stored date ("2024-01-02 07:30:00" gives "07:30"). */
    fun getTimeOriginalFormat(date: String?): String {
        // Same fallback as format: null gives "", and unreadable text is returned as it is.
        val parsed = parse(date) ?: return date ?: ""
        return SimpleDateFormat("HH:mm", Locale.US).format(parsed)
    }

    /** Now in the stored format. */
    fun now(): String = SimpleDateFormat(STORED, Locale.US).format(Date())

    fun currentDateTime(): String = now()

    fun getCurrentDateTime(): String = now()

    /**
     * Despite its name, getCurrentDate returns the time as well, the same as now().
     */
    fun getCurrentDate(): String = now()

    /**
     * Both return epoch millis, not formatted text.
     */
    fun getCurrentTime(): Long = System.currentTimeMillis()

    fun timestamp(): Long = System.currentTimeMillis()

    /** A compact timestamp for generated ids. */
    fun getTimestampCode(): String = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())

    /** A new file name stem (callers append a suffix such as "S.image"). */
    fun forFileName(): String = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(Date())

    fun getPath(): String = forFileName()

    /** True when the stored date falls on today; a missing or unreadable date is not today. */
    fun isToday(date: String?): Boolean = sameDay(parse(date))

    /**
     * Takes a Date directly; null is not today.
     */
    fun isRecent(date: Date?): Boolean = sameDay(date)

    /** True once the stored date has passed; a missing or unreadable date never expires. */
    fun isExpired(date: String?): Boolean {
        val parsed = parse(date) ?: return false
        // A date-only value counts from its midnight, so today's date is already expired once the
        // day has begun.
        return parsed.before(Date())
    }
}
