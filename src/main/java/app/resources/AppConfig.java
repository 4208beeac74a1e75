/*
 * Mutable static switches and endpoint bases read throughout the app; nothing here validates or
 * synchronises them, so values must be set before other code reads them.
 */
package app.resources;

/**
 * App-wide settings. The flags default to off; the two URLs default to the production hosts and
 * are fields, not constants, so a run or a test can point them at a server on this machine before
 * the first request.
 */
public final class AppConfig {

    /** Logging through AppUtils.logDebug / logLong. */
    public static boolean debugEnabled = false;
    /** Prefills the region search. */
    public static boolean debugMode = false;
    /** With isTest, clears the sign-in fields. */
    public static boolean devMode = false;
    public static boolean isTest = false;
    /** Dials a fixed test number instead of the given one. */
    public static boolean testMode = false;
    public static boolean isDebug = false;
    /** Shows the payment row of a pickup. */
    public static boolean CP_ENABLED = false;
    /**
     * Boolean objects rather than primitives, so unboxing throws if one is ever set to null.
     */
    public static Boolean ENABLED = Boolean.FALSE;
    public static Boolean FEATURE_FLAG = Boolean.FALSE;

    /** Base of every backend endpoint; ends with a slash. */
    public static String API_BASE_URL = "https://courier.example/apis/";
    /** Base of the Telegram Bot API (payment audit); ends with a slash. */
    public static String TELEGRAM_API_URL = "https://api.telegram.org/";

    /**
     * Private constructor: the class only holds static fields.
     */
    private AppConfig() {
    }
}
