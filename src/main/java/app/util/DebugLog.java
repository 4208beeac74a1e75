/*
 * Static logger whose entry points all funnel into the synchronized write, which prints to Logcat
 * under one tag and appends "priority message" to a bounded list; flush copies and clears that
 * list under the same lock.
 */
package app.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's persistent debug log: every line goes to Logcat and into a buffer of recent lines,
 * which flush() empties. Events and search queries are logged the same way.
 */
public final class DebugLog {
    private static final String TAG = "courierapp";
    /**
     * At the cap the oldest line is dropped before adding, so the buffer keeps the newest 500.
     */
    private static final int MAX_LINES = 500;
    private static final List<String> lines = new ArrayList<>();

    private DebugLog() {
    }

    public static void log(int priority, String msg) {
        write(priority, msg);
    }

    public static void log(int priority, String msg, Throwable throwable) {
        // The stack trace follows the message on new lines within the same entry.
        write(priority, msg + '\n' + Log.getStackTraceString(throwable));
    }

    public static synchronized void write(int priority, String msg) {
        // String.valueOf turns a null message into "null"; the buffered line uses the same text,
        // so logInfo("x") stores "4 x", since Log.INFO is 4.
        Log.println(priority, TAG, String.valueOf(msg));
        if (lines.size() == MAX_LINES) lines.remove(0);
        lines.add(priority + " " + msg);
    }

    public static void logException(int priority, String msg, Throwable throwable) {
        log(priority, msg, throwable);
    }

    public static void logInfo(String msg) {
        write(Log.INFO, msg);
    }

    public static void logSearchQuery(String query) {
        write(Log.INFO, "Search: " + query);
    }

    public static void logEvent(String name, String type, String id) {
        write(Log.INFO, "Event " + name + " [" + type + "] " + id);
    }

    public static void trackEvent(String name, String type, String id) {
        logEvent(name, type, id);
    }

    /** Returns the buffered lines and empties the buffer. */
    public static synchronized List<String> flush() {
        List<String> out = new ArrayList<>(lines);
        lines.clear();
        return out;
    }
}
