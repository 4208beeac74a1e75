/*
 * Shows a web payment page in a WebView and returns its outcome to the activity that started it.
 * onCreate reads the transaction ID and amount from the intent extras and builds the page URL from
 * the SDK token, an origin code, the ID and the amount. The page talks back through a JavaScript
 * bridge named "android". It can hand back a result string, which becomes the activity result, or
 * just close the page. The WebViewClient callbacks set isLoadedFailed, which decides whether the
 * back key closes the activity or is passed to the page.
 */
package com.brivivan.couriersdk;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import id.paket.paketfordriver.R;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class PaymentPageActivity extends AppCompatActivity {

    public WebView ppWebView;
    public Utility sdkUtility;
    public WebSettings webSettings;

    /**
     * Full page URL. The client compares each navigation's host against this one.
     */
    public String ppUrl;

    public String transactionID;
    public String paymentAmount;

    /**
     * Set to true by load errors and by HTTP errors other than 417. While false, the back key is
     * sent to the page's JavaScript.
     */
    public boolean isLoadedFailed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_page);

        this.isLoadedFailed = false;

        Bundle extras = this.getIntent().getExtras();
        if(extras != null) {
            // A missing key gives an empty string. If there are no extras at all, both fields stay
            // null.
            this.transactionID = extras.getString("transactionID", "");
            this.paymentAmount = extras.getString("paymentAmount", "");
        }
        // Must be created before initWebView, which reads the SDK token and app ID from it to
        // build the URL.
        this.sdkUtility = new Utility(this);
        this.initWebView();
        this.initWebSettings();
        this.initWebViewClient();
    }

    @Override
    public void onBackPressed() {
        if(isLoadedFailed) {
            super.onBackPressed();
        } else {
            // The page's onHardwareBackButtonClicked function decides what happens next, for
            // example by calling finishPaymentPage through the bridge.
            ppWebView.loadUrl("javascript:onHardwareBackButtonClicked()");
        }
    }

    private void initWebView() {
        ppWebView = (WebView)findViewById(R.id.webview);

        // Path segments in order: token, origin code from getOrigin, transaction ID, amount.
        ppUrl = "https://payment.paygate.example/l/" + sdkUtility.nGetSdkToken() + "/" + getOrigin() + "/" + transactionID + "/" + paymentAmount;
        ppWebView.loadUrl(ppUrl);
        // Registers this activity as window.android. Only its @JavascriptInterface methods,
        // dataFromPP and finishPaymentPage, are callable from the page.
        ppWebView.addJavascriptInterface(this, "android");
    }

    private void initWebSettings() {
        webSettings = ppWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
    }

    private void initWebViewClient() {
        ppWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only the payment page's own host loads here, as its pages can call the
                // "android" bridge.
                if (!Uri.parse(ppUrl).getHost().equals(request.getUrl().getHost())) return true;
                view.loadUrl(request.getUrl().toString());
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                new StringBuilder("onReceivedError error ").append(error.toString());
                isLoadedFailed = true;
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                new StringBuilder("onReceivedHttpError getReasonPhrase ").append(errorResponse.getReasonPhrase());
                new StringBuilder("onReceivedHttpError getStatusCode ").append(errorResponse.getStatusCode());
                // A 417 response still counts as a loaded page, so back stays routed to
                // JavaScript.
                if (417 == errorResponse.getStatusCode()) {
                    isLoadedFailed = false;
                } else {
                    isLoadedFailed = true;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                isLoadedFailed = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Ends the loading indicator that onPageStarted shows for each page.
                sdkUtility.loadingStop();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                sdkUtility.loadingStart("Payment Page", "Loading.");
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // The default WebViewClient handling cancels the request, so pages with
                // certificate errors are not shown.
                super.onReceivedSslError(view, handler, error);
            }
        });
    }

    private String getOrigin() {
        // Returned when the app ID contains none of the three markers.
        String retVal = "UKN";
        String _appId = sdkUtility.nGetAppId();
        // The test is > 0, so a match only counts after the first character. For example,
        // "com.paket.app" gives 4 and so "PID", while "paket.app" gives 0 and is not matched here.
        if(_appId.indexOf("paket") > 0) {
            retVal = "PID";
        } else if(_appId.indexOf("fareye") > 0) {
            retVal = "FRE";
        } else if(_appId.indexOf("brivivan") > 0) {
            retVal = "ECD";
        }
        return retVal;
    }

    private void exitActivity(String resultJson) {
        Intent intent=new Intent();
        // The caller reads the page's JSON from the "result" extra when it gets RESULT_OK.
        intent.putExtra("result", resultJson);
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * 此方法為JS方法
     * @param resultJson 回傳給呼叫端的結果
     */
    @JavascriptInterface
    public void dataFromPP(String resultJson) {
        // Runs on a WebView background thread when the page calls android.dataFromPP(json).
        exitActivity(resultJson);
    }

    /**
     * 此方式為JS方法
     * 關閉該頁面
     */
    @JavascriptInterface
    public void finishPaymentPage() {
        // No result is set, so the caller receives RESULT_CANCELED.
        finish();
    }
}
