package app;

/**
 * Build flags read by MyApp. Crashlytics stays off in this build; DEV_MODE only sets Fabric's
 * debuggable mode when it is on.
 */
public final class BuildConfig {
    public static final boolean enableCrashlytics = false;
    public static final boolean DEV_MODE = false;
}
