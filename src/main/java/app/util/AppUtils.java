/*
 * Static helpers for an Android driver app: popup snackbars, chunked debug logging, connectivity
 * and location checks, phone dialing and messaging intents, fragment swaps, a camera intent and a
 * small arithmetic formula evaluator used for insurance amounts. Snackbars share one state,
 * snackQueue: showCustomSnackbar appends each popup it opens, and dismissNextSnackbar and
 * dismissAllSnackbars remove them oldest first. The deferred variants showSnackbarOnPreDraw and
 * showInfoSnackbar wait for the target view's next draw pass before a popup is created.
 * calculateInsurance passes a vendor formula to evaluateFormula, which splits it into tokens and
 * folds them with firstOperator. Logging goes through logLong and logDebug, which both split long
 * text into 1000-character pieces.
 */
package app.util;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.resources.AppConfig;
import app.controller.AppStorage;
import app.pod.form.data.PodFormDataRepository;
import app.preference.PreferenceHelper;
import app.validation.ActionListener;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.appclass.MyApp;
import id.paket.paketfordriver.pojo.PojoSync;
import id.paket.paketfordriver.pojo.PojoVendorInsurance;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members and no instance state apart from the shared snackQueue.
 */
public class AppUtils {
    /**
     * FIFO of every popup opened by showCustomSnackbar, in the order shown; dismissNextSnackbar
     * removes the head and dismissAllSnackbars drains it, so a popup that was never queued cannot
     * be dismissed by these helpers.
     */
    public static final LinkedList<PopupWindow> snackQueue = new LinkedList<>();

    public static void showSnackbar(@NonNull View view, @NonNull String message, int type) {
        showCustomSnackbar(view, message, type);
    }

    /**
     * Treats the literal word null in any case as blank, so " NULL " returns true just as null, ""
     * and whitespace-only strings do.
     */
    public static boolean isBlankOrNull(String data){
        if(data == null || data.trim().equals("") || data.trim().toLowerCase().equals("null")){
            return true;
        }
        return false;
    }


