/*
 * Stand-in for the payment SDK's helper class (com.brivivan.couriersdk.Utility), which is not in the
 * tree and not served by any registry: the called members only. The SDK token and app id come from
 * the maker's native library, which is not here; they stay native, so nothing supplies their values.
 */
package com.brivivan.couriersdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class Utility {

    /** The SDK's payment network host, as its payment page names it. */
    public static final String BASE_URL = "https://payment.paygate.example";

    public final Activity activity;
    public ProgressDialog loading;

    public Utility(Activity activity) {
        this.activity = activity;
    }

    public native String nGetSdkToken();

    public native String nGetAppId();

    public boolean stringIsEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public boolean checkInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void httpGet(String path, Callback callback) {
        new OkHttpClient().newCall(new Request.Builder().url(BASE_URL + path).get().build()).enqueue(callback);
    }

    public void loadingStart(String title, String message) {
        loadingStop();
        loading = ProgressDialog.show(activity, title, message, true, false);
    }

    public void loadingStop() {
        if (loading != null && loading.isShowing()) loading.dismiss();
        loading = null;
    }
}