    /**
     * The popup is placed at x 0 and at the anchor view's on-screen y, so it covers the top of
     * that view across the full width. Type 6 is red, 4 the success color, 5 the warning color,
     * and 3 or any other value the default black_90.
     */
    public static void showCustomSnackbar(@NonNull View view, @NonNull String message, int type) {
        if (view != null) {
            try {
                PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                Context context = view.getContext();
                int colorText = ContextCompat.getColor(context, R.color.black_90); // Default type
                switch (type) {
                    case 6:
                        colorText = Color.RED;
                        break;
                    case 4:
                        colorText = ContextCompat.getColor(context, R.color.action_success);
                        break;
                    case 5:
                        colorText = ContextCompat.getColor(context, R.color.action_warning);
                        break;
                    case 3:
                        colorText = ContextCompat.getColor(context, R.color.black_90);
                        break;
                }

                // Inflated without a parent, so the layout's root layout params are ignored and
                // the PopupWindow's MATCH_PARENT by WRAP_CONTENT size applies.
                View viewSnack = LayoutInflater.from(context).inflate(R.layout.snack_custom, null, false);

                ViewGroup parentDetails = viewSnack.findViewById(R.id.parentContent);

                TextView txtMessage = viewSnack.findViewById(R.id.txtMessage);
                txtMessage.setText(message);
                txtMessage.setTextColor(colorText);

                popupWindow.setContentView(viewSnack);

                int[] viewLocationOnScreen = new int[2];
                view.getLocationOnScreen(viewLocationOnScreen);
                // showAtLocation needs the anchor's window token; if the window is gone or not
                // attached yet, BadTokenException is thrown and only logged below, and the popup
                // is never queued.
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, viewLocationOnScreen[1]);

                // Queued only after a successful show, so the queue never holds a popup that
                // failed to open.
                snackQueue.add(popupWindow);
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
                DebugLog.log(Log.ERROR, "BadTokenException when open custom snackbar.", e);
            } catch (NullPointerException e) {
                e.printStackTrace();
                DebugLog.log(Log.ERROR, "NullPointerException when open custom snackbar.", e);
            }
        }
    }

    /**
     * Sends messageText through the bot sendMessage method by posting chat_id and text as
     * key-value pairs to the URL built from AppConfig.TELEGRAM_API_URL, the bot token and the
     * method name; the request goes through the app singleton's sendRequestWithRefresh with
     * PojoSync as the response type.
     */
    public static void sendTelegramMessage(String messageText) {
        final String telegramToken = "YOUR_TELEGRAM_BOT_TOKEN";
        final String chatId = "YOUR_TELEGRAM_CHAT_ID";

        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put("chat_id", chatId);
        keyValue.put("text", messageText);

        MyApp.Companion.getInstance().sendRequestWithRefresh(null, AppConfig.TELEGRAM_API_URL + "bot" + telegramToken + "/sendMessage",
                keyValue, PojoSync.class, null, PodFormDataRepository.class);

    }

    /**
     * Does nothing unless debug is enabled. Text is cut to 15000 characters, then written in
     * 1000-character pieces by recursing on the remainder; for 2500 characters the calls write
     * 1000, 1000 and 500. Each piece is written at error level under the tag courierapp, prefixed
     * with the given tag.
     */
    public static void logLong(char logType, String tag, String text) {
        if (AppConfig.debugEnabled) {
            // String.valueOf turns a null text into "null", so the length checks below cannot hit
            // a null string.
            text = String.valueOf(text);
            try {
                int maxLogSize = 3 * 5000;
                if (text.length() > maxLogSize) {
                    text = text.substring(0, maxLogSize);
                }
                if (!TextUtils.isEmpty(text)) {
                    if (text.length() > 1000) {
                        Log.e("courierapp", tag + " " + text.substring(0, 1000));
                        logLong('e', tag, text.substring(1000));
                    } else {
                        Log.e("courierapp", tag + " " + text.substring(0, text.length()));
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which counts as
     * disconnected; a network still connecting counts as connected.
     */
    public static boolean isNetworkConnected(Context myApp) {
        ConnectivityManager cm = (ConnectivityManager) myApp.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        logLong('i', "courierapp", "Network info: " + activeNetwork);
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        logLong('i', "courierapp", "Is not connected: " + isConnected);
        DebugLog.log(Log.INFO, "Driver Network type: " + (isConnected ? activeNetwork.getTypeName() : " NO CONNECTION"));
        return isConnected;
    }

    /**
     * Reads the stored language code, defaulting to "in", and switches the JVM default locale and
     * the context's resource configuration only when the code differs from the current one, so
     * repeated calls with the same language skip the configuration update.
     */
    public static void applyDefaultLanguage(Context mContext){
        //set default language
        String defLang = PreferenceHelper.instance.getString("SHARED_DEFAULT_LANGUAGE", "in");

        Configuration config = mContext.getResources().getConfiguration();

        if(!TextUtils.isEmpty(defLang) && !config.locale.getLanguage().equals(defLang)){
            Locale locale = new Locale(defLang);
            Locale.setDefault(locale);
            config.locale = locale;
            mContext.getResources().updateConfiguration(config, mContext.getResources().getDisplayMetrics());
        }
    }

    /**
     * A null view is ignored; otherwise the listener is registered so that the snackbar is shown
     * at the view's next pre-draw pass.
     */
    public static void showSnackbarOnPreDraw(@Nullable final View view, @NonNull final String message, final int type) {
        if(view != null)
            view.getViewTreeObserver().addOnPreDrawListener(new SnackbarPreDrawListener(view, message, type));
    }

    /**
     * Same 1000-character chunking as logLong but with no overall length cap, so the recursion
     * depth grows with the text length; a StackOverflowError from a very long text is caught and
     * reported as a single info line instead of crashing.
     */
    public static void logDebug(String tag, String log){
        if(AppConfig.debugEnabled){
            try{
                log = String.valueOf(log);
                if(!TextUtils.isEmpty(log)){
                    if(log.length() > 1000){
                        Log.e("courierapp", tag + " " + log.substring(0, 1000));
                        logDebug(tag, log.substring(1000));
                    } else {
                        Log.e("courierapp", tag + " " + log.substring(0, log.length()));
                    }
                }
            }catch (StackOverflowError e){
                DebugLog.log(Log.INFO, "Too much log. is something wrong?");
            }
        }
    }

    /**
     * Removes the oldest queued popup; if it is still showing, its content slides up 400 px over
     * 500 ms and the popup is dismissed by a runnable posted after the same 500 ms, so the window
     * closes once the slide ends. Returns true whenever the queue was non-empty, even if the
     * removed popup was already hidden.
     */
    public static boolean dismissNextSnackbar(){
        if(snackQueue.size() > 0) {
            PopupWindow windowSnackbar = snackQueue.poll();
            if(windowSnackbar.isShowing()){
                ViewGroup parentDetails = windowSnackbar.getContentView().findViewById(R.id.parentContent);
                parentDetails.animate().translationY(-400).setDuration(500).start();
                // new Handler() binds to the calling thread's looper, so this must be called on a
                // thread that has one, such as the main thread.
                new Handler().postDelayed(new SnackbarDismissRunnable(windowSnackbar), 500);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Always uses Toast.LENGTH_LONG.
     */
    public static void showToast(Context context, String text){
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /**
     * In test mode the given number is replaced by a fixed one before anything else. When no app
     * handles ACTION_DIAL or the device lacks telephony, the formatted "copied" message is shown
     * as a toast and that whole message, not only the number, is put on the clipboard.
     */
    public static void dialPhone(Context context, String number){
        if (AppConfig.testMode){
            number = "081234567890";
        }

        if(!TextUtils.isEmpty(number)) {
            String uri = String.format("tel:%s", number.trim());
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null
                    && hasTelephony(context)) {
                context.startActivity(intent);
            } else {
                String copiedText = context.getString(R.string.msg_info_string_copied, number);
                showToast(context, copiedText);
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("copied_string_courier_phone", copiedText));
            }
        }
    }

    /**
     * Uses the view's window token to close the keyboard; a null view makes this a no-op.
     */
    public static void hideKeyboard(Context context, View view){
        if(view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Gets the permission helper for the activity, sets it to keep asking until the user accepts,
     * and immediately requests the permission set held in LocationHolder.DEFAULT before returning
     * the helper to the caller.
     */
    public static com.fastaccess.permission.base.PermissionHelper buildDefaultConfig(AppCompatActivity appProvider, com.fastaccess.permission.base.callback.OnPermissionCallback config){
        com.fastaccess.permission.base.PermissionHelper presenter = com.fastaccess.permission.base.PermissionHelper.getInstance(appProvider);
        presenter.setForceAccepting(true);
        presenter.request((Object) LocationHolder.DEFAULT);
        return presenter;
    }

    public static Fragment findFragmentByTag(androidx.fragment.app.FragmentActivity activity, String tag){
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    public static Intent createCameraIntent(Context context, String path, final ActionListener actionListener){
        String resolvePath = AppStorage.FilePathResolver.resolvePath(path);

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if(TextUtils.isEmpty(resolvePath))
            return takePictureIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri photoURI = FileProvider.getUriForFile(context,
                    context.getApplicationContext().getPackageName() + ".provider", new File(resolvePath));

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

        } else {
            Uri fromFile = Uri.fromFile(new File(resolvePath));

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fromFile);
        }

        return takePictureIntent;
    }

    /**
     * A result of 0 is ConnectionResult.SUCCESS; any other code, including one for an update that
     * is needed or possible, gives false.
     */
    public static boolean isPlayServicesAvailable(){
        com.google.android.gms.common.GoogleApiAvailability googleAPI = com.google.android.gms.common.GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(MyApp.Companion.getInstance().getApplicationContext());
        logDebug("Utils","result code play service "+result+" succes nya 0");
        return result == 0;
    }

    /**
     * Needs either fine or coarse location permission. Among the enabled providers' last fixes,
     * the one with the smallest accuracy radius wins; with gps at 12 m and network at 40 m, the
     * gps fix is returned. Returns a {latitude, longitude} array, or null when permission is
     * missing, no provider has a fix, or a listed exception is caught.
     */
    public static double[] getLastKnownLocation(Context context) {
        LocationManager locationManager =  (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);

        try {
            if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED)
                    &&
                    (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED)) {
                logDebug("courierapp", "Location permission not available");
            } else {
                List<String> providers = locationManager.getProviders(true);
                Location bestLocation = null;
                for (String provider : providers) {
                    Location l = locationManager.getLastKnownLocation(provider);
                    if (l == null) {
                        continue;
                    }
                    if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                        bestLocation = l;
                    }
                }

                if (bestLocation != null) {
                    double latitude = bestLocation.getLatitude();
                    double longitude = bestLocation.getLongitude();
                    logDebug("courierapp", "Lat: " + latitude + ", Long: " + longitude);
                    return new double[]{latitude, longitude};
                }
            }
        } catch (NullPointerException npue) {
            logDebug("courierapp", "Null pointer: " + npue.getMessage());
        } catch (IllegalArgumentException iae) {
            logDebug("courierapp", "Illegal arguments: " + iae.getMessage());
        }

        return null;
    }

    // Substitutes the value for x, then resolves * and / left to right, then + and - left to right
    public static double evaluateFormula(String formula, String istimacoOutstandingString) {
        // Any failure returns 0.0: a null formula, an operand that is not a number (an empty
        // formula or a leading sign leaves an empty operand), or a missing operand at either end.
        // Division by zero does not fail and yields Infinity or NaN.
        try {
            // Every "x" in the formula is replaced by the outstanding value text, so the formula
            // may use x several times.
            String formulax = formula.replace("x", istimacoOutstandingString);
            List<Character> operations = new ArrayList<>();
            operations.add('+');
            operations.add('-');
            operations.add('*');
            operations.add('/');

            List<String> split = new ArrayList<>();
            int start = 0;
            int stop = 0;
            // Splits into alternating operand and operator tokens. For "200*0.5+1000", '*' at
            // index 3 gives "200" and "*", then '+' at index 7 gives "0.5" and "+", and the tail
            // gives "1000". Because i is set to stop and the loop then increments it, the
            // character right after each operator is never tested as an operator and stays in the
            // next operand.
            for (int i = 0; i < formulax.length(); i++) {
                if (operations.contains(formulax.charAt(i))) {
                    split.add(formulax.substring(start, i).trim());
                    stop = i + 1;
                    split.add(formulax.substring(i, stop).trim());
                    i = stop;
                    start = stop;
                }
            }
            split.add(formulax.substring(stop).trim());

            double result = 0.0;
            // Multiplications and divisions are folded left to right before additions and
            // subtractions, each operand-operator-operand triple replaced in place by its result.
            // For x=200 and "x*0.5+1000" the list goes [200, *, 0.5, +, 1000] → [100.0, +, 1000] →
            // [1100.0].
            while (split.indexOf("*") != -1 || split.indexOf("/") != -1) {
                int i = firstOperator(split, "*", "/");
                double a = Double.parseDouble(split.get(i - 1));
                double b = Double.parseDouble(split.get(i + 1));
                result = split.get(i).equals("*") ? a * b : a / b;
                split.remove(i + 1);
                split.remove(i);
                split.set(i - 1, String.valueOf(result));
            }

            // Same in-place fold for + and -, again taking the leftmost one each time, so "10-2+3"
            // becomes [8.0, +, 3] and then [11.0].
            while (split.indexOf("+") != -1 || split.indexOf("-") != -1) {
                int i = firstOperator(split, "+", "-");
                double a = Double.parseDouble(split.get(i - 1));
                double b = Double.parseDouble(split.get(i + 1));
                result = split.get(i).equals("+") ? a + b : a - b;
                split.remove(i + 1);
                split.remove(i);
                split.set(i - 1, String.valueOf(result));
            }

            for (String str : split) {
                logDebug("Utils", "Split " + str);
            }


            // After both folds only the single result token is left when the formula was well
            // formed.
            return Double.parseDouble(split.get(0));
        }catch (Exception e){
            return 0.0;
        }
    }

    /**
     * Returns the smaller index of the two operators when both occur and the other's index when
     * one is missing; callers only call it after checking that at least one is present, so -1
     * never reaches their get(i - 1).
     */
    private static int firstOperator(List<String> split, String op1, String op2) {
        int a = split.indexOf(op1);
        int b = split.indexOf(op2);
        if (a == -1) return b;
        if (b == -1) return a;
        return Math.min(a, b);
    }

    /**
     * Returns 0 without evaluating when there is no vendor or the outstanding value is null or
     * empty; otherwise the vendor's formula is evaluated with that value substituted for x.
     */
    public static double calculateInsurance(PojoVendorInsurance pojoVendorInsurance, String istimasoOutstandingString){
        if(pojoVendorInsurance == null || TextUtils.isEmpty(istimasoOutstandingString))
            return 0;

        return evaluateFormula(pojoVendorInsurance.realmGet$insurance_formula(), istimasoOutstandingString);
    }

    /**
     * Matches by fully qualified class name against every running service the ActivityManager
     * reports, with Integer.MAX_VALUE as the cap so that no entry is cut off.
     */
    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The integrator is created for the support fragment so the scan result is delivered to that
     * fragment's onActivityResult; every barcode format is accepted and a beep sounds on a
     * successful scan. An IllegalStateException while starting is shown as the camera error toast.
     */
    public static void startBarcodeScanner(Fragment fragment) {
        try {
            com.google.zxing.integration.android.IntentIntegrator integrator = com.google.zxing.integration.android.IntentIntegrator.forSupportFragment(fragment);
            integrator.setDesiredBarcodeFormats(com.google.zxing.integration.android.IntentIntegrator.ALL_CODE_TYPES);
            integrator.setPrompt(fragment.getString(R.string.hint_scan_barcode));
            integrator.setBeepEnabled(true);
            integrator.initiateScan();
        } catch (IllegalStateException e) {
            showToast(fragment.getContext(), fragment.getString(R.string.camera_error));
        }
    }

    public static void shareToWhatsApp(AppCompatActivity context, String phoneNumber){
        phoneNumber = formatPhoneNumber(phoneNumber);
        try {
                 Intent sendIntent = new Intent("android.intent.action.MAIN");
                 sendIntent .setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                 sendIntent .setAction(Intent.ACTION_SEND);
                 sendIntent .setType("text/plain");
                 sendIntent.putExtra(Intent.EXTRA_TEXT, "");
                 sendIntent .putExtra("jid", phoneNumber + "@s.whatsapp.net");
                 sendIntent .setPackage("com.whatsapp");
                 context.startActivity(sendIntent );
              }
              catch(Exception e) {
                 Toast.makeText(context, "Error/n" + e.toString(),
                 Toast.LENGTH_SHORT).show();
              }
    }

    /**
     * Reports whether the device declares FEATURE_TELEPHONY; dialPhone uses it to choose between
     * dialing and copying the number.
     */
    public static boolean hasTelephony(Context context) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /**
     * Turns a leading +62 or 08 into a bare 62 prefix: "+62812" becomes "62812" and "0812" becomes
     * "62812"; other numbers are returned unchanged. A null number throws NullPointerException.
     */
    public static String formatPhoneNumber(String phoneNumber){
        if (phoneNumber.startsWith("+62")){
            // replace changes every "+62" in the string, not just the leading one.
            return phoneNumber.replace("+62", "62");
        }
        if (phoneNumber.startsWith("08")){
            return phoneNumber.replaceFirst("08", "628");
        }
        return phoneNumber;
    }

    /**
     * True for numbers starting with +62, 08 or 62, the same prefixes formatPhoneNumber handles
     * plus the already-normalised 62 form.
     */
    public static boolean isIndonesianPhone(String phoneNumber){
        if(phoneNumber.startsWith("+62")){
            return true;
        }
        if(phoneNumber.startsWith("08")){
            return true;
        }
        if(phoneNumber.startsWith("62")){
            return true;
        }
        return false;
    }

    /**
     * The back stack entry, when added, is named by the same tag as the fragment, so it can later
     * be popped by that name. Transition 0 is TRANSIT_NONE, so no animation plays. commit is
     * asynchronous and throws if the activity state was already saved. The options menu is then
     * invalidated so the new fragment's menu items are built.
     */
    public static void replaceFragmentWithBackStack(androidx.fragment.app.FragmentActivity activityContext, int container, Fragment fragment, String tag, boolean withBackStack){
        FragmentTransaction transaction = activityContext.getSupportFragmentManager().beginTransaction();
        transaction.replace(container, fragment, tag);

        if(withBackStack)
            transaction.addToBackStack(tag);

        transaction.setTransition(0);
        transaction.commit();
        activityContext.supportInvalidateOptionsMenu();
    }

    /**
     * Same as replaceFragmentWithBackStack with no tag and no back stack entry, so Back does not
     * return to the replaced fragment.
     */
    public static void replaceFragment(androidx.fragment.app.FragmentActivity activityContext, int container, Fragment fragment){
        FragmentTransaction transaction = activityContext.getSupportFragmentManager().beginTransaction();
        transaction.replace(container, fragment);
        transaction.setTransition(0);
        transaction.commit();
        activityContext.supportInvalidateOptionsMenu();
    }

    // Opens the url in a custom tab tinted with the primary color
    public static void openUrlInCustomTab(AppCompatActivity policyHolder, String url, View view){
        // Blank, null or "null" URLs are ignored. The custom tabs service is bound first with a
        // fallback callback, then the tab is launched with the title shown. When no browser can
        // handle the URL, ActivityNotFoundException is turned into an info snackbar on the given
        // view.
        if(isBlankOrNull(url)) return;
        try {
            Context context = policyHolder.getApplicationContext();
            androidx.browser.customtabs.CustomTabsClient.bindCustomTabsService(context, "id.paket.paketfordriver", new CustomTabFallbackCallback());
            androidx.browser.customtabs.CustomTabsIntent.Builder intentBuilder = new androidx.browser.customtabs.CustomTabsIntent.Builder();
            intentBuilder.setShowTitle(true);
            intentBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.myPrimaryColor));
            androidx.browser.customtabs.CustomTabsIntent customTabsIntent = intentBuilder.build();
            customTabsIntent.launchUrl(policyHolder, Uri.parse(url));
        } catch (ActivityNotFoundException anfe) {
            AppUtils.showInfoSnackbar(view, policyHolder.getString(R.string.no_browser_found));
        }
    }

    /**
     * Type 3 gives the default black_90 text color, and the popup is deferred to the view's next
     * pre-draw pass.
     */
    public static void showInfoSnackbar(@Nullable View view, @NonNull String message) {
        AppUtils.showSnackbarOnPreDraw(view, message, 3);
    }

    /**
     * Dismisses every queued popup, oldest first. If a dismiss throws, the failing popup has
     * already been removed by poll, so the recursive retry goes on with the rest of the queue.
     */
    public static void dismissAllSnackbars(){
        try {
            PopupWindow poll;
            while ((poll = snackQueue.poll()) != null){
                poll.dismiss();
            }
        } catch (Exception e){
            dismissAllSnackbars();
        }
    }
}
